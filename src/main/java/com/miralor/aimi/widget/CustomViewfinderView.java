package com.miralor.aimi.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The viewfinder of R.layout.custom_barcode_scanner (id zxing_viewfinder_view), drawn by zxing's
 * ViewfinderView.
 */
public class CustomViewfinderView extends ViewfinderView {

    public CustomViewfinderView(Context context) {
        this(context, null);
    }

    public CustomViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
