package cn.welnetra.uslock;

/**
 * Answer to LockListener.onAuthorize.
 */
public enum TAAuthStatus {
    Undefined,
    Success,
    Failed
}
