/*
 * Binds the check-phone layout, a LinearLayout root, to typed references for its text views, edit
 * fields, one nested LinearLayout and an AppCompatButton. The one-argument inflate delegates to
 * the three-argument inflate with a null parent and no attaching. That method inflates the layout,
 * optionally adds the root to parent, and hands it to bind. bind can also be called directly on a
 * view inflated elsewhere. It resolves all ten children in a fixed order before constructing the
 * binding, so the private constructor only ever receives views that were found.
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

import com.miralor.aimi.R;

public final class ActivityAddCertCheckPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buildInput;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView errorCheckPhone;

  @NonNull
  public final EditText etCheckNumber;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView forgetPhone;

  @NonNull
  public final LinearLayout layoutRelationship;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatButton reqSmsButton;

  /**
   * Reachable only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAddCertCheckPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buildInput, @NonNull TextView buildText, @NonNull TextView errorCheckPhone,
      @NonNull EditText etCheckNumber, @NonNull EditText etUsername,
      @NonNull TextView forgetPhone, @NonNull LinearLayout layoutRelationship,
      @NonNull EditText nameInput, @NonNull TextView phone, @NonNull AppCompatButton reqSmsButton) {
    this.rootView = rootView;
    this.buildInput = buildInput;
    this.buildText = buildText;
    this.errorCheckPhone = errorCheckPhone;
    this.etCheckNumber = etCheckNumber;
    this.etUsername = etUsername;
    this.forgetPhone = forgetPhone;
    this.layoutRelationship = layoutRelationship;
    this.nameInput = nameInput;
    this.phone = phone;
    this.reqSmsButton = reqSmsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCertCheckPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertCheckPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument inflate, the root's layout attributes have no
    // parent to be resolved against, and attachToParent must then be false or addView throws.
    View root = inflater.inflate(R.layout.activity_add_cert_check_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertCheckPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last id tried.
    int id;
    missingId: {
      id = R.id.build_input;
      // findViewById searches rootView and its descendants. The cast throws ClassCastException if
      // the view found under this id is not a TextView, which happens before the null check.
      TextView buildInput = (TextView) rootView.findViewById(id);
      if (buildInput == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = (TextView) rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.error_check_phone;
      TextView errorCheckPhone = (TextView) rootView.findViewById(id);
      if (errorCheckPhone == null) {
        break missingId;
      }

      id = R.id.et_check_number;
      EditText etCheckNumber = (EditText) rootView.findViewById(id);
      if (etCheckNumber == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.forget_phone;
      TextView forgetPhone = (TextView) rootView.findViewById(id);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.layout_relationship;
      LinearLayout layoutRelationship = (LinearLayout) rootView.findViewById(id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.req_sms_button;
      // The layout's view must be an AppCompatButton or a subclass of it; a plain Button under
      // this id fails at this cast, not at the null check.
      AppCompatButton reqSmsButton = (AppCompatButton) rootView.findViewById(id);
      if (reqSmsButton == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // even when every child was found.
      return new ActivityAddCertCheckPhoneBinding((LinearLayout) rootView, buildInput, buildText,
          errorCheckPhone, etCheckNumber, etUsername, forgetPhone, layoutRelationship, nameInput,
          phone, reqSmsButton);
    }
    // Reached only through a break; the root's resources turn the id of the missing view into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
