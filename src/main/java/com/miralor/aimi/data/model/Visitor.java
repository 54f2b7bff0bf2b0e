/*
 * Holds one visitor record as Strings plus two flags and a visitor count, covering community and
 * room, identity and contact details, inviter, pass and QR data, times and visit status. It is
 * Parcelable so it can move between Android components. Setters fill it. writeToParcel writes
 * every field in a fixed order that differs from declaration order, and the Parcel constructor
 * reached through CREATOR reads them back in that order. isStatusNew is the only method that
 * derives a value instead of returning a stored one.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Visitor implements Parcelable{
    private String approver;
    private String bindid;
    private String buildingno;
    private String communityid;
    private String communityname;
    private String contactno;
    private String createon;
    private String dynamicpass;
    private String dynamicpass_pl;
    private String effectivetime;
    private String gender;
    /**
     * Occupies the last slot in the parcel, after visittime, whatever its place among the declared
     * fields.
     */
    private boolean hasFaceLock;
    private String idno;
    private String idtype;
    private String intime;
    private String invalidtime;
    private String inviter;
    private String invitername;
    private String invitetype;
    private String locktype;
    private String name;
    /**
     * Parceled as one byte in the sixth slot, right after unitno, not at its declaration position.
     */
    private boolean needconfirm;
    private String openid;
    private String plateno;
    private String qrcode;
    private String remarks;
    private String roomno;
    private String staytime;
    private String unitno;
    private String uuid;
    /**
     * The only int field; it sits in the parcel between uuid and visitstatus and is 0 until set.
     */
    private int visitornum;
    private String visitstatus;
    private String visitstatusdesc;
    private String visittime;

    /**
     * For the request-body subclass VisitorBean, which starts empty and is filled by setters.
     */
    protected Visitor() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Outside this package and subclasses,
     * instances come only from CREATOR.
     */
    protected Visitor(Parcel in) {
        // A read of the wrong type or in the wrong slot shifts every field after it, so a new
        // field has to be added at the same position here and in writeToParcel.
        approver = in.readString();
        dynamicpass = in.readString();
        dynamicpass_pl = in.readString();
        locktype = in.readString();
        unitno = in.readString();
        // Any nonzero byte becomes true, while writeToParcel only ever writes 1 or 0.
        needconfirm = in.readByte() != 0;
        bindid = in.readString();
        buildingno = in.readString();
        communityid = in.readString();
        communityname = in.readString();
        contactno = in.readString();
        createon = in.readString();
        effectivetime = in.readString();
        gender = in.readString();
        idno = in.readString();
        idtype = in.readString();
        intime = in.readString();
        invalidtime = in.readString();
        inviter = in.readString();
        invitername = in.readString();
        invitetype = in.readString();
        name = in.readString();
        openid = in.readString();
        plateno = in.readString();
        qrcode = in.readString();
        remarks = in.readString();
        roomno = in.readString();
        staytime = in.readString();
        uuid = in.readString();
        visitornum = in.readInt();
        visitstatus = in.readString();
        visitstatusdesc = in.readString();
        visittime = in.readString();
        hasFaceLock = in.readByte() != 0;
    }

    /**
     * createFromParcel hands the whole Parcel to the protected constructor; newArray returns an
     * array whose slots are null for the framework to fill.
     */
    public static final Creator<Visitor> CREATOR = new Creator<Visitor>() {
        @Override
        public Visitor createFromParcel(Parcel in) {
            return new Visitor(in);
        }

        @Override
        public Visitor[] newArray(int size) {
            return new Visitor[size];
        }
    };

    public String getApprover() {
        return approver;
    }

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getCommunityname() {
        return communityname;
    }

    public String getContactno() {
        return contactno;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDynamicpass() {
        return dynamicpass;
    }

    public String getDynamicpass_pl() {
        return dynamicpass_pl;
    }

    public String getEffectivetime() {
        return effectivetime;
    }

    public String getGender() {
        return gender;
    }

    /**
     * Uses a get prefix although the value is a boolean, unlike isNeedconfirm; there is no
     * isHasFaceLock accessor.
     */
    public boolean getHasFaceLock() {
        return hasFaceLock;
    }

    public String getIdno() {
        return idno;
    }

    public String getIdtype() {
        return idtype;
    }

    public String getIntime() {
        return intime;
    }

    public String getInvalidtime() {
        return invalidtime;
    }

    public String getInviter() {
        return inviter;
    }

    public String getInvitername() {
        return invitername;
    }

    public String getInvitetype() {
        return invitetype;
    }

    public String getLocktype() {
        return locktype;
    }

    public String getName() {
        return name;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPlateno() {
        return plateno;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getStaytime() {
        return staytime;
    }

    public String getUnitno() {
        return unitno;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVisitornum() {
        return visitornum;
    }

    public String getVisitstatus() {
        return visitstatus;
    }

    public String getVisitstatusdesc() {
        return visitstatusdesc;
    }

    public String getVisittime() {
        return visittime;
    }

    public boolean isNeedconfirm() {
        return needconfirm;
    }

    /**
     * Putting the constant first makes a null visitstatus give false instead of throwing. The
     * match is exact and case-sensitive, so "new" or " NEW" also give false, and visitstatusdesc
     * plays no part.
     */
    public boolean isStatusNew(){
        return "NEW".equals(visitstatus);
    }

    public void setApprover(String approver) {
        this.approver = approver;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setCommunityname(String communityname) {
        this.communityname = communityname;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDynamicpass(String dynamicpass) {
        this.dynamicpass = dynamicpass;
    }

    public void setDynamicpass_pl(String dynamicpass_pl) {
        this.dynamicpass_pl = dynamicpass_pl;
    }

    public void setEffectivetime(String effectivetime) {
        this.effectivetime = effectivetime;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setIntime(String intime) {
        this.intime = intime;
    }

    public void setInvalidtime(String invalidtime) {
        this.invalidtime = invalidtime;
    }

    public void setInviter(String inviter) {
        this.inviter = inviter;
    }

    public void setInvitername(String invitername) {
        this.invitername = invitername;
    }

    public void setInvitetype(String invitetype) {
        this.invitetype = invitetype;
    }

    public void setLocktype(String locktype) {
        this.locktype = locktype;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedconfirm(boolean needconfirm) {
        this.needconfirm = needconfirm;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public void setUnitno(String unitno) {
        this.unitno = unitno;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisitornum(int visitornum) {
        this.visitornum = visitornum;
    }

    public void setVisitstatus(String visitstatus) {
        this.visitstatus = visitstatus;
    }

    public void setVisitstatusdesc(String visitstatusdesc) {
        this.visitstatusdesc = visitstatusdesc;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written; the fields are only Strings, one int and two
        // booleans.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order defines the parcel layout. It starts with approver, dynamicpass,
        // dynamicpass_pl, locktype, unitno and needconfirm, then runs alphabetically from bindid
        // to visittime, and ends with hasFaceLock.
        parcel.writeString(approver);
        parcel.writeString(dynamicpass);
        parcel.writeString(dynamicpass_pl);
        parcel.writeString(locktype);
        parcel.writeString(unitno);
        // needconfirm true writes byte 1, and the constructor turns any nonzero byte back into
        // true.
        parcel.writeByte((byte)(this.needconfirm?1:0));
        parcel.writeString(bindid);
        parcel.writeString(buildingno);
        parcel.writeString(communityid);
        parcel.writeString(communityname);
        parcel.writeString(contactno);
        parcel.writeString(createon);
        parcel.writeString(effectivetime);
        parcel.writeString(gender);
        parcel.writeString(idno);
        parcel.writeString(idtype);
        parcel.writeString(intime);
        parcel.writeString(invalidtime);
        parcel.writeString(inviter);
        parcel.writeString(invitername);
        parcel.writeString(invitetype);
        parcel.writeString(name);
        parcel.writeString(openid);
        parcel.writeString(plateno);
        parcel.writeString(qrcode);
        parcel.writeString(remarks);
        parcel.writeString(roomno);
        parcel.writeString(staytime);
        // writeString accepts null and readString returns null for it, so unset Strings such as
        // uuid come back as null after a round trip.
        parcel.writeString(uuid);
        parcel.writeInt(visitornum);
        parcel.writeString(visitstatus);
        parcel.writeString(visitstatusdesc);
        parcel.writeString(visittime);
        // The final slot; moving it would misalign it with the last readByte in the constructor.
        parcel.writeByte((byte)(this.hasFaceLock?1:0));
    }
}
