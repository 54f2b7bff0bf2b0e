/*
 * Wraps the item_home_property_message layout and exposes its phone image, phone row, number text
 * and property name image as typed fields under a ConstraintLayout root. Callers inflate through
 * the overloads or bind an existing view. bind checks the four ids in order and throws with the
 * first missing id's resource name.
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

public final class ItemHomePropertyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView phoneImage;

  /**
   * A nested ConstraintLayout found by id, distinct from the root even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneNumberText;

  @NonNull
  public final ImageView propertyNameImage;

  private ItemHomePropertyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView phoneImage, @NonNull ConstraintLayout phoneLayout,
      @NonNull TextView phoneNumberText, @NonNull ImageView propertyNameImage) {
    this.rootView = rootView;
    this.phoneImage = phoneImage;
    this.phoneLayout = phoneLayout;
    this.phoneNumberText = phoneNumberText;
    this.propertyNameImage = propertyNameImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePropertyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePropertyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_property_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePropertyMessageBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Because phone_layout is checked before phone_number_tv, a layout missing both reports
    // phone_layout.
    missingId: {
      id = R.id.phone_image;
      ImageView phoneImage = rootView.findViewById(R.id.phone_image);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = rootView.findViewById(R.id.phone_layout);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_number_tv;
      TextView phoneNumberText = rootView.findViewById(R.id.phone_number_tv);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.property_name_image;
      ImageView propertyNameImage = rootView.findViewById(R.id.property_name_image);
      if (propertyNameImage == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException after all
      // four lookups have passed.
      return new ItemHomePropertyMessageBinding((ConstraintLayout) rootView, phoneImage,
          phoneLayout, phoneNumberText, propertyNameImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
