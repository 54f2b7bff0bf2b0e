/*
 * Binds the item_shop_coupon layout. bind looks up fourteen child views by id, in order, and uses
 * the root LinearLayout itself as contentLayout, so fifteen public fields reach the constructor
 * alongside the private root. inflate creates the layout without attaching it, adds it to a parent
 * when asked, then calls bind. bind throws with the name of the first id it cannot find, so a
 * binding it returns has every field non-null.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemShopCouponBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponAction;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView couponValueBehind;

  @NonNull
  public final TextView couponValueFront;

  @NonNull
  public final TextView description;

  /**
   * divider is typed as plain View, so any widget may carry that id in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView expirationDate;

  /**
   * contentLayout is the same object as the root returned by getRoot, not a child found by id.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final FrameLayout pickCouponLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final TextView scope;

  @NonNull
  public final LinearLayout showShopInfo;

  @NonNull
  public final ImageView statusImg;

  /**
   * The parameter order must match the call at the end of bind: several adjacent parameters share
   * the TextView type, so a swap would still compile but put views into the wrong fields.
   */
  private ItemShopCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView couponAction,
      @NonNull TextView couponValue, @NonNull TextView couponValueBehind,
      @NonNull TextView couponValueFront, @NonNull TextView description, @NonNull View divider,
      @NonNull TextView expirationDate, @NonNull LinearLayout contentLayout,
      @NonNull TextView minValue, @NonNull FrameLayout pickCouponLayout,
      @NonNull ProgressBar progress, @NonNull TextView progressStatus, @NonNull TextView scope,
      @NonNull LinearLayout showShopInfo, @NonNull ImageView statusImg) {
    this.rootView = rootView;
    this.couponAction = couponAction;
    this.couponValue = couponValue;
    this.couponValueBehind = couponValueBehind;
    this.couponValueFront = couponValueFront;
    this.description = description;
    this.divider = divider;
    this.expirationDate = expirationDate;
    this.contentLayout = contentLayout;
    this.minValue = minValue;
    this.pickCouponLayout = pickCouponLayout;
    this.progress = progress;
    this.progressStatus = progressStatus;
    this.scope = scope;
    this.showShopInfo = showShopInfo;
    this.statusImg = statusImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent; parent still shapes the
    // root's layout params, and addView below attaches the root when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_shop_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCouponBinding bind(@NonNull View rootView) {
    // Breaking out leaves id holding the view that was not found.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest; if both description and scope are absent, it reports description.
    missingId: {
      id = R.id.coupon_action;
      TextView couponAction = rootView.findViewById(id);
      if (couponAction == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.coupon_value_behind;
      TextView couponValueBehind = rootView.findViewById(id);
      if (couponValueBehind == null) {
        break missingId;
      }

      id = R.id.coupon_value_front;
      TextView couponValueFront = rootView.findViewById(id);
      if (couponValueFront == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDate = rootView.findViewById(id);
      if (expirationDate == null) {
        break missingId;
      }

      // Taken from the root with no lookup, so id is left unchanged here. A failure at min_value
      // still reports min_value, because id is set again before that lookup. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.min_value;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.pick_coupon_layout;
      FrameLayout pickCouponLayout = rootView.findViewById(id);
      if (pickCouponLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_status;
      TextView progressStatus = rootView.findViewById(id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.scope;
      TextView scope = rootView.findViewById(id);
      if (scope == null) {
        break missingId;
      }

      id = R.id.show_shop_info;
      LinearLayout showShopInfo = rootView.findViewById(id);
      if (showShopInfo == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = rootView.findViewById(id);
      if (statusImg == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object already held
      // in contentLayout.
      return new ItemShopCouponBinding((LinearLayout) rootView, couponAction, couponValue,
          couponValueBehind, couponValueFront, description, divider, expirationDate, contentLayout,
          minValue, pickCouponLayout, progress, progressStatus, scope, showShopInfo, statusImg);
    }
    // getResourceName gives a readable name, such as one ending in id/scope, in place of the bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
