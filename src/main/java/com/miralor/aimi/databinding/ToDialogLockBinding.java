/*
 * Gives typed access to the lock dialog layout: a RelativeLayout root holding an ImageView and a
 * Button. Both inflate paths inflate the layout and hand the result to bind, which resolves the
 * two children by id and either returns a binding holding all of them or throws naming the first
 * id it could not find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ToDialogLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved from R.id.close_dialog by a search under the root, so it may sit at any depth in the
   * layout.
   */
  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final Button toLockList;

  private ToDialogLockBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeDialog,
      @NonNull Button toLockList) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.toLockList = toLockList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToDialogLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToDialogLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added once, by the check below, and only if asked; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.to_dialog_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToDialogLockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.to_lock_list;
      Button toLockList = rootView.findViewById(id);
      if (toLockList == null) {
        break missingId;
      }

      return new ToDialogLockBinding((RelativeLayout) rootView, closeDialog, toLockList);
    }
    // Reached only through a break, so id still holds the failing lookup; getResourceName yields
    // the full name, for example package:id/to_lock_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
