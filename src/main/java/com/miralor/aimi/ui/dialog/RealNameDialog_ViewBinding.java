/*
 * Connects a RealNameDialog to the views of its inflated layout. The constructor looks up each
 * required view by id and stores it in a field of the dialog. It also makes clicks on the close
 * view call closeDialog and clicks on the certification button call toCert. unbind reverses this
 * by clearing the dialog's fields and removing both click listeners, and it may run once per
 * binding.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class RealNameDialog_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared; unbind checks it before doing
   * anything else.
   */
  private RealNameDialog target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewCloseDialog;

  private View viewToCert;

  @UiThread
  public RealNameDialog_ViewBinding(final RealNameDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // view with this id; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'mCloseDialog' and method 'closeDialog'");
    target.mCloseDialog = Utils.castView(view, R.id.close_dialog, "field 'mCloseDialog'", ImageView.class);
    viewCloseDialog = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so one
    // tap closes the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.des, "field 'mDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.to_cert, "field 'mToCert' and method 'toCert'");
    target.mToCert = Utils.castView(view, R.id.to_cert, "field 'mToCert'", Button.class);
    viewToCert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameDialog target = this.target;
    // A second unbind fails loudly instead of working with fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseDialog = null;
    target.mIcon = null;
    target.mTitle = null;
    target.mDes = null;
    target.mToCert = null;

    // Removing the listeners stops the views from holding references to the dialog after
    // unbinding.
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewToCert.setOnClickListener(null);
    viewToCert = null;
  }
}
