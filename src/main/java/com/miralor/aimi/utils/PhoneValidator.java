package com.miralor.aimi.utils;

import android.text.TextUtils;

/**
 * Mainland China mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
 */
public class PhoneValidator {

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }
}
