/*
 * Data holder for one ad event: adid, correlationid, an eventtime string and a type whose intended
 * values are given by the three constants.
 */
package com.miralor.aimi.data.bean;

public class AdEventBean {
    /**
     * setType and the constructor do not check type against these constants; any string is kept.
     */
    public static final String TYPE_EXPOSE = "expose";
    public static final String TYPE_CLICK = "click";
    public static final String TYPE_CLOSE = "close";

    private String adid;
    private String correlationid;
    private String eventtime;
    private String type;

    public String getAdid() {
        return adid;
    }

    public String getCorrelationid() {
        return correlationid;
    }

    public String getEventtime() {
        return eventtime;
    }

    public String getType() {
        return type;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setCorrelationid(String correlationid) {
        this.correlationid = correlationid;
    }

    public void setEventtime(String eventtime) {
        this.eventtime = eventtime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public AdEventBean(String adid, String correlationid, String eventtime, String type) {
        this.adid = adid;
        this.correlationid = correlationid;
        this.eventtime = eventtime;
        this.type = type;
    }

    /**
     * Leaves every field null; the four-argument constructor fills them in declaration order.
     */
    public AdEventBean() {
    }
}
