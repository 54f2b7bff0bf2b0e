/*
 * Binds the views of one invoice list row to its InvoiceRecordHolder and releases them later. The
 * constructor finds five TextViews and one Button by id in the row view, stores them on the
 * holder's fields, and sends debounced clicks on the button to the holder's onAction. unbind
 * clears those fields and the click listener, and it can run only once per binding.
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

public class InvoiceRecordActivity$InvoiceRecordHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings were already
   * released, which is why a second unbind throws.
   */
  private InvoiceRecordActivity.InvoiceRecordHolder target;

  /**
   * Keeps the action button so that unbind can still reach it to detach its click listener.
   */
  private View view;

  @UiThread
  public InvoiceRecordActivity$InvoiceRecordHolder_ViewBinding(final InvoiceRecordActivity.InvoiceRecordHolder target,
                                                               View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    target.mPayMount = Utils.findRequiredViewAsType(source, R.id.pay_mount, "field 'mPayMount'", TextView.class);
    target.mPayDate = Utils.findRequiredViewAsType(source, R.id.pay_date, "field 'mPayDate'", TextView.class);
    // The untyped lookup is used here because this view needs both a field and a click listener.
    // castView then checks that the view is a Button before it is stored.
    view = Utils.findRequiredView(source, R.id.action_button, "field 'mActionButton' and method 'onAction'");
    target.mActionButton = Utils.castView(view, R.id.action_button, "field 'mActionButton'", Button.class);
    this.view = view;
    // Repeated clicks that arrive in quick succession are filtered out before onAction runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAction();
      }
    });
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceRecordActivity.InvoiceRecordHolder target = this.target;
    if (target != null) {
      this.target = null;
      target.mTitle = null;
      target.mRemark = null;
      target.mPayMount = null;
      target.mPayDate = null;
      target.mActionButton = null;
      target.mStatus = null;

      // Goes through the stored view because the holder's mActionButton field was set to null just
      // above.
      view.setOnClickListener(null);
      view = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
