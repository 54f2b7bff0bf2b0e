/*
 * Draws a solid blue disc with rings that grow outward and fade. A repeating ValueAnimator serves
 * only as a tick: each update expands and fades every ring, adds a new one while running once the
 * newest has travelled gap past the disc, drops the oldest when transparent, and redraws.
 * stopAnimation only stops new rings, so the rest fade out and the animator cancels itself when
 * none remain. innerRadius and the gradient are set on the first measure, so rings made before it
 * start at the center.
 */
package com.miralor.aimi.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SmallLockView extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Gradient stops: transparent at the top and bottom, translucent orange at the center line.
     */
    int[] colors = new int[]{Color.argb(0x00, 0xFF, 0xFF, 0xFF), Color.argb(0x33, 0xFF, 0xAD, 0x29), Color.argb(0x00, 0xFF, 0xFF, 0xFF)};
    final float[] colorPositions = {0.0f, 0.5f, 1.0f};

    private Paint fillPaint = new Paint();
    private Paint ringPaint;
    private LinearGradient shader;
    private final Paint strokePaint;

    private ValueAnimator animator;
    private boolean running;
    private boolean sized;

    private int viewSize;
    private List<Ripple> ripples = new ArrayList<>();
    private int maxAlpha = 255;
    private int innerRadius;
    /**
     * Alpha 255 falling by 2.2 per tick reaches zero or below after 116 ticks, when the ring is
     * removed.
     */
    private float fadeSpeed = 2.2f;
    private int gap = dpToPx(29);
    /**
     * dpToPx truncates to whole pixels, so this is 2 px at density 3 and 0 at density 1.
     */
    private float expandSpeed = dpToPx(0.67f); // 0.67dp per tick

    public SmallLockView(Context context) {
        this(context, null);
    }

    public SmallLockView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallLockView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        /* inner circle */
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.rgb(57, 160, 253));
        fillPaint.setStyle(Paint.Style.FILL);

        /* ripple */
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStyle(Paint.Style.FILL);

        // The 0..1 value is never read; the infinite repeat keeps update callbacks coming until
        // cancelled.
        animator = ValueAnimator.ofFloat(0, 1);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(1000);
        animator.addUpdateListener(this);

    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void startAnimation() {
        running = true;
        animator.start();
    }

    public void stopAnimation() {
        running = false;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The first tick with no rings only seeds one at the disc's edge.
        if (ripples.size() == 0) {
            ripples.add(new Ripple(innerRadius, maxAlpha));
            return;
        }

        for (int i = 0; i < ripples.size(); i++) {
            ripples.get(i).expand();
            ripples.get(i).fade();
        }

        if (running) {
            // At density 3, gap is 87 px, so at 2 px per tick a new ring starts about every 44
            // ticks.
            if (ripples.get(ripples.size() - 1).radius >= innerRadius + gap) {
                ripples.add(new Ripple(innerRadius, maxAlpha));
            }
        }

        // Rings are created in order and fade at the same rate, so the oldest is first and at most
        // one reaches zero per tick.
        if (ripples.get(0).alpha <= 0) {
            ripples.remove(0);
        }

        if (ripples.size() > 0) {
            postInvalidate();
        } else {
            // Cancelling also notifies listeners added through setAnimatorListener.
            animation.cancel();
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawing is centered, matching the gradient's span from -viewSize/2 to viewSize/2.
        canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

        for (Ripple ripple : ripples) {
            canvas.save();
            ringPaint.setAlpha((int) (ripple.alpha));
            canvas.drawCircle(0, 0, ripple.radius, ringPaint);
        }

        // The disc is drawn last so it covers the inner part of each ring.
        canvas.drawCircle(0, 0, innerRadius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewSize = getMeasuredWidth();
        heightMeasureSpec = getMeasuredHeight();

        // The width shrinks to the smaller of width and height; the height is kept.
        viewSize = Math.min(viewSize, heightMeasureSpec);

        // The gradient and innerRadius are computed only on the first measure; later size changes
        // keep them.
        if (!sized) {
            shader = new LinearGradient(0, -viewSize / 2, 0, viewSize / 2, colors, colorPositions, Shader.TileMode.REPEAT);
            ringPaint.setShader(shader);
            innerRadius = dpToPx(28);
            sized = true;
        }
        setMeasuredDimension(viewSize, heightMeasureSpec);
    }

    public void setAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    private class Ripple {
        float radius;
        float alpha;

        public Ripple(int radius, int alpha) {
            this.radius = radius;
            this.alpha = alpha;
        }

        public void expand() {
            radius += expandSpeed;
        }

        public void fade() {
            alpha -= fadeSpeed;
        }

    }
}
