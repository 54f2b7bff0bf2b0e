/*
 * Binds the notice row's flipper, more area and top image into the holder and attaches a
 * debouncing click listener to each. The flipper forwards clicks to clickFilpper, while the more
 * area and the top image both forward to clickMore, each passing the clicked view. Each clicked
 * view is stored in the holder and also kept in this binding so unbind can detach its listener.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$NotifyHolder_ViewBinding implements Unbinder {
    private HomeAdapter.NotifyHolder target;

    private View filpperView;

    private View layoutMoreView;

    private View topImgView;

    @UiThread
    public HomeAdapter$NotifyHolder_ViewBinding(final HomeAdapter.NotifyHolder target, View source) {
        this.target = target;

        View view;
        // A single findRequiredView result serves both the holder field and the listener; castView
        // throws if the view under this id is not a ViewFlipper.
        view = Utils.findRequiredView(source, R.id.filpper, "field 'filpper' and method 'clickFilpper'");
        target.filpper = Utils.castView(view, R.id.filpper, "field 'filpper'", ViewFlipper.class);
        filpperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickFilpper(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_more, "field 'layoutMore' and method 'clickMore'");
        target.layoutMore = Utils.castView(view, R.id.layout_more, "field 'layoutMore'", FrameLayout.class);
        layoutMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMore(v);
            }
        });
        // The top image shares clickMore with the more area, so tapping either reaches the same
        // handler, and the view argument is what tells them apart.
        view = Utils.findRequiredView(source, R.id.top_img, "field 'topImg' and method 'clickMore'");
        target.topImg = Utils.castView(view, R.id.top_img, "field 'topImg'", ImageView.class);
        topImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMore(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.NotifyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Holder fields are cleared first, then each of the three listener-holding views is
        // detached and released in turn.
        target.filpper = null;
        target.layoutMore = null;
        target.topImg = null;

        filpperView.setOnClickListener(null);
        filpperView = null;

        layoutMoreView.setOnClickListener(null);
        layoutMoreView = null;

        topImgView.setOnClickListener(null);
        topImgView = null;
    }
}
