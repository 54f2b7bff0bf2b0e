/*
 * Inflates or wraps the item_bank_list_data layout, whose root is a CardView holding two
 * AppCompatImageViews and two text views. The inflate overloads pass the inflated root to bind.
 * bind checks each child in turn and throws if one is absent. Unlike the other fields, card is not
 * looked up: it is the root itself, so card and getRoot() refer to the same CardView.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemBankListDataBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Holds the same object that getRoot() returns.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind; rootView and card are passed the same view.
   */
  private ItemBankListDataBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull CardView card,
      @NonNull TextView descriptionTv, @NonNull AppCompatImageView iconImage,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.card = card;
    this.descriptionTv = descriptionTv;
    this.iconImage = iconImage;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankListDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankListDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the card root, not the parent, so both bind's
    // searches and its cast work.
    View root = inflater.inflate(R.layout.item_bank_list_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankListDataBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      // No findViewById is needed because the card id belongs to the root; the cast throws a
      // ClassCastException if the root is not a CardView, before any later lookup runs.
      CardView card = (CardView) rootView;

      id = R.id.description_tv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.icon_image;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // This is the same cast as for card, so the two fields end up pointing at one view.
      return new ItemBankListDataBinding((CardView) rootView, arrowImage, card, descriptionTv,
          iconImage, titleTv);
    }
    // id is the last lookup that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
