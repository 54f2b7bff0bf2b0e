// Stand-in for the CCB (China Construction Bank) ccbnetpay SDK (a vendor jar, not on Maven
// Central): told how a CCB payment ended.
package com.ccb.ccbnetpay.message;

import java.util.Map;

public interface CcbPayResultListener {

  void onSuccess(Map<String, String> result);

  void onFailed(String message);
}
