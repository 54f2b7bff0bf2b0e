/*
 * Error kinds reported to listeners, each with a numeric code whose thousands digit groups them: 1
 * start-up, 2 authorisation, 3 timeouts, 4 self check.
 */
package cn.welnetra.uslock;

/**
 * Error codes reported through LockListener.
 */
public enum TAErrorCode {
    SDK_INIT_FAILED_NETWORK(1001),
    SDK_INIT_FAILED_SERVER(1002),
    AUTH_FAILED_SERVER(2001),
    SCAN_LOCK_TIMEOUT(3001),
    OPEN_LOCK_TIMEOUT(3002),
    CHECK_SELF_FAILED(4001);

    private final int code;

    TAErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
