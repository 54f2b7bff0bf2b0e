/*
 * Connects FeedImagesFragment to its inflated view. The required image view is stored in mImage
 * and given a debouncing click listener that calls onImageClick. The view is also kept here, so
 * unbind can detach the listener and clear mImage. A second unbind throws.
 */
package com.miralor.aimi.ui.feed.images;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedImagesFragment_ViewBinding implements Unbinder {
    private FeedImagesFragment target;

    private View imageView;
    @UiThread
    public FeedImagesFragment_ViewBinding(final FeedImagesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.image is missing from the inflated layout.
        view = Utils.findRequiredView(source, R.id.image, "field 'mImage' and method 'onImageClick'");
        target.mImage = Utils.castView(view, R.id.image, "field 'mImage'", ImageView.class);
        imageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImageClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Throws on a second unbind, since the first call leaves target set to null.
        FeedImagesFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mImage = null;

        imageView.setOnClickListener(null);
        imageView = null;
    }
}
