/*
 * Wires PaymentActivity's views for the Butter Knife library. The constructor looks up each
 * required view under a root, casts it, stores it in the activity's fields and hooks the back and
 * pay buttons to the activity's onViewClicked. unbind reverses this and may run only once. The
 * activity must have its content view set before binding, since every lookup is required and fails
 * if the id is absent.
 */
package com.miralor.aimi.ui.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PaymentActivity target;

  /**
   * Back and pay button views are kept only so unbind can detach their click listeners after the
   * activity fields are cleared.
   */
  private View viewBarBack;

  private View viewPay;

  @UiThread
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Uses the window's decor view as the lookup root, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method when the id is
    // missing. The view is fetched untyped first because it also receives a listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // on back or pay reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each typed lookup both finds and casts. A view of the wrong class fails here, with the field
    // name in the message, rather than later in the activity.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mPayType = Utils.findRequiredViewAsType(source, R.id.pay_type, "field 'mPayType'", TextView.class);
    target.mFeeRange = Utils.findRequiredViewAsType(source, R.id.fee_range, "field 'mFeeRange'", TextView.class);
    target.mMoneyCount = Utils.findRequiredViewAsType(source, R.id.money_count, "field 'mMoneyCount'", TextView.class);
    target.mImgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'mImgAlipay'", ImageView.class);
    // Field names and ids differ here (mImgaeABC binds img_abcback), so search by id when changing
    // the layout.
    target.mImgaeABC = Utils.findRequiredViewAsType(source, R.id.img_abcback, "field 'mImgaeABC'", ImageView.class);
    target.mImgaeCCB = Utils.findRequiredViewAsType(source, R.id.img_ccbbank, "field 'mImgaeCCB'", ImageView.class);
    target.mImgaeWallet = Utils.findRequiredViewAsType(source, R.id.img_ccb_wallet, "field 'mImgaeWallet'", ImageView.class);
    target.mLayoutAlipay = Utils.findRequiredViewAsType(source, R.id.layout_alipay, "field 'mLayoutAlipay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onViewClicked'");
    target.mPay = Utils.castView(view, R.id.pay, "field 'mPay'", AppCompatButton.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutPayType = Utils.findRequiredViewAsType(source, R.id.layout_pay_type, "field 'mLayoutPayType'", FrameLayout.class);
    // Plain View lookup with no cast, so any view class may carry this id.
    target.mPaymentDivider = Utils.findRequiredView(source, R.id.payment_divider, "field 'mPaymentDivider'");
    target.mImgWechat = Utils.findRequiredViewAsType(source, R.id.img_wechat, "field 'mImgWechat'", ImageView.class);
    target.mLayoutWechat = Utils.findRequiredViewAsType(source, R.id.layout_wechat, "field 'mLayoutWechat'", RelativeLayout.class);
    target.mLayoutABC = Utils.findRequiredViewAsType(source, R.id.layout_abcback, "field 'mLayoutABC'", RelativeLayout.class);
    target.mLayoutCCB = Utils.findRequiredViewAsType(source, R.id.layout_ccbbank, "field 'mLayoutCCB'", RelativeLayout.class);
    target.mLayoutCCBWallet = Utils.findRequiredViewAsType(source, R.id.layout_ccb_wallet, "field 'mLayoutCCBWallet'", RelativeLayout.class);
    target.mReload = Utils.findRequiredViewAsType(source, R.id.reload, "field 'mReload'", AppCompatButton.class);
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a second call throws instead of writing to a released
    // activity.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mAddress = null;
    target.mPayType = null;
    target.mFeeRange = null;
    target.mMoneyCount = null;
    target.mImgAlipay = null;
    target.mImgaeABC = null;
    target.mImgaeCCB = null;
    target.mImgaeWallet = null;
    target.mLayoutAlipay = null;
    target.mPay = null;
    target.mLayoutPayType = null;
    target.mPaymentDivider = null;
    target.mImgWechat = null;
    target.mLayoutWechat = null;
    target.mLayoutABC = null;
    target.mLayoutCCB = null;
    target.mLayoutCCBWallet = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;

    // Listeners are removed from the saved views so they no longer hold the activity through the
    // captured target.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
  }
}
