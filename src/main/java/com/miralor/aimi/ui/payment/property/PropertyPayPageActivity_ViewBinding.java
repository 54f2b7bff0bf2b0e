/*
 * Binds the views of the property pay page activity to its fields by resource id and connects six
 * clickable views to activity methods through debounced click listeners. Each clickable view is
 * also kept in a private field so that unbind can detach its listener. unbind clears every
 * activity field and listener and may run only once per binding. It is a ButterKnife Unbinder, so
 * the activity holds it between binding and teardown.
 */
package com.miralor.aimi.ui.payment.property;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class PropertyPayPageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private PropertyPayPageActivity target;

  /**
   * This and the five View fields below keep the clickable views, so unbind can remove their
   * listeners after the activity's own fields are nulled.
   */
  private View barBackView;

  private View barRightView;

  private View reloadView;

  private View addressView;

  private View allCheckLayoutView;

  private View payTvView;

  @UiThread
  public PropertyPayPageActivity_ViewBinding(PropertyPayPageActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyPayPageActivity_ViewBinding(final PropertyPayPageActivity target,
      View source) {
    // The anonymous listeners below capture this final target, so each click calls into the
    // activity that was bound.
    this.target = target;

    View view;
    // Throws if the id is not in the layout; the text names the field and method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    // Throws if the found view is not an AppCompatImageButton.
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a rapid double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // Display-only views are found and cast in one call and need no saved View, because no
    // listener is attached to them.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bar_right, "field 'mBarRight' and method 'rightBarClick'");
    target.mBarRight = Utils.castView(view, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    barRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rightBarClick();
      }
    });
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onAddressClick'");
    target.mAddress = Utils.castView(view, R.id.address, "field 'mAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressClick();
      }
    });
    target.mEmptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'mEmptyCommonLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.totalAccountTv = Utils.findRequiredViewAsType(source, R.id.total_account_tv, "field 'totalAccountTv'", TextView.class);
    // The whole check-all row is the click target; allCheckImage inside it is bound separately for
    // display only.
    view = Utils.findRequiredView(source, R.id.all_check_layout, "field 'allCheckLayout' and method 'allCheckClick'");
    target.allCheckLayout = Utils.castView(view, R.id.all_check_layout, "field 'allCheckLayout'", RelativeLayout.class);
    allCheckLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.allCheckClick();
      }
    });
    target.allCheckImage = Utils.findRequiredViewAsType(source, R.id.all_check_image, "field 'allCheckImage'", ImageView.class);
    // The pay text view triggers the activity's pay(); the same debouncing guards it against a
    // repeated submit.
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'payTv' and method 'pay'");
    target.payTv = Utils.castView(view, R.id.pay_tv, "field 'payTv'", TextView.class);
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyPayPageActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mAddress = null;
    target.mEmptyCommonLayout = null;
    target.recyclerView = null;
    target.totalAccountTv = null;
    target.allCheckLayout = null;
    target.allCheckImage = null;
    target.payTv = null;
    target.emptyTv = null;

    // Removing the listeners breaks the path from each view back to the activity captured in the
    // listener.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barRightView.setOnClickListener(null);
    barRightView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    allCheckLayoutView.setOnClickListener(null);
    allCheckLayoutView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
  }
}
