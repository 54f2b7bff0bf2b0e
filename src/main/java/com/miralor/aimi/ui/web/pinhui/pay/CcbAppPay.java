package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;

import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.ccbnetpay.platform.b;
import com.miralor.aimi.utils.ToastUtils;

import e.g.a.e.a;
import e.l.a.a.c_2;
import e.l.a.a.e_2;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the "bankCcbPay" bridge call. Only the query part of "ccbPayUrl" is passed on.
 */
public class CcbAppPay extends PayHandler {
  @Override
  public void register(c_2 jsBridge, final Activity activity) {
    jsBridge.m("bankCcbPay", (s, callback) -> onPayRequest(activity, s, callback));
  }

  private void onPayRequest(Activity activity, String data, e_2 result) {
    try {
      JSONObject o = new JSONObject(data);
      String token = o.getString("ccbPayUrl");
      String[] arr = token.split("\\?");
      if (arr.length != 2) {
        ToastUtils.show(activity, "订单数据异常，无法支付");
        return;
      }
      launchCcbPay(arr[1], activity);
      // This is marked as soon as the launch call returns, not from the result listener below.
      finishCallback.run();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void launchCcbPay(String data, Activity activity) {
    a callbackTest = new a() {
      @Override
      public void a(Map<String, String> result) {

      }

      @Override
      public void b(String errorMsg) {

      }
    };

    new b.c_2().f(activity)
            .g(callbackTest)
            .h(data)
            .i(Platform.PayStyle.APP_OR_H5_PAY)
            .e()
            .p();
  }
}
