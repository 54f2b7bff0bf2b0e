package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.miralor.aimi.R;

/**
 * One category slot of R.layout.view_ph_category: the image and text of
 * R.layout.view_ph_category_item.
 */
public class PHItemView extends FrameLayout {

    public PHItemView(Context context) {
        this(context, null);
    }

    public PHItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_ph_category_item, this, true);
    }
}
