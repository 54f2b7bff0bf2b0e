/*
 * Sends a UNION_PAY_APP reply to the UnifyPay plugin: the request is serialised with Gson and
 * tagged with this handler's channel code.
 */
package com.miralor.aimi.ui.payment.channel;

import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.ui.payment.PayConstants;
import com.miralor.aimi.utils.ToastUtils;

public class UnionPayHandler extends PayHandler {
  private void sendUnionPay(String payData) {
    UnifyPayRequest request = new UnifyPayRequest();
    request.payChannel = "01";
    request.payData = payData;
    unifyPayPlugin.sendPayRequest(request);
  }

  @Override
  public void pay(PaymentMiddleware item) {
    if (PayConstants.PayMethod.UNION_PAY_APP.equals(item.getPay_channel())) {
      // Any errCode other than SUCCESS shows the server's message and stops before orderNo is
      // stored.
      if (!"SUCCESS".equals(item.getUnionpayResponse().getErrCode())) {
        ToastUtils.show(activity, item.getUnionpayResponse().getErrMsg());
        return;
      }
      // Stored for navigateToResult to build the status url.
      orderNo = item.getOrder_no();
      String data = new Gson().toJson(item.getUnionpayResponse().getAppPayRequest());
      sendUnionPay(data);
    }
  }

  @Override
  public boolean isCustomFlow() {
    return false;
  }
}
