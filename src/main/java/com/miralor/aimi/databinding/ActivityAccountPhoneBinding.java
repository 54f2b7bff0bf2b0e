/*
 * Binds the activity_account_phone layout: a LinearLayout root with two EditText fields and two
 * AppCompatButton fields. The inflate overloads inflate detached, optionally add the root to a
 * parent, and pass it to bind. bind resolves four ids in order and either returns the filled
 * binding or throws NullPointerException naming the first id that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityAccountPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatButton nextStep;

  @NonNull
  public final AppCompatButton reqSmsButton;

  /**
   * Stores the four views exactly as found. Nothing here wires listeners or reads text.
   */
  private ActivityAccountPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etSmsCode,
      @NonNull EditText etUsername, @NonNull AppCompatButton nextStep,
      @NonNull AppCompatButton reqSmsButton) {
    this.rootView = rootView;
    this.etSmsCode = etSmsCode;
    this.etUsername = etUsername;
    this.nextStep = nextStep;
    this.reqSmsButton = reqSmsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Order matters only for the error. With et_sms_code and req_sms_button both absent, id
      // still holds R.id.et_sms_code at the break, and that is the name reported.
      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // The next_step id is also used by the password binding. Each lookup is scoped to its own
      // root, so the two do not clash.
      id = R.id.next_step;
      AppCompatButton nextStep = rootView.findViewById(id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.req_sms_button;
      AppCompatButton reqSmsButton = rootView.findViewById(id);
      if (reqSmsButton == null) {
        break missingId;
      }

      return new ActivityAccountPhoneBinding((LinearLayout) rootView, etSmsCode, etUsername,
          nextStep, reqSmsButton);
    }
    // Reached only by a break. A successful run returns inside the block and never resolves a
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
