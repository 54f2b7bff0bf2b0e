/*
 * Holds one merchant with its branches as plain fields, getters and setters, and no logic. Each
 * branch is a nested BranchesBean made of strings, and the merchant keeps them in a List that
 * getBranches returns directly.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class Merchant {

    /**
     * createon is stored as text with no date parsing; Merchant and BranchesBean each keep their
     * own createon.
     */
    private String createon;
    private String details;
    private String iconurl;
    private String name;
    private String primaryimage;
    private String shortdescription;
    /**
     * telno is a String, so leading zeros and symbols such as + are kept.
     */
    private String telno;
    private String uuid;
    /**
     * branches is null until set. setBranches stores the given list itself, so later changes to
     * that list, or to the list returned by getBranches, change this merchant's branches.
     */
    private List<BranchesBean> branches;

    public List<BranchesBean> getBranches() {
        return branches;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDetails() {
        return details;
    }

    public String getIconurl() {
        return iconurl;
    }

    public String getName() {
        return name;
    }

    public String getPrimaryimage() {
        return primaryimage;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getTelno() {
        return telno;
    }

    public String getUuid() {
        return uuid;
    }

    public void setBranches(List<BranchesBean> branches) {
        this.branches = branches;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrimaryimage(String primaryimage) {
        this.primaryimage = primaryimage;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public void setTelno(String telno) {
        this.telno = telno;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Static nested class, so a BranchesBean can be created without a Merchant and holds no
     * reference to one.
     */
    public static class BranchesBean {

        private String address;
        private String createon;
        /**
         * location is kept as one unparsed string, separate from address.
         */
        private String location;
        /**
         * merchantid is a free string; nothing checks it against the uuid of the Merchant whose
         * list holds this branch.
         */
        private String merchantid;
        private String name;
        private String telno;
        private String uuid;

        public String getAddress() {
            return address;
        }

        public String getCreateon() {
            return createon;
        }

        public String getLocation() {
            return location;
        }

        public String getMerchantid() {
            return merchantid;
        }

        public String getName() {
            return name;
        }

        public String getTelno() {
            return telno;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateon(String createon) {
            this.createon = createon;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setMerchantid(String merchantid) {
            this.merchantid = merchantid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTelno(String telno) {
            this.telno = telno;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
