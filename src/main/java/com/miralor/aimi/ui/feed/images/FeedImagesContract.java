/*
 * Pairs the image-screen presenter with its view. The presenter loads for a feed id and posts a
 * comment, and the view receives images, comment results, and messages or errors either as text or
 * as @StringRes ids.
 */
package com.miralor.aimi.ui.feed.images;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.CommentBean;
import com.miralor.aimi.data.model.Comment;
import com.miralor.aimi.data.model.FeedImage;

import java.util.List;

public class FeedImagesContract {
    interface Presenter extends ActionListener {

        void loadComments(String token, String feedId);

        void postComment(String token, CommentBean bean);
    }

    interface View2 extends ResultCallback<Presenter> {
        void showMessageById(@StringRes int messageId);

        void showImages(List<FeedImage> images);

        void showMessage(String result);

        void showErrorById(@StringRes int errorMsgId);

        void showError(String errorMsg);

        void onCommentPosted(Comment comment);
    }
}
