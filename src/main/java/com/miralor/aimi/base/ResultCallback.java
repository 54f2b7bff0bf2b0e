package com.miralor.aimi.base;

/**
 * Single-method callback that delivers one result of type T.
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
