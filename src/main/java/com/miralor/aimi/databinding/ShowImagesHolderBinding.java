/*
 * Binds the show_images_holder layout, whose root is one PinchImageView exposed both by getRoot
 * and by the image field.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.PinchImageView;

public final class ShowImagesHolderBinding implements ViewBinding {
  @NonNull
  private final PinchImageView rootView;

  @NonNull
  public final PinchImageView image;

  private ShowImagesHolderBinding(@NonNull PinchImageView rootView, @NonNull PinchImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public PinchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImagesHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImagesHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the caller's attachToParent flag decides, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.show_images_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImagesHolderBinding bind(@NonNull View rootView) {
    // Null is rejected up front. Otherwise both casts would accept it and the binding would carry
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // image and root are the same instance, so changes through either reference affect one view.
    PinchImageView image = (PinchImageView) rootView;

    return new ShowImagesHolderBinding((PinchImageView) rootView, image);
  }
}
