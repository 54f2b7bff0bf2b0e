/*
 * Carries one feed item (counts, cover fields, publisher and link fields, a stick flag and a uuid)
 * as a bean that can pass between Android components through Parcel. writeToParcel writes the
 * sixteen fields in declaration order, and the Parcel constructor reads them back in the same
 * order. Adding, removing or reordering a field therefore means changing both together. The no-arg
 * constructor leaves the counts at 0, stick false and every string null until the setters fill
 * them.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 首页资讯流Model
 */

public class AimiFeed implements Parcelable {
    private String category;
    /**
     * The counts are plain ints with no checks, so negative values pass through the setters and
     * the parcel unchanged.
     */
    private int commentcount;
    private String cover1;
    private String cover2;
    private String cover3;
    private String covertype;
    private String createon;
    private String detailtype;
    private String exlink;
    private int likecount;
    private String publisher;
    private String publishericon;
    private int readcount;
    /**
     * Read through isStick rather than a get accessor.
     */
    private boolean stick;
    private String title;
    private String uuid;

    /**
     * Used when building an item field by field through the setters; the Parcel constructor below
     * is the other way to create one.
     */
    public AimiFeed() {
    }

    public String getCategory() {
        return category;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public String getCover1() {
        return cover1;
    }

    public String getCover2() {
        return cover2;
    }

    public String getCover3() {
        return cover3;
    }

    public String getCovertype() {
        return covertype;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDetailtype() {
        return detailtype;
    }

    public String getExlink() {
        return exlink;
    }

    public int getLikecount() {
        return likecount;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublishericon() {
        return publishericon;
    }

    public int getReadcount() {
        return readcount;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isStick() {
        return stick;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }

    public void setCover1(String cover1) {
        this.cover1 = cover1;
    }

    public void setCover2(String cover2) {
        this.cover2 = cover2;
    }

    public void setCover3(String cover3) {
        this.cover3 = cover3;
    }

    public void setCovertype(String covertype) {
        this.covertype = covertype;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDetailtype(String detailtype) {
        this.detailtype = detailtype;
    }

    public void setExlink(String exlink) {
        this.exlink = exlink;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublishericon(String publishericon) {
        this.publishericon = publishericon;
    }

    public void setReadcount(int readcount) {
        this.readcount = readcount;
    }

    public void setStick(boolean stick) {
        this.stick = stick;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.category);
        // Ints and strings are interleaved here; if the reader's order drifted from this, an int
        // slot would be read as string data and every later field would shift.
        dest.writeInt(this.commentcount);
        dest.writeString(this.cover1);
        dest.writeString(this.cover2);
        dest.writeString(this.cover3);
        dest.writeString(this.covertype);
        dest.writeString(this.createon);
        dest.writeString(this.detailtype);
        dest.writeString(this.exlink);
        dest.writeInt(this.likecount);
        dest.writeString(this.publisher);
        dest.writeString(this.publishericon);
        dest.writeInt(this.readcount);
        // Stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.stick ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeString(this.uuid);
    }

    protected AimiFeed(Parcel in) {
        this.category = in.readString();
        this.commentcount = in.readInt();
        this.cover1 = in.readString();
        this.cover2 = in.readString();
        this.cover3 = in.readString();
        this.covertype = in.readString();
        this.createon = in.readString();
        this.detailtype = in.readString();
        this.exlink = in.readString();
        this.likecount = in.readInt();
        this.publisher = in.readString();
        this.publishericon = in.readString();
        this.readcount = in.readInt();
        // Any non-zero byte reads as true, which matches the 1 written above.
        this.stick = in.readByte() != 0;
        this.title = in.readString();
        this.uuid = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<AimiFeed> CREATOR = new Parcelable.Creator<AimiFeed>() {
        @Override
        public AimiFeed createFromParcel(Parcel source) {
            return new AimiFeed(source);
        }

        @Override
        public AimiFeed[] newArray(int size) {
            return new AimiFeed[size];
        }
    };
}
