/*
 * Provides a CouponView whose every callback, setPresenter included, does nothing. It can stand
 * wherever the contract needs a view but no screen should react.
 */
package com.miralor.aimi.ui.coupon;

import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.MerchantSuper;
import com.miralor.aimi.data.model.PageModel;

import java.util.List;

public class EmptyCouponView implements CouponContract.CouponView {
    @Override
    public void setPresenter(CouponContract.CouponPresenter presenter) {

    }

    @Override
    public void showCouponDetail(Coupon data) {

    }

    @Override
    public void showFirstPage(PageModel<Coupon> extraData) {

    }

    @Override
    public void appendPage(PageModel<Coupon> page) {

    }

    @Override
    public void showReceiveSuccess(String msg) {

    }

    @Override
    public void showReceiveError(String msg) {

    }

    @Override
    public void showDetailError(String msg) {

    }

    @Override
    public void showLoadError(String msg) {

    }

    @Override
    public void showAds(List<Ad> ads) {

    }

    @Override
    public void showErrorRes(int msg) {

    }

    @Override
    public void showMerchant(Merchant merchant) {

    }

    @Override
    public void showCertFailure(String msg) {

    }

    @Override
    public void showMerchantError(String msg) {

    }

    @Override
    public void showMerchantDetailError(String msg) {

    }

    @Override
    public void showMerchantSuper(MerchantSuper merchantSuper) {

    }

    @Override
    public void showCoupon(Coupon coupon) {

    }

    @Override
    public void showCouponError(String msg) {

    }

    @Override
    public void showCouponList(List<Coupon> couponList) {

    }

    @Override
    public void showListError(String msg) {

    }
}
