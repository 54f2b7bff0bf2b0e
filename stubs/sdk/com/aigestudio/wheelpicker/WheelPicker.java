// Small replacement for AigeStudio's WheelPicker library (com.aigestudio.wheelpicker, not on Maven Central):
// the wheel view with the members the app's pickers call.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items. The item in the middle row is the selected one: a drag or a fling
 * moves the wheel, which always comes to rest on an item and then tells the listener about it.
 * Items are shown with their toString().
 */
public class WheelPicker extends View {

    private static final int VISIBLE_ITEM_COUNT = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final int touchSlop;
    private final int minimumFlingVelocity;
    private final int maximumFlingVelocity;

    private List<?> data = new ArrayList<>();
    private int currentItemPosition;
    /**
     * How far the wheel is turned, in pixels: item i sits in the middle row at i * itemHeight.
     */
    private int scrollOffset;
    private VelocityTracker velocityTracker;
    private float lastTouchY;
    private float downTouchY;
    private boolean dragging;
    private OnItemSelectedListener onItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    public WheelPicker(Context context) {
        this(context, null);
    }

    /**
     * This stub reads nothing from attrs beyond passing them to View. The text size (18sp), line
     * colour, item height (40dp) and five visible rows are fixed here. The library instead lets a
     * layout set such things through its own wheel_ XML attributes.
     */
    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(context);
    }

    /**
     * Shows the given items. The selection stays where it was if that item still exists, otherwise
     * it moves to the last item.
     */
    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        scroller.forceFinished(true);
        currentItemPosition = Math.max(0, Math.min(currentItemPosition, this.data.size() - 1));
        scrollOffset = currentItemPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    private int maxScrollOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxTextWidth = 0;
        for (Object item : data) {
            maxTextWidth = Math.max(maxTextWidth, (int) textPaint.measureText(String.valueOf(item)));
        }
        int width = maxTextWidth + getPaddingLeft() + getPaddingRight();
        int height = VISIBLE_ITEM_COUNT * itemHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baselineShift = -(metrics.ascent + metrics.descent) / 2f;

        int first = Math.max(0, scrollOffset / itemHeight - VISIBLE_ITEM_COUNT / 2 - 1);
        int last = Math.min(data.size() - 1, scrollOffset / itemHeight + VISIBLE_ITEM_COUNT / 2 + 1);
        for (int i = first; i <= last; i++) {
            float itemCenterY = centerY + i * itemHeight - scrollOffset;
            // The nearer to the middle row, the darker the text.
            float distance = Math.min(1f, Math.abs(itemCenterY - centerY) / (itemHeight * (VISIBLE_ITEM_COUNT / 2 + 1)));
            int grey = 0x33 + (int) ((0xCC - 0x33) * distance);
            textPaint.setColor(Color.rgb(grey, grey, grey));
            canvas.drawText(String.valueOf(data.get(i)), centerX, itemCenterY + baselineShift, textPaint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                scroller.forceFinished(true);
                lastTouchY = downTouchY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downTouchY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    scrollOffset = clamp(scrollOffset + (int) (lastTouchY - event.getY()));
                    invalidate();
                }
                lastTouchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxScrollOffset());
                    scroller.setFinalY(nearestItemOffset(scroller.getFinalY()));
                    invalidate();
                } else {
                    scrollTo(nearestItemOffset(scrollOffset));
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollTo(nearestItemOffset(scrollOffset));
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(maxScrollOffset(), offset));
    }

    private int nearestItemOffset(int offset) {
        return clamp(Math.round(offset / (float) itemHeight) * itemHeight);
    }

    private void scrollTo(int targetOffset) {
        if (targetOffset == scrollOffset) {
            settle();
            return;
        }
        scroller.startScroll(0, scrollOffset, 0, targetOffset - scrollOffset, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            invalidate();
            if (scroller.isFinished()) {
                settle();
            }
        }
    }

    /**
     * The wheel has come to rest: the middle item becomes the selection, and the listener hears of
     * it when it changed.
     */
    private void settle() {
        int position = Math.max(0, Math.min(data.size() - 1, Math.round(scrollOffset / (float) itemHeight)));
        if (position != currentItemPosition) {
            currentItemPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(this, data.get(position), position);
            }
        }
    }
}
