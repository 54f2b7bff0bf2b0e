/*
 * Connects AccountSecurityActivity's annotated fields and click handlers to views in its layout.
 * The constructor looks up each view by id and casts it to the field's type. It attaches
 * debouncing listeners that call back(), changePhone() and changePassword(), and keeps those three
 * views so unbind() can detach their listeners later. unbind() clears every field on the activity
 * and on itself, and a second call throws.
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

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View viewBarBack;

    private View viewChangePhone;

    private View viewChangePassword;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    @UiThread
    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the id is absent from the layout,
        // so a layout missing any of these views fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        viewBarBack = view;
        // The debouncing listener drops clicks that arrive before the main thread has re-enabled
        // clicking after the current one, so a fast double tap starts only one action.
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
        view = Utils.findRequiredView(source, R.id.change_phone, "field 'mChangePhone' and method 'changePhone'");
        target.mChangePhone = Utils.castView(view, R.id.change_phone, "field 'mChangePhone'", LinearLayout.class);
        viewChangePhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.change_password, "field 'mChangePassword' and method 'changePassword'");
        target.mChangePassword = Utils.castView(view, R.id.change_password, "field 'mChangePassword'", LinearLayout.class);
        viewChangePassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changePassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Reading target into a local and nulling the field first makes a repeated unbind() fail
        // fast with this exception instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;
        target.mChangePhone = null;
        target.mChangePassword = null;

        // Listeners are removed because each anonymous listener holds the activity, which would
        // otherwise stay reachable from these views.
        viewBarBack.setOnClickListener(null);
        viewBarBack = null;
        viewChangePhone.setOnClickListener(null);
        viewChangePhone = null;
        viewChangePassword.setOnClickListener(null);
        viewChangePassword = null;
    }
}
