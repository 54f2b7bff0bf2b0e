/*
 * Wraps the view tree of the dialog_cert_expired layout, whose root must be a RelativeLayout, and
 * exposes eight of its children as final fields so callers skip repeated findViewById lookups.
 * Both inflate overloads build the tree and pass it to bind. bind can also take a tree inflated
 * elsewhere: it looks up each child by id and only then constructs the instance, so every field is
 * non-null and never reassigned.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogCertExpiredBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeDialog;

  /**
   * Filled from the view with id des.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final Button openGoon;

  @NonNull
  public final TextView openTimeLeft;

  @NonNull
  public final Button refresh1;

  @NonNull
  public final Button refresh2;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogCertExpiredBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeDialog, @NonNull TextView description,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull Button openGoon, @NonNull TextView openTimeLeft, @NonNull Button refresh1,
      @NonNull Button refresh2) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.description = description;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.openGoon = openGoon;
    this.openTimeLeft = openTimeLeft;
    this.refresh1 = refresh1;
    this.refresh2 = refresh2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCertExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCertExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent only
    // supplies layout params. With true, inflate would return the parent instead of the layout
    // root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_cert_expired, parent, false);
    // A true flag with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCertExpiredBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw with id still set to the id that failed. For example, if close_dialog is found but des
    // is not, id is R.id.des when the message is built.
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.des;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.layout_left;
      LinearLayout layoutLeft = rootView.findViewById(id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layout_right;
      LinearLayout layoutRight = rootView.findViewById(id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.open_goon;
      Button openGoon = rootView.findViewById(id);
      if (openGoon == null) {
        break missingId;
      }

      id = R.id.open_time_left;
      TextView openTimeLeft = rootView.findViewById(id);
      if (openTimeLeft == null) {
        break missingId;
      }

      id = R.id.refresh_1;
      Button refresh1 = rootView.findViewById(id);
      if (refresh1 == null) {
        break missingId;
      }

      id = R.id.refresh_2;
      Button refresh2 = rootView.findViewById(id);
      if (refresh2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a RelativeLayout.
      return new DialogCertExpiredBinding((RelativeLayout) rootView, closeDialog, description,
          layoutLeft, layoutRight, openGoon, openTimeLeft, refresh1, refresh2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
