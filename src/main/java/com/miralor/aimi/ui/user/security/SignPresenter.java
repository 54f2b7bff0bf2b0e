/*
 * Runs the sign requests against ApiGateway and reports each outcome to the SignContract.Presenter
 * it was built with. Every request runs on the io scheduler, delivers on the main thread, and is
 * added to one CompositeDisposable; onConfirm disposes that composite and drops the callback. Each
 * sign call maps a successful BaseModel to showSign and an unsuccessful one to showErrorMessage
 * with the server's message. A thrown error goes to showSignError with a fixed string resource.
 */
package com.miralor.aimi.ui.user.security;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignPresenter implements SignContract.View2 {

    private SignContract.Presenter view;
    private ApiGateway dataManager;
    private CompositeDisposable disposables;

    public SignPresenter(SignContract.Presenter view) {
        this.view = view;
        this.dataManager = ApiGateway.getInstance();
        this.disposables = new CompositeDisposable();

        // Hands this instance to the callback only after all fields are set, so a request made
        // from inside onResult2 finds dataManager and disposables ready.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Once disposed, the composite disposes anything added to it later, so requests started
        // after onConfirm are cancelled as soon as they are added.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void sendCode(String phoneNumber) {
        Disposable disposable = dataManager.sendRegisterValidationCode(phoneNumber)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean result) throws Exception {
                        // The gateway reports the outcome as a Boolean: true means the code was
                        // sent, and false gets the send-message error. A thrown failure goes to
                        // the handler below with the network error string instead.
                        if (result) {
                            view.showCodeSent();
                        } else {
                            view.showSendCodeError(R.string.error_send_msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showSendCodeError(R.string.error_network);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void updateSign(SignBean signBean) {
        // Goes through dataManager.loginWithCode. A successful result still reaches the screen via
        // showSign, the same as submitSignInfo.
        Disposable disposable = dataManager.loginWithCode(signBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // A failed response carries its own message, passed through as is; only a
                        // thrown error uses the fixed server error string.
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showSignError(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void submitSignInfo(SignBean signBean) {
        Disposable disposable = dataManager.signIn(signBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> signModelBaseModel) throws Exception {
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Unlike updateSign and submitSign, a thrown error here is shown as a
                        // network error rather than a server error.
                        view.showSignError(R.string.error_network);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void submitSign(String code, SignBean signBean) {
        // The verification code travels separately from the bean into dataManager.updateUserName.
        Disposable disposable = dataManager.updateUserName(code, signBean)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // Checked in this order: success first, then the isCertFail flag, which
                        // gets the fixed cert_fail string, and only then the server's own error
                        // message.
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSign(signModelBaseModel.getData());
                        } else if (signModelBaseModel.isCertFail()){
                            view.showSignError(R.string.cert_fail);
                        } else {
                            view.showErrorMessage(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showSignError(R.string.error_server);
                    }
                });
        // Each request is kept so onConfirm can cancel it while it is still in flight.
        disposables.add(disposable);
    }
}
