package com.miralor.aimi.data.model;

import java.util.List;

/**
 * The identity card details of a resident, as read from the server or sent for checking.
 */
public class IDCard {

    /**
     * Set directly by the real-name screen before the card is sent.
     */
    public String householdids;
    public String buildingno;
    public String roomno;

    private String communityid;
    private String realname;
    private String idtype;
    private String idtypedesc;
    private String idno;
    private boolean certificated;
    private List<Attachment> attachments;

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public String getIdtypedesc() {
        return idtypedesc;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public boolean isCertificated() {
        return certificated;
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }
}
