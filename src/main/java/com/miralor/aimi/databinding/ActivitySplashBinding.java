/*
 * Holds typed references to the views of the activity_splash layout, so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind. bind finds each required
 * child by id under the given root and throws if any child is absent. The root itself must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aimiLayout;

  /**
   * Taken from the root view itself, so it is the same object that getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatImageView propertyLogoImage;

  @NonNull
  public final TextView tv;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout aimiLayout, @NonNull ConstraintLayout container,
      @NonNull ImageView logoImage, @NonNull AppCompatImageView propertyLogoImage,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.aimiLayout = aimiLayout;
    this.container = container;
    this.logoImage = logoImage;
    this.propertyLogoImage = propertyLogoImage;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false holds back
    // the attach. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is left by break at the first missing view. That skips the constructor
    // and lands on the throw below, with id still holding the failing lookup. For example, if
    // logo_image is absent, the message names logo_image and the tv lookup never runs.
    missingId: {
      id = R.id.aimi_layout;
      RelativeLayout aimiLayout = rootView.findViewById(id);
      if (aimiLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo_image;
      ImageView logoImage = rootView.findViewById(id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.property_logo_image;
      AppCompatImageView propertyLogoImage = rootView.findViewById(id);
      if (propertyLogoImage == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, aimiLayout, container,
          logoImage, propertyLogoImage, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
