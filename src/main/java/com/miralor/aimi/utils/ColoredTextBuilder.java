/*
 * Joins several string resources into one SpannableStringBuilder and colours each piece with the
 * colour resource at the same index. All texts are appended first and kept in a list, then a
 * second pass walks running offsets to put one ForegroundColorSpan over each piece.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class ColoredTextBuilder {

    public static SpannableStringBuilder buildColoredText(Context context, Integer[] textRes, Integer[] colorRes) {
        if (context == null || textRes == null || textRes.length == 0) return null;
        // Returns null when the two arrays differ in length, just as it does for a null context or
        // an empty textRes.
        if (textRes.length != colorRes.length) return null;

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        List<String> textList = new ArrayList<>();

        for (int i = 0; i < textRes.length; i++) {
            String text = context.getResources().getString(textRes[i]);
            textList.add(text);
            ssb.append(text);
        }

        int start = 0;
        for (int j = 0; j < textRes.length; j++) {
            // Each span starts where the previous one ended; with pieces "ab" and "cde" the spans
            // cover 0 to 2 and 2 to 5.
            int end = start + textList.get(j).length();
            ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes[j])), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = end;
        }

        return ssb;
    }
}
