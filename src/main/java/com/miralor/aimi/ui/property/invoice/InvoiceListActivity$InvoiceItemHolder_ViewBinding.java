/*
 * Ties one invoice row's four text views and its action button to InvoiceItemHolder fields by view
 * id, and sends action-button clicks to onAction. Lookups run in the constructor against the row
 * view given as source. unbind clears the fields and the listener, and a second unbind throws.
 */
package com.miralor.aimi.ui.property.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class InvoiceListActivity$InvoiceItemHolder_ViewBinding implements Unbinder {
    private InvoiceListActivity.InvoiceItemHolder target;

    private View actionButtonView;

    @UiThread
    public InvoiceListActivity$InvoiceItemHolder_ViewBinding(final InvoiceListActivity.InvoiceItemHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mPayCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'mPayCount'", TextView.class);
        target.mRoomInfo = Utils.findRequiredViewAsType(source, R.id.room_info, "field 'mRoomInfo'", TextView.class);
        target.mDateInfo = Utils.findRequiredViewAsType(source, R.id.date_info, "field 'mDateInfo'", TextView.class);
        // The button is both a field and a click target, so it is found once, checked as a Button
        // by castView, and kept as actionButtonView for unbinding.
        view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onAction'");
        target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
        actionButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceListActivity.InvoiceItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mPayCount = null;
        target.mRoomInfo = null;
        target.mDateInfo = null;
        target.mActionButton = null;

        // Removing the listener releases the holder that the anonymous listener captured.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
    }
}
