/*
 * Connects BankServiceWebView's annotated fields to views looked up by id. Clicks on four views
 * are routed to its back, clickClose, btnClick and onShareClicked methods through debouncing
 * listeners. Each clickable view is also kept in a field of its own so unbind can detach its
 * listener. unbind clears the activity's view fields and can succeed only once.
 */
package com.miralor.aimi.ui.web.bank;

import android.view.View;
import android.widget.Button;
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

public class BankServiceWebView_ViewBinding implements Unbinder {
    private BankServiceWebView target;

    /**
     * Views whose listeners unbind must remove. The share button is held only here, because the
     * activity has no field for it.
     */
    private View view2131296381;
    private View view2131296382;
    private View view2131296360;
    private View view2131296388;

    /**
     * Searches from the window's decor view, so the activity's layout must already be set.
     */
    @UiThread
    public BankServiceWebView_ViewBinding(BankServiceWebView target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankServiceWebView_ViewBinding(final BankServiceWebView target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
        target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
        view2131296381 = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so rapid double taps call back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bar_close, "field 'mBarClose' and method 'clickClose'");
        target.mBarClose = Utils.castView(view, R.id.bar_close, "field 'mBarClose'", AppCompatImageButton.class);
        view2131296382 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.appointment_btn, "field 'appointmentBtn' and method 'btnClick'");
        target.appointmentBtn = Utils.castView(view, R.id.appointment_btn, "field 'appointmentBtn'", Button.class);
        view2131296360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnClick();
            }
        });
        // Only the click is bound for bar_share, since the activity keeps no view field for it.
        view = Utils.findRequiredView(source, R.id.bar_share, "method 'onShareClicked'");
        view2131296388 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankServiceWebView target = this.target;
        // A second call throws, because target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.barBack = null;
        target.barTitle = null;
        target.toolbarLayout = null;
        target.parentLayout = null;
        target.mBarClose = null;
        target.appointmentBtn = null;

        // Listeners are removed so the views no longer hold the activity after unbinding.
        view2131296381.setOnClickListener(null);
        view2131296381 = null;
        view2131296382.setOnClickListener(null);
        view2131296382 = null;
        view2131296360.setOnClickListener(null);
        view2131296360 = null;
        view2131296388.setOnClickListener(null);
        view2131296388 = null;
    }
}
