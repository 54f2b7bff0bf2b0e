/*
 * Holds the fields of a resident certificate application, each set one by one through its own
 * setter, plus a list of attached files described by a name and a type code. The class has no
 * getters and no logic. Each setter stores its argument as given, so null or empty values pass
 * through unchanged, and a field that is never set stays null.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

/**
 * Request body of a resident certificate application.
 */
public class CertBean {

    private String communityid;
    private String bindid;
    private String buildingno;
    private String roomno;
    private String type;
    private String name;
    private String contactno;
    private String idtype;
    private String idno;
    private String householdtype;
    private String relationship;
    private String rentdate;
    private String reservedphone;
    private String validationcode;
    /**
     * The caller's list is stored itself, not copied, so adding to or removing from that list
     * after setAttachments also changes this body.
     */
    private List<AttachmentsBean> attachments;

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

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setIdtype(String idtype) {
        this.idtype = idtype;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setHouseholdtype(String householdtype) {
        this.householdtype = householdtype;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setRentdate(String rentdate) {
        this.rentdate = rentdate;
    }

    public void setReservedphone(String reservedphone) {
        this.reservedphone = reservedphone;
    }

    public void setValidationcode(String validationcode) {
        this.validationcode = validationcode;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * A file sent with an application: its name and its type code.
     */
    public static class AttachmentsBean {
        /**
         * RepairBean uses this same nested class for its attachments, so changing these fields or
         * the constructor changes both request bodies.
         */
        private String name;
        private String type;

        /**
         * Both values are fixed here, since the class has no setters; a null name or type is
         * stored as null.
         */
        public AttachmentsBean(String name, String type) {
            this.name = name;
            this.type = type;
        }
    }
}
