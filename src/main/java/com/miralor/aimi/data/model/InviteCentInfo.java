/*
 * Carries a family invite's code, type, phones, community and room as strings, and lets them
 * travel as a Parcelable. writeToParcel writes the eight fields in one fixed order, and CREATOR
 * reads them back in that same order into a new instance.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The details behind a family invite code: the inviter, the room and the invite type.
 */
public class InviteCentInfo implements Parcelable {

    private String code;
    private String type;
    private String phone;
    private String inviterphone;
    private String communityid;
    private String communityname;
    private String buildingno;
    private String roomno;

    public String getCode() {
        return code;
    }

    /**
     * code is the only field with a setter; every other field is read-only from outside.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public String getPhone() {
        return phone;
    }

    public String getInviterphone() {
        return inviterphone;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getCommunityname() {
        return communityname;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getRoomno() {
        return roomno;
    }

    /**
     * Reads the strings in exactly the order writeToParcel writes them. Reordering either side
     * would put each value into the wrong field, for example the phone into type.
     */
    public static final Creator<InviteCentInfo> CREATOR = new Creator<InviteCentInfo>() {
        @Override
        public InviteCentInfo createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor. The private fields can be set directly
            // because this anonymous class is nested inside InviteCentInfo.
            InviteCentInfo info = new InviteCentInfo();
            info.code = in.readString();
            info.type = in.readString();
            info.phone = in.readString();
            info.inviterphone = in.readString();
            info.communityid = in.readString();
            info.communityname = in.readString();
            info.buildingno = in.readString();
            info.roomno = in.readString();
            return info;
        }

        @Override
        public InviteCentInfo[] newArray(int size) {
            return new InviteCentInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: code, type, phone, inviterphone, communityid, communityname, buildingno,
        // roomno. It must stay in step with createFromParcel.
        dest.writeString(code);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(inviterphone);
        dest.writeString(communityid);
        dest.writeString(communityname);
        dest.writeString(buildingno);
        dest.writeString(roomno);
    }
}
