/*
 * Binds the large image and the small top image of a recent-recommendation row into the holder and
 * clears both on unbind, with no click handling attached.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$RecentRecommendHolder_ViewBinding implements Unbinder {
    private HomeAdapter.RecentRecommendHolder target;

    @UiThread
    public HomeAdapter$RecentRecommendHolder_ViewBinding(HomeAdapter.RecentRecommendHolder target,
            View source) {
        this.target = target;

        target.largeImage = Utils.findRequiredViewAsType(source, R.id.large_image, "field 'largeImage'", ImageView.class);
        target.topSmallImage = Utils.findRequiredViewAsType(source, R.id.top_small_image, "field 'topSmallImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind is one-shot: the first call nulls target, and any later call hits this check and
        // throws IllegalStateException.
        HomeAdapter.RecentRecommendHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.largeImage = null;
        target.topSmallImage = null;
    }
}
