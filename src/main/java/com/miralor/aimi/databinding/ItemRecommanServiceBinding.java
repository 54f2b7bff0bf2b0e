/*
 * Binds the item_recomman_service layout: a hand image, a NiceImageVIew, and name and price text
 * views under a ConstraintLayout root. inflate and bind share one path in which each child is
 * found by ID and a missing one aborts with an exception naming it. The root is exposed twice,
 * through getRoot and through the public recommand field.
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
import com.miralor.aimi.widget.NiceImageVIew;

public final class ItemRecommanServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final NiceImageVIew image;

  @NonNull
  public final ConstraintLayout recommand;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  private ItemRecommanServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView handImage, @NonNull NiceImageVIew image,
      @NonNull ConstraintLayout recommand, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.handImage = handImage;
    this.image = image;
    this.recommand = recommand;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommanServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommanServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but attaches only on request; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_recomman_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommanServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hand_image;
      ImageView handImage = rootView.findViewById(id);
      if (handImage == null) {
        break missingId;
      }

      id = R.id.image;
      // The found view is assigned straight to NiceImageVIew, so a view with this ID of another
      // type fails with a ClassCastException here rather than the missing-view error.
      NiceImageVIew image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Recommand is the root cast, not a lookup, so it cannot trigger the missing-view branch.
      ConstraintLayout recommand = (ConstraintLayout) rootView;

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new ItemRecommanServiceBinding((ConstraintLayout) rootView, handImage, image,
          recommand, nameText, priceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
