/*
 * On construction, binds CouponCenterAdViewHolder's banner field to the carousels view, failing if
 * that view is missing or is not a Banner; unbind clears the field again.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.youth.banner.Banner;

public class PickCouponAdapter$CouponCenterAdViewHolder_ViewBinding implements Unbinder {
  private PickCouponAdapter.CouponCenterAdViewHolder holder;

  @UiThread
  public PickCouponAdapter$CouponCenterAdViewHolder_ViewBinding(
      PickCouponAdapter.CouponCenterAdViewHolder holder, View source) {
    this.holder = holder;

    holder.banner = Utils.findRequiredViewAsType(source, R.id.carousels, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickCouponAdapter.CouponCenterAdViewHolder target = this.holder;
    // unbind may run only once; a second call finds holder already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    target.banner = null;
  }
}
