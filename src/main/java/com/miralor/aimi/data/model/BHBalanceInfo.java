/*
 * Balance record of ten string amount fields, of which only eacTotalAmt can be read through a
 * getter declared here.
 */
package com.miralor.aimi.data.model;

public class BHBalanceInfo {
    private String aviAmt;
    private String eacAmt;
    private String eacThirdAmt;
    private String eacThirdTalAmt;
    private String eacTotalAmt;
    private String freezeAmt;
    private String integral;
    private String settAmt;
    private String share;
    private String txAviAmt;

    public String getEacTotalAmt() {
        return eacTotalAmt;
    }
}
