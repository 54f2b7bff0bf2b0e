/*
 * Collects everything the home screen shows in one object: ad lists and a keyed ad map, property
 * services, announcements, shopping and recommendation lists, a time-limit model, a slogan, a feed
 * list with its paging model, and a property message. Each part is set and read on its own.
 * isEmpty decides emptiness by checking only five of these parts for null.
 */
package com.miralor.aimi.data.model;

import java.util.List;
import java.util.Map;

/**
 * Multi ads model home page
 */

public class HomeSuper {
    private List<Ad> homeTopAds;

    /**
     * Starts false and changes only through setHaveNewTaps; its getter is haveNewTaps() rather
     * than an is-prefixed name.
     */
    private boolean haveNewTaps = false;

    /**
     * Ads keyed by String; null until set, and getHomeValueAds returns this same map.
     */
    private Map<String, Ad> homeValueAds;
    private List<PropertyService> propertyServiceList;
    private List<Announcement> announcementList;
    private List<ShoppingBusinessModel> shoppingBusinessModelList;
    private List<RecentRecommendModel> recentRecommendList;
    /**
     * Reached through setPropertyMessage and getPropertyMessage, which store and return it without
     * checks.
     */
    private PropertyMessage mPropertyMessage;

    private List<Ad> jrfwList;
    private List<Ad> phshList;
    private List<Ad> tjfuList;
    /**
     * A single model rather than a list; null until set and not considered by isEmpty.
     */
    private TimeLimitModel timeLimitModel;

    private String financialSlogan;

    private List<AimiFeed> aimiFeedList;
    /**
     * Kept alongside aimiFeedList, but the two are set through separate setters and nothing here
     * keeps them consistent.
     */
    private PageModel pageModel;


    public List<Ad> getHomeTopAds() {
        return homeTopAds;
    }

    public void setHomeTopAds(List<Ad> homeTopAds) {
        this.homeTopAds = homeTopAds;
    }

    public Map<String, Ad> getHomeValueAds() {
        return homeValueAds;
    }

    public void setHomeValueAds(Map<String, Ad> homeValueAds) {
        this.homeValueAds = homeValueAds;
    }

    public List<PropertyService> getPropertyServiceList() {
        return propertyServiceList;
    }

    public void setPropertyServiceList(List<PropertyService> propertyServiceList) {
        this.propertyServiceList = propertyServiceList;
    }

    public List<Announcement> getAnnouncementList() {
        return announcementList;
    }

    public void setAnnouncementList(List<Announcement> announcementList) {
        this.announcementList = announcementList;
    }

    public List<ShoppingBusinessModel> getShoppingBusinessModelList() {
        return shoppingBusinessModelList;
    }

    public void setShoppingBusinessModelList(List<ShoppingBusinessModel> list) {
        this.shoppingBusinessModelList = list;
    }

    public List<RecentRecommendModel> getRecentRecommendList() {
        return recentRecommendList;
    }

    public void setRecentRecommendList(List<RecentRecommendModel> list) {
        this.recentRecommendList = list;
    }

    public boolean haveNewTaps() {
        return haveNewTaps;
    }

    public void setHaveNewTaps(boolean haveNewTaps) {
        this.haveNewTaps = haveNewTaps;
    }

    /**
     * True only when homeTopAds, propertyServiceList, announcementList, homeValueAds and
     * aimiFeedList are all null. Non-null but empty collections count as content. The other fields
     * are ignored, so an object holding only shopping lists, jrfwList or a property message still
     * reports empty.
     */
    public boolean isEmpty() {
        return homeTopAds == null &&
                propertyServiceList == null &&
                announcementList == null &&
                homeValueAds == null &&
                aimiFeedList == null;

    }

    public void setPropertyMessage(PropertyMessage message) {
        mPropertyMessage = message;
    }

    public PropertyMessage getPropertyMessage() {
        return mPropertyMessage;
    }

    public List<Ad> getJrfwList() {
        return jrfwList;
    }

    public void setJrfwList(List<Ad> jrfwList) {
        this.jrfwList = jrfwList;
    }

    public List<Ad> getPhshList() {
        return phshList;
    }

    public void setPhshList(List<Ad> phshList) {
        this.phshList = phshList;
    }

    public List<Ad> getTjfuList() {
        return tjfuList;
    }

    public void setTjfuList(List<Ad> tjfuList) {
        this.tjfuList = tjfuList;
    }

    public TimeLimitModel getTimeLimitModel() {
        return timeLimitModel;
    }

    public void setTimeLimitModel(TimeLimitModel timeLimitModel) {
        this.timeLimitModel = timeLimitModel;
    }

    public String getFinancialSlogan() {
        return financialSlogan;
    }

    public void setFinancialSlogan(String financialSlogan) {
        this.financialSlogan = financialSlogan;
    }

    public List<AimiFeed> getAimiFeedList() {
        return aimiFeedList;
    }

    public void setAimiFeedList(List<AimiFeed> aimiFeedList) {
        this.aimiFeedList = aimiFeedList;
    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }
}
