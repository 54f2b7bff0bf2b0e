/*
 * Pairs a list of PropertyFee entries with the FeeType that describes their period.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class FeeInfo {

    private List<PropertyFee> feeList;

    private FeeType feeType;

    /**
     * Stores both references as passed, without copying or null checks, so later changes the
     * caller makes to the list show through getFeeList.
     */
    public FeeInfo(final List<PropertyFee> feeList, final FeeType feeType) {
        this.feeList = feeList;
        this.feeType = feeType;
    }

    public List<PropertyFee> getFeeList() {
        return feeList;
    }

    public void setFeeList(final List<PropertyFee> feeList) {
        this.feeList = feeList;
    }

    public FeeType getFeeType() {
        return feeType;
    }

    public void setFeeType(final FeeType feeType) {
        this.feeType = feeType;
    }
}
