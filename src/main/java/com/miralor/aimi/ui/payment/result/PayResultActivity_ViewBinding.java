/*
 * Binds PayResultActivity's view fields to the views with matching ids under a root view and
 * routes clicks on bar_back to its back method; unbind reverses this. The one-argument constructor
 * uses the window's decor view as root. Each lookup throws an exception naming the field when the
 * view is missing or has another type, so the layout must contain all fifteen ids.
 */
package com.miralor.aimi.ui.payment.result;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View barBackView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // The description text becomes part of the exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.order_number, "field 'mOrderNumber'", TextView.class);
    target.mDealTime = Utils.findRequiredViewAsType(source, R.id.deal_time, "field 'mDealTime'", TextView.class);
    target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'", TextView.class);
    target.mPayCount = Utils.findRequiredViewAsType(source, R.id.pay_count, "field 'mPayCount'", TextView.class);
    target.mLayoutSuccess = Utils.findRequiredViewAsType(source, R.id.layout_success, "field 'mLayoutSuccess'", LinearLayout.class);
    target.mLayoutFail = Utils.findRequiredViewAsType(source, R.id.layout_fail, "field 'mLayoutFail'", LinearLayout.class);
    target.mOrderFailNumber = Utils.findRequiredViewAsType(source, R.id.order_fail_number, "field 'mOrderFailNumber'", TextView.class);
    target.mPayFailType = Utils.findRequiredViewAsType(source, R.id.pay_fail_type, "field 'mPayFailType'", TextView.class);
    target.mPayFailCount = Utils.findRequiredViewAsType(source, R.id.pay_fail_count, "field 'mPayFailCount'", TextView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mOrderNumber = null;
    target.mDealTime = null;
    target.mPayType = null;
    target.mPayCount = null;
    target.mLayoutSuccess = null;
    target.mLayoutFail = null;
    target.mOrderFailNumber = null;
    target.mPayFailType = null;
    target.mPayFailCount = null;
    target.mEmptyLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
