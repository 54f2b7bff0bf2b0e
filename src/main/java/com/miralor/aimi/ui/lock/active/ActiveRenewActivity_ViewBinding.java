/*
 * Connects ActiveRenewActivity's fields and click handlers to its layout. The constructor looks up
 * each required view by id in the source view (the window's decor view by default), casts it to
 * the field's type and stores it in the activity. Back and reload clicks are wrapped in debouncing
 * listeners. unbind clears every field and listener and may run only once.
 */
package com.miralor.aimi.ui.lock.active;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActiveRenewActivity_ViewBinding implements Unbinder {
    private ActiveRenewActivity target;

    /**
     * Kept so unbind can detach the click listeners from these two views.
     */
    private View backView;
    private View reloadView;

    @UiThread
    public ActiveRenewActivity_ViewBinding(ActiveRenewActivity target) {
        // Uses the decor view, so every id must be present somewhere in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActiveRenewActivity_ViewBinding(final ActiveRenewActivity target, View source) {
        this.target = target;

        View view;
        // Back and reload are looked up as plain views first because each one is both stored in a
        // field and given a click listener.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        backView = view;
        // The debouncing listener forwards only one click per debounce window, so rapid taps do
        // not call back() or reload() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
        target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reload();
            }
        });
        target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
        target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActiveRenewActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mRecyclerView = null;
        target.mReload = null;
        target.mNetworkErrorLayout = null;
        target.mLoadingLayout = null;
        target.mInitLayout = null;

        // Detaching the listeners drops their reference to the activity held by the views.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
