/*
 * Each request runs on the io scheduler and answers on the main thread. Its subscription joins one
 * CompositeDisposable, so detach can cancel every pending call before it clears the view. A
 * successful answer goes to onCodeSent or onCloseSuccess, a failed one through onFailed, and a
 * transport error to onFailure with a fixed network message.
 */
package com.miralor.aimi.ui.bank_bh.account.close;

import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for CloseAccountActivity: sends the bank's verification code to the account's bound
 * phone and then the close request with it, and reports each answer to the view.
 */
public class CloseAccountPresenter implements CloseAccountContract.CloseAccountActions {

    private CloseAccountContract.CloseAccountView view;
    private final ApiGateway repository;
    private final CompositeDisposable disposables;

    public CloseAccountPresenter(CloseAccountContract.CloseAccountView view) {
        this.view = view;
        repository = ApiGateway.getInstance();
        disposables = new CompositeDisposable();
        // Registers itself with the view, so the view holds its presenter as soon as this
        // constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void sendVerifyCode(String token, String phone) {
        // A fresh map per call that carries only the phone number.
        Map<String, String> params = new HashMap<>();
        params.put("MobilePhone", phone);
        disposables.add(repository.sendBhSmsCode(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccessful()) {
                        view.onCodeSent();
                    } else {
                        onFailed(model);
                    }
                }, throwable -> view.onFailure("网络异常，请重试")));
    }

    @Override
    public void closeAccount(String token, Map<String, String> params) {
        disposables.add(repository.closeBhAccount(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccessful()) {
                        // The answer's data string is passed on as the success message.
                        view.onCloseSuccess(model.getData());
                    } else {
                        onFailed(model);
                    }
                }, throwable -> view.onFailure("网络异常，请重试")));
    }

    /**
     * Shared by both requests. A certification failure gets its own callback, and any other
     * failure passes the server's error text to onError.
     */
    private void onFailed(BaseModel<String> model) {
        if (model.isCertFail()) {
            view.onCertFail();
        } else {
            view.onError(model.getErrorMsg());
        }
    }

    @Override
    public void detach() {
        // Disposing first cancels pending requests, so their callbacks never run against the view
        // that is nulled next. A request started after this is disposed as soon as it is added,
        // because a disposed CompositeDisposable disposes anything added later.
        disposables.dispose();
        view = null;
    }
}
