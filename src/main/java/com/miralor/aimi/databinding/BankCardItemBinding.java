/*
 * Wraps R.layout.bank_card_item, whose root is itself a CardView holding two AppCompatImageViews
 * and two TextViews. inflate delegates to bind, which collects the children by id in a fixed order
 * and returns a binding only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first absent id.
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

public final class BankCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root, not by an id lookup,
   * so it can never be the missing view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView titleTv;

  private BankCardItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView arrowImage,
      @NonNull CardView cardView, @NonNull TextView descriptionTv,
      @NonNull AppCompatImageView iconImage, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardView = cardView;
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
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below attaches the row when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order arrow_image, description_tv, icon_image, title_tv.
    // Whichever missing one comes first in that order is the id reported.
    missingId: {
      AppCompatImageView arrowImage = rootView.findViewById(R.id.arrow_image);
      if (arrowImage == null) {
        id = R.id.arrow_image;
        break missingId;
      }
      // The root is taken directly as the card. A root of another type throws ClassCastException
      // here, before the remaining lookups run.
      CardView cardView = (CardView) rootView;

      TextView descriptionTv = rootView.findViewById(R.id.description_tv);
      if (descriptionTv == null) {
        id = R.id.description_tv;
        break missingId;
      }
      AppCompatImageView iconImage = rootView.findViewById(R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }
      TextView titleTv = rootView.findViewById(R.id.title_tv);
      if (titleTv == null) {
        id = R.id.title_tv;
        break missingId;
      }
      return new BankCardItemBinding((CardView) rootView, arrowImage, cardView, descriptionTv,
          iconImage, titleTv);
    }
    // Builds the message from the resource name of the first missing id, e.g.
    // package:id/icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
