/*
 * Finds a ShoppingHolder's view pager and tab layout inside the source view and assigns them to
 * the holder, then clears both on unbind.
 */
package com.miralor.aimi.ui.main.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.miralor.aimi.R;

public class HomeAdapter$ShoppingHolder_ViewBinding implements Unbinder {
  private HomeAdapter.ShoppingHolder target;

  @UiThread
  public HomeAdapter$ShoppingHolder_ViewBinding(HomeAdapter.ShoppingHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of the wrong class, so a
    // mismatched layout fails at bind time rather than later.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.shopping_view_pager, "field \'mViewPager\'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field \'mTabLayout\'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ShoppingHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
