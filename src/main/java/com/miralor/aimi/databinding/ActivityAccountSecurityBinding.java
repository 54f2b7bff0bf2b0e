/*
 * Binds the activity_account_security layout, where the root and both fields are LinearLayouts.
 * bind finds change_password and then change_phone below the root and builds the binding. The
 * inflate overloads inflate and delegate to it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a LinearLayout or a subclass. findViewById's generic return lets the assignment
   * compile, and a view of a different class fails at runtime with ClassCastException.
   */
  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout changePhone;

  private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePassword, @NonNull LinearLayout changePhone) {
    this.rootView = rootView;
    this.changePassword = changePassword;
    this.changePhone = changePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false for attachToRoot, so the parent only supplies layout parameters and attaching
    // waits for the flag check below.
    View root = inflater.inflate(R.layout.activity_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.change_password;
      LinearLayout changePassword = rootView.findViewById(id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.change_phone;
      LinearLayout changePhone = rootView.findViewById(id);
      if (changePhone == null) {
        break missingId;
      }

      // Both rows must exist before this point, and the root itself is cast last, after the
      // lookups.
      return new ActivityAccountSecurityBinding((LinearLayout) rootView, changePassword, changePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
