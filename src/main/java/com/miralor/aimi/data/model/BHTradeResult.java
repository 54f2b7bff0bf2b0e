/*
 * Wraps a list of BHTradeInfo entries and returns that same list reference from its only getter.
 */
package com.miralor.aimi.data.model;

import com.miralor.aimi.data.bean.BHTradeInfo;

import java.util.List;

public class BHTradeResult {
    private List<BHTradeInfo> transInfoList;

    public List<BHTradeInfo> getTransInfoList() {
        return transInfoList;
    }
}
