/*
 * Holds a confirmation record made of string fields plus one CommonCode relationship value, and
 * lets it cross Android component boundaries as a Parcelable. The framework calls writeToParcel to
 * flatten an instance and then rebuilds it through CREATOR, which calls the Parcel constructor.
 * Parcel data is read by position, not by name, so the write order and the read order must match
 * field for field.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CertConfirm implements Parcelable {

  private String buildingno;
  private String communityid;
  private String community;
  private String contactno;
  private String name;
  private String roomno;
  private String status;
  private String type;
  private String bindId;
  private String realName;
  /**
   * Stored as a nested Parcelable, so CommonCode must implement Parcelable; a null value is
   * written as a null marker and read back as null.
   */
  private CommonCode realtionShip;


  public String getBindId() {
    return bindId;
  }

  public String getBuildingno() {
    return buildingno;
  }

  public String getCommunity() {
    return community;
  }

  public String getCommunityid() {
    return communityid;
  }

  public String getContactno() {
    return contactno;
  }

  public String getName() {
    return name;
  }

  public String getRealName() {
    return realName;
  }

  public CommonCode getRealtionShip() {
    return realtionShip;
  }

  public String getRoomno() {
    return roomno;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public void setBindId(String bindId) {
    this.bindId = bindId;
  }

  public void setBuildingno(String buildingno) {
    this.buildingno = buildingno;
  }

  public void setCommunity(String community) {
    this.community = community;
  }

  public void setCommunityid(String communityid) {
    this.communityid = communityid;
  }

  public void setContactno(String contactno) {
    this.contactno = contactno;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  public void setRealtionShip(CommonCode realtionShip) {
    this.realtionShip = realtionShip;
  }

  public void setRoomno(String roomno) {
    this.roomno = roomno;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes the ten strings in declaration order and the relationship last. A field added here must
   * be read at the same position in the Parcel constructor, or every later field will be read into
   * the wrong slot.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.buildingno);
    dest.writeString(this.communityid);
    dest.writeString(this.community);
    dest.writeString(this.contactno);
    dest.writeString(this.name);
    dest.writeString(this.roomno);
    dest.writeString(this.status);
    dest.writeString(this.type);
    dest.writeString(this.bindId);
    dest.writeString(this.realName);
    dest.writeParcelable(this.realtionShip, flags);
  }

  /**
   * Leaves every field null; callers fill it through the setters.
   */
  public CertConfirm() {
  }

  /**
   * Mirrors writeToParcel step by step. The CommonCode class loader lets readParcelable find that
   * class when it rebuilds the nested object.
   */
  protected CertConfirm(Parcel in) {
    this.buildingno = in.readString();
    this.communityid = in.readString();
    this.community = in.readString();
    this.contactno = in.readString();
    this.name = in.readString();
    this.roomno = in.readString();
    this.status = in.readString();
    this.type = in.readString();
    this.bindId = in.readString();
    this.realName = in.readString();
    this.realtionShip = in.readParcelable(CommonCode.class.getClassLoader());
  }

  /**
   * Android looks up this public static field by name when unparcelling; newArray returns an array
   * whose slots are all null.
   */
  public static final Parcelable.Creator<CertConfirm> CREATOR =
      new Parcelable.Creator<CertConfirm>() {
        @Override public CertConfirm createFromParcel(Parcel source) {
          return new CertConfirm(source);
        }

        @Override public CertConfirm[] newArray(int size) {
          return new CertConfirm[size];
        }
      };
}
