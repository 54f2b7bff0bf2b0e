/*
 * Binds a read-only payment row. The constructor finds the time and amount labels in the row view
 * and stores them on the holder, and unbind sets them back to null; this row has no click
 * handlers, so there is nothing else to detach.
 */
package com.miralor.aimi.ui.payment.property.property;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyAdapter$PaymentItemHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.PaymentItemHolder target;

  @UiThread
  public PropertyAdapter$PaymentItemHolder_ViewBinding(PropertyAdapter.PaymentItemHolder target,
      View source) {
    this.target = target;

    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.PaymentItemHolder target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTime = null;
    target.mCount = null;
  }
}
