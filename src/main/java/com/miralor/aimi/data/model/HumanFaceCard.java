/*
 * Holds one face-card record as flat fields with getters and setters, and lets Android pass it
 * between components as a Parcel. writeToParcel flattens the fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence. Parcel
 * values carry no field names, so the two lists form one contract. A field added, removed or moved
 * in one must change the same way in the other, or every later read picks up the wrong value.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HumanFaceCard implements Parcelable{

    private String bindid;
    private String buildingno;
    private String carddesc;
    private String cardno;
    /**
     * cardtype and seq are plain ints, so a card built with the no-arg constructor holds 0 for
     * both until set; both travel through the Parcel with writeInt and readInt.
     */
    private int cardtype;
    private String communityid;
    private String createon;
    private String deviceid;
    private String dhbuildingnos;
    private String dhunitid;
    private String endtime;
    private String faceurl;
    private String name;
    private String phone;
    private String roomno;
    private int seq;
    private String starttime;
    /**
     * status is the only boolean field; it is written to the Parcel as a single byte.
     */
    private boolean status;
    private String userid;
    private String uuid;
    /**
     * endtimeStr is declared after uuid and is also written and read last, after uuid; it must
     * stay at the end of both lists.
     */
    private String endtimeStr;

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCarddesc() {
        return carddesc;
    }

    public String getCardno() {
        return cardno;
    }

    public int getCardtype() {
        return cardtype;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDhbuildingnos() {
        return dhbuildingnos;
    }

    public String getDhunitid() {
        return dhunitid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEndtimeStr() {
        return endtimeStr;
    }

    public String getFaceurl() {
        return faceurl;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoomno() {
        return roomno;
    }

    public int getSeq() {
        return seq;
    }

    public String getStarttime() {
        return starttime;
    }

    public boolean getStatus() {
        return status;
    }

    public String getUserid() {
        return userid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCarddesc(String carddesc) {
        this.carddesc = carddesc;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public void setCardtype(int cardtype) {
        this.cardtype = cardtype;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDhbuildingnos(String dhbuildingnos) {
        this.dhbuildingnos = dhbuildingnos;
    }

    public void setDhunitid(String dhunitid) {
        this.dhunitid = dhunitid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEndtimeStr(String endtimeStr) {
        this.endtimeStr = endtimeStr;
    }

    public void setFaceurl(String faceurl) {
        this.faceurl = faceurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Leaves every String null, both ints 0 and status false; the setters fill the fields
     * afterwards.
     */
    public HumanFaceCard() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, so the Parcel needs no special
        // handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // From here on the sequence is the wire format that HumanFaceCard(Parcel) reads back, with
        // strings and ints interleaved exactly as the constructor expects. writeString accepts
        // null and readString gives null back, so unset fields survive the round trip.
        dest.writeString(this.bindid);
        dest.writeString(this.buildingno);
        dest.writeString(this.carddesc);
        dest.writeString(this.cardno);
        dest.writeInt(this.cardtype);
        dest.writeString(this.communityid);
        dest.writeString(this.createon);
        dest.writeString(this.deviceid);
        dest.writeString(this.dhbuildingnos);
        dest.writeString(this.dhunitid);
        dest.writeString(this.endtime);
        dest.writeString(this.faceurl);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.roomno);
        dest.writeInt(this.seq);
        dest.writeString(this.starttime);
        // Encodes status as 1 for true and 0 for false; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.status ? (byte) 1 : (byte) 0);
        dest.writeString(this.userid);
        dest.writeString(this.uuid);
        dest.writeString(this.endtimeStr);
    }

    /**
     * Rebuilds a card by reading in the exact sequence writeToParcel wrote. For example, the fifth
     * read is readInt for cardtype because the fifth write was writeInt(cardtype).
     */
    protected HumanFaceCard(Parcel in) {
        this.bindid = in.readString();
        this.buildingno = in.readString();
        this.carddesc = in.readString();
        this.cardno = in.readString();
        this.cardtype = in.readInt();
        this.communityid = in.readString();
        this.createon = in.readString();
        this.deviceid = in.readString();
        this.dhbuildingnos = in.readString();
        this.dhunitid = in.readString();
        this.endtime = in.readString();
        this.faceurl = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.roomno = in.readString();
        this.seq = in.readInt();
        this.starttime = in.readString();
        this.status = in.readByte() != 0;
        this.userid = in.readString();
        this.uuid = in.readString();
        this.endtimeStr = in.readString();
    }

    /**
     * Android finds this static field by the name CREATOR to unparcel a HumanFaceCard;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<HumanFaceCard> CREATOR = new Creator<HumanFaceCard>() {
        @Override
        public HumanFaceCard createFromParcel(Parcel source) {
            return new HumanFaceCard(source);
        }

        @Override
        public HumanFaceCard[] newArray(int size) {
            return new HumanFaceCard[size];
        }
    };
}
