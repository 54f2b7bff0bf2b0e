package com.miralor.aimi;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.ToastUtils;

/**
 * The application. It records itself and the request header values and readies the file
 * downloader; the vendor SDKs are started by SplashActivity once the user has agreed to the
 * privacy terms.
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
        FileDownloader.setup(this);
        AppConstants.pendingCount = ToastUtils.getVersionCode(this);
        AppConstants.currentUserId = ToastUtils.getVersionName(this);
        AppConstants.currentUserPhone = System.getProperty("http.agent");
        // Opened once here, before the screens' threads first use it.
        DbProvider.getDatabase();
    }
}
