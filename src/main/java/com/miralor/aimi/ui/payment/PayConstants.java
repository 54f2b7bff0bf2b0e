/*
 * String codes for payment: PayChannel values pick a handler in PayHandlerFactory, while PayMethod
 * values are matched against a handler's payType or the server's pay_channel field.
 */
package com.miralor.aimi.ui.payment;

public interface PayConstants {

    interface PayChannel {
        String ALIPAY = "ALIPAY";
        String WECHAT = "WECHAT";
        String ABC_PAY = "ABCPAY";
        String CCB_PAY = "CCBPAY";
        String CCB_WALLET = "CCBWALLET";
    }

    interface PayMethod {
        String ALIPAY_H5 = "ALIPAYH5";
        String UNION_PAY_APP = "UNIONPAYAPP";
        String ABC_PAY_EBUS = "ABCPAYEBUS";
        String CCB_PAY = "CCBPAY";
        String CCB_WALLET = "CCBWALLET";
        String CCB_SHARE_PAY = "CCBSHAREPAY";
        String JDPAY_SUBSCRIPTION = "JDPAY_SUBSCRIPTION";
    }
}
