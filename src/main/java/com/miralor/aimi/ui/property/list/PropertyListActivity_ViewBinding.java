/*
 * Binds PropertyListActivity's toolbar, grid, reload button and state layouts by id, and connects
 * the back and reload buttons to the activity's back and reload methods through debouncing
 * listeners. unbind nulls every bound field and removes both listeners, and can be called only
 * once per instance.
 */
package com.miralor.aimi.ui.property.list;

import android.view.View;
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

public class PropertyListActivity_ViewBinding implements Unbinder {
  private PropertyListActivity target;

  /**
   * Kept only so unbind can detach the back listener; reloadView serves the reload button the same
   * way.
   */
  private View backView;

  private View reloadView;

  @UiThread
  public PropertyListActivity_ViewBinding(PropertyListActivity target) {
    // Searches the whole decor view, so all ten ids must exist in the activity's window, or
    // binding fails at the first one missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyListActivity_ViewBinding(final PropertyListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on back reaches
    // back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.back();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.barRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'barRight'", AppCompatImageButton.class);
    target.barRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'barRightText'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadView = view;
    // Each accepted tap re-checks the network and, if it is available, issues a new loadProperties
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.reload();
      }
    });
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyListActivity target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.barBack = null;
    target.barTitle = null;
    target.barRight = null;
    target.barRightText = null;
    target.toolbarLayout = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;

    // The listeners capture target, so they are removed here to stop the views from referencing
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
