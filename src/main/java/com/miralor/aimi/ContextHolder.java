package com.miralor.aimi;

import android.content.Context;

/**
 * Application context for classes that have no Context of their own.
 */
public class ContextHolder {
    public static Context getContext() {
        return LockApplication.getInstance();
    }
}
