package com.miralor.aimi;

/**
 * Events of one unlock run, sent by LockManager on the main thread to every registered listener.
 */
public interface LockListener {

    /**
     * The lock SDK of the current lock type is ready.
     */
    void onReady();

    /**
     * The lock SDK of the current lock type could not be started.
     */
    void onUnlockFailed();

    /**
     * Searching for the lock has started.
     */
    void onSearchStarted();

    /**
     * A lock was found. The listener checks the access for lockId and answers with
     * LockManager.onUnlockResult.
     */
    void onDeviceReady(String lockId);

    /**
     * The lock opened.
     */
    void onLockOpened();

    /**
     * The lock was found but did not open.
     */
    void onError(String error);

    /**
     * No lock was found in time. lockId is null when no lock was seen at all.
     */
    void onTimeout(String lockId);

    /**
     * Searching could not be run.
     */
    void onFailed();

    /**
     * The unlock run has ended and the lock hardware is idle again.
     */
    void onCompleted();
}
