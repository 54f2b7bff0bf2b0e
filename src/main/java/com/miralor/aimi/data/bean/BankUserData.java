/*
 * Pairs a name with a list of CertModel entries; the list is stored and returned as is, without a
 * copy, and is null until set.
 */
package com.miralor.aimi.data.bean;

import com.miralor.aimi.data.model.CertModel;

import java.util.List;

public class BankUserData {
    private List<CertModel> certList;
    private String name;

    public List<CertModel> getCertList() {
        return certList;
    }

    public String getName() {
        return name;
    }

    public void setCertList(List<CertModel> certList) {
        this.certList = certList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
