/*
 * Links UpdateAppDialog's fields and click handlers to its inflated layout. The constructor finds
 * each required id and casts those that back a field. It installs debounced listeners for the
 * close control, the skip link and the ensure button, and keeps those views so unbind can detach
 * them. unbind clears the fields and listeners once and throws if called again.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class UpdateAppDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the bindings as already released.
   */
  private UpdateAppDialog target;

  private View closeDialogView;

  private View skipThisVersionView;

  private View ensureButtonView;

  @UiThread
  public UpdateAppDialog_ViewBinding(final UpdateAppDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view is not a TextView.
    target.mUpdateContent = Utils.findRequiredViewAsType(source, R.id.update_content, "field 'mUpdateContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeLayout' and method 'closeDialog'");
    target.closeLayout = Utils.castView(view, R.id.close_dialog, "field 'closeLayout'", FrameLayout.class);
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_this_version, "field 'mSkipThisVersion' and method 'skipThisVersion'");
    target.mSkipThisVersion = Utils.castView(view, R.id.skip_this_version, "field 'mSkipThisVersion'", TextView.class);
    skipThisVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipThisVersion();
      }
    });
    // The ensure button has a handler but no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.ensure_button, "method 'uploadClick'");
    ensureButtonView = view;
    // Debounced, so a tap arriving before the previous one is handled does not call uploadClick a
    // second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear the dialog's fields after the member is nulled.
    UpdateAppDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mUpdateContent = null;
    target.closeLayout = null;
    target.mSkipThisVersion = null;

    // Removing the listeners drops the references from these views back to the dialog.
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
    skipThisVersionView.setOnClickListener(null);
    skipThisVersionView = null;
    ensureButtonView.setOnClickListener(null);
    ensureButtonView = null;
  }
}
