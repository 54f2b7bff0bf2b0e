/*
 * Pays through the ABC bank app. When the server picks the ABC e-business method, it records the
 * order and opens the bank app with the order token, or the bank's download page if the app is
 * absent.
 */
package com.miralor.aimi.ui.payment.channel;

import android.content.Intent;
import android.net.Uri;

import com.miralor.aimi.data.model.PaymentMiddleware;
import com.miralor.aimi.ui.payment.PayConstants;

import com.abc.pay.BankABCCaller;

public class AbcPayHandler extends PayHandler {
  private void launchAbcApp(String token) {
    if (BankABCCaller.isBankABCAvaiable(activity)) {
      BankABCCaller.startBankABC(activity,
        "com.miralor.aimi",
        "com.miralor.aimi.ui.payment.PaymentActivity",
        "pay",
        token);
    } else {
      Intent intent = new Intent();
      intent.setData(Uri.parse("http://mobile.abchina.com/download/clientDownload/zh_CN/MB_Index.aspx"));
      intent.setAction(Intent.ACTION_VIEW);
      activity.startActivity(intent);
    }
  }

  @Override
  public void pay(PaymentMiddleware result) {
    if (PayConstants.PayMethod.ABC_PAY_EBUS.equals(result.getPay_channel())) {
      // Setting selected makes onReturn open the result page for orderNo when the user comes back.
      selected = true;
      orderNo = result.getOrder_no();
      launchAbcApp(result.getAbcpayToken());
    }
  }

  @Override
  public boolean isCustomFlow() {
    return false;
  }
}
