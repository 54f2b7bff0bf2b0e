// Stand-in for the CCB (China Construction Bank) ccbnetpay SDK (a vendor jar, not on Maven
// Central): there is no CCB app or payment page here, so pay() pays nothing and tells the
// listener it failed, on the main thread after the call returns.
package com.ccb.ccbnetpay.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ccb.ccbnetpay.message.CcbPayResultListener;

public class CcbPayPlatform {

  private final CcbPayResultListener listener;

  private CcbPayPlatform(CcbPayResultListener listener) {
    this.listener = listener;
  }

  public void pay() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onFailed("CCB pay is not available"));
  }

  public static class Builder {

    private CcbPayResultListener listener;

    public Builder setActivity(Activity activity) {
      return this;
    }

    public Builder setListener(CcbPayResultListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setParams(String params) {
      return this;
    }

    public Builder setPayStyle(Platform.PayStyle payStyle) {
      return this;
    }

    public CcbPayPlatform build() {
      return new CcbPayPlatform(listener);
    }
  }
}
