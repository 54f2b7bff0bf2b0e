/*
 * Binds the activity_invite_confirm layout: six plain child views plus an included toolbar, whose
 * own binding is nested as toolbarLayout. inflate creates the tree and calls bind. bind checks
 * each id in order and wraps the toolbar view in a ToolBarBinding, and only then builds the
 * instance. The first id not found ends the lookup with an exception naming it.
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

public final class ActivityInviteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityText;

  @NonNull
  public final EditText nameInput;

  /**
   * relation_layout is a LinearLayout in this layout, so the field and the cast in bind use that
   * type.
   */
  @NonNull
  public final LinearLayout relationLayout;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Held as a ToolBarBinding rather than a View; the raw toolbar view has no field of its own.
   */
  @NonNull
  public final ToolBarBinding toolbarLayout;

  private ActivityInviteConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout identityLayout, @NonNull TextView identityText,
      @NonNull EditText nameInput, @NonNull LinearLayout relationLayout,
      @NonNull TextView relationText, @NonNull AppCompatButton submitButton,
      @NonNull ToolBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.identityLayout = identityLayout;
    this.identityText = identityText;
    this.nameInput = nameInput;
    this.relationLayout = relationLayout;
    this.relationText = relationText;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root even when a parent is given; the
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.activity_invite_confirm, parent, false);
    // attachToParent set to true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteConfirmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.identity_layout;
      LinearLayout identityLayout = (LinearLayout) rootView.findViewById(id);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identity_text;
      // If the view under this id is not a TextView, the cast throws ClassCastException before any
      // missing-view check.
      TextView identityText = (TextView) rootView.findViewById(id);
      if (identityText == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) rootView.findViewById(id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.relation_layout;
      LinearLayout relationLayout = (LinearLayout) rootView.findViewById(id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = (TextView) rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View with no cast, because only its presence is checked here; its
      // type and contents are left to ToolBarBinding.bind.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs only after the toolbar_layout check has passed, so it never receives null. Nothing
      // here catches its exceptions, so any it throws leave this bind as they are.
      ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

      // The root is cast only after every child lookup has succeeded, so a non-LinearLayout root
      // fails here with ClassCastException.
      return new ActivityInviteConfirmBinding((LinearLayout) rootView, identityLayout, identityText,
          nameInput, relationLayout, relationText, submitButton, binding_toolbarLayout);
    }
    // The message names the full resource, e.g. "com.miralor.aimi:id/toolbar_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run from identity_layout to toolbar_layout, so a missing toolbar is reported only
    // when the other six views are present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
