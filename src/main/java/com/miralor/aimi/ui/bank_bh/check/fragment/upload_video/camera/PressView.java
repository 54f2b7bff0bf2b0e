/*
 * Draws a round hold-to-record button with a progress ring and reports press start and end to a
 * PressListener, ending the press on its own after MAX_PRESS_MS. Touch down enlarges the circles,
 * notifies the listener, stores the start time and posts updateRunnable on the main thread. That
 * runnable redraws about every 16 ms and calls endPress once the limit passes. Touch up also calls
 * endPress, whose pressing check lets only the first end of a press notify the listener.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class PressView extends View {
    /**
     * Hold limit in milliseconds (6 s) and the denominator of the ring's progress.
     */
    public static final float MAX_PRESS_MS = 6000.0f;

    private Paint fillPaint;
    private Paint strokePaint;
    private float outerRadius;
    private float innerRadius;
    private float strokeWidth = 20;
    /**
     * 0 means no press in progress; onDraw only computes a sweep when it is positive.
     */
    private long pressStartTime = 0;
    private PressListener pressListener;
    private boolean pressing = false;

    private final Handler handler;
    /**
     * Keeps reposting itself while pressing is true. After endPress clears the flag, one more run
     * may occur, and its endPress call does nothing because pressing is already false.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            invalidate();
            if (pressing) {
                handler.postDelayed(this, 16);
            }
            if (System.currentTimeMillis() - pressStartTime > MAX_PRESS_MS) {
                endPress();
            }

        }
    };
    private float maxRadius;
    private RectF arcBounds;

    public interface PressListener {
        void onPressStart();

        void onPressEnd();

        void onPressCancel();
    }

    public void setPressListener(PressListener pressListener) {
        this.pressListener = pressListener;
    }


    /**
     * Only the XML-inflation constructor exists; the handler uses the main looper so
     * updateRunnable runs on the UI thread.
     */
    public PressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);

        handler = new Handler(Looper.getMainLooper());
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.GREEN);
        arcBounds = new RectF();
    }

    /**
     * Pressed look: the outer circle is at full radius and the inner at 30%, for example 100 and
     * 30 px for a 200 px wide view.
     */
    private void startPress() {
        pressing = true;
        outerRadius = maxRadius;
        innerRadius = maxRadius * 0.3f;
        invalidate();
        pressListener.onPressStart();
        pressStartTime = System.currentTimeMillis();
        handler.post(updateRunnable);
    }

    /**
     * Ends a press at most once and restores the rest sizes, 80 and 60 px for a 200 px view;
     * clearing pressStartTime hides the ring.
     */
    private void endPress() {
        Log.i("PressView", "up" + System.currentTimeMillis());
        if (pressing) {
            pressing = false;
            if (pressListener!=null){
                pressListener.onPressEnd();
            }
            outerRadius = maxRadius * 0.8f;
            innerRadius = maxRadius * 0.6f;
            pressStartTime = 0;
            invalidate();
        }
    }

    /**
     * The sweep grows clockwise from the top at 360 degrees per MAX_PRESS_MS, so holding for 3000
     * ms gives 180 degrees. The ring is gray up to half the limit and green after.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        fillPaint.setColor(0xaa000000);
        canvas.drawCircle(centerX, centerY, outerRadius, fillPaint);
        fillPaint.setColor(0xffffffff);
        canvas.drawCircle(centerX, centerY, innerRadius, fillPaint);
        float sweepAngle = 0;
        if (pressStartTime > 0) {
            float ratio = (System.currentTimeMillis() - pressStartTime) / MAX_PRESS_MS;
            sweepAngle = 360f * ratio;
            if (ratio > 0.5f) {
                strokePaint.setColor(Color.GREEN);
            } else {
                strokePaint.setColor(Color.GRAY);
            }
        }
        canvas.drawArc(arcBounds, -90, sweepAngle, false, strokePaint);
    }

    /**
     * Radii are derived from the width only. The arc rectangle is inset by half the 20 px stroke
     * so the stroke stays inside the view, for example 10 to 190 for a 200 px view.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        maxRadius = getWidth() / 2f;
        outerRadius = maxRadius * 0.8f;
        innerRadius = maxRadius * 0.6f;
        float halfStroke = strokeWidth / 2f;
        arcBounds.left = halfStroke;
        arcBounds.top = halfStroke;
        arcBounds.right = getWidth() - halfStroke;
        arcBounds.bottom = getHeight() - halfStroke;
    }

    /**
     * Returning true on ACTION_DOWN keeps the rest of the gesture coming to this view.
     * ACTION_CANCEL only notifies the listener and leaves the press running until the time limit.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                startPress();
                return true;
            case MotionEvent.ACTION_CANCEL:
                Log.i("PressView", "cancel" + System.currentTimeMillis());
                if (pressListener != null) {
                    pressListener.onPressCancel();
                }
                break;
            case MotionEvent.ACTION_UP:
                endPress();
        }
        return super.onTouchEvent(event);
    }
}
