/*
 * Turns a Date into a label relative to now. It counts whole seconds between the date and the
 * current clock, then picks the first band that matches: just-now, seconds, minutes, hours or days
 * plurals from the Context's resources, then MM-dd, then yyyy-MM-dd.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.content.res.Resources;

import com.miralor.aimi.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FuzzyDateFormatter {

    private static final int SECOND = 1;
    private static final int MINUTE = 60 * SECOND;
    private static final int HOUR = 60 * MINUTE;
    private static final int DAY = 24 * HOUR;
    private static final int WEEK = 7 * DAY;
    private static final int FOUR_WEEKS = 4 * WEEK;
    /**
     * 12 × FOUR_WEEKS is 48 weeks, or 29,030,400 seconds. Dates at least this old are shown with
     * their year.
     */
    private static final int TWELVE_WEEKS = 12 * FOUR_WEEKS;

    /**
     * Formats the given date as a fuzzy human readable string relative to now.
     *
     * "just now" < 5 seconds "%d seconds ago" < 1 minute "%d minutes ago" < 1
     * hour "%d hours ago" < 1 day "%d days ago" < 4 weeks "MM-dd" < 48 weeks
     * "yyyy-MM-dd" >= 48 weeks
     */
    public static String formatFuzzyTime(Context context, Date date) {
        if (date == null) return "";

        int seconds = (int) (date.getTime() / 1000);
        // Both times are cut to whole seconds before subtracting. A date in the future gives a
        // negative ago, which falls into the just-now branch.
        int ago = (int) (Calendar.getInstance().getTimeInMillis() / 1000) - seconds;

        SimpleDateFormat dfMonthDay = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat dfYearMonthDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        Resources res = context.getResources();

        if (ago < MINUTE) {
            // Gaps of 0–4 seconds show just_now. Gaps of 5–59 use the seconds plural, with ago
            // passed both as the plural quantity and as the format argument.
            if (ago < 5) {
                return context.getString(R.string.just_now);
            } else {
                return res.getQuantityString(R.plurals.fuzzydatetime__seconds_ago, ago, ago);
            }
        } else if (ago < HOUR) {
            // Integer division rounds down in every band. For example, ago = 150 gives 2 minutes,
            // ago = 7199 gives 1 hour, and ago = 90000 gives 1 day.
            int minutes = ago / MINUTE;
            return res.getQuantityString(R.plurals.fuzzydatetime__minutes_ago, minutes, minutes);
        } else if (ago < DAY) {
            int hours = ago / HOUR;
            return res.getQuantityString(R.plurals.fuzzydatetime__hours_ago, hours, hours);
        } else if (ago < FOUR_WEEKS) {
            int days = ago / DAY;
            return res.getQuantityString(R.plurals.fuzzydatetime__days_ago, days, days);
        } else if (ago < TWELVE_WEEKS) {
            // Dates from 4 to 48 weeks old drop the year. Both formatters use the default locale
            // and time zone.
            return dfMonthDay.format(date);
        } else {
            return dfYearMonthDay.format(date);
        }
    }

}
