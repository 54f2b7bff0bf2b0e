/*
 * Connects FeedRichTextActivity's @BindView fields and @OnClick methods to the inflated layout in
 * ButterKnife's form. The constructor looks up each view by id in source, casts it into the
 * matching activity field, and gives each clickable one a DebouncingOnClickListener that calls the
 * bound method. bar_back and bar_close both go to onViewClicked, and share and bar_share both go
 * to share(). Each clickable view is also kept in a field here so unbind can detach its listener;
 * unbind then clears the activity's fields and this binding's target.
 */
package com.miralor.aimi.ui.feed.richtext;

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

public class FeedRichTextActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private FeedRichTextActivity target;

  /**
   * Clickable views are held here so unbind can remove their listeners; share, comments,
   * input_comment and bar_close have no activity field and are referenced only here.
   */
  private View barBackView;

  private View reloadView;

  private View shareView;

  private View barShareView;

  private View commentsView;

  private View inputCommentView;

  private View barCloseView;

  @UiThread
  public FeedRichTextActivity_ViewBinding(FeedRichTextActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedRichTextActivity_ViewBinding(final FeedRichTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this description when the id is absent from the
    // layout; bar_back is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'onViewClicked'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    barBackView = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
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
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentLayout'", LinearLayout.class);
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'mCommentLayout'", LinearLayout.class);
    // share and bar_share are separate views that both trigger share().
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_share, "method 'share'");
    barShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.comments, "method 'showAllComment'");
    commentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAllComment();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_comment, "method 'showCommentDialog'");
    inputCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCommentDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_close, "method 'onViewClicked'");
    barCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRichTextActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mToolbarLayout = null;
    target.mRecyclerView = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;
    target.mParentLayout = null;
    target.mCommentCount = null;
    target.mCommentLayout = null;

    // Removing the listeners means the views no longer reach the activity through these anonymous
    // listeners.
    barBackView.setOnClickListener(null);
    barBackView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    barShareView.setOnClickListener(null);
    barShareView = null;
    commentsView.setOnClickListener(null);
    commentsView = null;
    inputCommentView.setOnClickListener(null);
    inputCommentView = null;
    barCloseView.setOnClickListener(null);
    barCloseView = null;
  }
}
