/*
 * Sends the sign-in request on the IO scheduler and maps the reply, on the main thread, to one
 * view callback: success, an unbind notice, the server's message, or a network-error resource for
 * any thrown error. The call is tracked in a CompositeDisposable, which onConfirm disposes before
 * dropping the view.
 */
package com.miralor.aimi.ui.sign.in;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class SignInPresenter implements SignInContract.Presenter {

    private SignInContract.View view;
    private final ApiGateway api;
    private final CompositeDisposable disposables;

    public SignInPresenter(SignInContract.View view) {
        this.view = view;
        api = ApiGateway.getInstance();
        disposables = new CompositeDisposable();
        this.view.attachPresenter(this);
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

    @Override
    public void login(SignBean signBean) {
        // Method references pass the results to the handlers below, and the disposable is kept so
        // onConfirm can cancel a login that is still in flight.
        Disposable disposable = api.signIn(signBean).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLoginResult, this::handleLoginError);
        disposables.add(disposable);
    }

    private void handleLoginResult(BaseModel<SignModel> model) throws Exception {
        if (model.isSuccessful()) {
            view.onLoginSuccess(model.getData());
        } else if (model.needUnbind()) {
            view.onAccountNeedUnbind(model.getErrorMsg(), model.getData());
        } else {
            view.onLoginError(model.getErrorMsg());
        }
    }

    private void handleLoginError(Throwable throwable) throws Exception {
        view.onLoginErrorRes(R.string.error_network);
        throwable.printStackTrace();
    }
}
