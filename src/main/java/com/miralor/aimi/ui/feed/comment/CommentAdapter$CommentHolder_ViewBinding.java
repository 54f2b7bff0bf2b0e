/*
 * Looks up the views of one comment row under a source view, stores them in a
 * CommentAdapter.CommentHolder's fields and later undoes that wiring. The constructor fills six
 * fields and attaches debouncing click listeners: taps on the comment text call replyComment, and
 * taps on the delete view call deleteComment. unbind must follow the constructor and may run once.
 * It nulls the holder's fields and detaches both listeners, and a second call throws
 * IllegalStateException.
 */
package com.miralor.aimi.ui.feed.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind is detected.
   */
  private CommentAdapter.CommentHolder target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View deleteView;

  private View commentContentView;

  @UiThread
  public CommentAdapter$CommentHolder_ViewBinding(final CommentAdapter.CommentHolder target, View source) {
    this.target = target;

    View view;
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // A single lookup serves both the field and the click binding, so the description names both
    // for the missing-view error.
    view = Utils.findRequiredView(source, R.id.comment_content, "field 'mCommentContent' and method 'replyComment'");
    target.mCommentContent = Utils.castView(view, R.id.comment_content, "field 'mCommentContent'", TextView.class);
    commentContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.replyComment();
      }
    });
    target.mParentComment = Utils.findRequiredViewAsType(source, R.id.parent_comment, "field 'mParentComment'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'deleteComment'");
    target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteComment();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CommentAdapter.CommentHolder target = this.target;
    // Reading the target into a local first lets the field be cleared before the holder's views
    // are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadIcon = null;
    target.mUserName = null;
    target.mCommentContent = null;
    target.mParentComment = null;
    target.mTime = null;
    target.mDelete = null;

    commentContentView.setOnClickListener(null);
    commentContentView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
