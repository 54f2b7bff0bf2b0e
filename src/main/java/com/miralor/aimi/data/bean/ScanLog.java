/*
 * Builds an unlock scan record that starts with event UNLOCK and status FAIL, tagged with the
 * current community and room ids from AppConstants and a creation timestamp. Instances come only
 * from createScanLog, which passes an order id as the correlation id along with a remark.
 */
package com.miralor.aimi.data.bean;

import com.miralor.aimi.utils.AppConstants;

import java.util.Date;

public class ScanLog {
    //终端事件类型 "UNLOCK"
    private String event = "UNLOCK";
    //终端反馈状态 初始值为：FAIL
    private String status = "FAIL";


    public String correlationid;//第三方单据关联ID
    private String remark;//备注
    public String phonetype;  //电话类型  ，当前小区ID ；
    public String osversion;//当前手机绑定房间ID；
    private String eventtime;//终端事件发生时间
    private String channel;//开门方式

    /**
     * Reads AppConstants and the clock when the log is created, so later changes to the current
     * room or community do not affect it; channel stays null unless setChannel is called.
     */
    private ScanLog(String correlationid, String remark) {
        this.correlationid = correlationid;
        this.remark = remark;
        this.osversion = AppConstants.currentRoomId;
        this.phonetype = AppConstants.currentCommunityId;
        this.eventtime = AppConstants.DATE_TIME_FORMAT.format(new Date());
    }

    public static ScanLog createScanLog(String orderId, String remark) {
        return new ScanLog(orderId, remark);
    }

    public String getChannel() {
        return channel;
    }

    public String getCorrelationid() {
        return correlationid;
    }

    public String getEventtime() {
        return eventtime;
    }

    public String getOsversion() {
        return osversion;
    }

    public String getPhonetype() {
        return phonetype;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCorrelationid(String correlationid) {
        this.correlationid = correlationid;
    }

    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    public void setOsversion(String osversion) {
        this.osversion = osversion;
    }

    public void setPhonetype(String phonetype) {
        this.phonetype = phonetype;
    }
}
