/*
 * Holds one lock record as plain fields, each with a getter and a setter, and no logic. Times,
 * status and identifiers are all strings kept exactly as supplied; nothing here parses, validates
 * or relates them. networksupport and suspended are the two booleans and are read through
 * is-getters, and versionno is the only int. LockInfo wraps one instance of this class.
 */
package com.miralor.aimi.data.model;

public class Lock {

    private String bindid;
    private String buildingno;
    /**
     * cache_end_time and status_desc keep their underscores, and their accessors,
     * getCache_end_time and getStatus_desc, match those names.
     */
    private String cache_end_time;
    private String createby;
    private String createon;
    /**
     * cron is stored as an opaque string; no schedule is parsed or run here.
     */
    private String cron;
    /**
     * delind is a String rather than a boolean, so any test on it has to compare text.
     */
    private String delind;
    private String deviceid;
    private String dhbuildingno;
    /**
     * dhpassword is stored and returned unchanged; this class applies no encoding to it.
     */
    private String dhpassword;
    private String dhunitid;
    private String locationid;
    private String lockcode;
    private String modifyby;
    private String modifyon;
    /**
     * networksupport and suspended are false until set, and their getters are isNetworksupport and
     * isSuspended rather than get-prefixed.
     */
    private boolean networksupport;
    private String remarks;
    private String roomno;
    /**
     * status and status_desc are separate strings; setting one never updates the other.
     */
    private String status;
    private String status_desc;
    private boolean suspended;
    private String unitno;
    private String uuid;
    /**
     * versionno is 0 when never set, so a real 0 cannot be told apart from a missing value.
     */
    private int versionno;

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCache_end_time() {
        return cache_end_time;
    }

    public String getCreateby() {
        return createby;
    }

    public String getCreateon() {
        return createon;
    }

    public String getCron() {
        return cron;
    }

    public String getDelind() {
        return delind;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDhbuildingno() {
        return dhbuildingno;
    }

    public String getDhpassword() {
        return dhpassword;
    }

    public String getDhunitid() {
        return dhunitid;
    }

    public String getLocationid() {
        return locationid;
    }

    public String getLockcode() {
        return lockcode;
    }

    public String getModifyby() {
        return modifyby;
    }

    public String getModifyon() {
        return modifyon;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_desc() {
        return status_desc;
    }

    public String getUnitno() {
        return unitno;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersionno() {
        return versionno;
    }

    public boolean isNetworksupport() {
        return networksupport;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCache_end_time(String cache_end_time) {
        this.cache_end_time = cache_end_time;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public void setDelind(String delind) {
        this.delind = delind;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDhbuildingno(String dhbuildingno) {
        this.dhbuildingno = dhbuildingno;
    }

    public void setDhpassword(String dhpassword) {
        this.dhpassword = dhpassword;
    }

    public void setDhunitid(String dhunitid) {
        this.dhunitid = dhunitid;
    }

    public void setLocationid(String locationid) {
        this.locationid = locationid;
    }

    public void setLockcode(String lockcode) {
        this.lockcode = lockcode;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public void setModifyon(String modifyon) {
        this.modifyon = modifyon;
    }

    public void setNetworksupport(boolean networksupport) {
        this.networksupport = networksupport;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_desc(String status_desc) {
        this.status_desc = status_desc;
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setUnitno(String unitno) {
        this.unitno = unitno;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionno(int versionno) {
        this.versionno = versionno;
    }
}
