/*
 * Returns the device's ANDROID_ID setting, or a random 32-character hex id when that setting is
 * null, empty or equal to one fixed value.
 */
package com.miralor.aimi.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceIdUtil {

  public static String getDeviceId(Context context) {
    String androidId = getAndroidId(context);

    // fall back to a random id
    if (androidId == null || androidId.isEmpty() || "9774d56d682e549c".equals(androidId)) {
      // The UUID's dashes are stripped, leaving 32 hex characters; a new id is made on each call
      // and nothing here stores it.
      return UUID.randomUUID().toString().replace("-", "");
    } else {
      return androidId;
    }
  }

  @SuppressLint("HardwareIds")
  public static String getAndroidId(Context context) {
    return Settings.Secure.getString(context.getContentResolver(),
        Settings.Secure.ANDROID_ID);

  }

}
