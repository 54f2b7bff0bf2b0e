/*
 * Gives typed access to the eight views of the sign-up screen under a LinearLayout root: four
 * EditText fields, two buttons, a loading indicator and a phone error label. Both inflate methods
 * end in bind, which looks up the views in a fixed order and builds the binding only when every
 * one is found. If any is missing, it throws, naming the first id it could not find.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton ensureButton;

  /**
   * Filled from R.id.et_new_password. newPasswordRepeat, phone and smsCode likewise come from ids
   * starting with et_.
   */
  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText newPasswordRepeat;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final AppCompatButton reqSmsButton;

  /**
   * Four EditText parameters and two AppCompatButton parameters sit in this list, so their order
   * must match the arguments in bind exactly. A swap, such as newPassword with newPasswordRepeat,
   * would compile and silently bind the wrong field.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton ensureButton, @NonNull EditText newPassword,
      @NonNull EditText newPasswordRepeat, @NonNull EditText phone, @NonNull EditText smsCode,
      @NonNull AVLoadingIndicatorView loadingView, @NonNull TextView phoneError,
      @NonNull AppCompatButton reqSmsButton) {
    this.rootView = rootView;
    this.ensureButton = ensureButton;
    this.newPassword = newPassword;
    this.newPasswordRepeat = newPasswordRepeat;
    this.phone = phone;
    this.smsCode = smsCode;
    this.loadingView = loadingView;
    this.phoneError = phoneError;
    this.reqSmsButton = reqSmsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below. A true attachToParent
    // therefore needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if et_phone is missing, the first three lookups succeed, id is left at
    // R.id.et_phone, and the last four views are never looked up.
    missingId: {
      id = R.id.ensure_button;
      AppCompatButton ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText newPassword = rootView.findViewById(id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password_repeat;
      EditText newPasswordRepeat = rootView.findViewById(id);
      if (newPasswordRepeat == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText smsCode = rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.loading_view;
      AVLoadingIndicatorView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = rootView.findViewById(id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.req_sms_button;
      AppCompatButton reqSmsButton = rootView.findViewById(id);
      if (reqSmsButton == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new ActivitySignupBinding((LinearLayout) rootView, ensureButton, newPassword,
          newPasswordRepeat, phone, smsCode, loadingView, phoneError, reqSmsButton);
    }
    // getResourceName converts the numeric id of the missing view into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
