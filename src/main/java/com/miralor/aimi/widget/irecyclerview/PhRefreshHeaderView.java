/*
 * A FrameLayout whose only content is R.layout.refresh_header, inflated in the constructor; it
 * keeps no state and adds no drawing or touch handling of its own.
 */
package com.miralor.aimi.widget.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;

/**
 * Pull-to-refresh header showing the logo of R.layout.refresh_header.
 */
public class PhRefreshHeaderView extends FrameLayout {

    public PhRefreshHeaderView(Context context) {
        this(context, null);
    }

    public PhRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated layout to this frame as its child, so no separate
        // addView is needed.
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this, true);
    }
}
