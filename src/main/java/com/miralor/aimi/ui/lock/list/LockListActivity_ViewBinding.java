/*
 * Binds LockListActivity's annotated view fields by id under a root view and wires debounced click
 * listeners to back, addLock, reload, tipLoad and addCert. findRequiredView and castView throw if
 * a view is missing or has the wrong type, and the message names the field and method. unbind
 * reverses this: it clears every field and removes the five listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.miralor.aimi.ui.lock.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class LockListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a repeated unbind is detected.
   */
  private LockListActivity target;

  /**
   * These five fields keep only the views that received a click listener, so unbind can detach
   * them; the other views are not stored here.
   */
  private View view2131296381;

  private View view2131296387;

  private View view2131297496;

  private View view2131297765;

  private View view2131296333;

  @UiThread
  public LockListActivity_ViewBinding(LockListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockListActivity_ViewBinding(final LockListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    view2131296381 = view;
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so a
    // fast double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views without a click handler are found and cast in one step.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    view = Utils.findRequiredView(source, R.id.bar_right_text, "field 'mBarRightText' and method 'addLock'");
    target.mBarRightText = Utils.castView(view, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addLock();
      }
    });
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tip_load_more, "field 'mTipLoadMore' and method 'tipLoad'");
    target.mTipLoadMore = Utils.castView(view, R.id.tip_load_more, "field 'mTipLoadMore'", FrameLayout.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tipLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_cert_btn, "field 'mAddCertBtn' and method 'addCert'");
    target.mAddCertBtn = Utils.castView(view, R.id.add_cert_btn, "field 'mAddCertBtn'", AppCompatButton.class);
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCert();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockListActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mViewPager = null;
    target.emptyView = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mTipLoadMore = null;
    target.mAddCertBtn = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;
  }
}
