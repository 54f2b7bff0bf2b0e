package com.miralor.aimi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A scroll bar under a sideways list: a track with a thumb as wide as the visible share of the
 * list, moved along by the scroll fraction.
 */
public class HorizontalRecyclerIndicator extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private double scrollPercent;
    private float pagePercent = 1f;

    public HorizontalRecyclerIndicator(Context context) {
        this(context, null);
    }

    public HorizontalRecyclerIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xE5, 0xE5, 0xE5));
        thumbPaint.setColor(Color.rgb(57, 160, 253));
    }

    /**
     * How far the list is scrolled, from 0 (start) to 1 (end).
     */
    public void setScrollPercent(double scrollPercent) {
        this.scrollPercent = scrollPercent;
        invalidate();
    }

    /**
     * The share of the list on screen, from 0 to 1; the thumb's share of the track.
     */
    public void setPagePercent(float pagePercent) {
        this.pagePercent = pagePercent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        canvas.drawRoundRect(0, 0, width, height, radius, radius, trackPaint);
        float thumbWidth = width * pagePercent;
        float left = (float) ((width - thumbWidth) * scrollPercent);
        canvas.drawRoundRect(left, 0, left + thumbWidth, height, radius, radius, thumbPaint);
    }
}
