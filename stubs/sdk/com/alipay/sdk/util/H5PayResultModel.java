// Stand-in for the Alipay SDK (com.alipay.sdk:alipaysdk-android, not on Maven Central): the end of
// an H5 payment; the return URL is the merchant page Alipay sends the user back to.
package com.alipay.sdk.util;

public class H5PayResultModel {

  private final String returnUrl;

  public H5PayResultModel(String returnUrl) {
    this.returnUrl = returnUrl;
  }

  public String getReturnUrl() {
    return returnUrl;
  }
}
