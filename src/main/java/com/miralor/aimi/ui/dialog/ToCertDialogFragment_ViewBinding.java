/*
 * Connects a ToCertDialogFragment to its layout. The constructor stores the title and description
 * views in fields of the dialog, and routes clicks on the certification and close views to toCert
 * and closeDialog. unbind clears the fields and removes the listeners, and it may run once per
 * binding.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ToCertDialogFragment_ViewBinding implements Unbinder {
  private ToCertDialogFragment target;

  private View viewToCert;

  private View viewCloseDialog;

  @UiThread
  public ToCertDialogFragment_ViewBinding(final ToCertDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field or method, if the layout lacks the id or the view has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_cert, "method 'toCert'");
    viewToCert = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not start
    // PreValidateActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCert();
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
    ToCertDialogFragment target = this.target;
    // A second unbind throws instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mDes = null;

    // Detaching the listeners stops the views from keeping the fragment reachable after unbinding.
    viewToCert.setOnClickListener(null);
    viewToCert = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
