/*
 * Binds the FrameLayout that hosts the rich-text web view into WebHolder.mContainer; unbind nulls
 * it and throws if called again.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedRichAdapter$WebHolder_ViewBinding implements Unbinder {
  private FeedRichAdapter.WebHolder target;

  @UiThread
  public FeedRichAdapter$WebHolder_ViewBinding(FeedRichAdapter.WebHolder target, View source) {
    this.target = target;

    // WebHolder builds its web view inside this container, so this lookup must succeed before that
    // setup runs.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRichAdapter.WebHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
