/*
 * Connects the confirm and close ids in the dialog's view to ActionConfirmDialog.confirm and close
 * through debouncing listeners, and keeps both views so unbind can detach the listeners. No dialog
 * fields are assigned, so unbind clears only listeners and its own references.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ActionConfirmDialog_ViewBinding implements Unbinder {
  private ActionConfirmDialog target;

  private View confirmView;

  private View closeView;

  @UiThread
  public ActionConfirmDialog_ViewBinding(final ActionConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout lacks this id.
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeat unbind call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
