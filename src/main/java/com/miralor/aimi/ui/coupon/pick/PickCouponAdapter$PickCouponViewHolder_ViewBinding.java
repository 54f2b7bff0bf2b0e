/*
 * Wires PickCouponViewHolder to its item layout. The constructor looks up each required view by id
 * and stores it in the holder's fields, then attaches debounced click listeners that call
 * toCouponAction for the outer layout and toCouponInfo for the card. It keeps the two clicked
 * views so unbind can detach their listeners after nulling the holder's fields. The constructor
 * runs on the UI thread before the holder binds data, and unbind may run once.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PickCouponAdapter$PickCouponViewHolder_ViewBinding implements Unbinder {
  private PickCouponAdapter.PickCouponViewHolder holder;

  /**
   * The clickable layout and card are kept only so unbind can remove their listeners.
   */
  private View layoutClickView;

  private View cardClickView;

  @UiThread
  public PickCouponAdapter$PickCouponViewHolder_ViewBinding(
      final PickCouponAdapter.PickCouponViewHolder holder, View source) {
    this.holder = holder;

    holder.mCouponValueFront = Utils.findRequiredViewAsType(source, R.id.coupon_value_front, "field 'mCouponValueFront'", TextView.class);
    holder.mCouponValue = Utils.findRequiredViewAsType(source, R.id.coupon_value, "field 'mCouponValue'", TextView.class);
    holder.mCouponValueBehind = Utils.findRequiredViewAsType(source, R.id.coupon_value_behind, "field 'mCouponValueBehind'", TextView.class);
    holder.mMinValue = Utils.findRequiredViewAsType(source, R.id.min_value, "field 'mMinValue'", TextView.class);
    holder.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    holder.mScope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'mScope'", TextView.class);
    holder.mExpirationDate = Utils.findRequiredViewAsType(source, R.id.expiration_date, "field 'mExpirationDate'", TextView.class);
    holder.mStatusImg = Utils.findRequiredViewAsType(source, R.id.status_img, "field 'mStatusImg'", ImageView.class);
    holder.mProgressStatus = Utils.findRequiredViewAsType(source, R.id.progress_status, "field 'mProgressStatus'", TextView.class);
    holder.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    holder.mCouponAction = Utils.findRequiredViewAsType(source, R.id.coupon_action, "field 'mCouponAction'", TextView.class);
    // This view serves both a field and a click method, so it is found once, cast for the field
    // and reused for the listener; a missing view fails with a message naming both.
    View view = Utils.findRequiredView(source, R.id.pick_coupon_layout, "field 'mPickCouponLayout' and method 'toCouponAction'");
    holder.mPickCouponLayout = Utils.castView(view, R.id.pick_coupon_layout, "field 'mPickCouponLayout'", FrameLayout.class);
    layoutClickView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // the main thread re-enables it, so a fast double tap does not call toCouponAction twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.toCouponAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview, "field 'mCardview' and method 'toCouponInfo'");
    holder.mCardview = Utils.castView(view, R.id.cardview, "field 'mCardview'", CardView.class);
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        holder.toCouponInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PickCouponAdapter.PickCouponViewHolder target = this.holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing holder first makes a second unbind throw instead of running twice.
    this.holder = null;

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
    target.mCardview = null;

    // Listeners are removed so the views no longer call into the released holder.
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
    cardClickView.setOnClickListener(null);
    cardClickView = null;
  }
}
