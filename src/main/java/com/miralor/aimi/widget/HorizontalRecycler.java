package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A sideways list inside a row of the vertical home list; sideways drags stay with it.
 */
public class HorizontalRecycler extends InnerRecyclerView {

    public HorizontalRecycler(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
