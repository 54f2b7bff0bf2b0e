package com.miralor.aimi.ui.bank_bh.account.detail;

import java.util.HashMap;

/**
 * Presenter for TradeDetailActivity. The bank's trade query endpoint is not part of the app's API
 * layer, so no request is sent from here.
 */
public class TradeDetailPresenter implements TradeDetailContract.TradeDetailActions {

    private TradeDetailContract.TradeDetailView view;

    public TradeDetailPresenter(TradeDetailContract.TradeDetailView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void queryTrades(String token, HashMap<String, String> params) {
        // No endpoint for the bank's trade query exists in network.ApiService.
    }

    @Override
    public void detach() {
        view = null;
    }
}
