/*
 * Draws a gray_ee horizontal rule under list rows. getItemOffsets reserves dividerHeight pixels
 * below each item, and onDraw paints a rectangle into that gap, spanning the parent's width inside
 * its horizontal padding.
 */
package com.miralor.aimi.ui.visitor.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

public class InviterDivider extends RecyclerView.ItemDecoration {

    private int dividerHeight;

    private final Paint paint = new Paint();

    public InviterDivider(Context context, int height) {
        dividerHeight = height;
        paint.setColor(ContextCompat.getColor(context, R.color.gray_ee));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of childCount, so the last visible child keeps its gap but gets no rule;
        // with five children on screen, four rules are drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, paint);
        }
    }
}
