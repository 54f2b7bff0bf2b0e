/*
 * Declares the two sides of the rich-text feed screen. View2 receives its presenter through
 * onResult2 and gets the outcome of each request. Presenter starts the four requests. Error
 * callbacks come either as ready text or as a @StringRes id.
 */
package com.miralor.aimi.ui.feed.richtext;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;

public class FeedRichTextContract {
    interface View2 extends ResultCallback<Presenter> {
        void showComments(PageModel<Comment> data);
        void showNetworkError(String msg);
        void showFeedContent(String content);
        void showDeleteErrorMessage(String msg);
        void showLoadErrorMessage(String msg);
        void showCommentErrorMessage(String msg);
        void showLoadError(@StringRes int mssg);
        void showCommentError(@StringRes int mssg);
        void showDeleteError(@StringRes int mssg);
        void showContentError(@StringRes int mssg);
        void onCommentDeleted();
        void onCommentPosted(Comment comment);
    }

    /**
     * onConfirm, inherited from ActionListener, is what the presenter uses to stop its requests
     * and drop the view.
     */
    interface Presenter extends ActionListener {

        void loadComments(String token, String feedId);

        void loadFeedContent(String token, String uuid);

        void postComment(String token, CommentBean bean);

        void deleteComment(String token, String uuid);
    }
}
