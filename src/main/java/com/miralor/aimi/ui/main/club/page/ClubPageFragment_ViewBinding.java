/*
 * Looks up the fragment's views by id, assigns them to its fields and connects the reload and
 * bar_back clicks to the fragment's methods through debouncing listeners. A required lookup throws
 * if the layout lacks that id or the view has a different type. unbind undoes all of this and can
 * run only once for each binding.
 */
package com.miralor.aimi.ui.main.club.page;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;

public class ClubPageFragment_ViewBinding implements Unbinder {
  private ClubPageFragment target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  private View viewReload;

  private View viewBarBack;

  @UiThread
  public ClubPageFragment_ViewBinding(final ClubPageFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // One lookup serves both the mReload field and the click handler that calls reload().
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    viewReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mEmptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'mEmptyCommonLayout'", LinearLayout.class);
    // bar_back is looked up only for its click handler and has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'barBack'");
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.barBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPageFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released, so that any later call fails at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mTabLayout = null;
    target.mEmptyCommonLayout = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    viewReload.setOnClickListener(null);
    viewReload = null;
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
