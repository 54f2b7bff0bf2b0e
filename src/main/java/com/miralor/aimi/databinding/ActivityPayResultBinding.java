/*
 * Binds the activity_pay_result layout into typed fields for a success panel, a failure panel, an
 * empty frame, and the order, amount, payment type and time texts. Callers inflate through either
 * inflate overload, which hands the root to bind, or call bind on a view they already hold. bind
 * requires all ten views, looks them up in declaration order and throws a NullPointerException
 * naming the first absent id. None of these methods changes the visibility or text of any view.
 */
package com.miralor.aimi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miralor.aimi.R;

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView dealTime;

  @NonNull
  public final FrameLayout emptyLayout;

  /**
   * layoutFail and layoutSuccess are both required, so both panels must exist in the layout
   * whatever their visibility.
   */
  @NonNull
  public final LinearLayout layoutFail;

  @NonNull
  public final LinearLayout layoutSuccess;

  /**
   * Failure-side counterpart of orderNumber; likewise payFailCount and payFailType pair with
   * payCount and payType.
   */
  @NonNull
  public final TextView orderFailNumber;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView payCount;

  @NonNull
  public final TextView payFailCount;

  @NonNull
  public final TextView payFailType;

  @NonNull
  public final TextView payType;

  /**
   * Private; its arguments arrive from bind in the same order as the lookups.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout root, @NonNull TextView dealTime,
      @NonNull FrameLayout emptyLayout, @NonNull LinearLayout layoutFail,
      @NonNull LinearLayout layoutSuccess, @NonNull TextView orderFailNumber,
      @NonNull TextView orderNumber, @NonNull TextView payCount, @NonNull TextView payFailCount,
      @NonNull TextView payFailType, @NonNull TextView payType) {
    this.root = root;
    this.dealTime = dealTime;
    this.emptyLayout = emptyLayout;
    this.layoutFail = layoutFail;
    this.layoutSuccess = layoutSuccess;
    this.orderFailNumber = orderFailNumber;
    this.orderNumber = orderNumber;
    this.payCount = payCount;
    this.payFailCount = payFailCount;
    this.payFailType = payFailType;
    this.payType = payType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent gives only layout params; the addView below does the attaching
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block it still holds the
    // failing id. For example, it holds order_number if the first five views were found.
    int id;
    missingId: {
      id = R.id.deal_time;
      TextView dealTime = (TextView) rootView.findViewById(id);
      if (dealTime == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = (FrameLayout) rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.layout_fail;
      LinearLayout layoutFail = (LinearLayout) rootView.findViewById(id);
      if (layoutFail == null) {
        break missingId;
      }

      id = R.id.layout_success;
      LinearLayout layoutSuccess = (LinearLayout) rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }

      id = R.id.order_fail_number;
      TextView orderFailNumber = (TextView) rootView.findViewById(id);
      if (orderFailNumber == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = (TextView) rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.pay_count;
      TextView payCount = (TextView) rootView.findViewById(id);
      if (payCount == null) {
        break missingId;
      }

      id = R.id.pay_fail_count;
      TextView payFailCount = (TextView) rootView.findViewById(id);
      if (payFailCount == null) {
        break missingId;
      }

      id = R.id.pay_fail_type;
      TextView payFailType = (TextView) rootView.findViewById(id);
      if (payFailType == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = (TextView) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout top element; any other root throws ClassCastException.
      return new ActivityPayResultBinding((LinearLayout) rootView, dealTime, emptyLayout,
          layoutFail, layoutSuccess, orderFailNumber, orderNumber, payCount, payFailCount,
          payFailType, payType);
    }
    // Produces a name such as "com.miralor.aimi:id/deal_time" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no field of a constructed instance
    // is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
