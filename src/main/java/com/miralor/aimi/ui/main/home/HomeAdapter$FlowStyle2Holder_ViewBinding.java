/*
 * Binds the second flow-style item row, which shows one image instead of three, into the holder
 * and makes the whole item layout forward clicks to the holder's onClickItemLayout. The holder
 * receives the title, image and metadata views, while the item layout reference stays in this
 * binding so unbind can detach its listener once the holder fields are nulled.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeAdapter$FlowStyle2Holder_ViewBinding implements Unbinder {
    private HomeAdapter.FlowStyle2Holder target;

    private View itemLayout;

    @UiThread
    public HomeAdapter$FlowStyle2Holder_ViewBinding(final HomeAdapter.FlowStyle2Holder target, View source) {
        this.target = target;

        // The ids title, from, divider_, time and views are also looked up by the other flow-style
        // bindings, so renaming one in a layout breaks each binding that uses it.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
        target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_layout, "method 'onClickItemLayout'");
        itemLayout = view;
        // The debouncing listener drops a second tap that lands before clicking is re-enabled on
        // the main thread, so onClickItemLayout is not called twice for a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickItemLayout();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeAdapter.FlowStyle2Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mFrom = null;
        target.mDivider = null;
        target.mTime = null;
        target.mViews = null;
        target.mImage = null;

        itemLayout.setOnClickListener(null);
        itemLayout = null;
    }
}
