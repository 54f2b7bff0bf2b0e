/*
 * Pairs the history screen's view with its presenter: the view receives the presenter through
 * ResultCallback and displays results, and the presenter loads history for a token.
 */
package com.miralor.aimi.ui.visitor.history;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.HistoryVisitorBean;

import java.util.List;

public class HistoryVisitorContract {

    interface View2 extends ResultCallback<Presenter> {
        void showVisitors(List<HistoryVisitorBean> visitorList);

        void showCertFailure();

        void showError(String errorMsg);
    }

    interface Presenter extends ActionListener {
        void loadHistory(String token);
    }
}
