/*
 * Connects a ClubFragment to its layout. Five views found by id are stored in the fragment's
 * fields, and taps on the reload view call reload(). unbind clears those fields and removes the
 * listener, and may run only once.
 */
package com.miralor.aimi.ui.main.club;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

public class ClubFragment_ViewBinding implements Unbinder {
  private ClubFragment target;

  /**
   * Reload button view, kept so unbind can remove the click listener that holds the fragment.
   */
  private View reloadView;

  @UiThread
  public ClubFragment_ViewBinding(final ClubFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another class, such
    // as a recycler that is not an IRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", IRecyclerView.class);
    target.mNetworkErrorLayout = Utils.findRequiredViewAsType(source, R.id.network_error_layout, "field 'mNetworkErrorLayout'", LinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", RelativeLayout.class);
    target.mInitLayout = Utils.findRequiredViewAsType(source, R.id.init_layout, "field 'mInitLayout'", RelativeLayout.class);
    target.mEmptyCommonLayout = Utils.findRequiredViewAsType(source, R.id.empty_common_layout, "field 'mEmptyCommonLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload, "method 'reload'");
    reloadView = view;
    // The debouncing listener lets only one of several quick taps through to reload().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubFragment target = this.target;
    // A second unbind fails here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mEmptyCommonLayout = null;

    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
