/*
 * Exposes the four child views of the item_unpaid_fee_title layout as typed final fields over a
 * ConstraintLayout root. Either inflate overload creates the tree and sends its root to bind. bind
 * resolves check_image, check_layout, title_image and title_name in that order and builds the
 * holder only when all are present.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemUnpaidFeeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkImage;

  /**
   * Here check_layout is typed RelativeLayout, while ItemUnpaidFeeBinding types the same id as
   * ConstraintLayout. Each layout file decides the real class, and each holder's type must match
   * its own file.
   */
  @NonNull
  public final RelativeLayout checkLayout;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final AppCompatTextView titleName;

  /**
   * Private, so holders exist only through bind, and all four fields are checked non-null first.
   */
  private ItemUnpaidFeeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkImage, @NonNull RelativeLayout checkLayout,
      @NonNull AppCompatImageView titleImage, @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.checkImage = checkImage;
    this.checkLayout = checkLayout;
    this.titleImage = titleImage;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnpaidFeeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnpaidFeeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the item's own root, and the parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.item_unpaid_fee_title, parent, false);
    // parent must be non-null on this path, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnpaidFeeTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.check_image;
      AppCompatImageView checkImage = rootView.findViewById(id);
      if (checkImage == null) {
        break missingId;
      }

      id = R.id.check_layout;
      // Assigning the result to RelativeLayout casts it implicitly, so a view of another class
      // under check_layout throws ClassCastException here rather than being reported as missing.
      RelativeLayout checkLayout = rootView.findViewById(id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.title_image;
      AppCompatImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The root cast requires item_unpaid_fee_title to have a ConstraintLayout at its top.
      return new ItemUnpaidFeeTitleBinding((ConstraintLayout) rootView, checkImage, checkLayout,
          titleImage, titleName);
    }
    // For example, if title_image is absent, the three earlier lookups have succeeded and the
    // message names title_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
