/*
 * Holds one community record and a list of nearby ones, each an inner CommunityInfo made only of
 * String fields with plain getters and setters. The outer class has getters but no setters or
 * constructor, so nothing in this class assigns current or nearby, and both read as null until
 * something outside these methods fills them.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class NearbyCommunityModel {

    /**
     * Single community record kept apart from the nearby list; null until assigned.
     */
    private CommunityInfo current;
    /**
     * Nearby records in whatever order they were stored; may be null as well as empty.
     */
    private List<CommunityInfo> nearby;

    public CommunityInfo getCurrent() {
        return current;
    }

    public List<CommunityInfo> getNearby() {
        // Returns the stored list itself rather than a copy, so changes made by the caller show up
        // in this model.
        return nearby;
    }

    /**
     * Non-static inner class: creating one with new needs an enclosing NearbyCommunityModel
     * instance. Every field, including distance, location and createon, is kept as text, and no
     * method here parses or checks any of them.
     */
    public class CommunityInfo {

        private String address;
        private String bindid;
        private String city;
        private String contactno;
        private String createon;
        /**
         * Distance is kept as a string next to a separate distanceDesc text; no number is derived
         * from it here.
         */
        private String distance;
        private String distanceDesc;
        private String district;
        private String electricfence;
        private String location;
        private String logo;
        private String name;
        private String openind;
        private String parentcommunity;
        private String province;
        private String type;
        private String uuid;

        public String getAddress() {
            return address;
        }

        public String getBindid() {
            return bindid;
        }

        public String getCity() {
            return city;
        }

        public String getContactno() {
            return contactno;
        }

        public String getCreateon() {
            return createon;
        }

        public String getDistance() {
            return distance;
        }

        /**
         * The accessor spells the name with a lowercase "desc" while the field is distanceDesc, so
         * tools that map properties from accessor names see it as distancedesc.
         */
        public String getDistancedesc() {
            return distanceDesc;
        }

        public String getDistrict() {
            return district;
        }

        public String getElectricfence() {
            return electricfence;
        }

        public String getLocation() {
            return location;
        }

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getOpenind() {
            return openind;
        }

        public String getParentcommunity() {
            return parentcommunity;
        }

        public String getProvince() {
            return province;
        }

        public String getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBindid(String bindid) {
            this.bindid = bindid;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContactno(String contactno) {
            this.contactno = contactno;
        }

        public void setCreateon(String createon) {
            this.createon = createon;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        /**
         * Uses the same lowercase "desc" spelling as the getter.
         */
        public void setDistancedesc(String distanceDesc) {
            this.distanceDesc = distanceDesc;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public void setElectricfence(String electricfence) {
            this.electricfence = electricfence;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOpenind(String openind) {
            this.openind = openind;
        }

        public void setParentcommunity(String parentcommunity) {
            this.parentcommunity = parentcommunity;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
