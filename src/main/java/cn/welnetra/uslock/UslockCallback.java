/*
 * Receives initialisation, authentication and lock-lookup outcomes from UslockManager.
 */
package cn.welnetra.uslock;

interface UslockCallback {
    void onInitFailed(TAErrorCode errorCode);
    void onReady();
    void onAuthFailed(TAErrorCode errorCode);
    void onAuthenticated(KeyHolder holder);
    void onLockFetched(LockInfo2 lock);
}
