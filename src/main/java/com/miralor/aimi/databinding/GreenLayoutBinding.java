/*
 * Binds the green_layout layout, a FrameLayout root holding two image views, to typed fields.
 * inflate creates the tree and can attach it to a parent, then bind finds the two images by ID and
 * builds the immutable binding. If either image is missing, binding throws an exception that names
 * its ID.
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

public final class GreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView greenImage;

  @NonNull
  public final ImageView greenImageTint;

  private GreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView greenImage,
      @NonNull ImageView greenImageTint) {
    this.rootView = rootView;
    this.greenImage = greenImage;
    this.greenImageTint = greenImageTint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back to be bound. parent still
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.green_layout, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreenLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported below.
    int id;
    // If green_image is found but green_image_tint is not, id is left as R.id.green_image_tint for
    // the message.
    missingId: {
      id = R.id.green_image;
      ImageView greenImage = rootView.findViewById(id);
      if (greenImage == null) {
        break missingId;
      }

      id = R.id.green_image_tint;
      ImageView greenImageTint = rootView.findViewById(id);
      if (greenImageTint == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
      return new GreenLayoutBinding((FrameLayout) rootView, greenImage, greenImageTint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
