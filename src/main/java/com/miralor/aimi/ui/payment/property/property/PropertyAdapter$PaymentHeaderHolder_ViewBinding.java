/*
 * Wires a payment header row's views to its holder. The constructor finds the start-month label,
 * the description layout and the select-all label in the row view, assigns them to the holder's
 * fields, and sends select-all clicks to the holder's selectAll; unbind reverses all of this, and
 * can run only once.
 */
package com.miralor.aimi.ui.payment.property.property;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyAdapter$PaymentHeaderHolder_ViewBinding implements Unbinder {
  private PropertyAdapter.PaymentHeaderHolder target;

  /**
   * Kept so that unbind can take the click listener off the same view later.
   */
  private View selectAllView;

  @UiThread
  public PropertyAdapter$PaymentHeaderHolder_ViewBinding(final PropertyAdapter.PaymentHeaderHolder target,
      View source) {
    this.target = target;

    target.mStartMonth = Utils.findRequiredViewAsType(source, R.id.start_month, "field 'mStartMonth'", TextView.class);
    target.mDesLayout = Utils.findRequiredViewAsType(source, R.id.des_layout, "field 'mDesLayout'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'selectAll'");
    target.mSelectAll = Utils.castView(view, R.id.select_all, "field 'mSelectAll'", TextView.class);
    selectAllView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks does not run
    // selectAll several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.selectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAdapter.PaymentHeaderHolder target = this.target;
    // Clearing target is the one-shot guard, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartMonth = null;
    target.mDesLayout = null;
    target.mSelectAll = null;

    selectAllView.setOnClickListener(null);
    selectAllView = null;
  }
}
