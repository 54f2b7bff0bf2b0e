/*
 * Pairs the presenter and view interfaces of the report detail screen: the presenter takes an id
 * to load, messages and submissions, and is typed through ResultCallback on View2, while View2
 * receives detail text, toasts and repair info keyed by id.
 */
package com.miralor.aimi.ui.property.report.detail;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.RepairCommonBean;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Suggestion;

public class ReportDetailContract {

    public interface Presenter extends ResultCallback<View2> {

        void loadDetail(String id);


        void showDetail(String content);


        void showMessageRes(@StringRes int res);


        void showErrorRes(@StringRes int res);


        void onCommentSubmitted();

        void submitSuggestion(Suggestion suggestion);

        void handleHelperResult(LookForHelperResult result);
    }



    public interface View2 extends ActionListener {

        void showDetail(String id, String detail);


        void showToast(String title, String content);


        void showRepairInfo(String id, RepairCommonBean repairCommonResultBean);
    }
}
