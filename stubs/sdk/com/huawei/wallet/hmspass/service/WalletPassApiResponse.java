// Stand-in for the Huawei wallet pass SDK (com.huawei.hms:wallet, not on Maven Central): the answer
// to one pass call; return code "0" is success.
package com.huawei.wallet.hmspass.service;

public class WalletPassApiResponse {

  private final String returnCode;
  private final String returnRes;

  public WalletPassApiResponse(String returnCode, String returnRes) {
    this.returnCode = returnCode;
    this.returnRes = returnRes;
  }

  public String getReturnCode() {
    return returnCode;
  }

  public String getReturnRes() {
    return returnRes;
  }
}
