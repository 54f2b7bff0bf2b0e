/*
 * Pairs the payment result screen with its presenter. View2 receives the presenter through
 * ResultCallback and shows a result, an error string or ads, while Presenter loads a result by URL
 * and ads by place code.
 */
package com.miralor.aimi.ui.payment.result;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.PaymentResult;

import java.util.List;

public class PayResultContract {
    interface View2 extends ResultCallback<Presenter>{

        void showPaymentResult(PaymentResult result);

        void showError(@StringRes int stringRes);

        void showAds(List<Ad> ad);
    }

    interface Presenter extends ActionListener {

        void loadPaymentResult(String token, String payResultUrl);

        void loadAds(String token,String code);
    }
}
