package com.miralor.aimi.data.model;

/**
 * An order created for payment and what the chosen pay channel needs to complete it.
 */
public class PaymentMiddleware {

    private String order_no;
    private String pay_channel;
    private String abcpayToken;
    private String alipayH5Response;
    private String ccbpayUrl;
    private UnionpayResponseBean unionpayResponse;

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_channel() {
        return pay_channel;
    }

    public String getAbcpayToken() {
        return abcpayToken;
    }

    public String getAlipayH5Response() {
        return alipayH5Response;
    }

    public String getCcbpayUrl() {
        return ccbpayUrl;
    }

    public UnionpayResponseBean getUnionpayResponse() {
        return unionpayResponse;
    }

    /**
     * The UnionPay answer; appPayRequest is handed on to the UnionPay app as JSON.
     */
    public static class UnionpayResponseBean {

        private String errCode;
        private String errMsg;
        private Object appPayRequest;

        public String getErrCode() {
            return errCode;
        }

        public String getErrMsg() {
            return errMsg;
        }

        public Object getAppPayRequest() {
            return appPayRequest;
        }
    }
}
