/*
 * Represents a past visitor entry with name, contact number, plate number, gender and visit time,
 * and lets it travel between Android components as a Parcelable. writeToParcel writes the five
 * strings, the Parcel constructor reads them back in the same order, and CREATOR uses that
 * constructor to rebuild instances.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryVisitorBean implements Parcelable{

    /**
     * name : test
     * plateno : null
     * gender : M
     */

    private String name;
    private String plateno;
    private String gender;
    private String contactno;
    private String visittime;

    /**
     * Reads fields in exactly the order writeToParcel writes them: name, contactno, plateno,
     * gender, visittime. Swapping two reads, say contactno and plateno, would quietly put the
     * plate number into the contact field.
     */
    protected HistoryVisitorBean(Parcel in) {
        name = in.readString();
        contactno = in.readString();
        plateno = in.readString();
        gender = in.readString();
        visittime = in.readString();
    }

    public static final Creator<HistoryVisitorBean> CREATOR = new Creator<HistoryVisitorBean>() {
        @Override
        public HistoryVisitorBean createFromParcel(Parcel in) {
            return new HistoryVisitorBean(in);
        }

        @Override
        public HistoryVisitorBean[] newArray(int size) {
            return new HistoryVisitorBean[size];
        }
    };

    public String getContactno() {
        return contactno;
    }

    public String getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public String getPlateno() {
        return plateno;
    }

    public String getVisittime() {
        return visittime;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public void setVisittime(String visittime) {
        this.visittime = visittime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(contactno);
        parcel.writeString(plateno);
        parcel.writeString(gender);
        parcel.writeString(visittime);
    }
}
