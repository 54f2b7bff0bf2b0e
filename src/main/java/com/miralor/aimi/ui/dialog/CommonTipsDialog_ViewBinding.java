/*
 * Binds `CommonTipsDialog`'s message view by id and routes clicks on the confirm view to
 * `confirm`. `unbind` undoes both.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CommonTipsDialog_ViewBinding implements Unbinder {
    private CommonTipsDialog target;

    /**
     * Confirm is bound to a method only, so this reference exists just for `unbind`.
     */
    private View confirmView;

    @UiThread
    public CommonTipsDialog_ViewBinding(CommonTipsDialog target, View source) {
        this.target = target;

        target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
        confirmView = view;
        // ButterKnife's debouncing listener filters rapid repeat taps on confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.confirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonTipsDialog target = this.target;
        // A second `unbind` throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMsg = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
