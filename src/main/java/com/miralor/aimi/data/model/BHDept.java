/*
 * Mutable, Parcelable department record of nine strings, each with a getter and a setter. The
 * Parcel constructor and writeToParcel walk the fields in one shared order, so an instance written
 * to a parcel comes back with every value in its place, nulls included.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BHDept implements Parcelable {
    private String DeptParentSeq;
    private String DeptSeq;
    private String DeptId;
    private String DeptLevel;
    private String DeptType;
    private String DeptName;
    private String Phone;
    private String Address;
    private String DeptState;

    /**
     * Reads follow the declaration order, which writeToParcel also uses; the two lists must change
     * together, since a parcel carries no field names and values are matched only by position.
     */
    protected BHDept(Parcel in) {
        DeptParentSeq = in.readString();
        DeptSeq = in.readString();
        DeptId = in.readString();
        DeptLevel = in.readString();
        DeptType = in.readString();
        DeptName = in.readString();
        Phone = in.readString();
        Address = in.readString();
        DeptState = in.readString();
    }

    /**
     * CREATOR is the static field Android uses to rebuild a BHDept from a parcel; createFromParcel
     * delegates to the protected constructor above.
     */
    public static final Creator<BHDept> CREATOR = new Creator<BHDept>() {
        @Override
        public BHDept createFromParcel(Parcel in) {
            return new BHDept(in);
        }

        @Override
        public BHDept[] newArray(int size) {
            return new BHDept[size];
        }
    };

    public String getAddress() {
        return Address;
    }

    public String getDeptId() {
        return DeptId;
    }

    public String getDeptLevel() {
        return DeptLevel;
    }

    public String getDeptName() {
        return DeptName;
    }

    public String getDeptParentSeq() {
        return DeptParentSeq;
    }

    public String getDeptSeq() {
        return DeptSeq;
    }

    public String getDeptState() {
        return DeptState;
    }

    public String getDeptType() {
        return DeptType;
    }

    public String getPhone() {
        return Phone;
    }

    /**
     * Setters change this object only; an instance already rebuilt from a parcel by
     * createFromParcel is a separate object and keeps the values it was written with.
     */
    public void setAddress(String address) {
        Address = address;
    }

    public void setDeptId(String deptId) {
        DeptId = deptId;
    }

    public void setDeptLevel(String deptLevel) {
        DeptLevel = deptLevel;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public void setDeptParentSeq(String deptParentSeq) {
        DeptParentSeq = deptParentSeq;
    }

    public void setDeptSeq(String deptSeq) {
        DeptSeq = deptSeq;
    }

    public void setDeptState(String deptState) {
        DeptState = deptState;
    }

    public void setDeptType(String deptType) {
        DeptType = deptType;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    @Override
    public int describeContents() {
        // Zero, as the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DeptParentSeq);
        dest.writeString(DeptSeq);
        dest.writeString(DeptId);
        dest.writeString(DeptLevel);
        dest.writeString(DeptType);
        dest.writeString(DeptName);
        dest.writeString(Phone);
        dest.writeString(Address);
        dest.writeString(DeptState);
    }
}
