/*
 * Sends the signing code request off the main thread and sorts the answer on the main thread into
 * onCodeSent, onCertFail or onError. Network errors also go to onError. This presenter keeps no
 * disposable and has no detach, so nothing here cancels a pending request.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.contract;

import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Presenter for SignContractFragment: asks the bank to send the signing code and reports the
 * answer to the view.
 */
public class SignContractPresenter implements SignContractContract.SignContractActions {

    private final SignContractContract.SignContractView view;
    private final ApiGateway repository;

    public SignContractPresenter(SignContractContract.SignContractView view) {
        this.view = view;
        repository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String token, Map<String, String> params) {
        // params is sent as given. CloseAccountPresenter instead builds its map from the phone
        // number.
        repository.sendBhSmsCode(token, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.isSuccessful()) {
                        view.onCodeSent(model.getData());
                    } else if (model.isCertFail()) {
                        view.onCertFail();
                    } else {
                        view.onError(model.getErrorMsg());
                    }
                }, throwable -> view.onError("网络异常，请重试"));
    }
}
