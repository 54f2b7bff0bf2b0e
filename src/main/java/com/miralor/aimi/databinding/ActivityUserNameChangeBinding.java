/*
 * Binds the views of the activity_user_name_change layout to three typed final fields under a
 * LinearLayout root. Both inflate overloads end in bind. It checks edit_clear, et_username and
 * layout_username in that order and throws a NullPointerException naming the first one not found,
 * so a returned binding never holds a null view.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityUserNameChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatImageView rather than a plain ImageView, so a view of an unrelated class under
   * edit_clear fails the lookup with ClassCastException instead of returning null.
   */
  @NonNull
  public final AppCompatImageView editClear;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout layoutUsername;

  private ActivityUserNameChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView editClear, @NonNull EditText etUsername,
      @NonNull LinearLayout layoutUsername) {
    this.rootView = rootView;
    this.editClear = editClear;
    this.etUsername = etUsername;
    this.layoutUsername = layoutUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root keeps no parent layout params until it is added somewhere, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityUserNameChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserNameChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_name_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserNameChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.edit_clear;
      AppCompatImageView editClear = rootView.findViewById(id);
      if (editClear == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.layout_username;
      LinearLayout layoutUsername = rootView.findViewById(id);
      if (layoutUsername == null) {
        break missingId;
      }

      return new ActivityUserNameChangeBinding((LinearLayout) rootView, editClear, etUsername,
          layoutUsername);
    }
    // Reached only after a break, when id holds the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
