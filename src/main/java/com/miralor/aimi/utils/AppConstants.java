package com.miralor.aimi.utils;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * App-wide constants and the mutable values shared between screens and the HTTP layer.
 * HeaderInterceptor and the lock/scan logs read the device values under the names below.
 */
public class AppConstants {
    /** Gateway host; the face-lock service lies under GATEWAY_BASE_URL + "/api/device". */
    public static String GATEWAY_BASE_URL = "https://api.backend.example";
    /** Base of the face-lock service in use, chosen by the screen that starts a face flow. */
    public static String customApiUrl;
    /** SignModel type of the signed-in user ("NEW" after sign-up). */
    public static String houseVersion;
    public static final SimpleDateFormat DATE_TIME_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /** "platform" header. */
    public static String currentCommunityName = "android";
    /** "appversion" header: the version code, set by LockApplication. */
    public static int pendingCount;
    /** "app_versionName" header: the version name, set by LockApplication. */
    public static String currentUserId;
    /** "User-Agent" header: the platform's HTTP user agent, set by LockApplication. */
    public static String currentUserPhone;
    /** Lock and scan logs: osversion. */
    public static String currentRoomId = Build.VERSION.RELEASE;
    /** Lock and scan logs: phonetype. */
    public static String currentCommunityId = Build.MODEL;
}
