/*
 * Binds a coupon list row's views to the CouponViewHolder fields and its click handlers, then
 * undoes that binding on unbind. The constructor looks up each required view in the row and casts
 * it to the field's type. For the three clickable views, it also keeps the view so unbind can
 * detach the listener. unbind may be called at most once; it clears the holder's fields and every
 * stored listener.
 */
package com.miralor.aimi.ui.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.CouponDividerView;

public class MyCouponListActivity$CouponViewHolder_ViewBinding implements Unbinder {
  private MyCouponListActivity.CouponViewHolder target;

  /**
   * Holds the coupon_action view so unbind can remove its click listener.
   */
  private View view2131296595;

  /**
   * Holds the show_detail view for the same purpose.
   */
  private View view2131297645;

  /**
   * Holds the layout view, which is bound only for its click.
   */
  private View view2131296991;

  @UiThread
  public MyCouponListActivity$CouponViewHolder_ViewBinding(
      final MyCouponListActivity.CouponViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the row or has the wrong type; the
    // quoted text names the field in that error.
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mMinValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'mMinValue'", TextView.class);
    target.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'mExpirationDate'", TextView.class);
    target.mScope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'mScope'", TextView.class);
    target.mCouponCode = Utils.findRequiredViewAsType(source, R.id.coupon_code, "field 'mCouponCode'", ImageView.class);
    target.mCouponValueFront = Utils.findRequiredViewAsType(source, R.id.coupon_value_front, "field 'mCouponValueFront'", TextView.class);
    target.mCouponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'mCouponValue'", TextView.class);
    target.mCouponValueBehind = Utils.findRequiredViewAsType(source, R.id.coupon_value_behind, "field 'mCouponValueBehind'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast for the field,
    // so the same view also gets the listener.
    view = Utils.findRequiredView(source, R.id.coupon_action, "field 'mCouponAction' and method 'useCoupon'");
    target.mCouponAction = Utils.castView(view, R.id.coupon_action, "field 'mCouponAction'", Button.class);
    view2131296595 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap calls useCoupon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.useCoupon();
      }
    });
    target.mDetailInfo = Utils.findRequiredViewAsType(source, R.id.detail_info, "field 'mDetailInfo'", CardView.class);
    target.mDetailText = Utils.findRequiredViewAsType(source, R.id.detail_text, "field 'mDetailText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_detail, "field 'mShowDetail' and method 'switchShowDetail'");
    target.mShowDetail = Utils.castView(view, R.id.show_detail, "field 'mShowDetail'", TextView.class);
    view2131297645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.switchShowDetail();
      }
    });
    target.mValueLayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'mValueLayout'", FrameLayout.class);
    target.mDivider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'mDivider'", CouponDividerView.class);
    // The layout view has no field, only the showDetail click.
    view = Utils.findRequiredView(source, R.id.layout, "method 'showDetail'");
    view2131296991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCouponListActivity.CouponViewHolder target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDescription = null;
    target.mMinValue = null;
    target.mExpirationDate = null;
    target.mScope = null;
    target.mCouponCode = null;
    target.mCouponValueFront = null;
    target.mCouponValue = null;
    target.mCouponValueBehind = null;
    target.mCouponAction = null;
    target.mDetailInfo = null;
    target.mDetailText = null;
    target.mShowDetail = null;
    target.mValueLayout = null;
    target.mDivider = null;

    // Listeners are removed so the views no longer reference the holder.
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131297645.setOnClickListener(null);
    view2131297645 = null;
    view2131296991.setOnClickListener(null);
    view2131296991 = null;
  }
}
