/*
 * Formats a Date with the given SimpleDateFormat pattern in the device's default locale, creating
 * a new formatter on each call.
 */
package com.miralor.aimi.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
        return simpleDateFormat.format(date);
    }
}
