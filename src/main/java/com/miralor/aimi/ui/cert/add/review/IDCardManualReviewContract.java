/*
 * Defines both sides of the ID card review screen: the view receives success and error callbacks,
 * and the presenter submits the feedback with or without image paths.
 */
package com.miralor.aimi.ui.cert.add.review;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.FeedbackBean;

public class IDCardManualReviewContract {

    public interface View2 extends ResultCallback<Presenter> {
        void onCommitSuccess();
        void showErrorMessage(String error);
        void showErrorRes(@StringRes int error);
    }

    public interface Presenter extends ActionListener {
        void submitWithImages(String token,FeedbackBean feedback,String[] imagePaths);
        void submit(String token,FeedbackBean feedback);
    }
}
