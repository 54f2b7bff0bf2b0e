/*
 * Keeps typed references to the fifteen named views of the activity_coupon_info layout, under a
 * LinearLayout root. The views cover the coupon's value text, split into main, front and behind
 * parts, along with a minimum value, date, description and remark. They also include merchant
 * icon, name and action, a QR image with its frame and caption, a tag image and an action button.
 * inflate loads the layout and hands it to bind. bind resolves each id in field order. It returns
 * a binding only if all fifteen are found, and otherwise throws naming the first missing one.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityCouponInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button couponAction;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView couponValueBehind;

  @NonNull
  public final TextView couponValueFront;

  @NonNull
  public final TextView dateString;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView merchantAction;

  @NonNull
  public final ImageView merchantIcon;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView minValue;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView qrCodeDescription;

  @NonNull
  public final FrameLayout qrFrame;

  @NonNull
  public final TextView remark;

  @NonNull
  public final ImageView tagCode;

  /**
   * Private; bind calls it only after all fifteen lookups have returned non-null views.
   */
  private ActivityCouponInfoBinding(@NonNull LinearLayout rootView, @NonNull Button couponAction,
      @NonNull TextView couponValue, @NonNull TextView couponValueBehind,
      @NonNull TextView couponValueFront, @NonNull TextView dateString,
      @NonNull TextView description, @NonNull ImageView merchantAction,
      @NonNull ImageView merchantIcon, @NonNull TextView merchantName,
      @NonNull TextView minValue, @NonNull ImageView qrCode,
      @NonNull TextView qrCodeDescription, @NonNull FrameLayout qrFrame,
      @NonNull TextView remark, @NonNull ImageView tagCode) {
    this.rootView = rootView;
    this.couponAction = couponAction;
    this.couponValue = couponValue;
    this.couponValueBehind = couponValueBehind;
    this.couponValueFront = couponValueFront;
    this.dateString = dateString;
    this.description = description;
    this.merchantAction = merchantAction;
    this.merchantIcon = merchantIcon;
    this.merchantName = merchantName;
    this.minValue = minValue;
    this.qrCode = qrCode;
    this.qrCodeDescription = qrCodeDescription;
    this.qrFrame = qrFrame;
    this.remark = remark;
    this.tagCode = tagCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and a given parent only shapes layout params.
    // addView below does the attaching, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_coupon_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The first null lookup exits with id unchanged. For example, if qr_frame and remark are
    // absent, the message names qr_frame, which is checked first.
    missingId: {
      id = R.id.coupon_action;
      // Typed as Button, so a view under coupon_action that is not a Button throws
      // ClassCastException on this assignment rather than reaching the null check.
      Button couponAction = rootView.findViewById(id);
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

      id = R.id.date_string;
      TextView dateString = rootView.findViewById(id);
      if (dateString == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.merchant_action;
      ImageView merchantAction = rootView.findViewById(id);
      if (merchantAction == null) {
        break missingId;
      }

      id = R.id.merchant_icon;
      ImageView merchantIcon = rootView.findViewById(id);
      if (merchantIcon == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = rootView.findViewById(id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.min_value;
      TextView minValue = rootView.findViewById(id);
      if (minValue == null) {
        break missingId;
      }

      // qr_code, qr_code_description and qr_frame are looked up as three separate views, and each
      // must exist on its own for bind to succeed.
      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qr_code_description;
      TextView qrCodeDescription = rootView.findViewById(id);
      if (qrCodeDescription == null) {
        break missingId;
      }

      id = R.id.qr_frame;
      FrameLayout qrFrame = rootView.findViewById(id);
      if (qrFrame == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.tag_code;
      ImageView tagCode = rootView.findViewById(id);
      if (tagCode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityCouponInfoBinding((LinearLayout) rootView, couponAction, couponValue,
          couponValueBehind, couponValueFront, dateString, description, merchantAction, merchantIcon,
          merchantName, minValue, qrCode, qrCodeDescription, qrFrame, remark, tagCode);
    }
    // Maps the failing int id to its resource name, such as com.miralor.aimi:id/tag_code, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
