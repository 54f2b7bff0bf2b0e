/*
 * Wraps one Lock in lockinfo, which has a getter but no setter.
 */
package com.miralor.aimi.data.model;

public class LockInfo {
    private Lock lockinfo;

    public Lock getLockinfo() {
        return lockinfo;
    }
}
