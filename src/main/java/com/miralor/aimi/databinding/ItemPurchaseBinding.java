/*
 * Binds the seven child views of the item_purchase layout, an image and six text views, under a
 * ConstraintLayout root. Inflation and binding share one path: inflate reads the layout,
 * optionally adds it to a parent, and bind looks up each view by ID in a fixed order. The first
 * lookup that returns null ends the search and becomes a NullPointerException naming that ID, so
 * no partly filled binding is returned.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView businessImage;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nowPriceText;

  @NonNull
  public final TextView originPriceText;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView timeText;

  private ItemPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView businessImage, @NonNull TextView discountText,
      @NonNull TextView nameText, @NonNull TextView nowPriceText, @NonNull TextView originPriceText,
      @NonNull TextView priceLabel, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.businessImage = businessImage;
    this.discountText = discountText;
    this.nameText = nameText;
    this.nowPriceText = nowPriceText;
    this.originPriceText = originPriceText;
    this.priceLabel = priceLabel;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root's layout attributes are resolved for
    // that parent; when attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on a break id is the ID that was not found; e.g.
    // if name_tv is absent, business_image and discount_tv were found and the error names name_tv.
    missingId: {
      id = R.id.business_image;
      AppCompatImageView businessImage = rootView.findViewById(id);
      if (businessImage == null) {
        break missingId;
      }

      id = R.id.discount_tv;
      TextView discountText = rootView.findViewById(id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.now_price_tv;
      TextView nowPriceText = rootView.findViewById(id);
      if (nowPriceText == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceText = rootView.findViewById(id);
      if (originPriceText == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = rootView.findViewById(id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these views may sit at any depth;
      // the root must be a ConstraintLayout or this cast throws.
      return new ItemPurchaseBinding((ConstraintLayout) rootView, businessImage, discountText,
          nameText, nowPriceText, originPriceText, priceLabel, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
