/*
 * Binds the update dialog layout: a RelativeLayout root containing a header image, a content
 * LinearLayout, an update text, a skip-version text, a confirm button and a FrameLayout close
 * area. inflate defers to bind, which checks six ids in turn and either builds the binding with
 * every view or throws on the first one missing. The close area here is a FrameLayout under the id
 * close_dialog, which the lock dialog binding reads as an ImageView; each lookup searches only its
 * own layout's tree, so the two do not clash.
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

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as FrameLayout; if this layout's close_dialog view is another type, the assignment from
   * findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout closeDialog;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatButton ensureButton;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView skipVersionText;

  @NonNull
  public final TextView updateContentText;

  private UpdateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout closeDialog, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatButton ensureButton, @NonNull ImageView headerBg,
      @NonNull TextView skipVersionText, @NonNull TextView updateContentText) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.contentLayout = contentLayout;
    this.ensureButton = ensureButton;
    this.headerBg = headerBg;
    this.skipVersionText = skipVersionText;
    this.updateContentText = updateContentText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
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

      // The field name differs from the id: skip_this_version is stored as skipVersionText.
      id = R.id.skip_this_version;
      TextView skipVersionText = rootView.findViewById(id);
      if (skipVersionText == null) {
        break missingId;
      }

      // Likewise update_content becomes updateContentText; this is the last check, so reaching the
      // constructor means all six were found.
      id = R.id.update_content;
      TextView updateContentText = rootView.findViewById(id);
      if (updateContentText == null) {
        break missingId;
      }

      return new UpdateDialogBinding((RelativeLayout) rootView, closeDialog, contentLayout,
          ensureButton, headerBg, skipVersionText, updateContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
