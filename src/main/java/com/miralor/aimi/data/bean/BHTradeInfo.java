/*
 * Read-only record of nine string fields describing one transaction entry, among them payer and
 * receiver account names and numbers; the class declares no constructor or setters, so code only
 * reads it through getters.
 */
package com.miralor.aimi.data.bean;

public class BHTradeInfo {
    /**
     * Every value, the amount included, is kept as a String, so parsing or formatting numbers and
     * date-times is left to callers.
     */
    private String orgTransAmount;
    private String orgTransSeqNo;
    private String transId;
    private String transIdAlias;
    private String transMerDateTime;
    private String transPayAcctName;
    private String transPayAcctNo;
    private String transRcvAcctName;
    private String transRcvAcctNo;

    public String getOrgTransAmount() {
        return orgTransAmount;
    }

    public String getOrgTransSeqNo() {
        return orgTransSeqNo;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransIdAlias() {
        return transIdAlias;
    }

    public String getTransMerDateTime() {
        return transMerDateTime;
    }

    public String getTransPayAcctName() {
        return transPayAcctName;
    }

    public String getTransPayAcctNo() {
        return transPayAcctNo;
    }

    public String getTransRcvAcctName() {
        return transRcvAcctName;
    }

    public String getTransRcvAcctNo() {
        return transRcvAcctNo;
    }
}
