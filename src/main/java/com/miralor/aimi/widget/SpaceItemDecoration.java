/*
 * Adds a fixed gap below every RecyclerView item and to its left, except for the first column of a
 * grid with spanCount columns.
 */
package com.miralor.aimi.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public SpaceItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = outRect.left = spacing;

        // Positions divisible by spanCount start a row, e.g. 0, 3, 6 with three spans, and get no
        // left gap.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.left = 0;
        }
    }
}
