/*
 * Binds the dialog_new_function layout, whose ConstraintLayout root holds a button, a check box,
 * two image views and a text view. inflate builds the tree and forwards the root to bind. bind
 * resolves each child by id in declaration order and throws on the first one that is absent.
 * Callers read the public final fields to attach listeners or set content; the binding itself has
 * no behaviour beyond lookup.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_new_function} as {@link DialogNewFunctionBinding}. */
public final class DialogNewFunctionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button activeButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notifyText;

  private DialogNewFunctionBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button activeButton, @NonNull CheckBox checkBox, @NonNull ImageView closeDialog,
      @NonNull ImageView image, @NonNull TextView notifyText) {
    this.rootLayout = rootLayout;
    this.activeButton = activeButton;
    this.checkBox = checkBox;
    this.closeDialog = closeDialog;
    this.image = image;
    this.notifyText = notifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params and no addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here with attachToRoot false lets the inflater size the root for that
    // container while leaving attachment to the branch below.
    View root = inflater.inflate(R.layout.dialog_new_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The local id tracks the most recent lookup, so a failure at any step leaves that step's id
      // for the exception.
      id = R.id.active_btn;
      Button activeButton = rootView.findViewById(id);
      if (activeButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout, before any
      // binding is created.
      return new DialogNewFunctionBinding((ConstraintLayout) rootView, activeButton, checkBox,
          closeDialog, image, notifyText);
    }
    // For example, if check_box is absent, the loop over lookups stops after active_btn succeeds,
    // and the message names check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
