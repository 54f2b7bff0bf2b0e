/*
 * A FrameLayout that inflates R.layout.refresh_loading_header into itself when built and otherwise
 * keeps the frame's own measuring, drawing and touch handling.
 */
package com.miralor.aimi.widget.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;

/**
 * Pull-to-refresh header of IRecyclerView: the loading indicator of R.layout.refresh_loading_header.
 */
public class LoadingHeaderView extends FrameLayout {

    public LoadingHeaderView(Context context) {
        // Views built in code pass null attributes on to the two-argument constructor, so both
        // paths inflate the same layout.
        this(context, null);
    }

    public LoadingHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.refresh_loading_header, this, true);
    }
}
