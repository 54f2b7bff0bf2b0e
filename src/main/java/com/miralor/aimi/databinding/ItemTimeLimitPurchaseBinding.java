/*
 * Gives typed access to the six named child views of the item_time_limit_purchase layout through
 * final fields, so callers do not repeat id lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each child by id in a fixed order and creates the
 * holder only after all six are found. The holder keeps no state besides these references, and
 * getRoot returns the ConstraintLayout at the top of the layout.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemTimeLimitPurchaseBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView groupImage;

  @NonNull
  public final AppCompatTextView groupIntroduce;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView timeLimitImage;

  @NonNull
  public final AppCompatImageView timeLimitTextImage;

  /**
   * Private, so bind is the only way to create a holder, and bind has checked every argument for
   * null before passing it in.
   */
  private ItemTimeLimitPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView groupImage, @NonNull AppCompatTextView groupIntroduce,
      @NonNull TextView moreText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatImageView timeLimitImage, @NonNull AppCompatImageView timeLimitTextImage) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupIntroduce = groupIntroduce;
    this.moreText = moreText;
    this.recyclerView = recyclerView;
    this.timeLimitImage = timeLimitImage;
    this.timeLimitTextImage = timeLimitTextImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams by
    // LayoutInflater, so they take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLimitPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. attachToParent
    // is false so inflate returns the new root rather than the parent, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_time_limit_purchase, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLimitPurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.group_image;
      AppCompatImageView groupImage = rootView.findViewById(id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_introduce;
      AppCompatTextView groupIntroduce = rootView.findViewById(id);
      if (groupIntroduce == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.time_limit_image;
      AppCompatImageView timeLimitImage = rootView.findViewById(id);
      if (timeLimitImage == null) {
        break missingId;
      }

      id = R.id.time_limit_text_image;
      AppCompatImageView timeLimitTextImage = rootView.findViewById(id);
      if (timeLimitTextImage == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemTimeLimitPurchaseBinding((ConstraintLayout) rootView, groupImage,
          groupIntroduce, moreText, recyclerView, timeLimitImage, timeLimitTextImage);
    }
    // id still holds the id whose lookup returned null. For example, if group_image and
    // group_introduce are found but more_tv is not, the message names more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
