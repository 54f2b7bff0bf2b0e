// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not on Maven Central): told how an
// intercepted H5 payment ended.
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {

  void onPayResult(H5PayResultModel result);
}
