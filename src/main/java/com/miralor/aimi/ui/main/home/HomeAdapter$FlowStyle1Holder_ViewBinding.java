/*
 * Binds the text and image views of the first flow-style item row, the one with three images, into
 * the holder. The whole item layout becomes the click target and forwards to the holder's
 * onClickItemLayout. The constructor fills the holder fields before the listener is set, and
 * unbind clears the same fields and then detaches that listener.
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

public class HomeAdapter$FlowStyle1Holder_ViewBinding implements Unbinder {
    private HomeAdapter.FlowStyle1Holder target;

    /**
     * The row's root click target, kept only here so unbind can remove its listener.
     */
    private View itemLayout;

    @UiThread
    public HomeAdapter$FlowStyle1Holder_ViewBinding(final HomeAdapter.FlowStyle1Holder target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mImage1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'mImage1'", ImageView.class);
        target.mImage2 = Utils.findRequiredViewAsType(source, R.id.image2, "field 'mImage2'", ImageView.class);
        target.mImage3 = Utils.findRequiredViewAsType(source, R.id.image3, "field 'mImage3'", ImageView.class);
        target.mFrom = Utils.findRequiredViewAsType(source, R.id.from, "field 'mFrom'", TextView.class);
        // The divider_ id must resolve to a CircleImageView; another view type under that id makes
        // the lookup throw at bind time rather than fail on a later cast.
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
        HomeAdapter.FlowStyle1Holder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitle = null;
        target.mImage1 = null;
        target.mImage2 = null;
        target.mImage3 = null;
        target.mFrom = null;
        target.mDivider = null;
        target.mTime = null;
        target.mViews = null;

        // Listener removal comes after the holder fields are cleared; both steps run only on the
        // first unbind, since a second call throws before reaching them.
        itemLayout.setOnClickListener(null);
        itemLayout = null;
    }
}
