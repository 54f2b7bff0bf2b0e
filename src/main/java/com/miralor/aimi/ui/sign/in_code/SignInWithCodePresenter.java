/*
 * Drives the code-based sign-in screen. Each request method starts one remote call on the io
 * scheduler and handles its result on the Android main thread, where the outcome is mapped to a
 * callback on the bound view. The constructor registers this instance with the view through
 * setPresenter, so constructing the presenter is enough to wire the two together. Every
 * subscription goes into one shared CompositeDisposable. onConfirm disposes that composite and
 * drops the view, so it has to be the last call: RxJava disposes anything added to an already
 * disposed composite straight away.
 */
package com.miralor.aimi.ui.sign.in_code;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.repository.remote.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SignInWithCodePresenter implements SignInContract.Presenter {

    /**
     * Set in the constructor and cleared by onConfirm; the result consumers read it on the main
     * thread.
     */
    private SignInContract.View2 view;
    /**
     * Gateway singleton used by every request except verifyPhone, which calls the ApiClient
     * service directly.
     */
    private ApiGateway repository;
    /**
     * Holds each subscription started here, so onConfirm can cancel all in-flight requests in one
     * step.
     */
    private CompositeDisposable disposables;

    public SignInWithCodePresenter(SignInContract.View2 view) {
        this.view = view;
        repository = ApiGateway.getInstance();
        disposables = new CompositeDisposable();

        // Registers this presenter on the view before any request can be made.
        this.view.setPresenter(this);
    }

    @Override
    public void verifyPhone(String mobile) {
        // Checks whether the number is registered. Only a successful response reaches
        // setProtocolAgreed, and that path relies on getData() being non-null because of the
        // unboxing.
        Disposable disposable = ApiClient.getInstance().getApiService().checkPhoneRegistered(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Boolean>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<Boolean> booleanBaseModel) throws Exception {
                        if (booleanBaseModel.isSuccessful()) {
                            view.setProtocolAgreed(booleanBaseModel.getData().booleanValue());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void requestSmsCode(String mobile) {
        // True means the code was sent and false shows the send-error string. A thrown error shows
        // the network-error string instead, so these two failures give different messages.
        Disposable disposable = repository.sendRegisterValidationCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            view.onSmsCodeSent();
                        } else {
                            view.showSmsSendErrorRes(R.string.error_send_msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable e) throws Exception {
                        view.showSmsSendErrorRes(R.string.error_network);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void onConfirm() {
        // Cancels pending requests so their consumers no longer run. The isDisposed check makes a
        // repeated call harmless for the composite.
        if (!disposables.isDisposed()) disposables.dispose();
        // Releases the screen so the presenter no longer holds it.
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void signIn(SignBean signBean) {
        // Success passes the SignModel to onSignInSuccess. A needUnbind response shows the
        // account-abnormal prompt with the error message and any returned data, and any other
        // response shows its error message. Transport failures use the generic server-error
        // string.
        Disposable disposable = repository.signIn(signBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // isSuccessful is tested before needUnbind, so a response reporting both
                        // is handled as a success.
                        if (signModelBaseModel.isSuccessful()) {
                            view.onSignInSuccess(signModelBaseModel.getData());
                        } else if (signModelBaseModel.needUnbind()) {
                            view.showAccountAbnormal(signModelBaseModel.getErrorMsg(), signModelBaseModel.getData());
                        } else {
                            view.showLoginError(signModelBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showLoginErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void signInWithInviteCode(final String mobile, final String inviteCode) {
        // Fetches invite details for the number and code. The cert-fail check runs first, so that
        // fixed string wins over the success and error branches.
        Disposable disposable = repository.getInviteCodePublic(mobile, inviteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<InviteCentInfo>>() {
                    @Override
                    public void accept(BaseModel<InviteCentInfo> inviteCentInfoBaseModel) throws Exception {
                        if (inviteCentInfoBaseModel.isCertFail()) {
                            view.showSignInErrorRes(R.string.cert_fail);
                        } else if (inviteCentInfoBaseModel.isSuccessful()) {
                            InviteCentInfo inviteCentInfo = inviteCentInfoBaseModel.getData();
                            // The returned info is stamped with the mobile number, not the invite
                            // code, before it is shown.
                            inviteCentInfo.setCode(mobile);
                            view.showInviteInfo(inviteCentInfo);
                        } else {
                            view.showSignInError(inviteCentInfoBaseModel.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showSignInErrorRes(R.string.error_server);
                    }
                });

        disposables.add(disposable);
    }

    @Override
    public void oneKeyLogin(String accessToken, OneKeyLoginBean oneKeyLoginBean) {
        // unsubscribeOn(io) makes disposing this request run its upstream cancellation on an io
        // thread.
        Disposable disposable = repository.loginOneKey(accessToken, oneKeyLoginBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // Branches are tested in this order: success, cert failure, needUnbind,
                        // then fallback. The fallback reports getMessage(), while the needUnbind
                        // branch uses getErrorMsg().
                        if (signModelBaseModel.isSuccessful()) {
                            view.onOneKeyLoginSuccess(signModelBaseModel.getData());
                        } else if (signModelBaseModel.isCertFail()) {
                            view.showSignInErrorRes(R.string.cert_fail);
                        } else if (signModelBaseModel.needUnbind()) {
                            view.showAccountAbnormal(signModelBaseModel.getErrorMsg(), signModelBaseModel.getData());
                        } else {
                            view.onOneKeyLoginError(signModelBaseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logs the trace and passes the throwable's own message to the view; that
                        // message can be null.
                        throwable.printStackTrace();
                        view.onOneKeyLoginError(throwable.getMessage());
                    }
                });

        disposables.add(disposable);
    }
}
