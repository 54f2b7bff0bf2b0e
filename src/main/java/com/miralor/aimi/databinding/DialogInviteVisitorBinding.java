/*
 * Binds the dialog_invite_visitor layout to typed fields for its five required child views. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated root to bind. bind checks the children one after another and builds the binding only
 * when all of them are found. Otherwise it throws, naming the first absent id. The resulting
 * object only holds references to views and changes nothing in them.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_invite_visitor} as {@link DialogInviteVisitorBinding}. */
public final class DialogInviteVisitorBinding implements ViewBinding {
  /**
   * Root of the layout as cast in bind; getRoot hands it back to whoever shows the dialog.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout closeDialog;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView updateContent;

  private DialogInviteVisitorBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout closeDialog, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatButton ensureButton, @NonNull ImageView headerBg,
      @NonNull TextView updateContent) {
    this.rootLayout = rootLayout;
    this.closeDialog = closeDialog;
    this.contentLayout = contentLayout;
    this.ensureButton = ensureButton;
    this.headerBg = headerBg;
    this.updateContent = updateContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogInviteVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.dialog_invite_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteVisitorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, and the first null stops the sequence, so only one missing id
      // is ever reported.
      id = R.id.close_dialog;
      FrameLayout closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ensure_button;
      AppCompatButton ensureButton = rootView.findViewById(id);
      if (ensureButton == null) {
        break missingId;
      }

      id = R.id.header_bg;
      ImageView headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.update_content;
      TextView updateContent = rootView.findViewById(id);
      if (updateContent == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new DialogInviteVisitorBinding((RelativeLayout) rootView, closeDialog, contentLayout,
          ensureButton, headerBg, updateContent);
    }
    // id is the value assigned just before the failing lookup, turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
