/*
 * Data holder of string fields with plain getters and setters, except for dhpassword. Its setter
 * stores the raw value, while getDhpassword drops the first character and Base64-decodes the rest,
 * so a value does not read back as it was set. For example, setting "xYWJj" reads back as "abc",
 * and setting "x" reads back as null. All other fields come back exactly as stored.
 */
package com.miralor.aimi.data.bean;

import android.text.TextUtils;
import android.util.Base64;

public class AttenceResult {
    private String bindid;

    private String buildingno;

    private String cache_end_time;

    private String createon;

    private String cron;

    private String deviceid;

    private String dhbuildingno;

    private String dhpassword;

    private String dhunitid;

    private String locationid;

    private String lockcode;

    private String locktype;

    private String networksupport;

    private String remarks;

    private String roomno;

    private String status;

    private String status_desc;

    private String suspended;

    private String unitno;

    private String uuid;

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCache_end_time() {
        return cache_end_time;
    }

    public String getCreateon() {
        return createon;
    }

    public String getCron() {
        return cron;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDhbuildingno() {
        return dhbuildingno;
    }

    /**
     * Returns null for a null, empty or one-character value, and for text that is not valid
     * Base64, because the decoder's exception is caught and only printed. The decoded bytes become
     * a String in the platform default charset, so non-ASCII content depends on that charset.
     */
    public String getDhpassword() {
        try {
            if (!TextUtils.isEmpty(dhpassword) && dhpassword.length() > 1) {
                // substring(1) removes the leading character, so it is never part of the decoded
                // text.
                return new String(Base64.decode(dhpassword.substring(1), Base64.NO_WRAP));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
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

    public String getLocktype() {
        return locktype;
    }

    public String getNetworksupport() {
        return networksupport;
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

    public String getSuspended() {
        return suspended;
    }

    public String getUnitno() {
        return unitno;
    }

    public String getUuid() {
        return uuid;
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

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDhbuildingno(String dhbuildingno) {
        this.dhbuildingno = dhbuildingno;
    }

    /**
     * Stores the encoded form unchanged; getDhpassword decodes it again on every read.
     */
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

    public void setLocktype(String locktype) {
        this.locktype = locktype;
    }

    public void setNetworksupport(String networksupport) {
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

    public void setSuspended(String suspended) {
        this.suspended = suspended;
    }

    public void setUnitno(String unitno) {
        this.unitno = unitno;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
