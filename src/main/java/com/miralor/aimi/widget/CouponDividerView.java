/*
 * Draws a coupon-style divider: two half-disk notches at the ends, optional colored background
 * halves and a row of dots between the notches. orientation 0 runs it horizontally and any other
 * value vertically. The notch radius is half the view's cross size and is computed in onMeasure,
 * which must run before onDraw. The two background colors can be changed at runtime, and a redraw
 * is posted.
 */
package com.miralor.aimi.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;

public class CouponDividerView extends View {

    private Paint paint;
    private int dotSpacing;
    private int dotRadius;
    private int notchRadius;
    private int dividerColor;
    private int orientation;
    private int colorOne;
    private int colorTwo;
    private RectF bounds = new RectF();

    public CouponDividerView(Context context) {
        this(context, null);
    }
    public CouponDividerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponDividerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readStyledAttributes(context, attrs);
    }

    private void readStyledAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CouponDividerView);

        // Styleable entries are read by index; the fallback sizes are raw pixels, not dp.
        dotRadius = a.getDimensionPixelSize(5, 4);
        dotSpacing = a.getDimensionPixelSize(4, 20);
        dividerColor = a.getColor(0, 0xFFFF0000);
        colorOne = a.getColor(1, 0xFFFFFFFF);
        colorTwo = a.getColor(2, 0xFFFFFFFF);
        orientation = a.getInt(3, 0);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    public int resolveMeasureSize(int measureSpec){
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode){
            case MeasureSpec.AT_MOST: return Math.min(size, 0);
            case MeasureSpec.EXACTLY: return size;
            default:  return 0;
        }
    }

    /**
     * Despite their names, halfWidth and halfHeight hold the full view size. The dots run between
     * the notches along the middle line.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int halfWidth = getWidth();
        int halfHeight = getHeight();

        if(orientation==0) {
            // Opaque white works as "none": that half is then left unpainted. Horizontally,
            // colorOne fills the top notchRadius band and colorTwo the band below it.
            if (colorOne != 0xffffffff) {
                paint.setColor(colorOne);
                bounds.set(0, 0, halfWidth, notchRadius);
                canvas.drawRect(bounds, paint);
            }

            if (colorTwo != 0xffffffff) {
                paint.setColor(colorTwo);
                bounds.set(0, notchRadius, halfWidth, notchRadius * 2);
                canvas.drawRect(bounds, paint);
            }

            paint.setColor(dividerColor);
            // The left oval is centered on x=0 and sweeps 270° to 90° through the right, so only
            // the half-disk inside the view is drawn; the right notch mirrors it with a 90° to
            // 270° sweep.
            bounds.set(-notchRadius, 0, notchRadius, notchRadius * 2);
            canvas.drawArc(bounds, 270f, 180f, true, paint);
            bounds.set(halfWidth - notchRadius, 0, halfWidth + notchRadius, notchRadius * 2);
            canvas.drawArc(bounds, 90f, 180f, true, paint);

            int halfDotSize = dotRadius;
            int half = halfHeight / 2;
            int end = halfWidth;
            // Dots advance by dotSpacing plus one radius and stop before the far notch. Example
            // with width 200, height 20 and the defaults (radius 4, spacing 20): notch 10, centers
            // at 34, 58, …, 178, which is 7 dots; 202 fails since 202+4+10 is not below 200.
            for (int position = notchRadius + dotSpacing + halfDotSize; position + halfDotSize + notchRadius < end; position += dotSpacing + halfDotSize) {
                canvas.drawCircle(position, half, halfDotSize, paint);
            }
        } else {
            if (colorOne != 0xffffffff) {
                paint.setColor(colorOne);
                bounds.set(0, 0, notchRadius, halfHeight);
                canvas.drawRect(bounds, paint);
            }

            if (colorTwo != 0xffffffff) {
                paint.setColor(colorTwo);
                bounds.set(notchRadius, 0, notchRadius*2, halfHeight);
                canvas.drawRect(bounds, paint);
            }
            paint.setColor(dividerColor);
            bounds.set(0, -notchRadius, notchRadius * 2, notchRadius);
            // Top notch: an oval centered on y=0 sweeping 0° to 180° draws the lower half-disk;
            // the bottom notch sweeps 180° to 360° for the upper half.
            canvas.drawArc(bounds, 0f, 180f, true, paint);
            bounds.set(0, halfHeight-notchRadius, notchRadius * 2, halfHeight+notchRadius);
            canvas.drawArc(bounds, 180f, 180f, true, paint);

            int halfDotSize = dotRadius;
            int half = halfWidth / 2;
            int end = halfHeight;
            for (int position = notchRadius + dotSpacing + halfDotSize; position + halfDotSize + notchRadius < end; position += dotSpacing + halfDotSize) {
                canvas.drawCircle(half, position, halfDotSize, paint);
            }
        }
    }

    /**
     * The notch radius is half the cross size: measured height when horizontal, width when
     * vertical.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(orientation==0) {
            notchRadius = getMeasuredHeight() / 2;
        } else {
            notchRadius = getMeasuredWidth() / 2;
        }
    }

    /**
     * postInvalidate schedules the redraw and may be called from a non-UI thread.
     */
    public void setColor_one(int color) {
        this.colorOne = color;
        this.postInvalidate();
    }
    public void setColor_two(int color) {
        this.colorTwo = color;
        this.postInvalidate();
    }
}
