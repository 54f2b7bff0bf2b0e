/*
 * Connects a NewFunctionDialog to the views of its inflated layout. The constructor looks up each
 * required view by id, casts it into the dialog's field, and attaches debounced click listeners
 * that call closeDialog and activeClick on the dialog. unbind reverses this: it nulls the fields
 * and removes the listeners. The target reference doubles as the bound flag, so unbind works only
 * once. Build the binding on the UI thread, after the dialog's view exists.
 */
package com.miralor.aimi.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

/**
 * Binds the check box, the close icon and the active button of NewFunctionDialog (layout
 * dialog_new_function) and the clicks of the close icon and the button.
 */
public class NewFunctionDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and treats an existing null as already unbound.
   */
  private NewFunctionDialog target;

  /**
   * Kept so unbind can remove the listener without looking the view up again.
   */
  private View viewCloseDialog;

  private View viewActiveBtn;

  @UiThread
  public NewFunctionDialog_ViewBinding(final NewFunctionDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails here with a message naming the field if the id is absent from the
    // layout, instead of leaving a null for later.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    // One lookup serves twice: the view is cast into the closeDialog field and also used as the
    // click source.
    view = Utils.findRequiredView(source, R.id.close_dialog, "field 'closeDialog' and method 'closeDialog'");
    target.closeDialog = Utils.castView(view, R.id.close_dialog, "field 'closeDialog'", ImageView.class);
    viewCloseDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.active_btn, "field 'activeBtn' and method 'activeClick'");
    target.activeBtn = Utils.castView(view, R.id.active_btn, "field 'activeBtn'", Button.class);
    viewActiveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFunctionDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckBox = null;
    target.closeDialog = null;
    target.activeBtn = null;

    // Removing the listeners drops their captured reference to the dialog, so the views no longer
    // hold it.
    viewCloseDialog.setOnClickListener(null);
    viewCloseDialog = null;
    viewActiveBtn.setOnClickListener(null);
    viewActiveBtn = null;
  }
}
