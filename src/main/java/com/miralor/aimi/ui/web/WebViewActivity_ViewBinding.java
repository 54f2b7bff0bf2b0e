/*
 * Binds WebViewActivity's toolbar views and click handlers from a root view, and undoes that in
 * unbind. The constructor looks up each required view by id, casts it into the matching activity
 * field, and attaches a debouncing listener that calls back, clickClose or onShareClicked. The
 * share button gets a listener only, with no field. unbind clears the target first, so a second
 * call throws, then nulls the fields and detaches the listeners.
 */
package com.miralor.aimi.ui.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private WebViewActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View barBackView;

  private View barCloseView;

  private View barShareView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Binds against the window's decor view, so the layout must already be set; onCreate calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'barBack' and method 'back'");
    target.barBack = Utils.castView(view, R.id.bar_back, "field 'barBack'", AppCompatImageButton.class);
    barBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on back or close
    // makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", RelativeLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bar_close, "field 'mBarClose' and method 'clickClose'");
    target.mBarClose = Utils.castView(view, R.id.bar_close, "field 'mBarClose'", AppCompatImageButton.class);
    barCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.bar_share, "method 'onShareClicked'");
    barShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barBack = null;
    target.barTitle = null;
    target.toolbarLayout = null;
    target.parentLayout = null;
    target.mBarClose = null;

    // Removing the listeners drops the views' references back to the activity.
    barBackView.setOnClickListener(null);
    barBackView = null;
    barCloseView.setOnClickListener(null);
    barCloseView = null;
    barShareView.setOnClickListener(null);
    barShareView = null;
  }
}
