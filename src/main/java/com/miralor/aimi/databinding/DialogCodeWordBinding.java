/*
 * Holds the views of the dialog_code_word layout: a ConstraintLayout root with a card, two images
 * and two text views. The inflate overloads build the tree and delegate to bind. bind resolves
 * each child by id in field order and throws before any instance exists if one is absent.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogCodeWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView codeWordImage;

  /**
   * Bound to the view with id code_word_info_tv.
   */
  @NonNull
  public final TextView codeWordInfo;

  /**
   * Bound to the view with id ensure_tv.
   */
  @NonNull
  public final TextView ensure;

  private DialogCodeWordBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView closeImage, @NonNull ImageView codeWordImage,
      @NonNull TextView codeWordInfo, @NonNull TextView ensure) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImage = closeImage;
    this.codeWordImage = codeWordImage;
    this.codeWordInfo = codeWordInfo;
    this.ensure = ensure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCodeWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_word, parent, false);
    // Attachment happens only here; inflate was told not to attach, so root is the layout's own
    // top view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order card_view, close_image, code_word_image, code_word_info_tv,
    // ensure_tv. When several are absent, only the first in this order is reported.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.code_word_image;
      ImageView codeWordImage = rootView.findViewById(id);
      if (codeWordImage == null) {
        break missingId;
      }

      id = R.id.code_word_info_tv;
      TextView codeWordInfo = rootView.findViewById(id);
      if (codeWordInfo == null) {
        break missingId;
      }

      id = R.id.ensure_tv;
      TextView ensure = rootView.findViewById(id);
      if (ensure == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast requires a ConstraintLayout.
      return new DialogCodeWordBinding((ConstraintLayout) rootView, cardView, closeImage,
          codeWordImage, codeWordInfo, ensure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
