/*
 * Sends one trade query per call off the main thread and sorts the answer on the main thread. A
 * success goes to onTradeResult and a certification failure to onCertFail. Other failures and
 * network errors both go to onError. The subscription joins a CompositeDisposable, which detach
 * disposes before clearing the view.
 */
package com.miralor.aimi.ui.bank_bh.account.detail;

import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Presenter for TradeDetailActivity: asks the bank for the account's trades between the screen's
 * two dates and hands the result to the view.
 */
public class TradeDetailPresenter implements TradeDetailContract.TradeDetailActions {

    private TradeDetailContract.TradeDetailView view;
    private final ApiGateway repository;
    private final CompositeDisposable disposables;

    public TradeDetailPresenter(TradeDetailContract.TradeDetailView view) {
        this.view = view;
        repository = ApiGateway.getInstance();
        disposables = new CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void queryTrades(String token, HashMap<String, String> params) {
        // params is sent unchanged, so the caller must fill the dates, the account number and the
        // status.
        disposables.add(repository.queryBhTrades(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccessful()) {
                        // The parsed BHTradeResult is handed over as is, with no filtering here.
                        view.onTradeResult(model.getData());
                    } else if (model.isCertFail()) {
                        view.onCertFail();
                    } else {
                        view.onError(model.getErrorMsg());
                    }
                }, throwable -> view.onError("网络异常，请重试")));
    }

    @Override
    public void detach() {
        // Disposing first cancels a pending query, so its callbacks cannot reach the view nulled
        // next.
        disposables.dispose();
        view = null;
    }
}
