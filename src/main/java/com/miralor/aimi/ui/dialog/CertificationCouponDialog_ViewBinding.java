/*
 * Connects `CertificationCouponDialog`'s ButterKnife fields and click handlers to the views of an
 * inflated layout, and undoes that in `unbind`. The constructor finds the image, root layout and
 * close views by id and stores them in the dialog's fields. It routes clicks on the image to
 * `adClick` and clicks on the close button to `close`.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CertificationCouponDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by `unbind`, and a null value marks this binding as already released.
     */
    private CertificationCouponDialog target;

    private View adImageView;
    private View closeView;

    @UiThread
    public CertificationCouponDialog_ViewBinding(CertificationCouponDialog target, View source) {
        this.target = target;

        // If the layout has no view with this id, `findRequiredView` throws an exception whose
        // message includes this description.
        View view = Utils.findRequiredView(source, R.id.ad_image, "field 'adImage' and method 'adClick'");
        target.adImage = Utils.castView(view, R.id.ad_image, "field 'adImage'", ImageView.class);
        adImageView = view;
        // ButterKnife's debouncing listener drops a quick repeat click. This keeps a double tap
        // from routing or dismissing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.adClick();
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
        // The local `view` variable is reused for the close button; its own reference is kept in
        // `closeView` so `unbind` can detach the listener.
        view = Utils.findRequiredView(source, R.id.close, "field 'closeTv' and method 'close'");
        target.closeTv = Utils.castView(view, R.id.close, "field 'closeTv'", TextView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationCouponDialog target = this.target;
        // A second call to `unbind` throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adImage = null;
        target.layout = null;
        target.closeTv = null;

        // Detaching the click listeners stops the views from holding the dialog through their
        // anonymous callbacks.
        adImageView.setOnClickListener(null);
        adImageView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
