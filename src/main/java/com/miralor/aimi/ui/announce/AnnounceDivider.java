/*
 * Separates list rows with a thin gray line. getItemOffsets leaves dividerHeight pixels under each
 * row, and onDraw fills that gap with gray_ee between the parent's padded left and right edges.
 */
package com.miralor.aimi.ui.announce;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

public class AnnounceDivider extends RecyclerView.ItemDecoration {
    private int dividerHeight;
    private final Paint paint;

    public AnnounceDivider(Context context, int dividerHeight) {
        this.paint = new Paint();
        this.dividerHeight = dividerHeight;
        this.paint.setColor(ContextCompat.getColor(context, R.color.gray_ee));
    }

    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The gap is reserved under every row, including the last, even though onDraw leaves that
        // final gap unpainted.
        outRect.bottom = this.dividerHeight;
    }

    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // No divider below the last child
        for(int i = 0; i < childCount - 1; ++i) {
            View child = parent.getChildAt(i);
            // Each rect runs from the child's bottom edge down dividerHeight pixels, e.g. a bottom
            // of 120 with height 1 fills 120 to 121.
            float top = (float)child.getBottom();
            float bottom = (float)child.getBottom() + (float)this.dividerHeight;
            c.drawRect(left, top, right, bottom, this.paint);
        }

    }
}
