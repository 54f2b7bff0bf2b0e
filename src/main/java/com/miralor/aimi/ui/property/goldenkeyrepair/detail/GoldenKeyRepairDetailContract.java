/*
 * Declares the two interfaces for the repair-detail screen: one issues the detail, helper-info and
 * confirmation requests, and the other receives their results.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.detail;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.LookForHelperResult;

public class GoldenKeyRepairDetailContract {
    /**
     * Implemented by GoldenKeyRepairDetailPresenter, which issues these requests.
     */
    interface View2 extends ActionListener {
        void loadRepairDetail(String token , String id);

        void loadHelperInfo(String token , String id);

        void submitConfirm(String token, ComfirmCheckBean bean);
    }

    /**
     * Result side; each request outcome arrives as one of these show calls.
     */
    interface  Presenter extends ResultCallback<View2> {

        void showRepairDetail(GoldenKeyFeed feed);

        void showError(String error);

        void showErrorRes(@StringRes int errorResId);

        void showHelperInfo(LookForHelperResult helperModel);

        void showHelperError(String errorMsgRes);

        void showCertFailure();

        void showSubmitSuccess(String msg);

        void showSubmitError(String msg);

    }
}
