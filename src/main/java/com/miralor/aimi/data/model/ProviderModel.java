/*
 * Holds one provider record: identifiers, names, coverage and delivery texts, money-like ints,
 * display fields and sort order. The class declares only getters, with no setters or constructor,
 * so each field keeps its Java default (null, 0 or false) unless it is filled by means outside
 * these methods.
 */
package com.miralor.aimi.data.model;

/**
 * A Model to represent Provider data
 */

public class ProviderModel {

    /**
     * An int, while providerId is a String, so the two identifiers cannot be compared directly.
     */
    private int parentProviderId;
    private String providerId;
    private String providerName;

    public String getProviderId() {
        return providerId;
    }

    private String providerEnName;
    private String providerLocation;
    /**
     * Kept as a String, unlike the boolean fields isSelfShip and isSupportPickup.
     */
    private String isSelfSupport;
    private String type;
    private int supportService;
    private String coverName;
    private String coverStrategy;
    private String coverScope;
    private String delieverScope;
    /**
     * A boolean field named with an "is" prefix; its accessor is also isSelfShip().
     */
    private boolean isSelfShip;
    /**
     * Plain ints; no unit or range is enforced here.
     */
    private int minValue;
    private int expressFee;
    private String site;
    private String logo;
    private String description;
    private String providerEmail;
    private String displayName;
    private String uniform;
    private boolean isSupportPickup;
    /**
     * Read through getSortOrder; nothing in this class sorts by it.
     */
    private int sortOrder;
    public int getParentProviderId() {
        return parentProviderId;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getProviderEnName() {
        return providerEnName;
    }

    public String getProviderLocation() {
        return providerLocation;
    }

    public String getIsSelfSupport() {
        return isSelfSupport;
    }

    public String getType() {
        return type;
    }

    public int getSupportService() {
        return supportService;
    }

    public String getSite() {
        return site;
    }

    public String getProviderEmail() {
        return providerEmail;
    }

    public int getSortOrder() {
        return sortOrder;
    }



    public String getUniform() {
        return uniform;
    }

    public boolean isSelfShip() {
        return isSelfShip;
    }


    public String getCoverName() {
        return coverName;
    }

    public String getCoverStrategy() {
        return coverStrategy;
    }

    public String getCoverScope() {
        return coverScope;
    }

    public String getDelieverScope() {
        return delieverScope;
    }


    public int getMinValue() {
        return minValue;
    }

    public int getExpressFee() {
        return expressFee;
    }




    public String getLogo() {
        return logo;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isSupportPickup() {
        return isSupportPickup;
    }

}
