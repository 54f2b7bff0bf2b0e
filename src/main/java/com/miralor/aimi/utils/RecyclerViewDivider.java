/*
 * Adds a drawable divider under RecyclerView items: getItemOffsets reserves the drawable's
 * intrinsic height below every child, and onDraw paints the divider into that gap.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

public class RecyclerViewDivider extends RecyclerView.ItemDecoration {
	private final int padding;
	private final Drawable divider;

	public RecyclerViewDivider(Context context, int padding) {
		divider = ContextCompat.getDrawable(context, R.drawable.recyclerview_divider);
		this.padding = padding;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		outRect.set(0, 0, 0, divider.getIntrinsicHeight());
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int childCount = parent.getChildCount();
		int left;
		int right;
		for (int i = 0; i < childCount; i++) {
			View childView = parent.getChildAt(i);
			// The first and last attached children get a divider across the parent's padded width,
			// and others are inset by padding on both sides; width 1080, no parent padding and
			// padding 32 give 32 to 1048. Indices count attached children, not adapter positions.
			if (i == 0 || i == (childCount - 1)) {
				left = parent.getPaddingLeft();
				right = parent.getWidth() - parent.getPaddingRight();
			} else {
				left = parent.getPaddingLeft() + padding;
				right = parent.getWidth() - parent.getPaddingRight() - padding;
			}
			RecyclerView.LayoutParams layoutParams =
					(RecyclerView.LayoutParams) childView.getLayoutParams();
			int top = childView.getBottom() + layoutParams.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();
			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}

}
