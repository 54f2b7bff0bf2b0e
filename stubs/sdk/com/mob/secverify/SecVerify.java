// Stand-in for the MobTech SecVerify SDK (not on Maven Central): there is no carrier here, so
// preVerify and verify answer failure, unless a test has set a carrier answer with
// setVerifyResult. Answers come on the main thread, after the call returns.
package com.mob.secverify;

import android.os.Handler;
import android.os.Looper;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;

public class SecVerify {

  private static VerifyResult verifyResult;

  /** Makes preVerify and verify succeed with result; null brings back the failure. */
  public static void setVerifyResult(VerifyResult result) {
    verifyResult = result;
  }

  public static void setUiSettings(UiSettings settings) {
  }

  public static void preVerify(OperationCallback callback) {
    final VerifyResult result = verifyResult;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (result != null) {
        callback.onComplete(null);
      } else {
        callback.onFailure(new VerifyException("无运营商网络，无法一键登录"));
      }
    });
  }

  public static void verify(VerifyCallback callback) {
    final VerifyResult result = verifyResult;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (result != null) {
        callback.onComplete(result);
      } else {
        callback.onFailure(new VerifyException("无运营商网络，无法一键登录"));
      }
    });
  }
}
