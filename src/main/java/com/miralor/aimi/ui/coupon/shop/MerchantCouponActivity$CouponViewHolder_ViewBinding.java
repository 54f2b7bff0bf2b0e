/*
 * Connects a coupon row's views to a MerchantCouponActivity.CouponViewHolder. The constructor
 * finds every required view in the inflated row and casts it to the field's widget type. It
 * installs debounced click listeners that forward to toCouponAction and toCouponInfo. Because the
 * holder's constructor runs this binding, its fields are filled before bind is called on it.
 * unbind reverses the work: it nulls the holder's fields, detaches both listeners and throws if
 * called a second time.
 */
package com.miralor.aimi.ui.coupon.shop;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class MerchantCouponActivity$CouponViewHolder_ViewBinding implements Unbinder {
  private MerchantCouponActivity.CouponViewHolder target;

  private View pickCouponLayoutView;

  /**
   * The show_shop_info view has no matching field on the holder, so this reference is the only
   * handle unbind has for removing its listener.
   */
  private View showShopInfoView;

  @UiThread
  public MerchantCouponActivity$CouponViewHolder_ViewBinding(
      final MerchantCouponActivity.CouponViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the string names the field in that error message.
    target.mCouponValueFront = Utils.findRequiredViewAsType(source, R.id.coupon_value_front, "field 'mCouponValueFront'", TextView.class);
    target.mCouponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'mCouponValue'", TextView.class);
    target.mCouponValueBehind = Utils.findRequiredViewAsType(source, R.id.coupon_value_behind, "field 'mCouponValueBehind'", TextView.class);
    target.mMinValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'mMinValue'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mScope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'mScope'", TextView.class);
    target.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'mExpirationDate'", TextView.class);
    target.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    target.mProgressStatus = Utils.findRequiredViewAsType(source, R.id.progress_status, "field 'mProgressStatus'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mCouponAction = Utils.findRequiredViewAsType(source, R.id.coupon_action, "field 'mCouponAction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pick_coupon_layout, "field 'mPickCouponLayout' and method 'toCouponAction'");
    target.mPickCouponLayout = Utils.castView(view, R.id.pick_coupon_layout, "field 'mPickCouponLayout'", FrameLayout.class);
    pickCouponLayoutView = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // leads to one toCouponAction call rather than two claim or use requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCouponAction();
      }
    });
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", LinearLayout.class);
    // Only the click method is bound for this id, with no field; findRequiredView still fails if
    // the layout lacks it.
    view = Utils.findRequiredView(source, R.id.show_shop_info, "method 'toCouponInfo'");
    showShopInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCouponInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCouponActivity.CouponViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponValueFront = null;
    target.mCouponValue = null;
    target.mCouponValueBehind = null;
    target.mMinValue = null;
    target.mDescription = null;
    target.mScope = null;
    target.mExpirationDate = null;
    target.mStatusImg = null;
    target.mProgressStatus = null;
    target.mProgress = null;
    target.mCouponAction = null;
    target.mPickCouponLayout = null;
    target.mDivider = null;
    target.mLayout = null;

    // Listeners are removed before the references are dropped, so the row views no longer call
    // back into the cleared holder.
    pickCouponLayoutView.setOnClickListener(null);
    pickCouponLayoutView = null;
    showShopInfoView.setOnClickListener(null);
    showShopInfoView = null;
  }
}
