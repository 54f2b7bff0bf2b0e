/*
 * Ties IdentityActivity's layout to its fields and click methods. The constructor looks up each
 * view by id in the source view, which by default is the window's decor view, casts it to the
 * field's type, and wires three views (back, switch city and the location row) through debouncing
 * listeners to the activity's methods. unbind undoes this by nulling the fields and detaching the
 * listeners, and may be called only once.
 */
package com.miralor.aimi.ui.begin.identity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.ScrollBar.IndexBar;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class IdentityActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private IdentityActivity target;

    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View backView;
    private View selectCityView;
    private View locationView;

    @UiThread
    public IdentityActivity_ViewBinding(IdentityActivity target) {
        // Searches the whole window, so it has to run after setContentView has installed the
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentityActivity_ViewBinding(final IdentityActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing; the description names the field and method
        // for that error's message.
        View view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        backView = view;
        // The debouncing listener drops a repeated click that arrives before the first has been
        // handled, so a double tap does not call back() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'selectCity'");
        target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        selectCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectCity();
            }
        });
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mCurrentCity = Utils.findRequiredViewAsType(source, R.id.current_city, "field 'mCurrentCity'", TextView.class);
        target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerViewLeft, "field 'mRecyclerViewLeft'", RecyclerView.class);
        target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerViewRight, "field 'mRecyclerViewRight'", IRecyclerView.class);
        target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
        target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.location_layout, "field 'locationLayout' and method 'locationLayout'");
        target.locationLayout = Utils.castView(view, R.id.location_layout, "field 'locationLayout'", LinearLayout.class);
        locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.locationLayout();
            }
        });
        target.emptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'emptyCommonLayout'", LinearLayout.class);
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", AVLoadingIndicatorView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        IdentityActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mCurrentCity = null;
        target.mRecyclerViewLeft = null;
        target.mRecyclerViewRight = null;
        target.mIndexBar = null;
        target.mTvSideBarHint = null;
        target.locationLayout = null;
        target.emptyCommonLayout = null;
        target.mLoadingView = null;

        // Removing the listeners stops these views from holding a reference to the activity
        // through the callbacks.
        backView.setOnClickListener(null);
        backView = null;
        selectCityView.setOnClickListener(null);
        selectCityView = null;
        locationView.setOnClickListener(null);
        locationView = null;
    }
}
