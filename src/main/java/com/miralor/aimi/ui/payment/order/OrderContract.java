/*
 * Pairs the payment list screen with its presenter: the view accepts whole or appended pages and
 * errors, and the presenter refreshes from page 1 or loads the next page for a token.
 */
package com.miralor.aimi.ui.payment.order;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;

public class OrderContract {
  interface View2 extends ResultCallback<Presenter> {

    void showPayments(PageModel<Payment> pageModel);

    void appendPayments(PageModel<Payment> pageModel);

    void showError(String msg);

    void showErrorRes(@StringRes int resId);
  }

  interface Presenter extends ActionListener {

    void refresh(String token);

    void loadPayments(String token);
  }
}
