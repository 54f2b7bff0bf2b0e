/*
 * Binds the dialog's views from its inflated layout and routes taps on four of them to its click
 * handler. The constructor finds each view by id, casts it to the field's type and stores it in
 * the dialog's package-private fields; the ad image, the video surface and both close buttons get
 * a debouncing listener that calls onViewClicked. unbind reverses this exactly once: it clears the
 * fields, detaches the four listeners and drops its references.
 */
package com.miralor.aimi.ui.dialog;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.LockLargeView;

/**
 * Created by ButterKnife.bind in onCreateView. The four click-bound views are kept so unbind can
 * detach their listeners.
 */
public class UnlockDialog_ViewBinding implements Unbinder {
    /**
     * Set to null first in unbind; a null value marks the bindings as released.
     */
    private UnlockDialog target;

    private View adClickView;
    private View closeView;
    private View close2View;
    private View textureClickView;

    @UiThread
    public UnlockDialog_ViewBinding(UnlockDialog target, View view) {
        this.target = target;

        View adView;
        // findRequiredView throws when the id is not in the inflated layout, using the description
        // to name the field and method affected.
        adView = Utils.findRequiredView(view, R.id.ad, "field 'mAdTitle' and method 'onViewClicked'");
        target.mAdTitle = Utils.castView(adView, R.id.ad, "field 'mAdTitle'", ImageView.class);
        adClickView = adView;
        // The debouncing listener ignores taps on any debounced view until a reset posted to the
        // main thread has run, then passes the view to onViewClicked.
        adView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLockLargeView = Utils.findRequiredViewAsType(view, R.id.lock_large_view, "field 'mLockLargeView'", LockLargeView.class);
        target.mPhone1 = Utils.findRequiredViewAsType(view, R.id.phone1, "field 'mPhone1'", ImageView.class);
        target.mPhone2 = Utils.findRequiredViewAsType(view, R.id.phone2, "field 'mPhone2'", ImageView.class);

        // This local shadows the field of the same name, so the field is assigned through this.
        View closeView;
        closeView = Utils.findRequiredView(view, R.id.close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(closeView, R.id.close, "field 'mClose'", TextView.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLockDes1 = Utils.findRequiredViewAsType(view, R.id.lock_des1, "field 'mLockDes1'", TextView.class);
        target.mLockDes2 = Utils.findRequiredViewAsType(view, R.id.lock_des2, "field 'mLockDes2'", TextView.class);
        target.mLayoutStyle1 = Utils.findRequiredViewAsType(view, R.id.layout_style1, "field 'mLayoutStyle1'", LinearLayout.class);
        target.mLockLargeView2 = Utils.findRequiredViewAsType(view, R.id.lock_large_view2, "field 'mLockLargeView2'", LockLargeView.class);

        View close2View;
        close2View = Utils.findRequiredView(view, R.id.close2, "field 'mClose2' and method 'onViewClicked'");
        target.mClose2 = Utils.castView(close2View, R.id.close2, "field 'mClose2'", TextView.class);
        this.close2View = close2View;
        close2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mLayoutStyle2 = Utils.findRequiredViewAsType(view, R.id.layout_style2, "field 'mLayoutStyle2'", LinearLayout.class);
        target.layout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'layout'", LinearLayout.class);
        View textureView;
        textureView = Utils.findRequiredView(view, R.id.texture_view, "field 'textureView' and method 'onViewClicked'");
        target.textureView = Utils.castView(textureView, R.id.texture_view, "field 'textureView'", SurfaceView.class);
        textureClickView = textureView;
        textureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnlockDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Once these are null, the null checks in showUnlocking, showOpenSuccess and showOpenFail
        // make those methods return early.
        target.mAdTitle = null;
        target.mLockLargeView = null;
        target.mPhone1 = null;
        target.mPhone2 = null;
        target.mClose = null;
        target.mLockDes1 = null;
        target.mLockDes2 = null;
        target.mLayoutStyle1 = null;
        target.mLockLargeView2 = null;
        target.mClose2 = null;
        target.mLayoutStyle2 = null;
        target.layout = null;
        target.textureView = null;

        // Detaching the listeners stops the views from keeping the dialog reachable through their
        // click handlers.
        adClickView.setOnClickListener(null);
        adClickView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        close2View.setOnClickListener(null);
        close2View = null;
        textureClickView.setOnClickListener(null);
        textureClickView = null;
    }
}
