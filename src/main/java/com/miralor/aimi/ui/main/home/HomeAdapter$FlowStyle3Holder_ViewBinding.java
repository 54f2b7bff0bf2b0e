/*
 * Binds the third flow-style item row into the holder, with the same title, image and metadata
 * views as the second style, and makes the item layout forward clicks to onClickItemLayout. The
 * lookups are independent of each other, so their order has no effect on the result; only the ids
 * and view types matter.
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

public class HomeAdapter$FlowStyle3Holder_ViewBinding implements Unbinder {
    private HomeAdapter.FlowStyle3Holder target;

    /**
     * Kept only for unbind, which removes the listener because the anonymous listener holds the
     * final target reference.
     */
    private View itemLayout;

    @UiThread
    public HomeAdapter$FlowStyle3Holder_ViewBinding(final HomeAdapter.FlowStyle3Holder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
        target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider_, "field 'mDivider'", CircleImageView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mViews = Utils.findRequiredViewAsType(source, R.id.views, "field 'mViews'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.item_layout, "method 'onClickItemLayout'");
        itemLayout = view;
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
        // target is copied to a local before this.target is nulled so the holder fields can still
        // be cleared through it.
        HomeAdapter.FlowStyle3Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mImage = null;
        target.mFrom = null;
        target.mDivider = null;
        target.mTime = null;
        target.mViews = null;

        itemLayout.setOnClickListener(null);
        itemLayout = null;
    }
}
