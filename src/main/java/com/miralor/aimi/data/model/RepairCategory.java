/*
 * Holds one repair category as a set of string codes plus a checked selection flag. It implements
 * Parcelable so instances can be passed between Android components. writeToParcel and the Parcel
 * constructor must read and write the same fields in the same order, and CREATOR connects the two
 * when a Parcel is turned back into objects.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 报修分类
 */

public class RepairCategory implements Parcelable {

    private String bindid;
    private String childcodetype;
    private String code;
    private String codetype;
    private String codevalue;
    private String createon;
    private String extvalue;
    private String orderno;
    private String refid;
    private String uuid;

    /**
     * Selection state is written into the parcel too, so a checked category stays checked after
     * being passed along.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getBindid() {
        return bindid;
    }

    public String getChildcodetype() {
        return childcodetype;
    }

    public String getCode() {
        return code;
    }

    public String getCodetype() {
        return codetype;
    }

    public String getCodevalue() {
        return codevalue;
    }

    public String getCreateon() {
        return createon;
    }

    public String getExtvalue() {
        return extvalue;
    }

    public String getOrderno() {
        return orderno;
    }

    public String getRefid() {
        return refid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setChildcodetype(String childcodetype) {
        this.childcodetype = childcodetype;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodetype(String codetype) {
        this.codetype = codetype;
    }

    public void setCodevalue(String codevalue) {
        this.codevalue = codevalue;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setExtvalue(String extvalue) {
        this.extvalue = extvalue;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is ten strings, from bindid to uuid, then the checked byte. The Parcel
        // constructor reads in exactly this order, so adding or moving a field means changing both
        // methods at the same position, or every later value shifts.
        dest.writeString(this.bindid);
        dest.writeString(this.childcodetype);
        dest.writeString(this.code);
        dest.writeString(this.codetype);
        dest.writeString(this.codevalue);
        dest.writeString(this.createon);
        dest.writeString(this.extvalue);
        dest.writeString(this.orderno);
        dest.writeString(this.refid);
        dest.writeString(this.uuid);
        // The boolean is stored as byte 1 for true or 0 for false, and is read back as true for
        // any nonzero byte.
        dest.writeByte((byte) (this.checked ? 1 : 0));
    }

    /**
     * As the only declared constructor, it removes the implicit no-argument one, so outside its
     * package and subclasses new instances come only through CREATOR.
     */
    protected RepairCategory(Parcel in) {
        this.bindid = in.readString();
        this.childcodetype = in.readString();
        this.code = in.readString();
        this.codetype = in.readString();
        this.codevalue = in.readString();
        this.createon = in.readString();
        this.extvalue = in.readString();
        this.orderno = in.readString();
        this.refid = in.readString();
        this.uuid = in.readString();
        this.checked = in.readByte() != 0;
    }

    /**
     * Android looks up a public static field named exactly CREATOR to rebuild Parcelable objects;
     * renaming it breaks unparceling.
     */
    public static final Creator<RepairCategory> CREATOR = new Creator<RepairCategory>() {
        @Override
        public RepairCategory createFromParcel(Parcel source) {
            return new RepairCategory(source);
        }

        @Override
        public RepairCategory[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new RepairCategory[size];
        }
    };
}
