// Stand-in for the ABC (Agricultural Bank of China) app pay SDK (a vendor jar, not on Maven
// Central; the package of BankABCCaller in it is not confirmed): there is no ABC app here, so it
// is never available, unless a test's own call to setBankABCAvailable says it is. startBankABC
// only records the request the ABC app would get.
package com.abc.pay;

import android.app.Activity;

public class BankABCCaller {

  private static boolean bankABCAvailable;

  /** The token of the last payment handed to the ABC app, or null. */
  public static String lastToken;

  public static void setBankABCAvailable(boolean available) {
    bankABCAvailable = available;
  }

  public static boolean isBankABCAvaiable(Activity activity) {
    return bankABCAvailable;
  }

  public static void startBankABC(Activity activity, String appPackage, String callbackActivity,
      String method, String token) {
    lastToken = token;
  }
}
