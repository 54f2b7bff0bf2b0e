/*
 * Wires the coupon screen's layout to MerchantCouponActivity. Each required view is looked up by
 * id from a root view, cast to its expected widget type and stored in a field of the activity.
 * Four of those views get click listeners that call the activity's back, reload, switchExpand and
 * showDetail methods. The binding keeps the activity and each clicked view so that unbind can
 * later null every field and detach every listener. The constructor needs the activity's content
 * already in place, and unbind may run only once.
 */
package com.miralor.aimi.ui.coupon.shop;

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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class MerchantCouponActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MerchantCouponActivity target;

  /**
   * Kept only so unbind can remove the listener set on it; reloadView, expandLayoutView and
   * showDetailView follow the same pattern.
   */
  private View backView;

  private View reloadView;

  private View expandLayoutView;

  private View showDetailView;

  @UiThread
  public MerchantCouponActivity_ViewBinding(MerchantCouponActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole window; the
    // required-view lookups fail if the content view has not been set yet.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantCouponActivity_ViewBinding(final MerchantCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, quoting the description
    // in its message; the view is fetched once as a plain View so the same instance is both cast
    // into the field and given a listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable, posted after the
    // previous click, has run, so a fast double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Plain fields are found and cast in one step; a widget of another type in the layout throws
    // instead of being stored.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'mIcon'", ImageView.class);
    target.mCouponEmpty = Utils.findRequiredViewAsType(source, R.id.coupon_empty, "field 'mCouponEmpty'", TextView.class);
    target.mCouponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'mCouponLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Stored as a plain View, so any widget type with this id is accepted.
    target.mToolbarBg = Utils.findRequiredView(source, R.id.toolbar_bg, "field 'mToolbarBg'");
    target.mMerchantImg = Utils.findRequiredViewAsType(source, R.id.merchant_img, "field 'mMerchantImg'", ImageView.class);
    target.mMerchantImgLayout = Utils.findRequiredViewAsType(source, R.id.merchant_img_layout, "field 'mMerchantImgLayout'", CardView.class);
    target.mMerchantDes = Utils.findRequiredViewAsType(source, R.id.merchant_des, "field 'mMerchantDes'", TextView.class);
    target.mContactLayout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'mContactLayout'", LinearLayout.class);
    target.mMerchantDesLayout = Utils.findRequiredViewAsType(source, R.id.merchant_des_layout, "field 'mMerchantDesLayout'", LinearLayout.class);
    target.mExpandStatus = Utils.findRequiredViewAsType(source, R.id.expand_status, "field 'mExpandStatus'", ImageView.class);
    // The FrameLayout is both stored in mExpandLayout and made the tap target for switchExpand.
    view = Utils.findRequiredView(source, R.id.expand_layout, "field 'mExpandLayout' and method 'switchExpand'");
    target.mExpandLayout = Utils.castView(view, R.id.expand_layout, "field 'mExpandLayout'", FrameLayout.class);
    expandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchExpand();
      }
    });
    view = Utils.findRequiredView(source, R.id.show_detail, "field 'showDetailTv' and method 'showDetail'");
    target.showDetailTv = Utils.castView(view, R.id.show_detail, "field 'showDetailTv'", TextView.class);
    showDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDetail();
      }
    });
  }

  /**
   * Call at most once, on the main thread; afterwards every bound field of the activity reads
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantCouponActivity target = this.target;
    // A repeat call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the guard above trip on any later call.
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mIcon = null;
    target.mCouponEmpty = null;
    target.mCouponLayout = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mTitle = null;
    target.scrollView = null;
    target.mToolbarBg = null;
    target.mMerchantImg = null;
    target.mMerchantImgLayout = null;
    target.mMerchantDes = null;
    target.mContactLayout = null;
    target.mMerchantDesLayout = null;
    target.mExpandStatus = null;
    target.mExpandLayout = null;
    target.showDetailTv = null;

    // Listeners are removed through the stored views, since the activity's fields were just
    // nulled; this also drops the anonymous listeners' references to the activity.
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    showDetailView.setOnClickListener(null);
    showDetailView = null;
  }
}
