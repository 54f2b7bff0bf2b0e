// Stand-in for the CCB (China Construction Bank) ccbnetpay SDK (a vendor jar, not on Maven
// Central): the ways a payment can be made.
package com.ccb.ccbnetpay.platform;

public class Platform {

  public enum PayStyle {
    APP_OR_H5_PAY
  }
}
