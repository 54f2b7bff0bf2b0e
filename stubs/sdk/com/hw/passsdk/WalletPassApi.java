// Stand-in for the Huawei wallet pass SDK's API object (com.hw.passsdk.WalletPassApi, not on Maven
// Central). The app calls it by member names the public WalletPassApi does not have (it was
// renamed from vendor.wallet.pass.ProfileLoader); those names are kept. There is no Huawei wallet
// here, so every call answers "not available".
package com.hw.passsdk;

import android.content.Context;

import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class WalletPassApi {

  public WalletPassApi(Context context) {
  }

  public WalletPassApiResponse requestPass(String passType) {
    return notAvailable();
  }

  public WalletPassApiResponse createPass(String passId, String communityId, String cardSecret) {
    return notAvailable();
  }

  public WalletPassApiResponse requestToken(String communityId, String passId) {
    return notAvailable();
  }

  public WalletPassApiResponse deletePass(String cardSecureCode) {
    return notAvailable();
  }

  public void release() {
  }

  private WalletPassApiResponse notAvailable() {
    return new WalletPassApiResponse("-1", "华为钱包不可用");
  }
}
