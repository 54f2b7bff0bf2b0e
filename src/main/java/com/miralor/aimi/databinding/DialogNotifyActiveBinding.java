/*
 * Binds the dialog_notify_active layout to typed fields: a button, two image views and two text
 * views under a ConstraintLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves the five children by id in a fixed order. It returns a binding only when all five
 * exist; otherwise it throws, reporting the first id whose lookup came back null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_notify_active} as {@link DialogNotifyActiveBinding}. */
public final class DialogNotifyActiveBinding implements ViewBinding {
  /**
   * Root of the dialog view, cast from the View given to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button activeButton;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notifyTitleText;

  @NonNull
  public final TextView notifyText;

  private DialogNotifyActiveBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button activeButton, @NonNull ImageView closeDialog, @NonNull ImageView image,
      @NonNull TextView notifyTitleText, @NonNull TextView notifyText) {
    this.rootLayout = rootLayout;
    this.activeButton = activeButton;
    this.closeDialog = closeDialog;
    this.image = image;
    this.notifyTitleText = notifyTitleText;
    this.notifyText = notifyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogNotifyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so adding the view to the parent happens only in
    // the explicit step after it.
    View root = inflater.inflate(R.layout.dialog_notify_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyActiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for error reporting: the first absent id in this sequence is the one
      // named.
      id = R.id.active_btn;
      Button activeButton = rootView.findViewById(id);
      if (activeButton == null) {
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

      id = R.id.notify_title_tv;
      TextView notifyTitleText = rootView.findViewById(id);
      if (notifyTitleText == null) {
        break missingId;
      }

      id = R.id.notify_tv;
      TextView notifyText = rootView.findViewById(id);
      if (notifyText == null) {
        break missingId;
      }

      // A non-ConstraintLayout root raises ClassCastException at this cast.
      return new DialogNotifyActiveBinding((ConstraintLayout) rootView, activeButton, closeDialog,
          image, notifyTitleText, notifyText);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. For example, a missing notify_title_tv is reported by that name, and the notify_tv
    // lookup is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
