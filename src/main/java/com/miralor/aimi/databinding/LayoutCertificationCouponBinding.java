/*
 * Binds the layout_certification_coupon layout: a ConstraintLayout root holding an ImageView and a
 * close TextView, with container as a second reference to the root. The inflate overloads create
 * the tree and delegate to bind. bind looks up ad_image, then close, and throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class LayoutCertificationCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  /**
   * The close control is bound as a TextView, so only TextView members are available on it.
   */
  @NonNull
  public final TextView close;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  private LayoutCertificationCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull TextView close, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.close = close;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCertificationCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCertificationCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built from parent, but the view is attached only by the addView step
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_certification_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCertificationCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_image;
      ImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // container is taken from the root and needs no lookup, so only ad_image and close can
      // trigger the missing-id path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new LayoutCertificationCouponBinding((ConstraintLayout) rootView, adImage, close,
          container);
    }
    // id holds whichever lookup failed: R.id.ad_image if the image is absent, otherwise
    // R.id.close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
