/*
 * Handles the page's "bankCcbPay" bridge call. It takes the query part of the "ccbPayUrl" field
 * and passes it as parameters to CcbPayPlatform, which is built for APP_OR_H5_PAY style. Once the
 * payment has been started, it runs the inherited finishCallback so that PayManager tells the page
 * on the next return.
 */
package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;

import com.ccb.ccbnetpay.platform.Platform;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.miralor.aimi.utils.ToastUtils;

import com.ccb.ccbnetpay.message.CcbPayResultListener;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CcbAppPay extends PayHandler {
  @Override
  public void register(BridgeWebView jsBridge, final Activity activity) {
    jsBridge.registerHandler("bankCcbPay", (s, callback) -> onPayRequest(activity, s, callback));
  }

  private void onPayRequest(Activity activity, String data, CallBackFunction result) {
    try {
      JSONObject o = new JSONObject(data);
      String token = o.getString("ccbPayUrl");
      String[] arr = token.split("\\?");
      if (arr.length != 2) {
        ToastUtils.show(activity, "订单数据异常，无法支付");
        return;
      }
      launchCcbPay(arr[1], activity);
      // Runs only after pay() returns without throwing. A JSONException above skips it.
      finishCallback.run();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void launchCcbPay(String data, Activity activity) {
    // Both listener methods are empty, so the outcome is not passed on here. The page learns of a
    // return only through PayManager's payReturn() call.
    CcbPayResultListener callbackTest = new CcbPayResultListener() {
      @Override
      public void onSuccess(Map<String, String> result) {

      }

      @Override
      public void onFailed(String errorMsg) {

      }
    };

    new CcbPayPlatform.Builder().setActivity(activity)
            .setListener(callbackTest)
            .setParams(data)
            .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
            .build()
            .pay();
  }
}
