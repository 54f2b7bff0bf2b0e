/*
 * Connects VoteInfoActivity's annotated fields and click methods to its layout. Each field is
 * looked up by id and cast, and the back and reload views get click listeners that call back() and
 * reload(). References to those two views are kept so unbind can null every field and also detach
 * the listeners. unbind works once, and a second call throws.
 */
package com.miralor.aimi.ui.property.vote;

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

public class VoteInfoActivity_ViewBinding implements Unbinder {
  private VoteInfoActivity target;

  private View backButtonView;

  private View reloadButtonView;

  @UiThread
  public VoteInfoActivity_ViewBinding(VoteInfoActivity target) {
    // Without an explicit root, views are searched in the window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteInfoActivity_ViewBinding(final VoteInfoActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same view serves both the field cast below and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    backButtonView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled on the main thread, so a quick double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The reload button gets the same treatment, so a double tap does not start two requests.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    reloadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    VoteInfoActivity target = this.target;
    // The target is cleared before the fields are released, so any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // The kept view references let the listeners be removed even though the fields are already
    // null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    reloadButtonView.setOnClickListener(null);
    reloadButtonView = null;
  }
}
