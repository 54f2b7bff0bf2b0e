/*
 * Wires ReportListActivity's ButterKnife fields and clicks. The constructor looks up each required
 * view in the source view, stores it in the activity's package-visible field, and sets click
 * listeners on bar_back and reload that call back() and reload(). unbind reverses this by nulling
 * the fields and removing the listeners, and it may be called only once.
 */
package com.miralor.aimi.ui.property.report.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

/**
 * Binds the views of ReportListActivity (layout activity_repair_list) and its bar_back and reload
 * clicks.
 */
public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  private View barBackView;

  private View reloadView;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // The one-argument form binds against the window's decor view, which holds the whole content
    // of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(final ReportListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the string names the bound
    // method for that error.
    view = Utils.findRequiredView(source, R.id.bar_back, "method 'back'");
    barBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.reload, "method 'reload'");
    // Kept so that unbind can remove the listener again.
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
    target.mEmptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'mEmptyCommonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarTitle = null;
    target.mRecyclerView = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mEmptyCommonLayout = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    barBackView.setOnClickListener(null);
    barBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
