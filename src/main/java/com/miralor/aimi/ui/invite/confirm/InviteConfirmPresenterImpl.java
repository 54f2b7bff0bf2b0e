/*
 * Runs the invite-confirm network requests for its view. The constructor registers itself on the
 * view through setPresenter, so creating it is enough to connect the two. Each request subscribes
 * on the IO scheduler, delivers results on the Android main thread and is added to one
 * CompositeDisposable. onConfirm disposes them all and drops the view.
 */
package com.miralor.aimi.ui.invite.confirm;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.IDCard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InviteConfirmPresenterImpl implements InviteConfirmContract.InviteConfirmPresenter {

    private InviteConfirmContract.InviteConfirmView view;
    private CompositeDisposable disposables;
    private ApiGateway repository;


    public InviteConfirmPresenterImpl(InviteConfirmContract.InviteConfirmView view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void commit(String token, InviteConfirm confirm) {

        // The result is split three ways: success passes the data string to onCommitSuccess, a
        // certification failure passes cert_fail, and anything else passes the server's error
        // message. A thrown error such as a network failure becomes error_server.
        Disposable disposable = repository.confirmInviteResult(token, confirm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.onCommitSuccess(result.getData());
                        } else if (result.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                        }
                        else {
                            view.showCommitError(result.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        // Disposing before the view is cleared stops any pending request from calling back into a
        // null view. A disposed CompositeDisposable also disposes anything added later.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void loadIdCard(String token) {

        // Only a successful response fills the name. An unsuccessful response or an error is
        // ignored, so the user simply types the name.
        Disposable disposable = repository.getMarkedCertification(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<IDCard>>() {
                    @Override
                    public void accept(BaseModel<IDCard> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.showIdCard(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadAccessControl(String serverUrl, String token) {

        Disposable disposable = repository.listAccessControls(serverUrl, token)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<AccessControlModel>>>() {
                    @Override
                    public void accept(BaseModel<List<AccessControlModel>> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.onAccessControlLoaded(result.getData());
                        } else {
                            // Both failure paths send a fixed message, and the activity shows it
                            // as a toast before dismissing its loading indicator.
                            view.showAccessError("获取门禁列表失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        view.showAccessError("网络异常");
                    }
                });
        disposables.add(disposable);
    }
}
