/*
 * Data holder of one record's string fields, from address to uuid, plus a titles list kept next to
 * the single title string. Every accessor reads or writes its field directly, with no conversion
 * or checks, so values are whatever was set or deserialized.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

public class BankBusinessHistory {
    private String address;

    private String applydate;

    private String communityid;

    private String contactno;

    private String createon;

    private String icon;

    private String name;

    private String status;

    private String timerange;

    private String title;

    private String userid;

    private String uuid;

    /**
     * Separate from title; neither is derived from the other, and the list stays null until
     * setTitles runs.
     */
    private List<String> titles;

    public String getAddress() {
        return address;
    }

    public String getApplydate() {
        return applydate;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getContactno() {
        return contactno;
    }

    public String getCreateon() {
        return createon;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getTimerange() {
        return timerange;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplydate(String applydate) {
        this.applydate = applydate;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimerange(String timerange) {
        this.timerange = timerange;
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

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it appear here too.
     */
    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public List<String> getTitles() {
        return titles;
    }
}
