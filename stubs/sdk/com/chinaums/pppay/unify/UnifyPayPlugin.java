// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay.unify, a vendor AAR, not on Maven
// Central): there is no WeChat or Alipay here, so every payment request ends cancelled, told to
// the listener on the main thread after the call returns. Only a test's own call to
// setPayResultCode changes the code the next requests end with (CODE_SUCCESS for a success).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {

  public static final int CODE_SUCCESS = 0;
  public static final int CODE_CANCEL = 1;

  private static UnifyPayPlugin instance;
  private static int payResultCode = CODE_CANCEL;

  private UnifyPayListener listener;

  public static UnifyPayPlugin getInstance(Context context) {
    if (instance == null) {
      instance = new UnifyPayPlugin();
    }
    return instance;
  }

  public static void setPayResultCode(int resultCode) {
    payResultCode = resultCode;
  }

  public static String getUnifyErrMessage(int resultCode) {
    switch (resultCode) {
      case CODE_SUCCESS:
        return "支付成功";
      case CODE_CANCEL:
        return "支付已取消";
      default:
        return "支付失败";
    }
  }

  public void setListener(UnifyPayListener listener) {
    this.listener = listener;
  }

  public void initialize(String appId) {
  }

  public void sendPayRequest(UnifyPayRequest request) {
    final int resultCode = payResultCode;
    final UnifyPayListener target = listener;
    if (target != null) {
      new Handler(Looper.getMainLooper()).post(() -> target.onResult(resultCode, getUnifyErrMessage(resultCode)));
    }
  }
}
