/*
 * Binds the dialog_confirm layout: a RelativeLayout root holding a close icon, a confirm button, a
 * picture and a message. Both inflate overloads end in bind, which checks all four children by id
 * before building the holder. bind also works on trees inflated elsewhere.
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

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView image;

  /**
   * Bound to the view with id msg.
   */
  @NonNull
  public final TextView message;

  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull Button confirm, @NonNull ImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; the manual add below does the attaching.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The checked order is close, confirm, image, msg; the first absent one ends the search.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new DialogConfirmBinding((RelativeLayout) rootView, close, confirm, image, message);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
