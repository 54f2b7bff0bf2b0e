/*
 * Connects UnlockFailDialog's annotated fields and click handlers to the views of its inflated
 * layout. The constructor looks up each id in source, checks its type and assigns it to the
 * dialog. For clickable views it keeps the view and installs a debounced listener that calls the
 * matching dialog method. unbind reverses this once by clearing the fields, detaching the
 * listeners and forgetting the target; a second call throws.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.miralor.aimi.R;

public class UnlockFailDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is how unbind detects a repeat call.
   */
  private UnlockFailDialog target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View contactUsView;

  private View closeDialogView;

  private View unlockButtonView;

  @UiThread
  public UnlockFailDialog_ViewBinding(final UnlockFailDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the typed lookup also throws
    // if the view is not the declared class; the message names the field.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    target.mTip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'mTip'", TextView.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.unlock_button, "field 'mUnlockButton' and method 'doorOpened'");
    target.mUnlockButton = Utils.castView(view, R.id.unlock_button, "field 'mUnlockButton'", Button.class);
    unlockButtonView = view;
    // The debounced listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap does not call doorOpened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doorOpened();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_us, "field 'mContactUs' and method 'onContactUs'");
    target.mContactUs = Utils.castView(view, R.id.contact_us, "field 'mContactUs'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'mCloseDialog' and method 'closeDialog'");
    target.mCloseDialog = Utils.castView(view, R.id.close_dialog, "field 'mCloseDialog'", ImageView.class);
    closeDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });

    // These three must exist in the layout even though the dialog may keep them hidden.
    target.specialTipTv = Utils.findRequiredViewAsType(source, R.id.special_tip, "field 'specialTipTv'", TextView.class);
    target.switchFrequencyLayout = Utils.findRequiredViewAsType(source, R.id.switch_frequency_layout, "field 'switchFrequencyLayout'", RelativeLayout.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_frequency, "field 'switchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can still reach the
    // dialog's fields.
    UnlockFailDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImage = null;
    target.mMsg = null;
    target.mTip = null;
    target.mUnlockButton = null;
    target.mContactUs = null;
    target.mCloseDialog = null;

    target.specialTipTv = null;
    target.switchFrequencyLayout = null;
    target.switchButton = null;

    // Removing the listeners drops the references that the kept views hold back to the dialog.
    unlockButtonView.setOnClickListener(null);
    unlockButtonView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    closeDialogView.setOnClickListener(null);
    closeDialogView = null;
  }
}
