/*
 * Pairs the feedback screen's view callbacks with its presenter's requests. The view calls
 * getFeedback and replyFeedback with a token, and the presenter answers through View2 with a
 * thread, a posted reply, or an error or warning tip.
 */
package com.miralor.aimi.ui.property.feedback;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.FeedbackReplyBean;
import com.miralor.aimi.data.model.Feedback;

public class FeedbackContract {

    interface View2 extends ResultCallback<Presenter> {
        void showErrorTip(@StringRes int resId);

        void showErrorMessage(String message);

        void showLoadError(String errorMsg);

        void showFeedback(Feedback feedback);

        void onReplySuccess(FeedbackReplyBean reply);

        void showWarningTip(@StringRes int msg);
    }

    interface Presenter extends ActionListener {
        void replyFeedback(String token,FeedbackReplyBean bean);

        void getFeedback(String token, String id);
    }
}
