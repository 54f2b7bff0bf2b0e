/*
 * Loads the history page on an io thread and routes the outcome to the view on the main thread. A
 * CompositeDisposable holds every request started by loadHistory until onConfirm disposes them all
 * and drops the view.
 */
package com.miralor.aimi.ui.bank.history;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BankBusinessHistoryPresenterImpl implements BankBusinessHistoryContract.BankBusinessHistoryPresenter {

    private BankBusinessHistoryContract.BankBusinessHistoryView view;

    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    public BankBusinessHistoryPresenterImpl(BankBusinessHistoryContract.BankBusinessHistoryView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // Registers itself with the view at once, so the view has its presenter before loadHistory
        // is called.
        view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // The check makes a second onConfirm do nothing more; once disposed, the set also disposes
        // anything added later.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadHistory(String token) {
        disposables.add(repository.listBankHistory(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listBankHistPayResult -> handleResult(listBankHistPayResult),
                                            tr -> handleError(tr)
                ));
    }

    private void handleResult(BaseModel listBankHistPayResult) throws Exception {
        // Checked in order: success shows the data page, a cert failure takes its own path, and
        // any other failure shows the server's error message.
        if (listBankHistPayResult.isSuccessful()) {
            view.showHistory((PageModel) listBankHistPayResult.getData());
        } else if (listBankHistPayResult.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showError(listBankHistPayResult.getErrorMsg());
        }
    }

    private void handleError(Throwable tr) throws Exception {
        // Every thrown error, whatever its kind, ends in the same fixed message.
        view.showError("网络异常，请重试");
    }


}
