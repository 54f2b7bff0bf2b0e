/*
 * Holds typed references to the views of a dialog layout with a RelativeLayout root: a close
 * ImageView, title and description TextViews, an icon and a to_cert Button. inflate builds the
 * layout and passes the root to bind, which checks the five children by ID in order and builds the
 * holder only when all are present.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogCertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * description is bound to R.id.des, not to an ID matching the field name, so the layout must
   * define des for this field.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button toCert;

  private DialogCertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull Button toCert) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.description = description;
    this.icon = icon;
    this.title = title;
    this.toCert = toCert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.dialog_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      // If close_dialog is found but des is absent, the block exits here with id holding R.id.des,
      // and the message names des rather than description.
      id = R.id.des;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_cert;
      Button toCert = rootView.findViewById(id);
      if (toCert == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DialogCertBinding((RelativeLayout) rootView, closeDialog, description, icon, title,
          toCert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
