/*
 * Pairs a display description with a code value so that identities can be offered in a pick list
 * and passed as Parcels. getString, required by PickData, returns the description, and the two
 * static factories build fixed option lists.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Identity implements PickData, Parcelable {
    private String des;
    private String value;
    public Identity(String des, String value) {
        this.des = des;
        this.value = value;
    }

    public String getDes() {
        return des;
    }

    @Override
    public String getString() {
        return des;
    }

    public String getValue() {
        return value;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Builds a new three-entry list on each call, pairing a description with OWNER, CO-OWNER or
     * RELATION; a caller may change it without affecting later calls.
     */
    public static List<Identity> getHouseholdIdentityList() {
        List<Identity> identityList = new ArrayList<>();
        identityList.add(new Identity("房屋所有权人", "OWNER"));
        identityList.add(new Identity("房屋共有权人", "CO-OWNER"));
        identityList.add(new Identity("家属", "RELATION"));
        return identityList;
    }

    public static List<Identity> getIdentityList() {
        List<Identity> identityList = new ArrayList<>();
        identityList.add(new Identity("业主", "HOUSEHOLD"));
        identityList.add(new Identity("租户", "RENTER"));
        return identityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // des is written before value, and the Parcel constructor reads them in that same order.
        dest.writeString(this.des);
        dest.writeString(this.value);
    }

    public Identity() {
    }

    protected Identity(Parcel in) {
        this.des = in.readString();
        this.value = in.readString();
    }

    public static final Creator<Identity> CREATOR = new Creator<Identity>() {
        @Override
        public Identity createFromParcel(Parcel source) {
            return new Identity(source);
        }

        @Override
        public Identity[] newArray(int size) {
            return new Identity[size];
        }
    };
}
