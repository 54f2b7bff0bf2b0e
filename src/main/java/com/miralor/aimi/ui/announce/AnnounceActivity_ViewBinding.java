/*
 * Connects AnnounceActivity's annotated fields and click handlers to the views of its layout, and
 * later detaches them. The one-argument constructor searches the activity's decor view. The
 * two-argument one looks up each id in source, assigns the matching field, and attaches debounced
 * listeners that call back() for bar_back and reload() for reload. unbind reverses this exactly
 * once: it nulls every field and removes both listeners.
 */
package com.miralor.aimi.ui.announce;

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

public class AnnounceActivity_ViewBinding implements Unbinder {
  private AnnounceActivity target;

  private View barBackView;

  private View reloadView;

  @UiThread
  public AnnounceActivity_ViewBinding(AnnounceActivity target) {
    // Using the window's decor view needs the layout to be in place already, which is why onCreate
    // calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnnounceActivity_ViewBinding(final AnnounceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is absent, so
    // the layout must contain every bound id.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    // The raw view is kept so unbind can still remove its listener after the field has been
    // cleared.
    barBackView = view;
    // DebouncingOnClickListener drops a repeat click arriving in quick succession, so a double tap
    // calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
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
    AnnounceActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails with an exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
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

    // The anonymous listeners capture the activity, so removing them releases that reference.
    barBackView.setOnClickListener(null);
    barBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
  }
}
