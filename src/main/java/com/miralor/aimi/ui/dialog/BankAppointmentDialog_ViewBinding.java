/*
 * Binds the four layout views of BankAppointmentDialog by id and clears them again. The
 * constructor looks up each required view and casts it, failing if a view is absent or of the
 * wrong type. unbind nulls the same fields and may run only once.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.AutoChangeLineLayout;

public class BankAppointmentDialog_ViewBinding implements Unbinder {
  private BankAppointmentDialog target;

  @UiThread
  public BankAppointmentDialog_ViewBinding(BankAppointmentDialog target, View source) {
    this.target = target;

    target.autoLayout = Utils.findRequiredViewAsType(source, R.id.auto_layout, "field 'autoLayout'", AutoChangeLineLayout.class);
    target.datePickLayout = Utils.findRequiredViewAsType(source, R.id.date_pick_layout, "field 'datePickLayout'", LinearLayout.class);
    target.datePickTv = Utils.findRequiredViewAsType(source, R.id.date_pick_tv, "field 'datePickTv'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", AutoChangeLineLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAppointmentDialog target = this.target;
    // target is cleared right after this check, so any later unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLayout = null;
    target.datePickLayout = null;
    target.datePickTv = null;
    target.lineLayout = null;
  }
}
