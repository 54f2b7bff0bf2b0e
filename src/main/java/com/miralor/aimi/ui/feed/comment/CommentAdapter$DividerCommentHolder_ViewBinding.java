/*
 * Finds the comment-count text view under a source view and stores it in a DividerCommentHolder's
 * mCommentCount. unbind clears that field and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.miralor.aimi.ui.feed.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

public class CommentAdapter$DividerCommentHolder_ViewBinding implements Unbinder {
  private CommentAdapter.DividerCommentHolder target;

  @UiThread
  public CommentAdapter$DividerCommentHolder_ViewBinding(CommentAdapter.DividerCommentHolder target, View source) {
    this.target = target;

    // Fails at once if the layout lacks this id or the view is not a TextView.
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'mCommentCount'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentAdapter.DividerCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommentCount = null;
  }
}
