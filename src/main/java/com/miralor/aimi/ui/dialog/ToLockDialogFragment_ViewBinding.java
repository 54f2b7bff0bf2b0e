/*
 * Routes clicks on the lock-list and close views of a ToLockDialogFragment layout to toLockList
 * and closeDialog. The constructor throws if either id is missing. unbind removes both listeners
 * and may run once per binding, because it checks and clears the target first.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ToLockDialogFragment_ViewBinding implements Unbinder {
  private ToLockDialogFragment target;

  private View viewToLockList;

  private View viewCloseDialog;

  @UiThread
  public ToLockDialogFragment_ViewBinding(final ToLockDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.to_lock_list, "method 'toLockList'");
    viewToLockList = view;
    // The debouncing listener suppresses rapid repeated clicks, so one tap requests the lock list
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLockList();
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
    // No dialog fields are bound here, so unbind only checks the target, clears it and detaches
    // the listeners.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewToLockList.setOnClickListener(null);
    viewToLockList = null;
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
  }
}
