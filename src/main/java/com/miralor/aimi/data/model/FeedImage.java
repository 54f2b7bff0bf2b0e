/*
 * Holds one image attached to a feed item and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the nine fields in a fixed order. The protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedImage implements Parcelable {
    private String createon;
    private int displayorder;
    private String feedid;
    private String mediaid;
    private String mediatext;
    private String targeturi;
    private String targeturitype;
    private String url;
    private String uuid;

    /**
     * Leaves every String null and displayorder 0 until the setters run.
     */
    public FeedImage() {
    }

    public String getCreateon() {
        return createon;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public String getFeedid() {
        return feedid;
    }

    public String getMediaid() {
        return mediaid;
    }

    public String getMediatext() {
        return mediatext;
    }

    public String getTargeturi() {
        return targeturi;
    }

    public String getTargeturitype() {
        return targeturitype;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCreateon(final String createon) {
        this.createon = createon;
    }

    public void setDisplayorder(final int displayorder) {
        this.displayorder = displayorder;
    }

    public void setFeedid(final String feedid) {
        this.feedid = feedid;
    }

    public void setMediaid(final String mediaid) {
        this.mediaid = mediaid;
    }

    public void setMediatext(final String mediatext) {
        this.mediatext = mediatext;
    }

    public void setTargeturi(final String targeturi) {
        this.targeturi = targeturi;
    }

    public void setTargeturitype(final String targeturitype) {
        this.targeturitype = targeturitype;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format: displayorder is the second value and the only
     * int. Any new field must be written here and read in the Parcel constructor at the same
     * position.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.createon);
        dest.writeInt(this.displayorder);
        dest.writeString(this.feedid);
        dest.writeString(this.mediaid);
        dest.writeString(this.mediatext);
        dest.writeString(this.targeturi);
        dest.writeString(this.targeturitype);
        dest.writeString(this.url);
        dest.writeString(this.uuid);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. Parcel records no field names, so swapping
     * two string reads would silently put each value into the other field.
     */
    protected FeedImage(final Parcel in) {
        this.createon = in.readString();
        this.displayorder = in.readInt();
        this.feedid = in.readString();
        this.mediaid = in.readString();
        this.mediatext = in.readString();
        this.targeturi = in.readString();
        this.targeturitype = in.readString();
        this.url = in.readString();
        this.uuid = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<FeedImage> CREATOR
            = new Parcelable.Creator<FeedImage>() {
        @Override
        public FeedImage createFromParcel(final Parcel source) {
            return new FeedImage(source);
        }

        @Override
        public FeedImage[] newArray(final int size) {
            return new FeedImage[size];
        }
    };
}
