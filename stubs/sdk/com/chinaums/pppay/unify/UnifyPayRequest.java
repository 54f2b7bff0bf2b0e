// Stand-in for the ChinaUMS unified pay SDK (com.chinaums.pppay.unify, a vendor AAR, not on Maven
// Central): one payment request; payChannel "01" is WeChat pay, "02" Alipay.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {

  public String payChannel;
  public String payData;
}
