/*
 * Wires a contact row's views to a MerchantCouponActivity.ContactViewHolder. The constructor finds
 * each required view in the inflated row and stores it in the holder's fields. It then attaches
 * debounced click listeners that call clickLocation and clickContact. The two clickable views are
 * also kept here so that unbind can detach their listeners; unbind runs after construction and may
 * run only once.
 */
package com.miralor.aimi.ui.coupon.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class MerchantCouponActivity$ContactViewHolder_ViewBinding implements Unbinder {
  private MerchantCouponActivity.ContactViewHolder target;

  /**
   * Kept only so that unbind can still remove this view's click listener after the holder's field
   * has been cleared.
   */
  private View locationView;

  private View contactMerchantView;

  @UiThread
  public MerchantCouponActivity$ContactViewHolder_ViewBinding(
      final MerchantCouponActivity.ContactViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the row layout lacks
    // this id, so a layout mismatch fails here at bind time.
    view = Utils.findRequiredView(source, R.id.location, "field 'mLocation' and method 'clickLocation'");
    target.mLocation = Utils.castView(view, R.id.location, "field 'mLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLocation();
      }
    });
    target.mContactAddress = Utils.findRequiredViewAsType(source, R.id.contact_address, "field 'mContactAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_merchant, "field 'mContactMerchant' and method 'clickContact'");
    target.mContactMerchant = Utils.castView(view, R.id.contact_merchant, "field 'mContactMerchant'", LinearLayout.class);
    contactMerchantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickContact();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantCouponActivity.ContactViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocation = null;
    target.mContactAddress = null;
    target.mContactMerchant = null;

    locationView.setOnClickListener(null);
    locationView = null;
    contactMerchantView.setOnClickListener(null);
    contactMerchantView = null;
  }
}
