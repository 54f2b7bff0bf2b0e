/*
 * Makes text look heavier by stroking each glyph's outline on top of its fill. The static
 * factories wrap a String in a SpannableString covered by one OutlineSpan. At draw time
 * updateDrawState switches the paint to FILL_AND_STROKE and sets a stroke width converted from dp
 * to pixels with the context's display metrics.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.TypedValue;

public class OutlineSpan extends CharacterStyle {


    public static SpannableString create(Context context, String text) {
        return createWithWidth(context, text, 0.5f);
    }
    public static SpannableString createWithWidth(Context context, String text, float strokeWidth) {
        // A null context or text gives an empty SpannableString, never null.
        if (context == null || text == null) {
            return new SpannableString("");
        }
        SpannableString spannableString = new SpannableString(text);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text later inserted at the start takes on the outline,
        // while text appended at the end does not.
        spannableString.setSpan(new OutlineSpan(context, strokeWidth), 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private Context context;
    private float strokeWidthDp;

    public OutlineSpan(Context context, float strokeWidthDp){
        this.context = context;
        this.strokeWidthDp = strokeWidthDp;
    }
    public float dpToPx(Context context, float strokeWidthDp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, strokeWidthDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setStyle(Paint.Style.FILL_AND_STROKE); // 描边加填充
        // Converted on every draw, so the width follows the display density; 0.5 dp at density 3
        // becomes 1.5 px.
        float strokeWidth = dpToPx(context, strokeWidthDp);
        ds.setStrokeWidth(strokeWidth);
    }
}
