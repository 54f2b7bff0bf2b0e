/*
 * Attaches the views of a comment row to the CommentHolder fields and routes taps on the comment
 * text and the delete label to the holder's replyComment and deleteComment. The clicked views are
 * also kept here so unbind can detach their listeners. unbind may run only once; it clears the
 * holder's fields and this object's own references.
 */
package com.miralor.aimi.ui.feed.richtext;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.miralor.aimi.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedRichAdapter$CommentHolder_ViewBinding implements Unbinder {
  private FeedRichAdapter.CommentHolder target;

  private View commentContentView;

  private View deleteView;

  @UiThread
  public FeedRichAdapter$CommentHolder_ViewBinding(final FeedRichAdapter.CommentHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the layout lacks the id or the view
    // has another type.
    target.mHeadIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'mHeadIcon'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    // Found as a plain View first because the same view serves both as a field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.comment_content, "field 'mCommentContent' and method 'replyComment'");
    target.mCommentContent = Utils.castView(view, R.id.comment_content, "field 'mCommentContent'", TextView.class);
    commentContentView = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
      public void doClick(View p0) {
        target.deleteComment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedRichAdapter.CommentHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is nulled on the
    // first call.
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
