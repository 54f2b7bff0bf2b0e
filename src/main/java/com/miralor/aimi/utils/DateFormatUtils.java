/*
 * Parses and reformats date-time text. The two fuzzy formatters parse a string with a shared
 * static pattern and pass the Date to FuzzyDateFormatter; empty or unparsable input gives an empty
 * string. The other helpers convert between date strings and epoch numbers, name the weekday, and
 * cut "yyyy-MM-dd HH:mm:ss" strings to fixed prefixes through truncate. parseToTimestamp yields
 * seconds, while formatTimestamp expects milliseconds.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {

    /**
     * Both patterns use the default locale and are shared by all callers. The millisecond pattern
     * needs the trailing space and three digits, so text without them throws ParseException, and
     * the fuzzy method returns "".
     */
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private static SimpleDateFormat dateTimeMillisFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS", Locale.getDefault());

    /**
     * 传进来的dateTimeStr是"yyyy-MM-dd HH:mm:ss" 这种格式，
     * 返回的字符串是:几秒 刚刚，几分钟，几小时，几天，MM-dd, yyyy-MM-dd
     * 如果解析失败，返回空串
     */
    public static String formatFuzzyDateTime(Context context, String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        try {
            return FuzzyDateFormatter.formatFuzzyTime(context, dateTimeFormat.parse(dateTimeStr));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 传进来的dateTimeStr是"yyyy-MM-dd HH:mm:ss SSS" 这种格式，
     * 返回的字符串是:几秒 刚刚，几分钟，几小时，几天，MM-dd, yyyy-MM-dd
     * 如果解析失败，返回空串
     */
    public static String formatFuzzyDateTimeMillis(Context context, String dateTimeStr) {
        if (TextUtils.isEmpty(dateTimeStr)) {
            return "";
        }
        try {
            return FuzzyDateFormatter.formatFuzzyTime(context, dateTimeMillisFormat.parse(dateTimeStr));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * 解析日期为时间戳
     *
     * @param format 注意是精确到分还是秒，yyyy-MM-dd HH:mm 精确到分，yyyy-MM-dd HH:mm:ss精确到秒
     */
    public static String parseToTimestamp(String dateString, String format) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // getTime is in milliseconds, so integer division by 1000 drops the fraction: 1999 ms
            // gives "1". A null or unparsable dateString, or an invalid pattern, is caught and
            // gives "".
            return String.valueOf(formatter.parse(dateString).getTime() / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getCurrentWeekday() {
        return getWeekdayName(new Date());
    }

    public static String getWeekdayName(Date date) {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). Subtracting 1 gives an index from 0 to
        // 6 into weekDays, so a Monday (2) maps to index 1, "周一".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0) {
            w = 0;
        }

        return weekDays[w];
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss 这种格式的日期字符串的日期部分
     */
    public static String getDatePart(String dateTimeStr) {
        // 10 characters cover yyyy-MM-dd, 16 add HH:mm, and 19 add :ss. All three go through
        // truncate, so shorter input comes back as it is.
        return truncate(dateTimeStr, 10);
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss 这种格式的日期字符串的到分的部分
     */
    public static String getMinutePart(String dateTimeStr) {
        return truncate(dateTimeStr, 16);
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss 这种格式的日期字符串的日期和时间部分
     */
    public static String getDateTimePart(String dateTimeStr) {
        return truncate(dateTimeStr, 19);
    }

    /**
     * 截取指定位数
     */
    public static String truncate(String str, int length) {
        // Null, empty or too-short strings are returned unchanged, and null stays null. Callers
        // can therefore get text shorter than length; a string exactly length long comes back
        // whole.
        if (!TextUtils.isEmpty(str) && str.length() >= length) {
            return str.substring(0, length);
        } else {
            return str;
        }
    }

    /**
     * 格式化时间，
     *
     * @param timestamp 时间戳
     * @param format    格式
     */
    public static String formatTimestamp(String timestamp, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // The timestamp is read as milliseconds since the epoch, so a seconds value from
        // parseToTimestamp must be multiplied by 1000 first. Long.parseLong throws
        // NumberFormatException for null or non-numeric text, and nothing here catches it.
        return simpleDateFormat.format(new Date(Long.parseLong(timestamp)));
    }
}
