package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A code and the text shown for it (for example "PA" and "父母"), offered in a picker.
 */
public class CommonCode implements PickData, Parcelable {

    private String code;
    private String codevalue;

    public CommonCode(String code, String codevalue) {
        this.code = code;
        this.codevalue = codevalue;
    }

    public String getCode() {
        return code;
    }

    public String getCodevalue() {
        return codevalue;
    }

    @Override
    public String getString() {
        return codevalue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // code, then codevalue. The Parcel constructor reads them back in that same order.
        dest.writeString(this.code);
        dest.writeString(this.codevalue);
    }

    protected CommonCode(Parcel in) {
        this.code = in.readString();
        this.codevalue = in.readString();
    }

    public static final Creator<CommonCode> CREATOR = new Creator<CommonCode>() {
        @Override
        public CommonCode createFromParcel(Parcel source) {
            return new CommonCode(source);
        }

        @Override
        public CommonCode[] newArray(int size) {
            return new CommonCode[size];
        }
    };
}
