/*
 * Separates list rows with a gray bar of fixed height. It reserves dividerHeight pixels under each
 * row and paints the bar into that space, between the parent's left and right padding.
 */
package com.miralor.aimi.ui.cert.list;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.R;

public class CertListDivider extends RecyclerView.ItemDecoration {

    private int dividerHeight;
    private final Paint dividerPaint =new Paint();


    public CertListDivider(Context context,int dividerHeight) {
        this.dividerHeight = dividerHeight;
        dividerPaint.setColor(ContextCompat.getColor(context,R.color.gray_ee));

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Space is reserved below every item, the last one included, so the final row still ends
        // with an empty gap of dividerHeight.
        outRect.bottom = dividerHeight;
    }

    // Draws a divider below every child except the last one
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth()-parent.getPaddingRight();

        // Counts visible children, not adapter items: with four rows on screen, three bars are
        // drawn, under the first three.
        for (int i=0;i<childCount-1;i++){
            View v = parent.getChildAt(i);
            c.drawRect(left,v.getBottom(),right,v.getBottom()+dividerHeight,dividerPaint);
        }
    }


}
