/*
 * Holds the six values of a family invitation for a room: community, bind id, building and room
 * number, phone and type. Each setter stores its value as given, unchecked, and nothing is read
 * back here, so any field left unset stays null.
 */
package com.miralor.aimi.data.bean;

/**
 * Request body of a family invitation for a room.
 */
public class InviteCertBean {

    private String communityid;
    private String bindid;
    private String buildingno;
    private String roomno;
    private String phone;
    private String type;

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(String type) {
        this.type = type;
    }
}
