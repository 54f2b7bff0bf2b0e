/*
 * Handles the page's "ccbWalletPay" bridge call. It takes the query part of "ccbPayUrl", using the
 * same one-"?" rule as CcbAppPay, and passes it to the wallet builder chain in launchCcbWalletPay.
 * It then runs finishCallback so that PayManager notifies the page on return.
 */
package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;

import com.miralor.aimi.utils.ToastUtils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import e.t.a.d.a;
import e.t.a.e.b;

import org.json.JSONException;
import org.json.JSONObject;

public class CcbWalletPay extends PayHandler {
  @Override
  public void register(BridgeWebView jsBridge, Activity activity) {
    jsBridge.registerHandler("ccbWalletPay", (s, callback) -> onPayRequest(activity, s, callback));
  }

  private void onPayRequest(Activity activity, String data, CallBackFunction result) {
    try {
      JSONObject o = new JSONObject(data);
      String payUrl = o.getString("ccbPayUrl");
      String[] arr = payUrl.split("\\?");
      if (arr.length != 2) {
        ToastUtils.show(activity, "订单数据异常，无法支付");
        return;
      }
      launchCcbWalletPay(arr[1], activity);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void launchCcbWalletPay(String data, Activity activity) {
    // A callback that ignores its result. It is handed to the builder chain below.
    a payCallback = result -> {};
    new b.c_2().e(activity)
            .f(payCallback)
            .g(data)
            .d()
            .d();
    // Unlike CcbAppPay, the finish callback is run inside the launch method, right after the chain
    // has been started.
    finishCallback.run();
  }
}
