/*
 * Binds the dialog_publish_detail layout: four text views under a LinearLayout root. The inflate
 * methods build the tree and call bind. bind resolves anchor_btn_cancel, tv_admires, tv_members
 * and tv_time in that order. It returns the binding only when all four are present, and otherwise
 * throws with the first absent id. The fields are final and public, so callers set text or
 * listeners directly on them.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

/** Binding for {@code R.layout.dialog_publish_detail} as {@link DialogPublishDetailBinding}. */
public final class DialogPublishDetailBinding implements ViewBinding {
  /**
   * Root view kept private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Looked up by the anchor_btn_cancel id; it is a TextView, not a Button, so it is handled as
   * text with a listener.
   */
  @NonNull
  public final TextView cancelButtonText;

  @NonNull
  public final TextView admiresText;

  @NonNull
  public final TextView membersText;

  @NonNull
  public final TextView timeText;

  private DialogPublishDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelButtonText, @NonNull TextView admiresText,
      @NonNull TextView membersText, @NonNull TextView timeText) {
    this.rootLayout = rootLayout;
    this.cancelButtonText = cancelButtonText;
    this.admiresText = admiresText;
    this.membersText = membersText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent, so the root is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is supplied; adding the view to it waits for the
    // check below.
    View root = inflater.inflate(R.layout.dialog_publish_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The four lookups short-circuit: once one returns null, the later ones are skipped.
      id = R.id.anchor_btn_cancel;
      TextView cancelButtonText = rootView.findViewById(id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.tv_admires;
      TextView admiresText = rootView.findViewById(id);
      if (admiresText == null) {
        break missingId;
      }

      id = R.id.tv_members;
      TextView membersText = rootView.findViewById(id);
      if (membersText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Casting fails with ClassCastException unless the layout root is a LinearLayout.
      return new DialogPublishDetailBinding((LinearLayout) rootView, cancelButtonText, admiresText,
          membersText, timeText);
    }
    // For example, if tv_members is absent, the first two lookups succeed, tv_time is never
    // searched, and the message names tv_members.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
