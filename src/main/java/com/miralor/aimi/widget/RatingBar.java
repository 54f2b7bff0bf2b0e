package com.miralor.aimi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Five stars. A touch on the n-th star sets the rating to n and tells the listener; setStar only
 * shows a rating. With setClickable(false) touches are ignored.
 */
public class RatingBar extends View {
    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starSpacing;
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        starSize = dpToPx(24);
        starSpacing = dpToPx(8);
        setClickable(true);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setStar(float star) {
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing, widthMeasureSpec),
                resolveSize(starSize, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !isClickable()) {
            return false;
        }
        int rating = (int) (event.getX() / (starSize + starSpacing)) + 1;
        rating = Math.max(1, Math.min(STAR_COUNT, rating));
        if (rating != star) {
            setStar(rating);
            if (onRatingChangeListener != null) {
                onRatingChangeListener.onRatingChanged(rating);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float outer = starSize / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float centerX = i * (starSize + starSpacing) + outer;
            float centerY = getHeight() / 2f;
            starPath.reset();
            // Ten corners, outer and inner by turns, starting at the top point.
            for (int k = 0; k < 10; k++) {
                double angle = Math.toRadians(-90 + k * 36);
                float radius = k % 2 == 0 ? outer : inner;
                float x = centerX + (float) (radius * Math.cos(angle));
                float y = centerY + (float) (radius * Math.sin(angle));
                if (k == 0) {
                    starPath.moveTo(x, y);
                } else {
                    starPath.lineTo(x, y);
                }
            }
            starPath.close();
            paint.setColor(i < Math.round(star) ? Color.rgb(0xFF, 0xAD, 0x29) : Color.rgb(0xDD, 0xDD, 0xDD));
            canvas.drawPath(starPath, paint);
        }
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
