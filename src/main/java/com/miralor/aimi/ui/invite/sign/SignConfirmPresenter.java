/*
 * Runs the three network calls for the invite-confirmation screen (submit the invitation, send the
 * SMS code, list access controls) through the shared ApiGateway. Each request runs on the io
 * scheduler and reports back to the view on the main thread. All subscriptions go into one
 * composite, and onConfirm disposes them and drops the view reference. The presenter registers
 * itself with the view from its constructor, so constructing it is enough to wire the screen.
 */
package com.miralor.aimi.ui.invite.sign;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignConfirmPresenter implements InviteSignContract.Presenter {
    private InviteSignContract.View2 view;
    /**
     * Collects every request's subscription so onConfirm can cancel the ones still running in one
     * call.
     */
    private ListCompositeDisposable disposables;
    private ApiGateway repository;


    public SignConfirmPresenter(InviteSignContract.View2 view) {
        this.view = view;
        disposables = new ListCompositeDisposable();
        repository = ApiGateway.getInstance();
        // This happens last, after the fields are set, so the view never receives a half-built
        // presenter.
        this.view.onResult2(this);
    }


    @Override
    public void commitInvite(String token, InviteConfirm confirm) {

        // Maps the reply to one of three outcomes: success passes the sign model on, a
        // certification failure gets a dedicated message, and any other failure shows the server's
        // error text. A transport error is reported as a generic server error.
        Disposable disposable = repository.confirmInvite(confirm).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(BaseModel<SignModel> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onSignSuccess(model.getData());
                        } else if (model.isCertFail()){
                            view.showErrorRes(R.string.cert_fail);
                        } else {
                            view.showErrorMessage(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void requestSmsCode(String code) {
        // A failed reply passes the server message and a transport error passes a resource id. The
        // view handles both as a send failure.
        Disposable disposable = repository.sendInviteValidationCode(code).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
            @Override
            public void accept(BaseModel<String> model) throws Exception {
                if(model.isSuccessful()){
                    view.showSmsSent();
                } else {
                    view.showSmsSendError(model.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.showSmsSendErrorRes(R.string.error_server);
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void fetchAccessControl(String url, String token) {

        // Unsubscription also runs on io, so cancelling the request does not do network teardown
        // on the main thread.
        Disposable disposable = repository.listAccessControls(url, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<AccessControlModel>>>() {

                    @Override
                    public void accept(BaseModel<List<AccessControlModel>> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.showAccessControlList(model.getData());
                        } else {
                            // A failed reply and a network failure each produce a different fixed
                            // message.
                            view.showAccessError("获取门禁列表失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showAccessError("网络异常");
                    }
                });
        disposables.add(disposable);

    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }
}
