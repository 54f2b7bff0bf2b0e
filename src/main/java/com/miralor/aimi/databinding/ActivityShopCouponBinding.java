/*
 * Gives typed access to the views of the shop coupon screen, whose root is a FrameLayout, so
 * callers read fields instead of looking up ids again and again. Callers either use one of the two
 * inflate methods or pass a root they already inflated to bind. Both routes end in bind, which
 * looks up all eighteen child views in a fixed order and builds the binding only when every one is
 * present. An instance therefore always holds non-null views, set once and never changed.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShopCouponBinding implements ViewBinding {
  /**
   * The outermost view that getRoot returns; it is typed FrameLayout because bind casts the view
   * it is given to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton barBack;

  @NonNull
  public final AppCompatImageButton barRight;

  @NonNull
  public final TextView barRightText;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final TextView couponEmpty;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final FrameLayout expandLayout;

  @NonNull
  public final ImageView expandStatus;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView merchantDes;

  @NonNull
  public final LinearLayout merchantDesLayout;

  @NonNull
  public final ImageView merchantImg;

  @NonNull
  public final CardView merchantImgLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarBg;

  /**
   * The parameters must stay in the same order as the arguments in the constructor call in bind.
   * Many of them share a type (seven are TextView, three are LinearLayout), so swapping two would
   * still compile but would bind the wrong view. Adding a view means adding a field, a parameter,
   * a lookup and an argument, all in matching positions.
   */
  private ActivityShopCouponBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton barBack, @NonNull AppCompatImageButton barRight,
      @NonNull TextView barRightText, @NonNull TextView barTitle,
      @NonNull LinearLayout contactLayout, @NonNull TextView couponEmpty,
      @NonNull LinearLayout couponLayout, @NonNull FrameLayout expandLayout,
      @NonNull ImageView expandStatus, @NonNull CircleImageView icon, @NonNull TextView merchantDes,
      @NonNull LinearLayout merchantDesLayout, @NonNull ImageView merchantImg,
      @NonNull CardView merchantImgLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView showDetail, @NonNull TextView title, @NonNull View toolbarBg) {
    this.rootView = rootView;
    this.barBack = barBack;
    this.barRight = barRight;
    this.barRightText = barRightText;
    this.barTitle = barTitle;
    this.contactLayout = contactLayout;
    this.couponEmpty = couponEmpty;
    this.couponLayout = couponLayout;
    this.expandLayout = expandLayout;
    this.expandStatus = expandStatus;
    this.icon = icon;
    this.merchantDes = merchantDes;
    this.merchantDesLayout = merchantDesLayout;
    this.merchantImg = merchantImg;
    this.merchantImgLayout = merchantImgLayout;
    this.scrollView = scrollView;
    this.showDetail = showDetail;
    this.title = title;
    this.toolbarBg = toolbarBg;
  }

  /**
   * Returns the root with its concrete FrameLayout type, narrowing the View return type declared
   * by ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_* attributes are not turned
    // into layout params by any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated layout itself rather than the parent. A non-null parent still lets it build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_coupon, parent, false);
    // Attaching is done here instead. A true attachToParent therefore needs a non-null parent,
    // because a null one fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if bar_back and bar_right are found but bar_right_text is not, the third check
    // breaks out of the block with id still set to R.id.bar_right_text. Nothing after that point
    // is looked up.
    missingId: {
      id = R.id.bar_back;
      // findViewById searches rootView and all the views below it.
      AppCompatImageButton barBack = rootView.findViewById(id);
      if (barBack == null) {
        break missingId;
      }

      id = R.id.bar_right;
      AppCompatImageButton barRight = rootView.findViewById(id);
      if (barRight == null) {
        break missingId;
      }

      id = R.id.bar_right_text;
      TextView barRightText = rootView.findViewById(id);
      if (barRightText == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = rootView.findViewById(id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = rootView.findViewById(id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.coupon_empty;
      TextView couponEmpty = rootView.findViewById(id);
      if (couponEmpty == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      LinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      FrameLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.expand_status;
      ImageView expandStatus = rootView.findViewById(id);
      if (expandStatus == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.merchant_des;
      TextView merchantDes = rootView.findViewById(id);
      if (merchantDes == null) {
        break missingId;
      }

      id = R.id.merchant_des_layout;
      LinearLayout merchantDesLayout = rootView.findViewById(id);
      if (merchantDesLayout == null) {
        break missingId;
      }

      id = R.id.merchant_img;
      ImageView merchantImg = rootView.findViewById(id);
      if (merchantImg == null) {
        break missingId;
      }

      id = R.id.merchant_img_layout;
      CardView merchantImgLayout = rootView.findViewById(id);
      if (merchantImgLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_detail;
      TextView showDetail = rootView.findViewById(id);
      if (showDetail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_bg;
      View toolbarBg = rootView.findViewById(id);
      if (toolbarBg == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast comes after them, so a root that
      // is not a FrameLayout but contains every id throws ClassCastException rather than the
      // missing-view error.
      return new ActivityShopCouponBinding((FrameLayout) rootView, barBack, barRight, barRightText,
          barTitle, contactLayout, couponEmpty, couponLayout, expandLayout, expandStatus, icon,
          merchantDes, merchantDesLayout, merchantImg, merchantImgLayout, scrollView, showDetail,
          title, toolbarBg);
    }
    // Runs only after a break. getResourceName turns the numeric id into its readable resource
    // name, for example one ending in id/bar_right_text, so the message names the view that was
    // missing. The error is thrown as NullPointerException, and callers that catch it must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
