/*
 * Builds an upload record from a Products item and adds application details to it. The constructor
 * copies six fields from the product (createon, icon, productid, shortdescription, title, uuid);
 * link, description, applyind and the checked flag are not carried over. The other seven fields
 * (time range, address, apply date, supplier, situation, contact number and name) start null and
 * are filled only through setters.
 */
package com.miralor.aimi.data.bean;

public class ProductsUpload {
    /**
     * Needs a non-null Products, since a null argument throws NullPointerException at the first
     * getter call. Strings are taken by reference, so later setters on the product do not change
     * this object.
     */
    public ProductsUpload(Products products) {
        createon = products.getCreateon();
        icon = products.getIcon();
        productid = products.getProductid();
        shortdescription = products.getShortdescription();
        title = products.getTitle();
        uuid = products.getUuid();
    }

    /**
     * createon : xxx
     * icon : xxx
     * productid : xxx
     * shortdescription : xxx
     * title : xxx
     * uuid : xxx
     * timeRange : 时间段
     * address : 地址
     * applyDate : 申请日期
     * supplier : 联系人
     */

    private String createon;
    private String icon;
    private String productid;
    private String shortdescription;
    private String title;
    private String uuid;

    public String getAddress() {
        return address;
    }

    public String getApplyDate() {
        return applyDate;
    }

    public String getContactno() {
        return contactno;
    }

    public String getCreateon() {
        return createon;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getProductid() {
        return productid;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getSituation() {
        return situation;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTimeRange() {
        return timeRange;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public void setSituation(String situation) {
        this.situation = situation;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTimeRange(String timeRange) {
        this.timeRange = timeRange;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * These fields get no value from the constructor and remain null until their setters run.
     */
    private String timeRange;
    private String address;
    private String applyDate;
    private String supplier;
    /**
     * situation is a free-text string; the field comment gives examples, but nothing here
     * restricts the value.
     */
    private String situation;//居住不满X年、业主自居住
    private String contactno;
    private String name;
}
