/*
 * Binds the filter_layout layout, a FrameLayout root holding two ImageViews, filter_image and
 * filter_image_tint. inflate hands the root to bind, which looks up both ids in that order. The
 * binding is constructed only if both exist.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView filterImage;

  /**
   * A separate view from filterImage. bind requires both ids, so a layout with only filter_image
   * still fails.
   */
  @NonNull
  public final ImageView filterImageTint;

  private FilterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView filterImage,
      @NonNull ImageView filterImageTint) {
    this.rootView = rootView;
    this.filterImage = filterImage;
    this.filterImageTint = filterImageTint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the FrameLayout root that bind casts. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.filter_image;
      ImageView filterImage = rootView.findViewById(id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.filter_image_tint;
      ImageView filterImageTint = rootView.findViewById(id);
      if (filterImageTint == null) {
        break missingId;
      }

      return new FilterLayoutBinding((FrameLayout) rootView, filterImage, filterImageTint);
    }
    // If filter_image is found but filter_image_tint is not, id equals R.id.filter_image_tint and
    // its name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
