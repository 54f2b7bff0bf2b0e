/*
 * Handles the page's "bankabcPay" bridge call. It reads the order number from the JSON payload and
 * then either hands it to the installed bank app through BankABCCaller or opens the bank's
 * download page in a browser. The inherited finishCallback runs only on the bank-app path, so only
 * that path makes PayManager notify the page later.
 */
package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.abc.pay.BankABCCaller;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class BankAbcPay extends PayHandler {
  @Override
  public void register(BridgeWebView jsBridge, final Activity activity) {
    jsBridge.registerHandler("bankabcPay", (s, callback) -> onPayRequest(activity, s, callback));
  }

  /**
   * If the payload is not JSON or has no "orderNo", getString throws JSONException. That exception
   * is only logged, and nothing is launched.
   */
  private void onPayRequest(Activity activity, String data, CallBackFunction result) {
    try {
      JSONObject o = new JSONObject(data);
      String token = o.getString("orderNo");
      launchAbcApp(token, activity);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  void launchAbcApp(String token, Activity activity) {
    // Pay in the bank app when it is installed, otherwise open its download page
    if (BankABCCaller.isBankABCAvaiable(activity)) {
      // The arguments name this app's package and PinHuiActivity, together with "pay" and the
      // order number. PayManager.handlePayReturn separately reacts to a non-empty
      // "from_bankabc_param" extra on an incoming intent.
      BankABCCaller.startBankABC(activity, "com.miralor.aimi", "com.miralor.aimi.ui.web.pinhui.PinHuiActivity", "pay", token);
      // Runs only after the bank app was started. The download-page branch below never sets the
      // pending-return flag.
      finishCallback.run();
    } else {
      Intent intent = new Intent();
      intent.setData(Uri.parse("http://mobile.abchina.com/download/clientDownload/zh_CN/MB_Index.aspx"));
      intent.setAction("android.intent.action.VIEW");
      activity.startActivity(intent);
    }
  }
}
