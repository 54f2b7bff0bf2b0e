/*
 * Binds each annotated field of CouponInfoActivity to its view by id and attaches click listeners
 * that call the activity's handler methods. The constructor looks up every view under the given
 * source, failing with an exception if an id is missing or has the wrong type, and keeps the five
 * clickable views. unbind reverses this: it nulls every field in the activity, removes the
 * listeners and drops the kept views, and it may run only once.
 */
package com.miralor.aimi.ui.coupon.info;

import android.view.View;
import android.widget.Button;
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

public class CouponInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already released.
   */
  private CouponInfoActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View barBackView;

  private View barRightView;

  private View merchantActionView;

  private View couponActionView;

  private View reloadView;

  /**
   * Uses the window's decor view as the lookup root, so the content view has to be set before
   * binding, as onCreate does.
   */
  @UiThread
  public CouponInfoActivity_ViewBinding(CouponInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponInfoActivity_ViewBinding(final CouponInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // for that error; castView then checks that the view is of the field's class.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener ignores repeated clicks that arrive before the next main-thread
    // cycle, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Views without a click handler are looked up and type-checked in a single call.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'onBarRightButtonClick'");
    target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    barRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBarRightButtonClick();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mMerchantIcon = Utils.findRequiredViewAsType(source, R.id.merchant_icon, "field 'mMerchantIcon'", ImageView.class);
    target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.merchant_name, "field 'mMerchantName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.merchant_action, "field 'mMerchantAction' and method 'showMerchantInfo'");
    target.mMerchantAction = Utils.castView(view, R.id.merchant_action, "field 'mMerchantAction'", ImageView.class);
    merchantActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showMerchantInfo();
      }
    });
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mCouponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'mCouponValue'", TextView.class);
    target.mCouponValueBehind = Utils.findRequiredViewAsType(source, R.id.coupon_value_behind, "field 'mCouponValueBehind'", TextView.class);
    target.mMinValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'mMinValue'", TextView.class);
    target.mCouponValueFront = Utils.findRequiredViewAsType(source, R.id.coupon_value_front, "field 'mCouponValueFront'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrCode'", ImageView.class);
    target.mQrCodeDescription = Utils.findRequiredViewAsType(source, R.id.qr_code_description, "field 'mQrCodeDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_action, "field 'mCouponAction' and method 'couponAction'");
    target.mCouponAction = Utils.castView(view, R.id.coupon_action, "field 'mCouponAction'", Button.class);
    couponActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.couponAction();
      }
    });
    target.mDateString = Utils.findRequiredViewAsType(source, R.id.date_string, "field 'mDateString'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
    // The retry button calls the same reload method that initData uses for the first load.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.tagcode = Utils.findRequiredViewAsType(source, R.id.tag_code, "field 'tagcode'", ImageView.class);
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.qrframe = Utils.findRequiredViewAsType(source, R.id.qr_frame, "field 'qrframe'", FrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CouponInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views; any later access to
    // them in the activity would meet null.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mMerchantIcon = null;
    target.mMerchantName = null;
    target.mMerchantAction = null;
    target.mDescription = null;
    target.mCouponValue = null;
    target.mCouponValueBehind = null;
    target.mMinValue = null;
    target.mCouponValueFront = null;
    target.mQrCode = null;
    target.mQrCodeDescription = null;
    target.mCouponAction = null;
    target.mDateString = null;
    target.mRemark = null;
    target.mReload = null;
    target.tagcode = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.qrframe = null;

    // Listeners are removed so the views no longer call into the released activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightView.setOnClickListener(null);
    barRightView = null;
    merchantActionView.setOnClickListener(null);
    merchantActionView = null;
    couponActionView.setOnClickListener(null);
    couponActionView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
