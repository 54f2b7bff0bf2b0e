/*
 * Each Presenter method starts one ApiGateway request on the io scheduler, observes it on the main
 * thread and reports the result to the view. checkAndSendCode chains two requests and calls
 * sendCode only after the number check comes back false. Failures are split by kind. A server
 * refusal goes to a message, or to showSendError with error_send_msg. A thrown error maps to
 * error_network, through showSendError for code requests and through showNetworkError for reset
 * and sign-up. The constructor must run before any call, since it is where the view gets the
 * presenter.
 */
package com.miralor.aimi.ui.sign.up;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for sign-up (POST user/register) and password reset (POST user/resetPassword). Codes
 * are sent through POST user/register/validationCode; sign-up first asks GET user/register/{phone}
 * whether the number is taken.
 */
public class SignUpPresenter implements SignUpContract.Presenter {

    /**
     * Never cleared, so every callback writes to this view.
     */
    private SignUpContract.View2 view;
    private ApiGateway repository;

    public SignUpPresenter(SignUpContract.View2 view) {
        this.view = view;
        repository = ApiGateway.getInstance();

        // The view gets the presenter only here, so a screen can call these methods once the
        // constructor returns.
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String mobile) {
        // A false result means the server declined to send; a thrown error is a network problem.
        repository.sendRegisterValidationCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        // Only a true result counts as sent.
                        if (aBoolean) {
                            view.showCodeSent();
                        } else {
                            view.showSendError(R.string.error_send_msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // A refused send and a network failure both reach showSendError and are
                        // told apart only by the resource id.
                        view.showSendError(R.string.error_network);
                    }
                });
    }

    @Override
    public void checkAndSendCode(final String mobile) {
        // checkPhoneRegistered is the gateway's name for GET user/register/{phoneNum}: true only when
        // the number is already registered.
        repository.checkPhoneRegistered(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean registered) throws Exception {
                        if (registered) {
                            view.showPhoneRegistered();
                        } else {
                            // Uses the same sendCode as password reset, so the outcome reaches
                            // showCodeSent or showSendError. For example, an unregistered number
                            // gives false here, then sendCode, then true, then showCodeSent.
                            sendCode(mobile);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // If the check itself fails, no code is sent, and the view sees the same
                        // error_network as for a failed send.
                        view.showSendError(R.string.error_network);
                    }
                });
    }

    @Override
    public void uploadCertification(SignBean signBean) {
        // The bean is sent as the view built it. On success its String payload goes to
        // showCertificate; otherwise the server's error text goes to showErrorMessage.
        repository.resetPassword(signBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> stringBaseModel) throws Exception {
                        if (stringBaseModel.isSuccessful()) {
                            view.showCertificate(stringBaseModel.getData());
                        } else {
                            view.showErrorMessage(stringBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Thrown errors for reset and sign-up go to showNetworkError rather than
                        // to showSendError.
                        view.showNetworkError(R.string.error_network);
                    }
                });
    }

    @Override
    public void signUp(SignBean signBean) {
        repository.register(signBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // Same order as sign-in: success, then the unbind case with its data for
                        // the abnormal-account prompt, then the server's error text.
                        if (signModelBaseModel.isSuccessful()) {
                            view.showSignUpSuccess(signModelBaseModel.getData());
                        } else if (signModelBaseModel.needUnbind()) {
                            // Both the error text and the returned SignModel go to
                            // showRebindPrompt.
                            view.showRebindPrompt(signModelBaseModel.getErrorMsg(), signModelBaseModel.getData());
                        } else {
                            view.showSignUpError(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showNetworkError(R.string.error_network);
                    }
                });
    }
}
