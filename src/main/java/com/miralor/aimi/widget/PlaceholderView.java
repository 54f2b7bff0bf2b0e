/*
 * A plain View with no drawing or behavior of its own; the two-argument constructor lets layout
 * XML inflate it.
 */
package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class PlaceholderView extends View {
    public PlaceholderView(Context context) {
        this(context, null);
    }

    public PlaceholderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
