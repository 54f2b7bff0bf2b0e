/*
 * Data holder of nine string fields plus two lists: typeList, made of RepairCategory entries, and
 * products. Accessors read and write the fields directly, with no conversion. Lists are stored as
 * given and stay null until set.
 */
package com.miralor.aimi.data.bean;

import com.miralor.aimi.data.model.RepairCategory;

import java.util.List;

public class BankOrderBean {
    private String applyprompt;

    private String bindid;

    private String communityid;

    private String createon;

    private String disclaimer;

    private String primaryimage;

    private String supplier;

    private String timerange;

    private String uuid;

    private List<RepairCategory> typeList;
    /**
     * getProducts returns this list itself, not a copy, so a caller that changes it changes this
     * object.
     */
    private List<Products> products;

    public String getApplyprompt() {
        return applyprompt;
    }

    public String getBindid() {
        return bindid;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public String getPrimaryimage() {
        return primaryimage;
    }

    public List<Products> getProducts() {
        return products;
    }

    public String getSupplier() {
        return supplier;
    }

    public String getTimerange() {
        return timerange;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Returns the stored list, which is null until setTypeList runs.
     */
    public List<RepairCategory> getTypeList() {
        return typeList;
    }

    public void setApplyprompt(String applyprompt) {
        this.applyprompt = applyprompt;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setPrimaryimage(String primaryimage) {
        this.primaryimage = primaryimage;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    public void setTimerange(String timerange) {
        this.timerange = timerange;
    }

    public void setTypeList(List<RepairCategory> typeList) {
        this.typeList = typeList;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
