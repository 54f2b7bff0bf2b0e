// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay.unify, a vendor AAR, not on Maven
// Central): told how a payment request ended; code 0 is success.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {

  void onResult(int resultCode, String resultInfo);
}
