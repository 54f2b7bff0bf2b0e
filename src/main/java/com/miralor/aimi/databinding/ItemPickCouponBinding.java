/*
 * Gives typed access to the thirteen views of the item_pick_coupon layout under a LinearLayout
 * root: a card view, nine text views, a frame layout, a progress bar and an image view. inflate
 * creates the tree and hands its root to bind. bind checks each view in order and builds the
 * binding through the private constructor only once all of them are found. Any absent view stops
 * binding with a NullPointerException naming that view's id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ItemPickCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names do not always match ids: cardView is found under cardview, progressBar under
   * progress and statusImageView under status_img, as bind shows.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView couponActionTv;

  @NonNull
  public final TextView couponValueTv;

  @NonNull
  public final TextView couponValueBehindTv;

  @NonNull
  public final TextView couponValueFrontTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView expirationDateTv;

  @NonNull
  public final TextView minValueTv;

  @NonNull
  public final FrameLayout pickCouponLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressStatusTv;

  @NonNull
  public final TextView scopeTv;

  @NonNull
  public final ImageView statusImageView;

  /**
   * Private, so instances come only from bind after all thirteen views are non-null. The argument
   * order must match the call at the end of bind; most arguments are TextViews, so a swap would
   * still compile.
   */
  private ItemPickCouponBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView couponActionTv, @NonNull TextView couponValueTv,
      @NonNull TextView couponValueBehindTv, @NonNull TextView couponValueFrontTv,
      @NonNull TextView descriptionTv, @NonNull TextView expirationDateTv,
      @NonNull TextView minValueTv, @NonNull FrameLayout pickCouponLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView progressStatusTv,
      @NonNull TextView scopeTv, @NonNull ImageView statusImageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.couponActionTv = couponActionTv;
    this.couponValueTv = couponValueTv;
    this.couponValueBehindTv = couponValueBehindTv;
    this.couponValueFrontTv = couponValueFrontTv;
    this.descriptionTv = descriptionTv;
    this.expirationDateTv = expirationDateTv;
    this.minValueTv = minValueTv;
    this.pickCouponLayout = pickCouponLayout;
    this.progressBar = progressBar;
    this.progressStatusTv = progressStatusTv;
    this.scopeTv = scopeTv;
    this.statusImageView = statusImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the new root itself while parent still supplies layout
    // params; an attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_pick_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Thirteen lookups run in the order below. The block reaches its return only if every one is
    // found, and the first null breaks out with id still set to that view.
    missingId: {
      id = R.id.cardview;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coupon_action;
      TextView couponActionTv = rootView.findViewById(id);
      if (couponActionTv == null) {
        break missingId;
      }

      id = R.id.coupon_value;
      TextView couponValueTv = rootView.findViewById(id);
      if (couponValueTv == null) {
        break missingId;
      }

      id = R.id.coupon_value_behind;
      TextView couponValueBehindTv = rootView.findViewById(id);
      if (couponValueBehindTv == null) {
        break missingId;
      }

      id = R.id.coupon_value_front;
      TextView couponValueFrontTv = rootView.findViewById(id);
      if (couponValueFrontTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expiration_date;
      TextView expirationDateTv = rootView.findViewById(id);
      if (expirationDateTv == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValueTv = rootView.findViewById(id);
      if (minValueTv == null) {
        break missingId;
      }

      id = R.id.pick_coupon_layout;
      FrameLayout pickCouponLayout = rootView.findViewById(id);
      if (pickCouponLayout == null) {
        break missingId;
      }

      // The type of the declared variable sets the cast here and for the FrameLayout above, so a
      // view of another class under that id fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_status;
      TextView progressStatusTv = rootView.findViewById(id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = R.id.scope;
      TextView scopeTv = rootView.findViewById(id);
      if (scopeTv == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImageView = rootView.findViewById(id);
      if (statusImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a missing child is
      // reported before a wrongly typed root.
      return new ItemPickCouponBinding((LinearLayout) rootView, cardView, couponActionTv,
          couponValueTv, couponValueBehindTv, couponValueFrontTv, descriptionTv, expirationDateTv,
          minValueTv, pickCouponLayout, progressBar, progressStatusTv, scopeTv, statusImageView);
    }
    // getResourceName turns the stored id into its package:type/entry name; for example, a layout
    // without status_img yields a message ending in id/status_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
