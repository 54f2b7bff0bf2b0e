/*
 * Binds the dialog_welfare layout: a ConstraintLayout root holding an ImageView, a LinearLayout
 * and a RecyclerView. bind resolves close_image, top_layout and welfare_recycler in that order.
 * The private constructor stores them only after all three are found.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class DialogWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only the view reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView welfareRecycler;

  private DialogWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull LinearLayout topLayout, @NonNull RecyclerView welfareRecycler) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.topLayout = topLayout;
    this.welfareRecycler = welfareRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, if requested, added afterwards, so bind always receives
    // the layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.welfare_recycler;
      RecyclerView welfareRecycler = rootView.findViewById(id);
      if (welfareRecycler == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new DialogWelfareBinding((ConstraintLayout) rootView, closeImage, topLayout,
          welfareRecycler);
    }
    // For example, if top_layout is missing, close_image was already found, so id is
    // R.id.top_layout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
