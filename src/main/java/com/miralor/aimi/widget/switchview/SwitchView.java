/*
 * Draws a pill-shaped track, green when opened and light grey when closed, with a white thumb at
 * the right or left end. A click flips the state before click listeners run, while setOpened
 * changes it without notifying anyone. The view asks for 48 by 28 dp unless its parent fixes the
 * size.
 */
package com.miralor.aimi.widget.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * An on/off switch: a rounded track with a round thumb, flipped by a click.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean opened;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The state is flipped before super.performClick, so an OnClickListener that reads
        // isOpened sees the new state.
        opened = !opened;
        invalidate();
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(dpToPx(48), widthMeasureSpec), resolveSize(dpToPx(28), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height makes both track ends full semicircles. For example, a 28 px high view
        // gives radius 14 and, at density 1, a thumb of radius 12, centred at 14 or at width - 14.
        float radius = height / 2;
        paint.setColor(opened ? Color.rgb(0x4C, 0xD9, 0x64) : Color.rgb(0xE5, 0xE5, 0xE5));
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        paint.setColor(Color.WHITE);
        float thumbRadius = radius - dpToPx(2);
        canvas.drawCircle(opened ? width - radius : radius, radius, thumbRadius, paint);
    }

    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
