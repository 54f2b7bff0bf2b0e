/*
 * Pays with the CCB SDK when the server returns the CCBPAY method. It records the order, takes the
 * query part of the returned url and starts the SDK, letting it choose app or H5.
 */
package com.miralor.aimi.ui.payment.channel;

import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.ui.payment.PayConstants;
import com.miralor.aimi.utils.ToastUtils;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

import java.util.Map;

public class CcbPayHandler extends PayHandler {
  @Override
  public void pay(PaymentMiddleware result) {
    if (PayConstants.PayMethod.CCB_PAY.equals(result.getPay_channel())) {
      selected = true;
      orderNo = result.getOrder_no();
      String[] params = result.getCcbpayUrl().split("\\?");
      if (params.length != 2) {
        ToastUtils.show(activity, "订单数据异常，无法支付");
        return;
      }
      launchCcbPay(params[1]);
    }
  }

  void launchCcbPay(String param) {
    // the outcome is shown by navigateToResult() when the user comes back
    CcbPayResultListener payCallback = new CcbPayResultListener() {
      @Override
      public void onSuccess(final Map<String, String> response) {
      }

      @Override
      public void onFailed(String errCode) {
      }
    };
    // starts the CCB payment with the query part of the order url
    new CcbPayPlatform.Builder()
      .setActivity(activity)
      .setListener(payCallback)
      .setParams(param)
      .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
      .build()
      .pay();
  }

  @Override
  public boolean isCustomFlow() {
    return false;
  }
}
