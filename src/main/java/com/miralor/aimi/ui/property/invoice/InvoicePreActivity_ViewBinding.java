/*
 * Assigns InvoicePreActivity's five toolbar fields by view id and sends clicks on the back button
 * and the right-hand text to the single onViewClick method, which tells them apart by the clicked
 * view's id. All lookups happen in the constructor, and the one-argument form searches the
 * window's decor view. unbind clears the fields and listeners, and calling it twice throws.
 */
package com.miralor.aimi.ui.property.invoice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InvoicePreActivity_ViewBinding implements Unbinder {
    private InvoicePreActivity target;

    private View barBackView;
    private View barRightTextView;

    @UiThread
    public InvoicePreActivity_ViewBinding(InvoicePreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoicePreActivity_ViewBinding(final InvoicePreActivity target, View source) {
        this.target = target;

        View view;
        // Found once as a plain View because it serves as both the field and the click source;
        // castView then checks that it is an AppCompatImageButton.
        view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClick'");
        target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClick can switch on its id.
                target.onViewClick(p0);
            }
        });
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
        target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
        view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'onViewClick'");
        // Same pattern as the back button: one lookup feeds the TextView field and the click
        // listener.
        target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
        barRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicePreActivity target = this.target;
        // target doubles as the bound flag, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBarBack = null;
        target.mBarTitle = null;
        target.mBarRight = null;
        target.mBarRightText = null;
        target.mToolbarLayout = null;

        // Clearing the listeners releases the activity that both anonymous listeners captured.
        barBackView.setOnClickListener(null);
        barBackView = null;
        barRightTextView.setOnClickListener(null);
        barRightTextView = null;
    }
}
