package com.miralor.aimi.ui.user.security;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.m0.c_2;
import io.reactivex.o0.g;

/**
 * Handles the View2 requests and reports each outcome through SignContract.Presenter. Every
 * subscription is collected in disposables so onConfirm can end them together.
 */
public class SignPresenter implements SignContract.View2 {

    private SignContract.Presenter view;
    private ApiGateway dataManager;
    private e_2 disposables;

    public SignPresenter(SignContract.Presenter view) {
        this.view = view;
        this.dataManager = ApiGateway.getInstance();
        this.disposables = new e_2();

        // Hands this object back to the screen during construction, so the screen can issue
        // requests as soon as the presenter exists.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Call when the screen goes away. It ends all collected requests and drops the screen
        // reference.
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        this.view = null;
    }

    /**
     * Nothing is released here. Only onConfirm ends pending requests.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void sendCode(String phoneNumber) {
        c_2 disposable = dataManager.checkSession(phoneNumber)
                .F5(io.reactivex.t0.a.c())
                .F3(io.reactivex.l0.e.a.b())
                .A5(new g<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Boolean result) throws Exception {
                        // A false result shows error_send_msg. A thrown error shows error_network
                        // instead, so a refusal reads differently from a connection failure.
                        if (result) {
                            view.showCodeSent();
                        } else {
                            view.showSendCodeError(R.string.error_send_msg);
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        view.showSendCodeError(R.string.error_network);
                    }
                });
        // Registering each subscription lets onConfirm end it along with the others.
        disposables.b(disposable);
    }

    @Override
    public void updateSign(SignBean signBean) {
        // Goes through dataManager.signOut. A successful result still reaches the screen via
        // showSign, the same as submitSignInfo.
        c_2 disposable = dataManager.signOut(signBean)
                .F5(io.reactivex.t0.a.c())
                .F3(io.reactivex.l0.e.a.b())
                .A5(new g<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // A rejected response shows the server's own message. Only a thrown error
                        // maps to a fixed string, here error_server.
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        view.showSignError(R.string.error_server);
                    }
                });
        disposables.b(disposable);
    }

    @Override
    public void submitSignInfo(SignBean signBean) {
        c_2 disposable = dataManager.signIn(signBean)
                .F5(io.reactivex.t0.a.c())
                .F3(io.reactivex.l0.e.a.b())
                .A5(new g<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<SignModel> signModelBaseModel) throws Exception {
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        // This path reports thrown errors as error_network, while updateSign and
                        // submitSign use error_server.
                        view.showSignError(R.string.error_network);
                    }
                });
        disposables.b(disposable);
    }

    @Override
    public void submitSign(String code, SignBean signBean) {
        c_2 disposable = dataManager.login(code, signBean)
                .F5(io.reactivex.t0.a.c())
                .F3(io.reactivex.l0.e.a.b())
                .A5(new g<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<SignModel> signModelBaseModel) throws Exception {
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else if (signModelBaseModel.isCertFail()){
                            view.showSignError(R.string.cert_fail);
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        view.showSignError(R.string.error_server);
                    }
                });
        disposables.b(disposable);
    }
}
