/*
 * Gathers the details for a lock application: community, building and room numbers, rent date, a
 * bind id, remarks, and a list of attachments that reuses CertBean's attachment type. Each value
 * is a plain field behind a getter and setter, with no validation or defaults, so unset fields
 * remain null.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

public class LockApplyBean {

    /**
     * remarks : xxx
     * attachments : [{"filename":"xxx.jpg","remark":"xxx.jpg","value":"http://xxx./xxx.jpg","type":"xxx"},
     * {"filename":"xxx.jpg","remark":"xxx.jpg","value":"http://xxx./xxx.jpg","type":"xxx"}]
     * communityid : xxxx
     * buildingno : xxx
     * roomno : xxx
     * rentdate : xxx
     * bindid : xxx
     */

    private String remarks;
    private String communityid;
    private String buildingno;
    private String roomno;
    /**
     * Rent date is kept as a string, not a parsed date, so its format is whatever the caller
     * supplies.
     */
    private String rentdate;
    private String bindid;
    /**
     * The list reference is stored and returned as is, so changes the caller makes to the list
     * after setAttachments also show up through this bean.
     */
    private List<CertBean.AttachmentsBean> attachments;

    public List<CertBean.AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRentdate() {
        return rentdate;
    }

    public String getRoomno() {
        return roomno;
    }

    public void setAttachments(List<CertBean.AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRentdate(String rentdate) {
        this.rentdate = rentdate;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }
}
