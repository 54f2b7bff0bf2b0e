package com.miralor.aimi.data.model;

/**
 * The envelope of every backend answer: a status code, a message and the payload. 200 is
 * success; the other codes below tell the caller what the user has to do first.
 */
public class BaseModel<T> {

    public static final int CODE_SUCCESS = 200;
    /** The token or credential is no longer valid: the user must sign in again. */
    public static final int CODE_CERT_FAIL = 401;
    /** The account is bound to another device and must be unbound before signing in here. */
    public static final int CODE_NEED_UNBIND = 402;
    /** The user holds no resident certificate for this lock. */
    public static final int CODE_NEED_CERT = 403;
    /** The user has not passed real-name verification. */
    public static final int CODE_NEED_REAL_NAME = 406;
    /** The lock access has not been activated yet. */
    public static final int CODE_NEED_ACTIVE = 407;
    /** The lock access has expired and must be renewed. */
    public static final int CODE_NEED_RENEW = 408;

    /**
     * 0 until set, so an empty BaseModel (the error fallback of many callers) is neither a
     * success nor any of the flags above.
     */
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The server's message, shown to the user when a request fails.
     */
    public String getErrorMsg() {
        return message;
    }

    public boolean isSuccessful() {
        return code == CODE_SUCCESS;
    }

    public boolean isCertFail() {
        return code == CODE_CERT_FAIL;
    }

    public boolean needUnbind() {
        return code == CODE_NEED_UNBIND;
    }

    public boolean needCert() {
        return code == CODE_NEED_CERT;
    }

    public boolean needRealName() {
        return code == CODE_NEED_REAL_NAME;
    }

    public boolean needActive() {
        return code == CODE_NEED_ACTIVE;
    }

    public boolean needRenew() {
        return code == CODE_NEED_RENEW;
    }
}
