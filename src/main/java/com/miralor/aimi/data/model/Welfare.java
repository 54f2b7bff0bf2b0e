/*
 * Holds one benefit or task entry as a plain mutable object filled and read through setters and
 * getters. It carries an action link and its type, benefit name, type and value, verification type
 * and value, an ordering number, owner and identifiers, and two status flags. It does not
 * implement Parcelable and has only the implicit no-argument constructor.
 */
package com.miralor.aimi.data.model;

public class Welfare {
    private String actionuri;
    private String actionuritype;
    private String benefitname;
    private String benefittype;
    private String benefitvalue;
    /**
     * completed and received are separate flags that no code here links; a new instance starts
     * with both false.
     */
    private boolean completed;
    private String createon;
    private boolean received;
    /**
     * Defaults to 0 when unset; nothing in this class sorts by it or checks it for duplicates.
     */
    private int seq;
    private String summary;
    private String taskid;
    private String title;
    private String userid;
    private String uuid;
    /**
     * Like the benefit fields, the verification pair is kept as raw Strings that no method here
     * parses or validates.
     */
    private String verifytype;
    private String verifyvalue;

    public String getActionuri() {
        return actionuri;
    }

    public String getActionuritype() {
        return actionuritype;
    }

    public String getBenefitname() {
        return benefitname;
    }

    public String getBenefittype() {
        return benefittype;
    }

    public String getBenefitvalue() {
        return benefitvalue;
    }

    public String getCreateon() {
        return createon;
    }

    public int getSeq() {
        return seq;
    }

    public String getSummary() {
        return summary;
    }

    public String getTaskid() {
        return taskid;
    }

    public String getTitle() {
        return title;
    }

    public String getUserid() {
        return userid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVerifytype() {
        return verifytype;
    }

    public String getVerifyvalue() {
        return verifyvalue;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean isReceived() {
        return received;
    }

    public void setActionuri(String actionuri) {
        this.actionuri = actionuri;
    }

    public void setActionuritype(String actionuritype) {
        this.actionuritype = actionuritype;
    }

    public void setBenefitname(String benefitname) {
        this.benefitname = benefitname;
    }

    public void setBenefittype(String benefittype) {
        this.benefittype = benefittype;
    }

    public void setBenefitvalue(String benefitvalue) {
        this.benefitvalue = benefitvalue;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTaskid(String taskid) {
        this.taskid = taskid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerifytype(String verifytype) {
        this.verifytype = verifytype;
    }

    public void setVerifyvalue(String verifyvalue) {
        this.verifyvalue = verifyvalue;
    }
}
