/*
 * Declares the view callbacks and presenter actions shared by QuestionCommitActivity and
 * QuestionCommitPresenterImpl; the view gets its presenter through ResultCallback's onResult2, and
 * ActionListener's onConfirm ends the presenter's work.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.questioncommit;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.ComfirmCheckBean;

public class QuestionCommitContract {

    interface QuestionCommitView extends ResultCallback<QuestionCommitPresenter> {

        void onCommitSuccess(String res);

        void onCertFailed();

        void showError(String msg);
    }

    interface QuestionCommitPresenter extends ActionListener {

        void uploadPhotosAndSubmit(String token, ComfirmCheckBean feedback, String[] files);

        void submitFeedback(String token, ComfirmCheckBean feedback);
    }
}
