package com.miralor.aimi.data.model;

import java.util.List;

/**
 * One access card of the user: the room it opens, its locks, and its certificate and
 * subscription state (renew is SOON or EXPIRED when the subscription needs paying).
 */
public class AccessControl {

    private String bindid;
    private String communityid;
    private String community;
    private String buildingno;
    private String roomno;
    private String type;
    private String status;
    private String renew;
    private String endmonth;
    private String haslocks;
    private String certificated;
    private String attachmentType;
    private List<Lock> locks;

    public String getBindid() {
        return bindid;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getCommunity() {
        return community;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getRenew() {
        return renew;
    }

    public String getEndmonth() {
        return endmonth;
    }

    public String getHaslocks() {
        return haslocks;
    }

    public String getCertificated() {
        return certificated;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public List<Lock> getLocks() {
        return locks;
    }
}
