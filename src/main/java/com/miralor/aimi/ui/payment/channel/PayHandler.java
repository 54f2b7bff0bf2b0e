/*
 * Base for one payment option. init stores the screen, option codes, row views, order data and
 * UnifyPay plugin. pay reacts to the server's reply, and onReturn opens PayResultActivity for the
 * recorded order when the user comes back.
 */
package com.miralor.aimi.ui.payment.channel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.ui.payment.result.PayResultActivity;

public abstract class PayHandler {

  /** Where the order status is asked for, the order number appended; a setting so tests point it at the stand-in. */
  public static String payResultBaseUrl = "https://api.service.example/recharge/pay/query/";

  protected Activity activity;
  protected String channel;
  protected ViewGroup container;
  protected ImageView checkIcon;
  /**
   * Set by subclasses that start an external payment; onReturn consumes it.
   */
  protected boolean selected;
  protected PayBean payBean;
  protected Profile profile;
  protected UnifyPayPlugin unifyPayPlugin;
  /**
   * Order number from the server reply; navigateToResult does nothing while it is empty.
   */
  protected String orderNo;
  protected String payType;

  public abstract void pay(PaymentMiddleware payMethod);

  /**
   * Subclasses return true when they have started a flow of their own instead of the server
   * payment, as AlipayHandler does for JDPAY_SUBSCRIPTION.
   */
  public abstract boolean isCustomFlow();

  /**
   * Opens the result page once if a payment was started by this handler.
   */
  public void onReturn() {
    if (selected) {
      // Cleared before navigating, so a second return does not open the result page again.
      selected = false;
      navigateToResult();
    }
  }

  public void init(Activity activity, String channel, String payType, ViewGroup container, ImageView checkIcon,
    PayBean payBean, Profile profile, UnifyPayPlugin unifyPayPlugin) {
    this.activity = activity;
    this.channel = channel;
    this.payType = payType;
    this.container = container;
    this.checkIcon = checkIcon;
    this.payBean = payBean;
    this.profile = profile;
    this.unifyPayPlugin = unifyPayPlugin;
  }

  public void navigateToResult() {
    if (TextUtils.isEmpty(orderNo)) return;
    Intent statusIntent = new Intent(activity, PayResultActivity.class);
    // Example: orderNo "A100" gives payResultBaseUrl followed by A100.
    String orderStatusUrl = payResultBaseUrl + orderNo;
    statusIntent.putExtra("pay_result_url", orderStatusUrl);
    statusIntent.putExtra("pay_source", payBean.getSource());
    activity.startActivity(statusIntent);
  }

  public void setChecked(boolean checked) {
    if (checked) {
      checkIcon.setImageResource(R.drawable.ic_choosed);
    } else {
      checkIcon.setImageResource(R.drawable.ic_choosed_un);
    }
  }

  public void setVisibility(int visibility) {
    container.setVisibility(visibility);
  }
}
