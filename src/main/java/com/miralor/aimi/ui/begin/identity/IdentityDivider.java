/*
 * Draws a thin horizontal line under the rows of a vertical RecyclerView. getItemOffsets reserves
 * dividerHeight pixels below every item, and onDraw paints a gray_ee rectangle in that gap,
 * between the given start and end insets in pixels.
 */
package com.miralor.aimi.ui.begin.identity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

/**
 * 分割线
 */

public class IdentityDivider extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;
    private int dividerHeight;
    /**
     * These defaults of 10 are always overwritten by the class's single constructor.
     */
    private int startPadding = 10;
    private int endPadding = 10;

    public IdentityDivider(Context context, int dividerHeight, int startPadding, int endPadding) {
        this.dividerHeight = dividerHeight;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        dividerPaint = new Paint();
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.gray_ee));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item, the last one included, gets this gap below it.
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // With IdentityActivity's values (25dp start, 0 end), the line starts 25dp in and runs to
        // the right padding.
        int left = parent.getPaddingLeft() + startPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - endPadding;
        // The loop stops before the last attached child, so with 5 visible rows 4 lines are drawn;
        // the last visible row keeps its gap with no line in it.
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            int top = view.getBottom();
            int bottom = top + dividerHeight;
            c.drawRect(left, top, right, bottom, dividerPaint);
        }
    }
}
