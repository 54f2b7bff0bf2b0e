package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The ripple lock button of the unlock dialog; its size comes from the layout.
 */
public class LockLargeView extends LockView {

    public LockLargeView(Context context) {
        this(context, null);
    }

    public LockLargeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
