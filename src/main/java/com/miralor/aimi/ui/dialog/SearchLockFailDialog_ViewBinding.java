/*
 * Connects a SearchLockFailDialog to views of its inflated layout. The constructor stores the tip
 * texts, the switch row and the switch in fields of the dialog, and routes clicks on the contact
 * and close views to onContactUs and closeDialog. unbind clears those fields and removes both
 * click listeners. It may run once per binding.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;

public class SearchLockFailDialog_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private SearchLockFailDialog target;

  private View viewContactUs;

  private View viewCloseDialog;

  @UiThread
  public SearchLockFailDialog_ViewBinding(final SearchLockFailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the layout lacks the id or the view has a different
    // type.
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    target.specialTipTv = Utils.findRequiredViewAsType(source, R.id.special_tip, "field 'specialTipTv'", TextView.class);
    target.switchFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.switch_frequency_layout, "field 'switchFrequencyLayout'", RelativeLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_frequency, "field 'switchButton'", SwitchButton.class);
    // The contact view is bound only for its click; no field of the dialog receives it.
    view = Utils.findRequiredView(source, R.id.contact_us, "method 'onContactUs'");
    viewContactUs = view;
    // The debouncing listener suppresses rapid repeated clicks, so onConfirm is not fired twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'closeDialog'");
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchLockFailDialog target = this.target;
    // A second unbind throws instead of working with fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTip = null;
    target.specialTipTv = null;
    target.switchFrequencyLayout = null;
    target.switchButton = null;

    // Detaching the listeners stops the views from keeping the dialog reachable after unbinding.
    viewContactUs.setOnClickListener(null);
    viewContactUs = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
