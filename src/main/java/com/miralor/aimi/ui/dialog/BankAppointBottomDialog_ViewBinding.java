/*
 * Assigns the two scroll-select wheels and the chip row of BankAppointBottomDialog from its
 * inflated view, and routes taps on the close image and the confirm button to closeClick and
 * ensureClick through debouncing listeners. It keeps the dialog and both clicked views so unbind
 * can null the three fields and detach the listeners; unbind may run once.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.utils.ScrollSelectLayout;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public class BankAppointBottomDialog_ViewBinding implements Unbinder {
  private BankAppointBottomDialog target;

  private View closeView;

  private View ensureView;

  @UiThread
  public BankAppointBottomDialog_ViewBinding(final BankAppointBottomDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated class, so the
    // dialog's init code can rely on these fields being set.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", ScrollSelectLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", ScrollSelectLayout.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", AutoChangeLineLayout.class);
    // The close image is held only here, not in the dialog, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.close_image, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ensure_btn, "method 'ensureClick'");
    ensureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ensureClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAppointBottomDialog target = this.target;
    // The first call nulled target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's wheel and chip fields are null, so code running after unbind must
    // not touch them.
    target.dateLayout = null;
    target.timeLayout = null;
    target.lineLayout = null;

    closeView.setOnClickListener(null);
    closeView = null;
    ensureView.setOnClickListener(null);
    ensureView = null;
  }
}
