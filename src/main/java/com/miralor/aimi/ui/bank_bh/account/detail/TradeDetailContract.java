package com.miralor.aimi.ui.bank_bh.account.detail;

import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.BHTradeResult;

import java.util.HashMap;

/**
 * Pairs the trade list screen with its presenter.
 */
public class TradeDetailContract {

    interface TradeDetailView extends ResultCallback<TradeDetailActions> {
        void onError(String msg);

        void onCertFail();

        void onTradeResult(BHTradeResult result);
    }

    interface TradeDetailActions {
        /**
         * params carries BeginDate, EndDate (yyyy-MM-dd), AcctNo and OrgTransStauts.
         */
        void queryTrades(String token, HashMap<String, String> params);

        /**
         * Drops the view; nothing reaches the screen after this.
         */
        void detach();
    }
}
