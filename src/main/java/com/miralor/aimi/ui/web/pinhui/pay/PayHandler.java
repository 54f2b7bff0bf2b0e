/*
 * Base type for the payment bridge handlers. Each subclass registers one named JavaScript handler,
 * and it runs finishCallback after it starts an external payment.
 */
package com.miralor.aimi.ui.web.pinhui.pay;

import android.app.Activity;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class PayHandler {

  /**
   * Stays null until setFinishCallback is called. PayManager sets it before it calls register.
   */
  protected Runnable finishCallback;

  public void setFinishCallback(Runnable callback) {
    finishCallback = callback;
  }

  abstract void register(BridgeWebView jsBridge, Activity activity);
}
