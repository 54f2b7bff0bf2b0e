/*
 * Connects the time row's views to the holder's fields and releases them. The views are three
 * time-slot labels, the date-picker area and its label. The constructor finds each view by id in
 * the row layout, and a missing or mistyped id makes the lookup fail. unbind sets all five fields
 * to null and throws if it is called a second time.
 */
package com.miralor.aimi.ui.bank;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class BankToHomeAdapter$TimeHolder_ViewBinding implements Unbinder {
  private BankToHomeAdapter.TimeHolder target;

  @UiThread
  public BankToHomeAdapter$TimeHolder_ViewBinding(BankToHomeAdapter.TimeHolder target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.time_pick_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.time_pick_tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.time_pick_tv3, "field 'tv3'", TextView.class);
    target.datePickLayout = Utils.findRequiredViewAsType(source, R.id.date_pick_layout, "field 'datePickLayout'", LinearLayout.class);
    target.datePickTv = Utils.findRequiredViewAsType(source, R.id.date_pick_tv, "field 'datePickTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankToHomeAdapter.TimeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.datePickLayout = null;
    target.datePickTv = null;
  }
}
