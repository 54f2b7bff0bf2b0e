/*
 * Pairs a coupon-screen view with its presenter. The presenter's methods start loads and actions
 * keyed by a token and usually a second string. The view's callbacks receive either the resulting
 * data or a message for each kind of failure.
 */
package com.miralor.aimi.ui.coupon;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.Merchant;
import com.miralor.aimi.data.model.MerchantSuper;
import com.miralor.aimi.data.model.PageModel;

import java.util.List;

public class CouponContract {
    /**
     * Each operation has its own success and error callbacks, so a screen can react to one failure
     * without touching the others. Cert failures from several operations share showCertFailure.
     */
    public interface CouponView extends ResultCallback<CouponPresenter> {
        void showCouponDetail(Coupon coupon);

        void showFirstPage(PageModel<Coupon> page);

        void appendPage(PageModel<Coupon> page);

        void showReceiveSuccess(String msg);

        void showReceiveError(String msg);

        void showDetailError(String msg);

        void showLoadError(String msg);

        void showAds(List<Ad> ads);

        /**
         * Takes a string resource id rather than message text.
         */
        void showErrorRes(@StringRes int msg);

        void showMerchant(Merchant merchant);

        void showCertFailure(String msg);

        void showMerchantError(String msg);

        void showMerchantDetailError(String msg);

        void showMerchantSuper(MerchantSuper merchantSuper);

        void showCoupon(Coupon coupon);

        void showCouponError(String msg);

        void showCouponList(List<Coupon> couponList );

        void showListError(String msg);
    }

    public interface CouponPresenter extends ActionListener {
        void loadMerchantDetail(String token, String id);

        void receiveCoupon(String token, String id);

        void loadMerchant(String token, String id);

        void loadCouponDetail(String token, String id);

        void loadAds(String token);

        void refresh(String token);

        void loadCoupon(String token, String id);

        void loadCouponPage(String token);

        void loadCouponList(String token, String id);
    }
}
