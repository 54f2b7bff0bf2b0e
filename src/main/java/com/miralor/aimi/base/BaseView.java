package com.miralor.aimi.base;

/**
 * View side of the older contracts: receives its presenter like ResultCallback.
 */
public interface BaseView<T> extends ResultCallback<T> {
}
