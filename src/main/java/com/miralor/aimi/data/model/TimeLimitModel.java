/*
 * Holds a link, an introduction text and a list of BusinessModel entries given together at
 * construction, plus a settable join link and a more link.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class TimeLimitModel {
    private List<BusinessModel> groupOnList;
    private String joinUrl;
    private String moreUrl;
    private String tIntroduce;
    private String tUrl;

    /**
     * Sets only tUrl, tIntroduce and the list, so joinUrl and moreUrl start null.
     */
    public TimeLimitModel(String tUrl, String tIntroduce, List<BusinessModel> groupOnList) {
        this.tUrl = tUrl;
        this.tIntroduce = tIntroduce;
        this.groupOnList = groupOnList;
    }

    public String getJoinUrl() {
        return this.joinUrl;
    }

    /**
     * Returns the list passed in, by reference, not a copy.
     */
    public List<BusinessModel> getList() {
        return this.groupOnList;
    }

    public String getMoreUrl() {
        return this.moreUrl;
    }

    public String gettIntroduce() {
        return this.tIntroduce;
    }

    public String gettUrl() {
        return this.tUrl;
    }

    public void setJoinUrl(String joinUrl) {
        this.joinUrl = joinUrl;
    }

    public void setList(List<BusinessModel> list) {
        this.groupOnList = list;
    }

    public void settIntroduce(String tIntroduce) {
        this.tIntroduce = tIntroduce;
    }

    public void settUrl(String tUrl) {
        this.tUrl = tUrl;
    }
}
