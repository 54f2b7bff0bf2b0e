/*
 * Defines how the feedback list screen and its presenter talk: the presenter loads or refreshes
 * pages with a token, and the view gets a first page to show, further pages to append, or an error
 * as text or as a string resource.
 */
package com.miralor.aimi.ui.property.feedback.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.PageModel;

public class FeedbackListContract {
    interface FeedbackListView extends ResultCallback<FeedbackListPresenter> {
        void showError(String msg);

        void showErrorRes(@StringRes int textRes);

        void showFeedbacks(PageModel<Feedback> model);

        void appendFeedbacks(PageModel<Feedback> model);
    }

    interface FeedbackListPresenter extends ActionListener {
        void loadFeedbacks(String token);

        void refreshFeedbacks(String token);
    }
}
