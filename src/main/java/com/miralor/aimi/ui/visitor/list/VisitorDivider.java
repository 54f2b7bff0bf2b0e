/*
 * Spaces out list items without drawing anything: getItemOffsets gives each item 9dp left and
 * right insets and a 6dp top inset, converted to pixels through dpToPx.
 */
package com.miralor.aimi.ui.visitor.list;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

public class VisitorDivider extends RecyclerView.ItemDecoration {

    private final Context context;
    private final Paint paint;

    public VisitorDivider(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.gray_ee));
    }

    /**
     * At density 2.0, 9dp becomes 18px; the int cast drops any fraction.
     */
    public int dpToPx(float dp) {
        return (int)TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int count = parent.getChildCount();
        // Every pass writes the same values, so the loop only matters as a test that at least two
        // children are attached; with zero or one, the insets stay zero.
        for(int i = 0; i < count - 1; i++) {
            outRect.left = dpToPx(9);
            outRect.right = dpToPx(9);
            outRect.top = dpToPx(6);
        }
    }
}
