package com.miralor.aimi.ui.feed.comment;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.PageModel;

/**
 * Pairs the presenter and view interfaces of the comment screen. CommentPresenter receives the
 * actions to publish, like, delete and load comments. CommentView receives the results. Fixed
 * messages are passed to the view as string resource ids, and other text as plain strings.
 */
public class CommentContract {

    interface CommentPresenter extends ActionListener {

        void publishComment(String comment, CommentBean commentBean);
        void likeComment(String uuid, String workid);
        void deleteComment(String uuid, String workid);
        /**
         * Loads the comments of one feed for the given token; the results come back through the
         * view's showComments.
         */
        void loadComments(String token, String feedId);
    }

    interface CommentView extends ResultCallback<CommentPresenter> {

        void showReplyHint(String hint);

        void showFeed(AimiFeed feed);

        void showComments(PageModel<Comment> model);

        void showToast(@StringRes int content);

        void showEmptyMessage(@StringRes int msg);

        /**
         * Receives the uuid of the deleted comment so the view can find the row to remove.
         */
        void showDeleteResult(String uuid);

        void showMessage(@StringRes int success);

        void hideLoading();

        void showError(@StringRes int wrong);

        void showLoadError(String error);

        void showNewComment(Comment comment);

        void showNotice(String content);
    }
}
