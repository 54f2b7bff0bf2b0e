/*
 * Binds activity_invite_info, a LinearLayout root holding three text views, a submit button and an
 * included toolbar. The toolbar is kept as a nested ToolBarBinding. bind checks the ids in order
 * and wraps the toolbar view before the constructor runs, so a finished instance has every field
 * set.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityInviteInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView inviteFrom;

  @NonNull
  public final TextView phone;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Nested binding for the included toolbar; the raw toolbar view itself is not stored.
   */
  @NonNull
  public final ToolBarBinding toolbarLayout;

  private ActivityInviteInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView inviteFrom, @NonNull TextView phone,
      @NonNull AppCompatButton submitButton, @NonNull ToolBarBinding toolbarLayout) {
    this.rootView = rootView;
    this.address = address;
    this.inviteFrom = inviteFrom;
    this.phone = phone;
    this.submitButton = submitButton;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_invite_info, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.invite_from;
      TextView inviteFrom = (TextView) rootView.findViewById(id);
      if (inviteFrom == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = (TextView) rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = (AppCompatButton) rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // No cast is applied, because the toolbar view is only checked for presence and then handed
      // to ToolBarBinding.bind.
      View toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Reached only with a non-null view; exceptions from this call are not caught here.
      ToolBarBinding binding_toolbarLayout = ToolBarBinding.bind(toolbarLayout);

      // The root cast comes after every lookup, so a non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityInviteInfoBinding((LinearLayout) rootView, address, inviteFrom, phone,
          submitButton, binding_toolbarLayout);
    }
    // Reports e.g. "Missing required view with ID: com.miralor.aimi:id/address".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run from address to toolbar_layout, and only the first missing one is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
