/*
 * Binds the dialog_common_tips_with_title layout, which adds a secondary confirm label and a title
 * to the plain tips dialog. inflate produces the tree, and bind resolves confirm, confirm_sub, msg
 * and title in that order. The holder is built only when all four are present.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogCommonTipsWithTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirm;

  /**
   * A TextView, not a Button, bound to id confirm_sub.
   */
  @NonNull
  public final TextView confirmSub;

  /**
   * Bound to the view with id msg.
   */
  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  private DialogCommonTipsWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirm, @NonNull TextView confirmSub, @NonNull TextView message,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.confirmSub = confirmSub;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipsWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no layout params from a container apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonTipsWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's top view, which bind expects
    // to cast.
    View root = inflater.inflate(R.layout.dialog_common_tips_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonTipsWithTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If confirm and confirm_sub exist but msg does not, id is R.id.msg at the break, and the
    // exception text carries that resource's name.
    missingId: {
      id = R.id.confirm;
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_sub;
      TextView confirmSub = rootView.findViewById(id);
      if (confirmSub == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new DialogCommonTipsWithTitleBinding((LinearLayout) rootView, confirm, confirmSub,
          message, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
