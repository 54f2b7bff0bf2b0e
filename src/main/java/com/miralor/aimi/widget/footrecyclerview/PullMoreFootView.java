/*
 * Builds a footer whose content view's width stretches between 90 dp and 120 dp as the list
 * reports horizontal pull deltas; the "height" methods read and write that width. onPull adds a
 * delta through setVisibleHeight. setVisibleHeight clamps the width and swaps the label and arrow
 * once it is more than 10 dp past the minimum. onRelease checks that label to decide whether to
 * open the routed screen, then snaps back to the minimum.
 */
package com.miralor.aimi.widget.footrecyclerview;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.utils.ActionRouter;

public class PullMoreFootView extends LinearLayout implements IFootView {
    private LinearLayout contentView;
    private int maxVisibleWidth;
    private int minVisibleWidth;
    private int expandThreshold;

    private int measuredWidth;

    private ImageView arrowImage;
    private TextView moreText;

    public PullMoreFootView(Context context) {
        super(context);
        init();
    }

    public PullMoreFootView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    public LinearLayout getLayoutView() {
        return this;
    }

    public int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, getResources().getDisplayMetrics());
    }

    /**
     * Converts the bounds once at construction; at density 2 they become 240, 180 and 20 px.
     */
    public void init() {
        maxVisibleWidth = dpToPx(120f);
        minVisibleWidth = dpToPx(90f);
        expandThreshold = dpToPx(10);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        setLayoutParams(layoutParams);
        setPadding(0, 0, 0, 0);
        contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.foot_changable_item, null);
        moreText = contentView.findViewById(R.id.more_tv);
        arrowImage = contentView.findViewById(R.id.arrow_image);
        // The content starts at the minimum width, the resting size that isFullyPulled compares
        // against.
        addView(contentView, new LayoutParams(minVisibleWidth, LayoutParams.MATCH_PARENT));
        measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        measuredWidth = getMeasuredWidth();
    }

    @Override
    public void onRelease() {
        // The label doubles as state: it holds this text only while the last setVisibleHeight left
        // the width more than expandThreshold past the minimum.
        if (moreText.getText().toString().equals("松开查看")) {
            Intent intent = ActionRouter.resolveIntent(getContext(), new AimiExtra("PINHUI", "https://m.shop.example/"));
            // resolveIntent may return null, in which case nothing is started.
            if (intent != null) {
                getContext().startActivity(intent);
            }
        }
        setVisibleHeight(minVisibleWidth);
    }

    @Override
    public void onPull(float delta) {
        // Width 180 px and delta 30 give 210; a negative delta shrinks it, and setVisibleHeight
        // clamps the result.
        int newHeight = (int) (delta + getVisibleHeight());
        setVisibleHeight(newHeight);
    }

    @Override
    public boolean isFullyPulled() {
        // True once the width exceeds the minimum by any amount. The list then keeps feeding pulls
        // even after the last item leaves full view.
        return getVisibleHeight() > minVisibleWidth;
    }

    @Override
    public int getVisibleHeight() {
        return ((LayoutParams) contentView.getLayoutParams()).width;
    }

    @Override
    public void setVisibleHeight(int height) {
        if (height < minVisibleWidth) {
            height = minVisibleWidth;
        }
        if (maxVisibleWidth < height) {
            height = maxVisibleWidth;
        }
        // At density 2, 205 px is 25 past the 180 minimum and above the 20 threshold, so the
        // release label and right arrow show; 195 px keeps the default label.
        if (height - minVisibleWidth > expandThreshold) {
            moreText.setText("松开查看");
            arrowImage.setBackgroundResource(R.drawable.ic_more_arrow_right);
        } else {
            moreText.setText("查看更多");
            arrowImage.setBackgroundResource(R.drawable.ic_more_arrow_left);
        }
        LayoutParams layoutParams = (LayoutParams) contentView.getLayoutParams();
        layoutParams.width = height;
        contentView.setLayoutParams(layoutParams);
    }
}
