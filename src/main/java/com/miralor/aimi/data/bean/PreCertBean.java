/*
 * Holds four identifying strings (community id, building number, room number and a type) and can
 * be passed between Android components as a Parcelable. The public constructor fills all four;
 * writeToParcel and the Parcel constructor copy them in the order communityid, buildingno, roomno,
 * type, and CREATOR uses that constructor to rebuild copies.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PreCertBean implements Parcelable {
    public PreCertBean(String communityid, String buildingno, String roomno, String type) {
        this.communityid = communityid;
        this.buildingno = buildingno;
        this.roomno = roomno;
        this.type = type;
    }

    /**
     * communityid : xxx
     * buildingno : xx
     * roomno : xx
     * type : xx
     */

    private String communityid;
    private String buildingno;
    private String roomno;
    /**
     * type is a free string; no set of allowed values is enforced here.
     */
    private String type;

    /**
     * Reads back in the same order writeToParcel writes; swapping buildingno and roomno in only
     * one of the two would exchange their values after the round trip.
     */
    protected PreCertBean(Parcel in) {
        communityid = in.readString();
        buildingno = in.readString();
        roomno = in.readString();
        type = in.readString();
    }

    public static final Creator<PreCertBean> CREATOR = new Creator<PreCertBean>() {
        @Override
        public PreCertBean createFromParcel(Parcel in) {
            return new PreCertBean(in);
        }

        @Override
        public PreCertBean[] newArray(int size) {
            return new PreCertBean[size];
        }
    };

    public String getBuildingno() {
        return buildingno;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getType() {
        return type;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(communityid);
        dest.writeString(buildingno);
        dest.writeString(roomno);
        dest.writeString(type);
    }
}
