/*
 * Holds the eleven views of activity_invite_sign_confirm. They cover name and relationship fields,
 * a phone number label, an SMS code input with its request button, a submit button and a nested
 * toolbar binding. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up all eleven ids in alphabetical order and wraps the toolbar view in a ToolBarBinding. It
 * constructs the instance only when every lookup has succeeded, and otherwise throws naming the
 * first id not found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityInviteSignConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * getSmsCode is a Button field, not a getter method; the name mirrors the get_sms_code id.
   */
  @NonNull
  public final Button getSmsCode;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final LinearLayout layoutRelationship;

  @NonNull
  public final TextView phoneNumber;

  /**
   * relationShip and relationText are separate TextViews under the ids relation_ship and
   * relation_text, and bind requires both.
   */
  @NonNull
  public final TextView relationShip;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final EditText smsCode;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final ToolBarBinding toolbarLayout;

  /**
   * Private, so every instance comes from bind with all eleven arguments already non-null.
   */
  private ActivityInviteSignConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button getSmsCode, @NonNull LinearLayout identityLayout,
      @NonNull TextView identityText, @NonNull EditText inputName,
      @NonNull LinearLayout layoutRelationship, @NonNull TextView phoneNumber,
      @NonNull TextView relationShip, @NonNull TextView relationText, @NonNull EditText smsCode,
      @NonNull AppCompatButton submitButton, @NonNull ToolBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.getSmsCode = getSmsCode;
    this.identityLayout = identityLayout;
    this.identityText = identityText;
    this.inputName = inputName;
    this.layoutRelationship = layoutRelationship;
    this.phoneNumber = phoneNumber;
    this.relationShip = relationShip;
    this.relationText = relationText;
    this.smsCode = smsCode;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteSignConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteSignConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_invite_sign_confirm, parent, false);
    // attachToParent set to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteSignConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.get_sms_code;
      Button getSmsCode = (Button) rootView.findViewById(id);
      if (getSmsCode == null) {
        break missingId;
      }

      id = R.id.identity_layout;
      LinearLayout identityLayout = (LinearLayout) rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identity_text;
      TextView identityText = (TextView) rootView.findViewById(id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.input_name;
      // A view under input_name that is not an EditText makes this cast throw ClassCastException
      // rather than the missing-view error.
      EditText inputName = (EditText) rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.layout_relationship;
      LinearLayout layoutRelationship = (LinearLayout) rootView.findViewById(id);
      if (layoutRelationship == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = (TextView) rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.relation_ship;
      TextView relationShip = (TextView) rootView.findViewById(id);
      if (relationShip == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = (TextView) rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.sms_code;
      EditText smsCode = (EditText) rootView.findViewById(id);
      if (smsCode == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because only its presence matters here; ToolBarBinding.bind deals
      // with its contents.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Called only after the null check above. Any exception from it propagates out of this bind,
      // because nothing catches it.
      ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

      // The root is cast only after all lookups succeed, so a layout with a non-LinearLayout root
      // fails here with ClassCastException.
      return new ActivityInviteSignConfirmBinding((LinearLayout) rootView, getSmsCode,
          identityLayout, identityText, inputName, layoutRelationship, phoneNumber, relationShip,
          relationText, smsCode, submitButton, binding_toolbarLayout);
    }
    // The message gives the full resource name, e.g. "com.miralor.aimi:id/get_sms_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the earliest missing id is named, in order from get_sms_code to toolbar_layout. A
    // missing toolbar is reported only when the other ten views are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
