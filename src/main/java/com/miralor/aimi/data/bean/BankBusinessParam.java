/*
 * Parcelable holder of a titles list and five strings, so these values can be put in a Bundle or
 * Intent extra. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * and CREATOR lets the platform rebuild an instance from the parcel.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankBusinessParam implements Parcelable {
    private List<String> titles;
    private String name;
    private String contactno;
    private String address;
    private String applyDate;
    private String timeRange;

    public String getAddress() {
        return address;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getContactno() {
        return contactno;
    }

    public String getName() {
        return name;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order is titles, name, contactno, address, applyDate, timeRange. writeStringList
     * records a null list, so a null list comes back as null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.titles);
        dest.writeString(this.name);
        dest.writeString(this.contactno);
        dest.writeString(this.address);
        dest.writeString(this.applyDate);
        dest.writeString(this.timeRange);
    }	

    /**
     * Leaves the list and every string null until the setters run.
     */
    public BankBusinessParam(){

    }

    /**
     * Must read in exactly the write order; the five strings share a type, so a mismatch swaps
     * values without an error. titles always comes back as an ArrayList, or as null if null was
     * written.
     */
    protected BankBusinessParam(Parcel in) {
        this.titles = in.createStringArrayList();
        this.name = in.readString();
        this.contactno = in.readString();
        this.address = in.readString();
        this.applyDate = in.readString();
        this.timeRange = in.readString();
    }

    public static final Parcelable.Creator<BankBusinessParam> CREATOR = new Parcelable.Creator<BankBusinessParam>() {
        public BankBusinessParam createFromParcel(Parcel source) {
            return new BankBusinessParam(source);
        }

        public BankBusinessParam[] newArray(int size) {
            return new BankBusinessParam[size];
        }
    };

}
