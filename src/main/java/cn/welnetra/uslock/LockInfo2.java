package cn.welnetra.uslock;

/**
 * A lock heard by the detection: id is the value its signal carried.
 */
public class LockInfo2 {
    public long id;
    /**
     * The lock's id at the lock cloud, sent with the authorize call.
     */
    public String lockId;
}
