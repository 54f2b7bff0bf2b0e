/*
 * Holds one cached lock entry with a nullable Long id and a Date of caching, and offers a decoded
 * view of dhAccess. getDhAccess returns the stored text unchanged, while getDDhAccess drops its
 * first character and Base64-decodes the rest.
 */
package com.miralor.aimi.data.model;

import android.text.TextUtils;
import android.util.Base64;

import java.util.Date;

public class LockModel {

    /**
     * id is a Long rather than a long, so it can be null, as it is after the no-arg constructor.
     */
    private Long id;
    private String deviceId;
    private Date cacheDate;
    private String lockId;
    private String dhUnitId;
    private String dhBuildingNo;
    private String dhAccess;
    private String remarks;

    public LockModel(Long id, String deviceId, Date cacheDate, String lockId,
                     String dhUnitId, String dhBuildingNo, String dhAccess, String remarks) {
        this.id = id;
        this.deviceId = deviceId;
        this.cacheDate = cacheDate;
        this.lockId = lockId;
        this.dhUnitId = dhUnitId;
        this.dhBuildingNo = dhBuildingNo;
        this.dhAccess = dhAccess;
        this.remarks = remarks;
    }

    public LockModel() {
    }

    public Date getCacheDate() {
        return this.cacheDate;
    }

    /**
     * Stores the given Date object itself rather than a copy, so later changes to that object show
     * through getCacheDate.
     */
    public void setCacheDate(Date cacheDate) {
        this.cacheDate = cacheDate;
    }

    /**
     * Returns null when dhAccess is null, empty or one character long, and also when decoding
     * fails; the failure is printed and swallowed. For example, "xSGVsbG8=" drops "x", decodes
     * "SGVsbG8=" and returns "Hello". The bytes become text using the default charset.
     */
    public String getDDhAccess() {
        try {
            if (!TextUtils.isEmpty(this.dhAccess) && this.dhAccess.length() > 1)
                return new String(Base64.decode(this.dhAccess.substring(1), Base64
                        .NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDhAccess() {
        return this.dhAccess;
    }

    public void setDhAccess(String dhAccess) {
        this.dhAccess = dhAccess;
    }

    public String getDhBuildingNo() {
        return this.dhBuildingNo;
    }

    public void setDhBuildingNo(String dhBuildingNo) {
        this.dhBuildingNo = dhBuildingNo;
    }

    public String getDhUnitId() {
        return this.dhUnitId;
    }

    public void setDhUnitId(String dhUnitId) {
        this.dhUnitId = dhUnitId;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLockId() {
        return this.lockId;
    }

    public void setLockId(String lockId) {
        this.lockId = lockId;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
