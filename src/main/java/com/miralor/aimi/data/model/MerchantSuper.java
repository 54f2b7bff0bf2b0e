/*
 * Bundles a Merchant with a list of Coupon in public fields filled by the constructor.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class MerchantSuper {
    public Merchant merchant;
    public List<Coupon> couponList;
    public MerchantSuper(Merchant merchant, List<Coupon> couponList) {
        this.merchant = merchant;
        this.couponList = couponList;
    }
}
