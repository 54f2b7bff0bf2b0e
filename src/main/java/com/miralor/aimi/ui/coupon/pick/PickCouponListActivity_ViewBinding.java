/*
 * Fills the activity's view fields by looking up each id inside a source view, and attaches click
 * handlers that call back(), onBarRightButtonClick() and reload() on the activity. Binding happens
 * once, in the constructor. unbind() then clears every field and detaches the three click
 * handlers, after which the binding cannot be used again.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.view.View;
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
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class PickCouponListActivity_ViewBinding implements Unbinder {
  private PickCouponListActivity target;

  private View barBackView;

  private View barRightView;

  private View reloadView;

  @UiThread
  public PickCouponListActivity_ViewBinding(PickCouponListActivity target) {
    // With no source given, views are looked up in the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PickCouponListActivity_ViewBinding(final PickCouponListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is absent. The quoted text names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    // The clickable view is kept so that unbind can remove its listener after the target field has
    // been cleared.
    barBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not close the screen or
    // start a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'onBarRightButtonClick'");
    target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    barRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBarRightButtonClick();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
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
    target.mEmptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'mEmptyCommonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickCouponListActivity target = this.target;
    // A second call to unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mRecyclerView = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mEmptyCommonLayout = null;

    // Removing the listeners stops the views from holding the anonymous handlers, which refer to
    // the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightView.setOnClickListener(null);
    barRightView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
