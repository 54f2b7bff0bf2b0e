/*
 * Pairs the payment screen with its presenter: the view receives methods, fees, created payments
 * or errors, and the presenter issues the three server requests.
 */
package com.miralor.aimi.ui.payment;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.PropertyFee;

import java.util.List;
import java.util.Map;

public class PaymentContract {
  /**
   * Each request has its own error pair, a raw message or a string resource, so fee and payment
   * errors can be shown in different places.
   */
  interface View extends ResultCallback<Presenter> {
    void showPaymentMethods(Map<String, String> payMethods);
    void showErrorRes(@StringRes int messageRes);
    void showMessage(String message);
    void showFees(List<PropertyFee> propertyFees);
    void showFeeErrorMsg(String msg);
    void showFeeErrorRes(@StringRes int res);
    void showPayment(PaymentMiddleware payment);
    void showPayErrorMsg(String msg);
    void showPayErrorRes(@StringRes int res);
  }

  interface Presenter extends ActionListener {
    void queryFees(String token, String communityid, String bindId);
    void queryPayInfo(String token, String orderNo);
    void pay(String token, PayBean payBean);
  }
}
