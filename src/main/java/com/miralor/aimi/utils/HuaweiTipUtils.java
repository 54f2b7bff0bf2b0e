/*
 * Returns a sound-mode tip only when the device brand, lowercased, is "huawei" or "honor" and the
 * build's incremental version starts with "10.". Every other case, including a null brand, returns
 * null, so callers must check for null before showing it.
 */
package com.miralor.aimi.utils;

import android.os.Build;

public class HuaweiTipUtils {
    public static final String HUAWEI_SOUND_TIP = "由于华为手机最新系统对超声波信号频段进行了屏蔽,您可以设置降频模式进行开门";

    public static String getHuaweiSoundTip() {
        String brand = Build.BRAND;
        if (brand == null) {
            return null;
        }
        String lowerBrand = brand.toLowerCase();
        boolean isHuawei = "huawei".equals(lowerBrand) || "honor".equals(lowerBrand);
        if (isHuawei) {
            if (Build.VERSION.INCREMENTAL.startsWith("10.")) {
                return HUAWEI_SOUND_TIP;
            }
        }
        return null;
    }
}
