/*
 * Holds one activity's display data as strings: title, cover, start and end time, address and
 * status description. It has no setters or constructor, so the class itself never fills these
 * values.
 */
package com.miralor.aimi.data.model;

/**
 * One community activity, as listed by ActivityListActivity.
 */
public class ActivityModel {

    private String title;
    private String cover;
    private String starttime;
    private String endtime;
    private String address;
    private String statusdesc;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusdesc() {
        return statusdesc;
    }
}
