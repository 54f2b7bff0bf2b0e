/*
 * Holds one app-update record (code, download URL, audit fields, three version numbers and two
 * flags) and lets Android pass it between components as a Parcelable. Setters fill it field by
 * field. writeToParcel flattens every field into a Parcel in declaration order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. No method
 * checks or relates the stored values.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateModel implements Parcelable {
    private String appcode;
    private String appurl;
    private String createby;
    private String createon;
    private String delind;
    /**
     * Stored independently of skipAllowed; no code here keeps the two consistent, so any
     * combination of the two flags can be set and parceled.
     */
    private boolean forceUpdate;
    private boolean skipAllowed;
    /**
     * A plain int beside versioncode and versionno; the class never compares them, so any ordering
     * between them is left to whoever reads the model.
     */
    private int minversioncode;
    private String modifyby;
    private String modifyon;
    private String platform;
    private String remarks;
    private String uuid;
    private int versioncode;
    private int versionno;

    /**
     * Leaves every String null, both flags false and the three ints 0 until setters run; an unset
     * model parcels as exactly those defaults.
     */
    public UpdateModel() {
    }

    public String getAppcode() {
        return appcode;
    }

    public void setAppcode(String appcode) {
        this.appcode = appcode;
    }

    public String getAppurl() {
        return appurl;
    }

    public void setAppurl(String appurl) {
        this.appurl = appurl;
    }

    public String getCreateby() {
        return createby;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public String getCreateon() {
        return createon;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public String getDelind() {
        return delind;
    }

    public void setDelind(String delind) {
        this.delind = delind;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public int getMinversioncode() {
        return minversioncode;
    }

    public void setMinversioncode(int minversioncode) {
        this.minversioncode = minversioncode;
    }

    public String getModifyby() {
        return modifyby;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public String getModifyon() {
        return modifyon;
    }

    public void setModifyon(String modifyon) {
        this.modifyon = modifyon;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public boolean isSkipAllowed() {
        return skipAllowed;
    }

    public void setSkipAllowed(boolean skipAllowed) {
        this.skipAllowed = skipAllowed;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public int getVersionno() {
        return versionno;
    }

    public void setVersionno(int versionno) {
        this.versionno = versionno;
    }



    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are written; every field is a String, an
        // int or a boolean.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appcode);
        parcel.writeString(this.appurl);
        parcel.writeString(this.createby);
        parcel.writeString(this.createon);
        parcel.writeString(this.delind);
        // Each boolean takes one byte, 1 for true and 0 for false, because the constructor reads
        // it back with readByte; forceUpdate true and skipAllowed false write bytes 1 then 0.
        parcel.writeByte(this.forceUpdate ? (byte)1:(byte)0);
        parcel.writeByte(this.skipAllowed ? (byte)1:(byte)0);
        parcel.writeInt(this.minversioncode);
        parcel.writeString(this.modifyby);
        parcel.writeString(this.modifyon);
        parcel.writeString(this.platform);
        parcel.writeString(this.remarks);
        parcel.writeString(this.uuid);
        parcel.writeInt(this.versioncode);
        parcel.writeInt(this.versionno);

    }

    /**
     * Android locates this static field by the name CREATOR to rebuild instances, so renaming it
     * stops the framework from unparcelling the class.
     */
    public static final Creator<UpdateModel> CREATOR = new Creator<UpdateModel>() {
        @Override
        public UpdateModel createFromParcel(Parcel source) {
            return new UpdateModel(source);
        }

        @Override
        public UpdateModel[] newArray(int size) {
            // Only allocates the array; every slot stays null until the framework fills it.
            return new UpdateModel[size];
        }
    };

    /**
     * Mirrors writeToParcel step for step; one reordered or missing read shifts every later value,
     * so a String would be read where an int was written. Any nonzero byte reads as true.
     */
    protected UpdateModel(Parcel in){
        this.appcode = in.readString();
        this.appurl = in.readString();
        this.createby = in.readString();
        this.createon = in.readString();
        this.delind = in.readString();
        this.forceUpdate = in.readByte() != 0;
        this.skipAllowed = in.readByte() != 0;
        this.minversioncode = in.readInt();
        this.modifyby = in.readString();
        this.modifyon = in.readString();
        this.platform = in.readString();
        this.remarks = in.readString();
        this.uuid = in.readString();
        this.versioncode = in.readInt();
        this.versionno = in.readInt();
    }

}
