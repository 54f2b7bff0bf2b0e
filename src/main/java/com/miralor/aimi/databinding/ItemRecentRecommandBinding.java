/*
 * Binds the item_recent_recommand layout, a ConstraintLayout root holding two image views,
 * large_image and top_small_image. Callers either inflate a new instance or bind an existing view;
 * both end in bind, which requires both images and throws otherwise.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemRecentRecommandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView largeImage;

  @NonNull
  public final AppCompatImageView topSmallImage;

  private ItemRecentRecommandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView largeImage, @NonNull AppCompatImageView topSmallImage) {
    this.rootView = rootView;
    this.largeImage = largeImage;
    this.topSmallImage = topSmallImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent after inflating, so parent must not be
    // null in that case.
    View root = inflater.inflate(R.layout.item_recent_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentRecommandBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the return and fall through to the error
    // below with id set to the view that was missing.
    missingId: {
      id = R.id.large_image;
      AppCompatImageView largeImage = rootView.findViewById(id);
      if (largeImage == null) {
        break missingId;
      }

      id = R.id.top_small_image;
      AppCompatImageView topSmallImage = rootView.findViewById(id);
      if (topSmallImage == null) {
        break missingId;
      }

      // Both images were found, so the binding is complete; the root must be a ConstraintLayout
      // for this cast.
      return new ItemRecentRecommandBinding((ConstraintLayout) rootView, largeImage,
          topSmallImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
