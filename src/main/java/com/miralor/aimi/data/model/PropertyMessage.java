/*
 * Pairs a text value named nameUrl with an array of phone numbers. The singular-named accessors
 * handle the whole array, which is stored and returned by reference rather than copied.
 */
package com.miralor.aimi.data.model;

public class PropertyMessage {

    private String nameUrl;
    private String[] phoneNumbers; //联系人

    /**
     * The only constructor, so both values must be supplied up front; the array is kept as given.
     */
    public PropertyMessage(String url, String[] phoneNumbers) {
        this.nameUrl = url;
        this.phoneNumbers = phoneNumbers;
    }

    public String getNameUrl() {
        return nameUrl;
    }

    public String[] getPhoneNumber() {
        return phoneNumbers;
    }

    public void setNameUrl(String nameUrl) {
        this.nameUrl = nameUrl;
    }

    public void setPhoneNumber(String[] phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

}
