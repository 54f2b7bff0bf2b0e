package com.miralor.aimi.ui.property.feedback.add;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.FeedbackBean;

/**
 * Contract between the add-feedback screen and its presenter.
 */
public class AddFeedbackContract {
  public interface Presenter extends ActionListener {

    /**
     * upload attachments: images of feedback, then submit the feedback with them
     */
    void uploadAttachments(String token, FeedbackBean feedback, String[] imageUrls);

    /**
     * Submits feedback as it is, without uploads. The same request is also the final step of
     * uploadAttachments.
     */
    void submitFeedback(String token, FeedbackBean feedback);
  }

  /**
   * Screen side of the contract. The presenter hands itself to it through setPresenter.
   */
  public interface View2 extends ResultCallback<Presenter> {

    /**
     * on submit success
     */
    void onSubmitSuccess();

    /**
     * show error message
     * @param errMsg the error message
     */
    void showErrorMessage(String errMsg);

    /**
     * show error message with resource
     * @param resId resource id
     */
    void showErrorResId(@StringRes int resId);
  }
}
