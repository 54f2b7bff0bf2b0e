/*
 * Connects the payment handlers to one BridgeWebView and tracks whether a payment flow has left
 * the app. Handlers flag a pending return through the finish callback. handlePayReturn then calls
 * the page's payReturn() when the app receives an intent back.
 */
package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.just.agentweb.AgentWeb;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.util.ArrayList;
import java.util.List;

public class PayManager {
  private BridgeWebView jsBridge;
  private Activity activity;
  /**
   * Set by any handler's finish callback and cleared by each handlePayReturn call.
   */
  private boolean payReturnPending = false;
  private List<PayHandler> handlers = new ArrayList<>();

  public PayManager(BridgeWebView jsBridge, Activity activity) {
    this.jsBridge = jsBridge;
    this.activity = activity;
  }

  private void markPayReturn() {
    payReturnPending = true;
  }

  // Tells the page that a payment flow has returned to the app
  public void handlePayReturn(Intent intent, AgentWeb agent) {
    // The page is told if either the bank's return extra is non-empty or a handler flagged a
    // launch.
    String abcReturn = intent.getStringExtra("from_bankabc_param");
    if ((!TextUtils.isEmpty(abcReturn)) || payReturnPending) {
      agent.getWebCreator().getWebView().loadUrl("javascript:payReturn()");
    }
    // Blanking the extra and resetting the flag means that a second call with the same intent does
    // not fire payReturn() again.
    intent.putExtra("from_bankabc_param", "");
    payReturnPending = false;
  }

  /**
   * Each call appends and registers three new handlers. Calling it twice registers them again.
   */
  public void registerHandlers() {
    handlers.add(new BankAbcPay());
    handlers.add(new CcbAppPay());
    handlers.add(new CcbWalletPay());

    for (PayHandler handler: handlers) {
      // The callback is set before register, so it is present before any page call can reach a
      // handler.
      handler.setFinishCallback(() -> markPayReturn());
      handler.register(jsBridge, activity);
    }
  }
}
