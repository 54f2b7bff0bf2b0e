/*
 * Binds the views of the item_lock_payment_select layout: the LinearLayout root plus five children
 * found by id. inflate always routes through bind. bind checks pay_count, pay_date, pay_name,
 * price and select_img in that order and throws a NullPointerException naming the first one
 * missing.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemLockPaymentSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view, not a separate child, so container and getRoot() refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final TextView payDate;

  @NonNull
  public final TextView payName;

  @NonNull
  public final TextView price;

  @NonNull
  public final AppCompatImageView selectImg;

  private ItemLockPaymentSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView payCount, @NonNull TextView payDate,
      @NonNull TextView payName, @NonNull TextView price, @NonNull AppCompatImageView selectImg) {
    this.rootView = rootView;
    this.container = container;
    this.payCount = payCount;
    this.payDate = payDate;
    this.payName = payName;
    this.price = price;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockPaymentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockPaymentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_payment_select, parent, false);
    // The inflate call above never attaches, so this is the only place the root joins the parent.
    // attachToParent true with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockPaymentSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken from the root by cast rather than by lookup, so it can never be the missing view. A
      // root that is not a LinearLayout throws a ClassCastException here, before any child is
      // checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.pay_count;
      TextView payCount = rootView.findViewById(id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.pay_date;
      TextView payDate = rootView.findViewById(id);
      if (payDate == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = rootView.findViewById(id);
      if (payName == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Last lookup: if only select_img is absent, the exception message names select_img after
      // the four TextViews were found.
      id = R.id.select_img;
      AppCompatImageView selectImg = rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      return new ItemLockPaymentSelectBinding((LinearLayout) rootView, container, payCount,
          payDate, payName, price, selectImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
