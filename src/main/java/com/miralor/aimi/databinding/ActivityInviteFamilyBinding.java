/*
 * Wraps the seven child views of activity_invite_family in final fields typed to match the layout.
 * These include a phone EditText, a relation row and a confirm button. The inflate overloads
 * produce the tree and pass it to bind. bind finds each id in sequence and returns a new instance
 * once all are present; otherwise it throws with the name of the first absent id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityInviteFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final EditText phoneInput;

  /**
   * Here relation_layout is a RelativeLayout, while ActivityInviteConfirmBinding casts the same id
   * to LinearLayout. Each binding follows its own layout, so the types must not be copied between
   * them.
   */
  @NonNull
  public final RelativeLayout relationLayout;

  @NonNull
  public final TextView relationText;

  @NonNull
  public final TextView repairType;

  /**
   * Private; bind is the only caller, and it passes nothing until every lookup has succeeded.
   */
  private ActivityInviteFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull AppCompatButton ensureButton,
      @NonNull ImageView imgSelect, @NonNull EditText phoneInput,
      @NonNull RelativeLayout relationLayout, @NonNull TextView relationText,
      @NonNull TextView repairType) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ensureButton = ensureButton;
    this.imgSelect = imgSelect;
    this.phoneInput = phoneInput;
    this.relationLayout = relationLayout;
    this.relationText = relationText;
    this.repairType = repairType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root instead of the parent.
    View root = inflater.inflate(R.layout.activity_invite_family, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFamilyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ensure_button;
      AppCompatButton ensureButton = (AppCompatButton) rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.img_select;
      // A view under img_select that is not an ImageView makes this cast throw ClassCastException
      // rather than the missing-view error.
      ImageView imgSelect = (ImageView) rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = (EditText) rootView.findViewById(id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.relation_layout;
      RelativeLayout relationLayout = (RelativeLayout) rootView.findViewById(id);
      if (relationLayout == null) {
        break missingId;
      }

      id = R.id.relation_text;
      TextView relationText = (TextView) rootView.findViewById(id);
      if (relationText == null) {
        break missingId;
      }

      id = R.id.repair_type;
      TextView repairType = (TextView) rootView.findViewById(id);
      if (repairType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all seven lookups, so a root of another
      // type fails with ClassCastException at this point.
      return new ActivityInviteFamilyBinding((LinearLayout) rootView, emptyLayout, ensureButton,
          imgSelect, phoneInput, relationLayout, relationText, repairType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the earliest missing id in lookup order, from empty_layout first to repair_type
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
