/*
 * Holds the household and room, type, rtype, level1, title and text of a request, together with
 * picture entries and file attachments. Each setter stores its argument unchecked, and any field
 * never set stays null.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

/**
 * Request body of a repair, complaint or suggestion.
 */
public class RepairBean {

    private String householdid;
    private String buildingno;
    private String roomno;
    private String type;
    private String rtype;
    private String level1;
    private String title;
    private String content;
    /**
     * Pictures are plain strings, kept apart from the attachments, which are name-and-type pairs.
     */
    private List<String> pictures;
    /**
     * Reuses CertBean's nested attachment class rather than one of its own, so the two bodies
     * share its fields and its constructor.
     */
    private List<CertBean.AttachmentsBean> attachments;

    public void setHouseholdid(String householdid) {
        this.householdid = householdid;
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

    public void setRtype(String rtype) {
        this.rtype = rtype;
    }

    public void setLevel1(String level1) {
        this.level1 = level1;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setAttachments(List<CertBean.AttachmentsBean> attachments) {
        this.attachments = attachments;
    }
}
