/*
 * Binds the divider row's empty-comments label into DividerCommentHolder.noCommentLayout and
 * clears it again on unbind, which throws if called a second time.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class FeedRichAdapter$DividerCommentHolder_ViewBinding implements Unbinder {
  private FeedRichAdapter.DividerCommentHolder target;

  @UiThread
  public FeedRichAdapter$DividerCommentHolder_ViewBinding(
      FeedRichAdapter.DividerCommentHolder target, View source) {
    this.target = target;

    // Throws if the layout has no such id or if the view is not a TextView.
    target.noCommentLayout = Utils.findRequiredViewAsType(source, R.id.no_comment_layout, "field 'noCommentLayout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRichAdapter.DividerCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noCommentLayout = null;
  }
}
