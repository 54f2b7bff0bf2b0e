/*
 * Binds the property-service row's list and its horizontal indicator into the holder and nulls
 * both on unbind. This binding only finds the two views and does not link them to each other.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.HorizontalRecyclerIndicator;

public class HomeAdapter$PropertyServiceHolder_ViewBinding implements Unbinder {
    private HomeAdapter.PropertyServiceHolder target;

    @UiThread
    public HomeAdapter$PropertyServiceHolder_ViewBinding(HomeAdapter.PropertyServiceHolder target,
            View source) {
        this.target = target;

        // The recyclerView id is camel case here, distinct from the recycler and recycler_view ids
        // used by other rows.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", HorizontalRecyclerIndicator.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.PropertyServiceHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.indicator = null;
    }
}
