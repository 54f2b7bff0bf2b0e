package com.miralor.aimi;

import android.app.Application;

import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.ToastUtils;

/**
 * The application. It only records itself and the request header values; the vendor SDKs are
 * started by SplashActivity once the user has agreed to the privacy terms.
 */
public class LockApplication extends Application {
    private static LockApplication instance;

    public static LockApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConstants.pendingCount = ToastUtils.getVersionCode(this);
        AppConstants.currentUserId = ToastUtils.getVersionName(this);
        AppConstants.currentUserPhone = System.getProperty("http.agent");
    }
}
