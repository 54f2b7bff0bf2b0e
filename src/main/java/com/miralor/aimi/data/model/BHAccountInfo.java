/*
 * Account record of seven strings that can be passed between Android components as a Parcelable.
 * Its only constructor reads from a Parcel, so within this class instances come from CREATOR, and
 * writeToParcel mirrors that constructor field for field.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BHAccountInfo implements Parcelable {
    private String eacAcctNo;
    private String eacBindAcctBHFlag;
    private String eacBindAcctNo;
    private String eacBindAcctPhone;
    private String eacCardNo;
    private String eacStatus;
    private String eacSubAcctNo;

    /**
     * Reads follow the exact order writeToParcel writes, which is not the declaration order; a
     * field added or moved in one method but not the other shifts every later value into the wrong
     * field.
     */
    protected BHAccountInfo(Parcel in) {
        eacAcctNo = in.readString();
        eacCardNo = in.readString();
        eacSubAcctNo = in.readString();
        eacBindAcctNo = in.readString();
        eacBindAcctBHFlag = in.readString();
        eacBindAcctPhone = in.readString();
        eacStatus = in.readString();
    }

    /**
     * Android rebuilds instances through this static CREATOR; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<BHAccountInfo> CREATOR = new Creator<BHAccountInfo>() {
        @Override
        public BHAccountInfo createFromParcel(Parcel in) {
            return new BHAccountInfo(in);
        }

        @Override
        public BHAccountInfo[] newArray(int size) {
            return new BHAccountInfo[size];
        }
    };

    public String getEacAcctNo() {
        return eacAcctNo;
    }

    public String getEacBindAcctBHFlag() {
        return eacBindAcctBHFlag;
    }

    public String getEacBindAcctNo() {
        return eacBindAcctNo;
    }

    public String getEacBindAcctPhone() {
        return eacBindAcctPhone;
    }

    public String getEacCardNo() {
        return eacCardNo;
    }

    public String getEacStatus() {
        return eacStatus;
    }

    public String getEacSubAcctNo() {
        return eacSubAcctNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eacAcctNo);
        dest.writeString(eacCardNo);
        dest.writeString(eacSubAcctNo);
        dest.writeString(eacBindAcctNo);
        dest.writeString(eacBindAcctBHFlag);
        dest.writeString(eacBindAcctPhone);
        dest.writeString(eacStatus);
    }
}
