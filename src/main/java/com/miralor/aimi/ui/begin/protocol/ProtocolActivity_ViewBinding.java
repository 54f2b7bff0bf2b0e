/*
 * Fills ProtocolActivity's view fields from its layout, makes a tap on bar_back call back(), and
 * clears all of it again in unbind. Only bar_back carries a listener, so it is the one view this
 * class also keeps for later detachment. A missing id or a view of the wrong type fails when the
 * binding is constructed.
 */
package com.miralor.aimi.ui.begin.protocol;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View viewBarBack;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    // bar_back is looked up once as a plain View, cast for mBarBack, and then given the listener.
    view = Utils.findRequiredView(source, R.id.bar_back, "field 'mBarBack' and method 'back'");
    target.mBarBack = Utils.castView(view, R.id.bar_back, "field 'mBarBack'", AppCompatImageButton.class);
    viewBarBack = view;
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
    // The WebView is only bound here; setupViews applies its settings and loads the page
    // afterwards.
    target.mProtocolWebView = Utils.findRequiredViewAsType(source, R.id.protocolWebView, "field 'mProtocolWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolActivity target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarBack = null;
    target.mBarTitle = null;
    target.mBarRight = null;
    target.mBarRightText = null;
    target.mToolbarLayout = null;
    target.mProtocolWebView = null;

    // Detaching the listener releases the activity reference that the anonymous listener holds.
    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
