/*
 * Wires ChangePhoneTypeActivity's fields and click handlers to its layout. The constructor finds
 * each view by id and checks its type. It gives the back button and the two option rows debouncing
 * listeners that call back(), canReceive() and canNotReceive(), and keeps those three views so
 * unbind() can remove their listeners. After unbind() the activity's bound fields are null, and
 * calling unbind() again throws IllegalStateException.
 */
package com.miralor.aimi.ui.user.security;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ChangePhoneTypeActivity_ViewBinding implements Unbinder {
    private ChangePhoneTypeActivity target;

    private View viewBarBack;

    private View viewCanReceive;

    private View viewCanNotReceive;

    /**
     * The decor view is the lookup root, so setContentView must have run before this constructor.
     */
    @UiThread
    public ChangePhoneTypeActivity_ViewBinding(ChangePhoneTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneTypeActivity_ViewBinding(final ChangePhoneTypeActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws at bind time, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        viewBarBack = view;
        // Clicks are debounced: once one is handled, further clicks on any debounced view are
        // ignored until the main thread re-enables them, so a quick double tap launches one
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.can_receive, "field 'mCanReceive' and method 'canReceive'");
        target.mCanReceive = Utils.castView(view, R.id.can_receive, "field 'mCanReceive'", LinearLayout.class);
        viewCanReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.canReceive();
            }
        });
        view = Utils.findRequiredView(source, R.id.can_not_receive, "field 'mCanNotReceive' and method 'canNotReceive'");
        target.mCanNotReceive = Utils.castView(view, R.id.can_not_receive, "field 'mCanNotReceive'", LinearLayout.class);
        viewCanNotReceive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.canNotReceive();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneTypeActivity target = this.target;
        // target doubles as the bound flag: null means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mCanReceive = null;
        target.mCanNotReceive = null;

        // Detaching the listeners breaks the reference from these views to the activity that the
        // anonymous listeners hold.
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewCanReceive.setOnClickListener(null);
        viewCanReceive = null;
        viewCanNotReceive.setOnClickListener(null);
        viewCanNotReceive = null;
    }
}
