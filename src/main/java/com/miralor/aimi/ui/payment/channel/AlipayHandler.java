/*
 * Handles the Alipay channel in three ways chosen by method. JDPAY_SUBSCRIPTION is run from
 * isCustomFlow by opening a web page inside the Alipay app. ALIPAY_H5 opens PayWebViewActivity
 * with the server's H5 response. A UNION_PAY_APP reply is sent to the UnifyPay plugin.
 */
package com.miralor.aimi.ui.payment.channel;

import android.content.Intent;
import android.net.Uri;

import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.ui.payment.PayConstants;
import com.miralor.aimi.ui.payment.order.OrderActivity;
import com.miralor.aimi.ui.web.pay.PayWebViewActivity;
import com.miralor.aimi.utils.Logger;
import com.miralor.aimi.utils.ToastUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlipayHandler extends PayHandler {
  private void launchJdPay(String fee_ids, String phone, String defaultbindid, String defaultcommunityid) throws UnsupportedEncodingException {
    // Only fee_ids is URL-encoded inside the page address; phone, bind id and community id are
    // inserted as they are.
    String url = String.format("%s/#/paymentPageFromApp?feeids=%s&phone=%s&bindid=%s&communityid=%s",
      "https://m.service.example", URLEncoder.encode(fee_ids, "UTF-8"),
      phone, defaultbindid, defaultcommunityid);
    Logger.log("strstr", url);
    // The whole page address is encoded again so it travels as one url parameter of the alipays
    // link.
    String str = String.format("alipays://platformapi/startapp?appId=20000067&url=%s", URLEncoder.encode(url, "UTF-8"));

    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
    // startActivity throws when no app handles the alipays scheme, and that is turned into a toast
    // instead of a crash.
    try {
      activity.startActivity(intent);
    } catch (Exception e) {
      ToastUtils.show(activity, "无法打开支付宝");
    }
  }

  private void sendUnionPay(String payData) {
    UnifyPayRequest request = new UnifyPayRequest();
    request.payChannel = "02";
    request.payData = payData;
    unifyPayPlugin.sendPayRequest(request);
  }

  @Override
  public boolean isCustomFlow() {
    if (PayConstants.PayMethod.JDPAY_SUBSCRIPTION.equals(payType)) {
      try {
        launchJdPay(payBean.getFeeids(), profile.getUsername(), profile.getDefaultbindid(), profile.getDefaultCommunityid());
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      return true;
    }
    return false;
  }

  @Override
  public void onReturn() {
    // Coming back from the subscription page opens OrderActivity with from_pay set to Ali; other
    // methods use the base result page.
    if (PayConstants.PayMethod.JDPAY_SUBSCRIPTION.equals(payType)) {
      Intent intent = new Intent(activity, OrderActivity.class);
      intent.putExtra("from_pay", "Ali");
      activity.startActivity(intent);
    } else {
      super.onReturn();
    }
  }

  @Override
  public void pay(PaymentMiddleware result) {
    if (PayConstants.PayMethod.ALIPAY_H5.equals(payType)) {
      Intent alipayIntent = new Intent(activity, PayWebViewActivity.class);
      alipayIntent.putExtra("payment", result.getAlipayH5Response());
      alipayIntent.putExtra("pay_source", payBean.getSource());
      activity.startActivity(alipayIntent);
    }
    // Both checks can match one reply: the first tests the configured payType, this one the
    // server's pay_channel.
    if (PayConstants.PayMethod.UNION_PAY_APP.equals(result.getPay_channel())) {
      if (!"SUCCESS".equals(result.getUnionpayResponse().getErrCode())) {
        ToastUtils.show(activity, result.getUnionpayResponse().getErrMsg());
        return;
      }
      orderNo = result.getOrder_no();
      String data = new Gson().toJson(result.getUnionpayResponse().getAppPayRequest());
      sendUnionPay(data);
    }
  }
}
