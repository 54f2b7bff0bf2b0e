/*
 * ButterKnife view binding for RichTextContentActivity. The constructor looks up each required
 * view in the source view, casts it and assigns it to the activity's fields, and attaches
 * debounced click listeners that call back() and reload(). unbind reverses this by nulling every
 * field and detaching both listeners. It can run only once, and a second call throws. Binding must
 * happen after the activity's content view is set, or the required lookups fail.
 */
package com.miralor.aimi.ui.web;

import android.view.View;
import android.widget.FrameLayout;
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

public class RichTextContentActivity_ViewBinding implements Unbinder {
  private RichTextContentActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131296381;

  /**
   * Holds the reload button for the same purpose.
   */
  private View view2131297496;

  @UiThread
  public RichTextContentActivity_ViewBinding(RichTextContentActivity target) {
    // With no source given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RichTextContentActivity_ViewBinding(final RichTextContentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, and the description names both the field and the click method
    // that need it.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    view2131296381 = view;
    // The debounced listener keeps a rapid double tap from calling back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back(clicked);
      }
    });
    // The remaining fields only need a typed lookup and have no listener.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'mBarTitle'", TextView.class);
    target.mBarRight = Utils.findRequiredViewAsType(source, R.id.bar_right, "field 'mBarRight'", AppCompatImageButton.class);
    target.mBarRightText = Utils.findRequiredViewAsType(source, R.id.bar_right_text, "field 'mBarRightText'", TextView.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'mToolbarLayout'", RelativeLayout.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    // The reload button is both a field and a click target, so it is found and then cast, like
    // bar_back.
    view = Utils.findRequiredView(source, R.id.reload, "field 'mReload' and method 'reload'");
    target.mReload = Utils.castView(view, R.id.reload, "field 'mReload'", AppCompatButton.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    RichTextContentActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mContainer = null;
    target.mReload = null;
    target.mNetworkErrorLayout = null;
    target.mLoadingLayout = null;
    target.mInitLayout = null;

    // Detaching the listeners removes the views' references to the activity through the click
    // callbacks.
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
  }
}
