/*
 * Wraps the activity_cert_input layout and exposes its child views, including the nameEdit
 * EditText and the submit button, as typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind, and callers may also call bind directly on a view that is already
 * inflated. bind looks up every required id in one fixed sequence and aborts at the first absent
 * view, naming it in the exception. A binding is created only when all lookups succeed, so no
 * returned field is null. Some field names differ from their ids, so match fields to the layout
 * through the ids used in bind.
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

/**
 * Only bind creates instances, and its final fields fix the views for the binding's lifetime.
 */
public final class ActivityCertInputBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, the type the cast in bind demands.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain TextView; bind performs no check that the view is an editable field.
   */
  @NonNull
  public final TextView buildInput;

  @NonNull
  public final TextView buildText;

  @NonNull
  public final TextView communityAutoText;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final LinearLayout layoutBuild;

  @NonNull
  public final LinearLayout layoutCertType;

  @NonNull
  public final LinearLayout layoutCommunity;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final LinearLayout layoutShow;

  /**
   * The only view here typed as EditText, so it is the field to read when taking typed input from
   * this layout.
   */
  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView roomInput;

  @NonNull
  public final TextView roomText;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * Found through the id tv_cert_type, not an id matching this field's name, so search the layout
   * for tv_cert_type when changing it.
   */
  @NonNull
  public final TextView certTypeView;

  /**
   * Assigns the already resolved views without checks; bind guarantees each argument is non-null.
   */
  private ActivityCertInputBinding(@NonNull LinearLayout rootView, @NonNull TextView buildInput,
      @NonNull TextView buildText, @NonNull TextView communityAutoText,
      @NonNull TextView communityText, @NonNull LinearLayout layoutBuild,
      @NonNull LinearLayout layoutCertType, @NonNull LinearLayout layoutCommunity,
      @NonNull LinearLayout layoutRoom, @NonNull LinearLayout layoutShow, @NonNull EditText nameEdit,
      @NonNull TextView nameText, @NonNull TextView phone, @NonNull TextView roomInput,
      @NonNull TextView roomText, @NonNull AppCompatButton submitButton,
      @NonNull TextView certTypeView) {
    this.rootView = rootView;
    this.buildInput = buildInput;
    this.buildText = buildText;
    this.communityAutoText = communityAutoText;
    this.communityText = communityText;
    this.layoutBuild = layoutBuild;
    this.layoutCertType = layoutCertType;
    this.layoutCommunity = layoutCommunity;
    this.layoutRoom = layoutRoom;
    this.layoutShow = layoutShow;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.phone = phone;
    this.roomInput = roomInput;
    this.roomText = roomText;
    this.submitButton = submitButton;
    this.certTypeView = certTypeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root carries no container layout params until it is attached
   * elsewhere.
   */
  @NonNull
  public static ActivityCertInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach fixed to false makes the returned root the layout's own top view, which
   * bind needs. When attachToParent is true, addView is called on parent, so parent must then be
   * non-null.
   */
  @NonNull
  public static ActivityCertInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cert_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this labelled block to the error path after it, and the return
    // at its end is the only success exit.
    missingId: {
      id = R.id.build_input;
      TextView buildInput = rootView.findViewById(id);
      if (buildInput == null) {
        break missingId;
      }

      id = R.id.build_text;
      TextView buildText = rootView.findViewById(id);
      if (buildText == null) {
        break missingId;
      }

      id = R.id.community_auto_text;
      TextView communityAutoText = rootView.findViewById(id);
      if (communityAutoText == null) {
        break missingId;
      }

      id = R.id.community_text;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.layout_build;
      LinearLayout layoutBuild = rootView.findViewById(id);
      if (layoutBuild == null) {
        break missingId;
      }

      id = R.id.layout_cert_type;
      LinearLayout layoutCertType = rootView.findViewById(id);
      if (layoutCertType == null) {
        break missingId;
      }

      id = R.id.layout_community;
      LinearLayout layoutCommunity = rootView.findViewById(id);
      if (layoutCommunity == null) {
        break missingId;
      }

      id = R.id.layout_room;
      LinearLayout layoutRoom = rootView.findViewById(id);
      if (layoutRoom == null) {
        break missingId;
      }

      id = R.id.layout_show;
      LinearLayout layoutShow = rootView.findViewById(id);
      if (layoutShow == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = rootView.findViewById(id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.room_input;
      TextView roomInput = rootView.findViewById(id);
      if (roomInput == null) {
        break missingId;
      }

      id = R.id.room_text;
      TextView roomText = rootView.findViewById(id);
      if (roomText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      AppCompatButton submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Checked last, so the message names tv_cert_type only when every earlier view was found.
      id = R.id.tv_cert_type;
      TextView certTypeView = rootView.findViewById(id);
      if (certTypeView == null) {
        break missingId;
      }

      // The cast requires the root element of activity_cert_input to be a LinearLayout, or a
      // ClassCastException is thrown after all lookups pass.
      return new ActivityCertInputBinding((LinearLayout) rootView, buildInput, buildText,
          communityAutoText, communityText, layoutBuild, layoutCertType, layoutCommunity, layoutRoom,
          layoutShow, nameEdit, nameText, phone, roomInput, roomText, submitButton, certTypeView);
    }
    // Converts the id of the first missing view back into its resource name, for example ending in
    // id/submit_button if that button was removed.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException so that no partly populated binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
