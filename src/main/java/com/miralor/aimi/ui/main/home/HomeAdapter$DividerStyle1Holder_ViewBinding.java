/*
 * Binds the title of a divider-style row into the holder and routes clicks on the more label to
 * the holder's gotoMore. The label stays in this binding so unbind can detach the listener after
 * clearing the title field.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class HomeAdapter$DividerStyle1Holder_ViewBinding implements Unbinder {
    private HomeAdapter.DividerStyle1Holder target;

    private View moreView;

    @UiThread
    public HomeAdapter$DividerStyle1Holder_ViewBinding(final HomeAdapter.DividerStyle1Holder target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        View view;
        // The description string is what the exception message shows if the more_tv id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.more_tv, "method 'gotoMore'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.gotoMore();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws here because the first call set target to null.
        HomeAdapter.DividerStyle1Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTv = null;

        moreView.setOnClickListener(null);
        moreView = null;
    }
}
