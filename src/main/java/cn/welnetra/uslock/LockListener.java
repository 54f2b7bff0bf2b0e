package cn.welnetra.uslock;

/**
 * Events of UsLockController, delivered on the thread its handler runs on.
 */
public interface LockListener {

    /**
     * Recording has started and the lock is being searched for.
     */
    void onScanStarted();

    /**
     * Recording has stopped.
     */
    void onScanStopped();

    /**
     * Result of startSilent(): 0 when the phone heard its own test signal, -1 when a run was
     * still active, otherwise TAErrorCode.CHECK_SELF_FAILED's code.
     */
    void onSelfCheckResult(int code);

    /**
     * The open signal has started playing.
     */
    void onPlayStarted();

    /**
     * The open signal has stopped playing.
     */
    void onPlayFinished();

    /**
     * No lock was heard in time.
     */
    void onScanFailed(TAErrorCode code);

    /**
     * The lock did not confirm opening in time.
     */
    void onOpenFailed(TAErrorCode code);

    /**
     * The lock confirmed opening.
     */
    void onLockOpened();

    /**
     * stopWhenIdle(): every recording and detection thread has ended.
     */
    void onStopped();

    /**
     * The SDK has its keys and is ready.
     */
    void onCompleted();

    /**
     * The SDK could not load its keys.
     */
    void onFailed(TAErrorCode code);

    /**
     * The cloud authenticated a key holder.
     */
    void onKeyReceived(KeyHolder holder);

    /**
     * A lock was heard and identified.
     */
    void onLockInfoReceived(LockInfo2 lock);

    /**
     * The cloud refused the key holder.
     */
    void onError(TAErrorCode code);

    /**
     * Asked by unlock() before the open signal is played. The app answers through callback:
     * Success opens, Failed stops, Undefined lets the lock cloud decide.
     */
    void onAuthorize(KeyHolder holder, LockInfo2 lock, AuthCallback callback);

    void onAuthSuccess();

    void onAuthFailed();

    interface AuthCallback {
        void onResult(TAAuthStatus status);
    }
}
