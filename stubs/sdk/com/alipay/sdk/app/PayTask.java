// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not on Maven Central): there is no
// Alipay here, so no URL is taken over as a payment and nothing is paid. Only a test's own call to
// setH5PayReturnUrl makes payInterceptorWithUrl take over URLs and end each payment with that
// return URL (an empty one is a cancel), on the main thread after the call returns.
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

  private static String h5PayReturnUrl;

  /** Sets the return URL payments end with; null brings back "nothing is taken over". */
  public static void setH5PayReturnUrl(String returnUrl) {
    h5PayReturnUrl = returnUrl;
  }

  public PayTask(Activity activity) {
  }

  /** Returns whether the URL was taken over as a payment; if so, callback gets its end. */
  public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
    final String returnUrl = h5PayReturnUrl;
    if (returnUrl == null) {
      return false;
    }
    new Handler(Looper.getMainLooper()).post(() -> callback.onPayResult(new H5PayResultModel(returnUrl)));
    return true;
  }
}
