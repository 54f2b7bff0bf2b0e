/*
 * Connects VisitorListFragment to its inflated layout. The constructor assigns six required views
 * to the fragment's fields and makes the reload button call reload through a debounced click
 * listener. unbind nulls those fields, detaches the listener and refuses to run twice.
 */
package com.miralor.aimi.ui.visitor.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class VisitorListFragment_ViewBinding implements Unbinder {
  private VisitorListFragment target;

  private View reloadView;

  @UiThread
  public VisitorListFragment_ViewBinding(final VisitorListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
    // The reload view serves both as the mReload field and as a click target, so it is found once
    // and then cast to AppCompatButton separately.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    // Held so unbind can remove the click listener from this exact view.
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
    VisitorListFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws rather than touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mEmptyCommonLayout = null;

    // Detaching the listener drops the anonymous class's reference to the fragment captured in the
    // constructor.
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
