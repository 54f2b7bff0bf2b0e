/*
 * Loads the visitor history for a token and routes the answer to the view. The request runs on an
 * IO thread and its result is handled on the main thread. Success, certificate failure and other
 * errors each go to a different view method. Subscriptions are kept in a CompositeDisposable, and
 * onConfirm disposes it and drops the view.
 */
package com.miralor.aimi.ui.visitor.history;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryVisitorPresenterImpl implements HistoryVisitorContract.Presenter {

    private HistoryVisitorContract.View2 view;

    private ApiGateway model;

    private CompositeDisposable disposables;

    public HistoryVisitorPresenterImpl(HistoryVisitorContract.View2 view) {
        this.view = view;
        this.model = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();

        // Hands itself to the view, so constructing the presenter is enough to connect the two.
        view.onResult2(this);
    }

    private void handleResponse(BaseModel response) throws Exception {
        if (response.isSuccessful()) {
            // The response data is cast to a list without a check, and showVisitors treats null as
            // empty.
            view.showVisitors((List) response.getData());
        } else if (response.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showError(response.getErrorMsg());
        }
    }

    private void handleError(Throwable t) throws Exception {
        view.showError("网络异常，请重试");
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if (disposables != null) {
            disposables.dispose();
        }
        if (view != null) {
            view = null;
        }
    }

    @Override
    public void loadHistory(String token) {
        Disposable d = model.listHistoryVisitors(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(response), throwable -> handleError(throwable));

        // Once onConfirm has disposed the composite, any later add disposes the new subscription
        // straight away.
        disposables.add(d);
    }
}
