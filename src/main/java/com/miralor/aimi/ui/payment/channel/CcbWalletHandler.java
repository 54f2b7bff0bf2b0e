/*
 * Pays with the CCB wallet when the server returns the CCBWALLET method, marking the order
 * selected and passing the query part of the returned url to the wallet launch.
 */
package com.miralor.aimi.ui.payment.channel;

import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.ui.payment.PayConstants;
import com.miralor.aimi.utils.ToastUtils;

import e.t.a.d.a;
import e.t.a.e.b;

public class CcbWalletHandler extends PayHandler {
  private void launchCcbWallet(String param) {
    // the outcome is shown by navigateToResult() when the user comes back
    a payCallback = message -> {
    };
    new b.c_2()
      .e(activity)
      .f(payCallback)
      .g(param)
      .d()
      .d();
  }

  @Override
  public void pay(PaymentMiddleware result) {
    if (PayConstants.PayMethod.CCB_WALLET.equals(result.getPay_channel())) {
      selected = true;
      orderNo = result.getOrder_no();
      // Same split rule as CcbPayHandler: exactly one '?' is needed, otherwise a toast is shown
      // and nothing starts.
      String[] params = result.getCcbpayUrl().split("\\?");
      if (params.length != 2) {
        ToastUtils.show(activity, "订单数据异常，无法支付");
        return;
      }
      launchCcbWallet(params[1]);
    }
  }

  @Override
  public boolean isCustomFlow() {
    return false;
  }
}
