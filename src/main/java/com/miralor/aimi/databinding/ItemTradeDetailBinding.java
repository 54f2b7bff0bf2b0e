/*
 * Binds the item_trade_detail layout, a ConstraintLayout holding one arrow image and four text
 * views, to typed fields. inflate loads the layout and passes the root to bind, which looks each
 * child up by id and stops at the first absent one with a NullPointerException naming it. A
 * successful bind returns a binding whose fields all point into the one inflated tree.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemTradeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final AppCompatTextView balanceTv;

  @NonNull
  public final AppCompatTextView countTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView typeTv;

  private ItemTradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull AppCompatTextView balanceTv,
      @NonNull AppCompatTextView countTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView typeTv) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.balanceTv = balanceTv;
    this.countTv = countTv;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the item's own root, while parent still
    // shapes its layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_trade_detail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go arrow_image, balance_tv, count_tv, time_tv, type_tv; if both count_tv and type_tv
    // are absent, id still equals count_tv's id at the break and only that one is reported.
    missingId: {
      id = R.id.arrow_image;
      AppCompatImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.balance_tv;
      AppCompatTextView balanceTv = rootView.findViewById(id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      AppCompatTextView countTv = rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemTradeDetailBinding((ConstraintLayout) rootView, arrowImage, balanceTv,
          countTv, timeTv, typeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
