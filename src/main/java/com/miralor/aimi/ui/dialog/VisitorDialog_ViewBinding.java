/*
 * Wires the ensure button and close icon of VisitorDialog's layout to its closeDialog method
 * through debounced click listeners. Both views are kept only so unbind can remove the listeners;
 * unbind works once and throws on a repeat call.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class VisitorDialog_ViewBinding implements Unbinder {
  private VisitorDialog target;

  private View ensureButtonView;

  private View closeDialogView;

  @UiThread
  public VisitorDialog_ViewBinding(final VisitorDialog target, View source) {
    this.target = target;

    View view;
    // Method-only binding: the view must exist, but it is neither cast nor stored on the dialog.
    view = Utils.findRequiredView(source, R.id.ensure_button, "method 'closeDialog'");
    ensureButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "method 'closeDialog'");
    closeDialogView = view;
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
    // No dialog fields are bound, so releasing the target only means dropping this reference.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    ensureButtonView.setOnClickListener(null);
    ensureButtonView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
