/*
 * Holds the state of one payment order read-only, with no setters. Every field, pay_amount
 * included, is a String kept as given, so callers parse or compare the text themselves.
 */
package com.miralor.aimi.data.model;

/**
 * The state of a payment order.
 */
public class PaymentResult {

    private String order_no;
    private String pay_status;
    private String pay_time;
    private String pay_type;
    /**
     * Text rather than a number; nothing here parses it.
     */
    private String pay_amount;

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPay_amount() {
        return pay_amount;
    }
}
