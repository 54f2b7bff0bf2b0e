/*
 * Collects the buyer's name, tax number, kptype, phone and the ids of the records to invoice. The
 * setters store each value as given, and nothing is validated here.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

/**
 * Request body of an electronic invoice for paid records.
 */
public class InvoiceBean {

    private String buyername;
    private String taxnum;
    private String kptype;
    private String phone;
    /**
     * The caller's list is kept itself, so later edits to that list also change this body.
     */
    private List<String> rechargeIds;

    public void setBuyername(String buyername) {
        this.buyername = buyername;
    }

    public void setTaxnum(String taxnum) {
        this.taxnum = taxnum;
    }

    public void setKptype(String kptype) {
        this.kptype = kptype;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRechargeIds(List<String> rechargeIds) {
        this.rechargeIds = rechargeIds;
    }
}
