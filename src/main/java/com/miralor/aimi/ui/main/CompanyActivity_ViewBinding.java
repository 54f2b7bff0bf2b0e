/*
 * Binds the company screen's views, among them a drawer, a navigation view and a LockView, into
 * fields of a CompanyActivity and wires five clickable views to its handler methods with Butter
 * Knife. The constructor finds each view by id under a root view, stores it on the target, and
 * keeps the clickable ones so unbind can detach their listeners. unbind clears the target's fields
 * and may run only once.
 */
package com.miralor.aimi.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;
import com.miralor.aimi.R;
import com.miralor.aimi.widget.LockView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CompanyActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException because of it.
   */
  private CompanyActivity target;

  private View barBackView;

  private View barTitleView;

  private View logoView;

  private View lockIconView;

  private View userInfoView;

  @UiThread
  public CompanyActivity_ViewBinding(CompanyActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyActivity_ViewBinding(final CompanyActivity target, View source) {
    this.target = target;

    View view;
    // The view at user_head must be a CircleImageView or binding throws.
    target.mUserHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'mUserHead'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mLockInfo = Utils.findRequiredViewAsType(source, R.id.lock_info, "field 'mLockInfo'", TextView.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    // The back button in the bar calls openNavigationView.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'openNavigationView'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openNavigationView();
      }
    });
    // Tapping the bar title calls changeType.
    view = Utils.findRequiredView(source, R.id.bar_title, "field 'mBarTitle' and method 'changeType'");
    target.mBarTitle = Utils.castView(view, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    barTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeType();
      }
    });
    target.mLockView = Utils.findRequiredViewAsType(source, R.id.lockView, "field 'mLockView'", LockView.class);
    view = Utils.findRequiredView(source, R.id.logo, "field 'mLogo' and method 'clickLogo'");
    target.mLogo = Utils.castView(view, R.id.logo, "field 'mLogo'", ImageView.class);
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLogo();
      }
    });
    // The lock icon is found at ic_lock_icon, so this screen's layout must use that id.
    view = Utils.findRequiredView(source, R.id.ic_lock_icon, "field 'lockIcon' and method 'unlock'");
    target.lockIcon = Utils.castView(view, R.id.ic_lock_icon, "field 'lockIcon'", ImageView.class);
    lockIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.unlock();
      }
    });
    // This view gets a listener but no field: the description names only the method, and unbind
    // only detaches its listener.
    view = Utils.findRequiredView(source, R.id.layout_user_info, "method 'toSignInOrUserCenter'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSignInOrUserCenter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target first, so a repeat call fails with IllegalStateException.
    CompanyActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mUserHead = null;
    target.mUserName = null;
    target.mLockInfo = null;
    target.mNavView = null;
    target.mDrawerLayout = null;
    target.mBarBack = null;
    target.mBarTitle = null;
    target.mLockView = null;
    target.mLogo = null;
    target.lockIcon = null;

    // All five listeners are removed before their views are dropped, since each one captures the
    // activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barTitleView.setOnClickListener(null);
    barTitleView = null;
    logoView.setOnClickListener(null);
    logoView = null;
    lockIconView.setOnClickListener(null);
    lockIconView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
