/*
 * Binds the activity_account_password layout: a LinearLayout root with an AppCompatImageButton, an
 * EditText and an AppCompatButton. Both inflate overloads end in bind, which resolves the ids in
 * the order btn_delete, et_password, next_step and builds the binding only when all three are
 * found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDelete;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final AppCompatButton nextStep;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is already checked
   * non-null by then.
   */
  private ActivityAccountPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnDelete, @NonNull EditText etPassword,
      @NonNull AppCompatButton nextStep) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etPassword = etPassword;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.activity_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. A layout missing both et_password
      // and next_step reports only et_password.
      id = R.id.btn_delete;
      AppCompatImageButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatButton nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      return new ActivityAccountPasswordBinding((LinearLayout) rootView, btnDelete, etPassword,
          nextStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
