/*
 * Holds one advertisement as strings that can travel between Android components through Parcel.
 * getTargeturitype builds the routing string callers get by folding other fields into it,
 * depending on the target. writeToParcel and the Parcel constructor must handle the nine fields in
 * the same order.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息广告model
 */

public class Ad implements Parcelable {
  private String adname;
  private String addesc;
  private String id;
  private String targeturitype;
  private String targeturi;
  private String type;
  private String mediaurl;
  private String position;
  private String refType;
  /**
   * Constant for the value "birth"; no field in this class is compared against it.
   */
  public static final String TYPE_BIRTH = "birth";

  public String getAddesc() {
    return addesc;
  }

  public String getAdname() {
    return adname;
  }

  public String getId() {
    return id;
  }

  public String getMediaurl() {
    return mediaurl;
  }

  public String getPosition() {
    return position;
  }

  public String getRefType() {
    return refType;
  }

  public String getTargeturi() {
    return targeturi;
  }

  public String getTargeturitype() {
    // WECHAT is checked first and joins four fields with &: adname A, addesc B and mediaurl m.jpg
    // give WECHAT&A&B&m.jpg. Otherwise a targeturi starting with AD_ZONE gives the type, @@ and
    // adname, as in LINK@@Zone. Any other case returns the stored type unchanged. A null field is
    // joined in as the text null.
    final String customDelimiter = "&";
    final String customUrlDelimiter = "@@";
    if ("WECHAT".equals(targeturitype)) {
      return targeturitype + customDelimiter + adname + customDelimiter + addesc + customDelimiter
          + mediaurl;
    } else if (targeturi != null && targeturi.startsWith("AD_ZONE")) {
      return targeturitype + customUrlDelimiter + adname;
    } else {
      return targeturitype;
    }
  }

  public String getType() {
    return type;
  }

  public boolean isVideo(){
    // Only a lowercase .mp4 suffix counts, so a URL ending in .MP4, or one with a query string
    // after the extension, returns false.
    if(mediaurl.endsWith(".mp4")){
      return true;
    }
    return false;
  }

  public void setAddesc(String addesc) {
    this.addesc = addesc;
  }

  public void setAdname(String adname) {
    this.adname = adname;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMediaurl(String mediaurl) {
    this.mediaurl = mediaurl;
  }

  public void setPosition(String position) {
    this.position = position;
  }

  public void setRefType(String refType) {
    this.refType = refType;
  }

  public void setTargeturi(String targeturi) {
    this.targeturi = targeturi;
  }

  public void setTargeturitype(String targeturitype) {
    this.targeturitype = targeturitype;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order here must match the Parcel constructor field for field, since Parcel stores values by
    // position, not by name.
    dest.writeString(this.adname);
    dest.writeString(this.addesc);
    dest.writeString(this.id);
    dest.writeString(this.targeturitype);
    dest.writeString(this.targeturi);
    dest.writeString(this.type);
    dest.writeString(this.mediaurl);
    dest.writeString(this.position);
    dest.writeString(this.refType);
  }

  public Ad() {
  }

  protected Ad(Parcel in) {
    this.adname = in.readString();
    this.addesc = in.readString();
    this.id = in.readString();
    this.targeturitype = in.readString();
    this.targeturi = in.readString();
    this.type = in.readString();
    this.mediaurl = in.readString();
    this.position = in.readString();
    this.refType = in.readString();
  }

  /**
   * Android uses CREATOR to rebuild an Ad from a Parcel and to size arrays of them.
   */
  public static final Parcelable.Creator<Ad> CREATOR = new Parcelable.Creator<Ad>() {
    @Override
    public Ad createFromParcel(Parcel source) {
      return new Ad(source);
    }

    @Override
    public Ad[] newArray(int size) {
      return new Ad[size];
    }
  };
}
