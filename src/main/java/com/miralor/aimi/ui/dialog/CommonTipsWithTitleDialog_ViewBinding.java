/*
 * Binds `CommonTipsWithTitleDialog`'s title, message, confirm button and secondary text by id. It
 * routes clicks on the confirm view to `confirm` and on the secondary view to `onConfirmSub`, and
 * `unbind` reverses all of it.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CommonTipsWithTitleDialog_ViewBinding implements Unbinder {
    private CommonTipsWithTitleDialog target;

    private View confirmView;
    /**
     * Together with `confirmView`, this holds the two clickable views so `unbind` can detach their
     * listeners.
     */
    private View confirmSubView;

    @UiThread
    public CommonTipsWithTitleDialog_ViewBinding(CommonTipsWithTitleDialog target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
        // If the id is absent from the layout, `findRequiredView` throws an exception whose
        // message includes this description.
        View view = Utils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'confirm'");
        target.mConfirm = Utils.castView(view, R.id.confirm, "field 'mConfirm'", Button.class);
        confirmView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so the action listener is
        // notified once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();
            }
        });
        // The local `view` variable is reused for the secondary button, whose reference is kept in
        // `confirmSubView`.
        view = Utils.findRequiredView(source, R.id.confirm_sub, "field 'mConfirmSub' and method 'onConfirmSub'");
        target.mConfirmSub = Utils.castView(view, R.id.confirm_sub, "field 'mConfirmSub'", TextView.class);
        confirmSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmSub();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTipsWithTitleDialog target = this.target;
        // Calling `unbind` twice throws, since `target` was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mMsg = null;
        target.mConfirm = null;
        target.mConfirmSub = null;

        // Removing both click listeners stops the views from holding the dialog through their
        // callbacks.
        confirmView.setOnClickListener(null);
        confirmView = null;
        confirmSubView.setOnClickListener(null);
        confirmSubView = null;
    }
}
