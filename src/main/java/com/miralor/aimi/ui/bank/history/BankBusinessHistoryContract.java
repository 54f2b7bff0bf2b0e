/*
 * Groups the two interfaces for the history screen: the view receives one of three load outcomes,
 * and the presenter is handed back to the view through ResultCallback.
 */
package com.miralor.aimi.ui.bank.history;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.BankBusinessHistory;
import com.miralor.aimi.data.model.PageModel;

public class BankBusinessHistoryContract {

    interface BankBusinessHistoryView extends ResultCallback<BankBusinessHistoryPresenter> {

        /**
         * The page's list may be null; the activity treats that as empty.
         */
        void showHistory(PageModel<BankBusinessHistory> historyList);

        void showCertFailure();

        void showError(String msg);
    }

    interface BankBusinessHistoryPresenter extends ActionListener{

        void loadHistory(String token);
    }

}
