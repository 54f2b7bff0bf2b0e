/*
 * Wraps a single public phone string set at construction.
 */
package com.miralor.aimi.data.bean;

public class PhoneBean {
    public PhoneBean(String phone) {
        this.phone = phone;
    }

    public String phone;
}
