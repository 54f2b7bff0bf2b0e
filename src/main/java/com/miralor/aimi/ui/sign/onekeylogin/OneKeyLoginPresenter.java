/*
 * Runs one-key login for its view. oneKeyLogin sends the access token and bean through the gateway
 * on an io thread and reports the outcome on the main thread. The constructor registers this
 * instance with the view. All subscriptions share one CompositeDisposable, which onConfirm
 * disposes before dropping the view.
 */
package com.miralor.aimi.ui.sign.onekeylogin;

import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OneKeyLoginPresenter implements OneKeyLoginContract.Presenter {
    private OneKeyLoginContract.View2 view;
    /**
     * Created once and final, so after onConfirm disposes it, any later request added here is
     * disposed immediately.
     */
    private final CompositeDisposable disposables;
    private final ApiGateway repository ;

    public OneKeyLoginPresenter(OneKeyLoginContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();

        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) disposables.dispose();
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void oneKeyLogin(String accessToken, OneKeyLoginBean oneKeyLoginBean) {
        // unsubscribeOn(io) moves the upstream cancellation onto an io thread when this request is
        // disposed.
        Disposable disposable = repository.loginOneKey(accessToken, oneKeyLoginBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(BaseModel<SignModel> signModelBaseModel) throws Exception {
                        // Success reports the SignModel. A cert-failure response triggers no view
                        // callback, and every other non-success response reports getMessage().
                        if (signModelBaseModel.isSuccessful()) {
                            view.onLoginSuccess(signModelBaseModel.getData());
                        } else if (!signModelBaseModel.isCertFail()) {
                            view.onLoginFailure(signModelBaseModel.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message, which can be null, goes to onLoginFailure after
                        // the trace is printed.
                        throwable.printStackTrace();
                        view.onLoginFailure(throwable.getMessage());
                    }
                });

        disposables.add(disposable);
    }
}
