/*
 * Carries one announcement as strings: uuid, title, summary, type and publisher descriptions, date
 * and renderHtml. There are getters only and nothing in the class sets a field, so every value
 * comes from outside the class.
 */
package com.miralor.aimi.data.model;

/**
 * One community announcement.
 */
public class Announcement {

    private String uuid;
    private String title;
    private String summary;
    private String typedesc;
    private String announcedate;
    private String publisherdesc;
    private String renderHtml;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTypedesc() {
        return typedesc;
    }

    public String getAnnouncedate() {
        return announcedate;
    }

    public String getPublisherdesc() {
        return publisherdesc;
    }

    public String getRenderHtml() {
        return renderHtml;
    }
}
