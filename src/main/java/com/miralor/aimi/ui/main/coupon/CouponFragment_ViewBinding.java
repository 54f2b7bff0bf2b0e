/*
 * Binds CouponFragment's views by id from a source view and routes three click targets to fragment
 * methods. The constructor looks up each required view, casts it into the matching fragment field,
 * and keeps the back, right-bar and reload views so their listeners can be removed later. After
 * one unbind call every bound field is null, and a second call throws.
 */
package com.miralor.aimi.ui.main.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class CouponFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private CouponFragment target;

    private View viewBarBack;
    private View viewBarRight;
    private View viewReload;

    /**
     * Each lookup fails if the id is missing or the view has the wrong type, and the quoted field
     * and method names appear in the error message.
     */
    @UiThread
    public CouponFragment_ViewBinding(final CouponFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        viewBarBack = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before calling back into the
        // fragment; the bar_right and reload listeners below work the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'onBarRightButtonClick'");
        target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        viewBarRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBarRightButtonClick();
            }
        });
        target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
        target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        // The target is copied into a local variable and the field is cleared first, so any later
        // call hits the IllegalStateException.
        CouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are removed from the kept views because those views outlive the nulled
        // fragment fields, and the listeners would otherwise still reference the target.
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewBarRight.setOnClickListener(null);
        viewBarRight = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
