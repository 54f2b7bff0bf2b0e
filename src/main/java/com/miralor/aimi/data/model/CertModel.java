/*
 * Holds one address-binding record of mostly string fields, a version number and two flags, and
 * serves two roles. As PickData it supplies a single display line through getString. As a
 * Parcelable it can be passed between Android components: writeToParcel flattens every field and
 * the Parcel constructor restores them in the same sequence, with CREATOR as the framework's entry
 * point. The selected flag starts true for new instances and is carried through the Parcel with
 * the rest, so a round trip keeps whatever value it had.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CertModel implements PickData, Parcelable {

  private String addressid;
  private String agentreceive;
  private String authperson;
  private String authtime;
  private String bindid;
  private String buildingno;
  private String community;
  private String communityid;
  private String company;
  private String comtype;
  private String contactno;
  private String createby;
  private String createon;
  private String delind;
  private String education;
  private String foreignchinese;
  private String gat;
  private String gender;
  private String idno;
  private String keeppets;
  private String marketingreceive;
  private String modifyby;
  private String modifyon;
  private String name;
  private String nation;
  private String openid;
  private String overseaschinese;
  private String political;
  private String regaddress;
  private String remarks;
  private String roomno;
  private String status;
  private String statusdesc;
  private String type;
  private String userid;
  private String uuid;
  /**
   * Primitive int, so it is 0 until set; it has no null state, unlike the string fields.
   */
  private int versionno;
  /**
   * False until set; it travels through the Parcel as a single byte.
   */
  private boolean expiredrent;
  private String rentdate;
  /**
   * Starts true, so a record built with the no-argument constructor counts as selected until
   * setSelected(false) is called.
   */
  private boolean selected = true;

  public String getAddressid() {
    return addressid;
  }

  public String getAgentreceive() {
    return agentreceive;
  }

  public String getAuthperson() {
    return authperson;
  }

  public String getAuthtime() {
    return authtime;
  }

  public String getBindid() {
    return bindid;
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

  public String getCompany() {
    return company;
  }

  public String getComtype() {
    return comtype;
  }

  public String getContactno() {
    return contactno;
  }

  public String getCreateby() {
    return createby;
  }

  public String getCreateon() {
    return createon;
  }

  public String getDelind() {
    return delind;
  }

  public String getEducation() {
    return education;
  }

  public String getForeignchinese() {
    return foreignchinese;
  }

  public String getGat() {
    return gat;
  }

  public String getGender() {
    return gender;
  }

  public String getIdno() {
    return idno;
  }

  public String getKeeppets() {
    return keeppets;
  }

  public String getMarketingreceive() {
    return marketingreceive;
  }

  public String getModifyby() {
    return modifyby;
  }

  public String getModifyon() {
    return modifyon;
  }

  public String getName() {
    return name;
  }

  public String getNation() {
    return nation;
  }

  public String getOpenid() {
    return openid;
  }

  public String getOverseaschinese() {
    return overseaschinese;
  }

  public String getPolitical() {
    return political;
  }

  public String getRegaddress() {
    return regaddress;
  }

  public String getRemarks() {
    return remarks;
  }

  public String getRentdate() {
    return rentdate;
  }

  public String getRoomno() {
    return roomno;
  }

  public String getStatus() {
    return status;
  }

  public String getStatusdesc() {
    return statusdesc;
  }

  /**
   * Joins community, building and room into one line, for example community "Park", building "3",
   * room "1201" gives "Park 3-1201". String concatenation turns a null field into the text "null",
   * so a record with no room reads "Park 3-null".
   */
  @Override public String getString() {
    return getCommunity() + " " + getBuildingno() + "-" + getRoomno();
  }

  public String getType() {
    return type;
  }

  public String getUserid() {
    return userid;
  }

  public String getUuid() {
    return uuid;
  }

  public int getVersionno() {
    return versionno;
  }

  /**
   * Plain read of the flag; no date check is made against rentdate here.
   */
  public boolean isExpiredrent() {
    return expiredrent;
  }

  /**
   * Reports the flag that defaults to true.
   */
  public boolean isSelected() {
    return selected;
  }

  public void setAddressid(String addressid) {
    this.addressid = addressid;
  }

  public void setAgentreceive(String agentreceive) {
    this.agentreceive = agentreceive;
  }

  public void setAuthperson(String authperson) {
    this.authperson = authperson;
  }

  public void setAuthtime(String authtime) {
    this.authtime = authtime;
  }

  public void setBindid(String bindid) {
    this.bindid = bindid;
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

  public void setCompany(String company) {
    this.company = company;
  }

  public void setComtype(String comtype) {
    this.comtype = comtype;
  }

  public void setContactno(String contactno) {
    this.contactno = contactno;
  }

  public void setCreateby(String createby) {
    this.createby = createby;
  }

  public void setCreateon(String createon) {
    this.createon = createon;
  }

  public void setDelind(String delind) {
    this.delind = delind;
  }

  public void setEducation(String education) {
    this.education = education;
  }

  public void setExpiredrent(boolean expiredrent) {
    this.expiredrent = expiredrent;
  }

  public void setForeignchinese(String foreignchinese) {
    this.foreignchinese = foreignchinese;
  }

  public void setGat(String gat) {
    this.gat = gat;
  }

  public void setGender(String gender) {
    this.gender = gender;
  }

  public void setIdno(String idno) {
    this.idno = idno;
  }

  public void setKeeppets(String keeppets) {
    this.keeppets = keeppets;
  }

  public void setMarketingreceive(String marketingreceive) {
    this.marketingreceive = marketingreceive;
  }

  public void setModifyby(String modifyby) {
    this.modifyby = modifyby;
  }

  public void setModifyon(String modifyon) {
    this.modifyon = modifyon;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNation(String nation) {
    this.nation = nation;
  }

  public void setOpenid(String openid) {
    this.openid = openid;
  }

  public void setOverseaschinese(String overseaschinese) {
    this.overseaschinese = overseaschinese;
  }

  public void setPolitical(String political) {
    this.political = political;
  }

  public void setRegaddress(String regaddress) {
    this.regaddress = regaddress;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public void setRentdate(String rentdate) {
    this.rentdate = rentdate;
  }

  public void setRoomno(String roomno) {
    this.roomno = roomno;
  }

  /**
   * Only setter for the selected flag; the value is also copied into the Parcel.
   */
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setStatusdesc(String statusdesc) {
    this.statusdesc = statusdesc;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUserid(String userid) {
    this.userid = userid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public void setVersionno(int versionno) {
    this.versionno = versionno;
  }

  /**
   * Leaves every string null, versionno 0, expiredrent false and selected true.
   */
  public CertModel() {
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override public int describeContents() {
    return 0;
  }

  /**
   * Writes selected first, even though it is declared last, so the Parcel constructor must also
   * read it first. Booleans go out as one byte, 1 for true and 0 for false, because this code
   * stores them through writeByte. Any field added or moved here must be changed at the same
   * position in the constructor below.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    dest.writeString(this.addressid);
    dest.writeString(this.agentreceive);
    dest.writeString(this.authperson);
    dest.writeString(this.authtime);
    dest.writeString(this.bindid);
    dest.writeString(this.buildingno);
    dest.writeString(this.community);
    dest.writeString(this.communityid);
    dest.writeString(this.company);
    dest.writeString(this.comtype);
    dest.writeString(this.contactno);
    dest.writeString(this.createby);
    dest.writeString(this.createon);
    dest.writeString(this.delind);
    dest.writeString(this.education);
    dest.writeString(this.foreignchinese);
    dest.writeString(this.gat);
    dest.writeString(this.gender);
    dest.writeString(this.idno);
    dest.writeString(this.keeppets);
    dest.writeString(this.marketingreceive);
    dest.writeString(this.modifyby);
    dest.writeString(this.modifyon);
    dest.writeString(this.name);
    dest.writeString(this.nation);
    dest.writeString(this.openid);
    dest.writeString(this.overseaschinese);
    dest.writeString(this.political);
    dest.writeString(this.regaddress);
    dest.writeString(this.remarks);
    dest.writeString(this.roomno);
    dest.writeString(this.status);
    dest.writeString(this.statusdesc);
    dest.writeString(this.type);
    dest.writeString(this.userid);
    dest.writeString(this.uuid);
    // Written as a 4-byte int and read back with readInt; swapping it for a string write would
    // shift every later value.
    dest.writeInt(this.versionno);
    // expiredrent and rentdate come after versionno and close the record; the constructor reads
    // them last in the same order.
    dest.writeByte(this.expiredrent ? (byte) 1 : (byte) 0);
    dest.writeString(this.rentdate);
  }

  /**
   * Restores fields in exactly the order writeToParcel wrote them.
   */
  protected CertModel(Parcel in) {
    // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
    this.selected = in.readByte() != 0;
    this.addressid = in.readString();
    this.agentreceive = in.readString();
    this.authperson = in.readString();
    this.authtime = in.readString();
    this.bindid = in.readString();
    this.buildingno = in.readString();
    this.community = in.readString();
    this.communityid = in.readString();
    this.company = in.readString();
    this.comtype = in.readString();
    this.contactno = in.readString();
    this.createby = in.readString();
    this.createon = in.readString();
    this.delind = in.readString();
    this.education = in.readString();
    this.foreignchinese = in.readString();
    this.gat = in.readString();
    this.gender = in.readString();
    this.idno = in.readString();
    this.keeppets = in.readString();
    this.marketingreceive = in.readString();
    this.modifyby = in.readString();
    this.modifyon = in.readString();
    this.name = in.readString();
    this.nation = in.readString();
    this.openid = in.readString();
    this.overseaschinese = in.readString();
    this.political = in.readString();
    this.regaddress = in.readString();
    this.remarks = in.readString();
    this.roomno = in.readString();
    this.status = in.readString();
    this.statusdesc = in.readString();
    this.type = in.readString();
    this.userid = in.readString();
    this.uuid = in.readString();
    // Must stay between uuid and expiredrent to match the write side.
    this.versionno = in.readInt();
    this.expiredrent = in.readByte() != 0;
    this.rentdate = in.readString();
  }

  /**
   * Android looks up this public static field by name when unparcelling; newArray returns an array
   * whose slots are all null.
   */
  public static final Creator<CertModel> CREATOR = new Creator<CertModel>() {
    @Override public CertModel createFromParcel(Parcel source) {
      return new CertModel(source);
    }

    @Override public CertModel[] newArray(int size) {
      return new CertModel[size];
    }
  };
}
