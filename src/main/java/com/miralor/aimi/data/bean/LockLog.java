/*
 * Records a door-opening or unlock event, tagged with the current community and room ids from
 * AppConstants and a timestamp taken when the object is built. The static factories fix the event
 * and status pairs (OPENED with FAIL or SUCCESS, UNLOCK with SUCCESS), and setStatusNoFeedback and
 * setStatusRSuccess later move a log to NO_FEEDBACK or R_SUCCESS. A full constructor and an empty
 * one create logs whose fields are all chosen by the caller.
 */
package com.miralor.aimi.data.bean;

import com.miralor.aimi.utils.AppConstants;

import java.util.Date;

/**
 * 开门日志
 */

public class LockLog {
    public Long id;//自增长主键ID
    public String correlationid;//第三方单据关联ID
    public String phonetype;//电话类型,当前小区ID, AppConstants#currentCommunityId
    public String osversion; //os系统版本，当前房间ID ，AppConstants#currentRoomId
    private String event;//终端事件类型 "OPENED"
    private String lockid;//关联锁id
    private String status;//终端反馈状态 "SUCCESS"
    private String eventtime;//终端事件发生时间
    private String remark;//备注
    private String channel;//开门方式

    /**
     * Reads AppConstants at construction time, so a log keeps the community and room ids that were
     * current when it was created even if they change later; eventtime is likewise fixed at
     * creation. id and channel stay null here.
     */
    private LockLog(String event, String lockId, String correlationid, String status, String remark) {
        this.event = event;
        this.lockid = lockId;
        this.status = status;
        this.remark = remark;
        this.correlationid = correlationid;
        this.osversion = AppConstants.currentRoomId;
        this.phonetype = AppConstants.currentCommunityId;
        this.eventtime = AppConstants.DATE_TIME_FORMAT.format(new Date());
    }

    /**
     * Only this factory takes a remark; the two success-style factories pass null.
     */
    public static LockLog getOpenFailLog(String lockId, String correlationid, String remark) {
        return new LockLog("OPENED", lockId, correlationid, "FAIL", remark);
    }

    /**
     * 初始不确认最终结果，需确认为成功
     */
    public static LockLog getOpenSuccessLog(String lockID, String correlationid) {
        return new LockLog("OPENED", lockID, correlationid, "SUCCESS", null);
    }

    /**
     * 初始不确认最终结果，需确认为成功
     */
    public static LockLog getScanLog(String lockID, String correlationid) {
        return new LockLog("UNLOCK", lockID, correlationid, "SUCCESS", null);
    }


    public String getChannel() {
        return channel;
    }

    public String getCorrelationid() {
        return correlationid;
    }

    public String getEvent() {
        return event;
    }

    public String getEventtime() {
        return eventtime;
    }

    public Long getId() {
        return id;
    }

    public String getLockid() {
        return lockid;
    }

    public String getOsversion() {
        return osversion;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCorrelationid(String correlationid) {
        this.correlationid = correlationid;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLockid(String lockid) {
        this.lockid = lockid;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusNoFeedback() {
        this.status = "NO_FEEDBACK";
    }

    /**
     * Besides setting R_SUCCESS, it resets remark to an empty string, so any remark set earlier is
     * dropped.
     */
    public void setStatusRSuccess() {
        this.status = "R_SUCCESS";
        this.remark = "";
    }

    /**
     * Sets every field directly without reading AppConstants or the clock, so a log rebuilt this
     * way keeps the ids and eventtime it was given.
     */
    public LockLog(Long id, String correlationid, String phonetype, String osversion, String event, String lockid, String status, String eventtime, String remark, String channel) {
        this.id = id;
        this.correlationid = correlationid;
        this.phonetype = phonetype;
        this.osversion = osversion;
        this.event = event;
        this.lockid = lockid;
        this.status = status;
        this.eventtime = eventtime;
        this.remark = remark;
        this.channel = channel;
    }

    public LockLog() {
    }
}
