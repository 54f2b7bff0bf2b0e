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
import io.reactivex.internal.disposables.e_2;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InviteConfirmPresenterImpl implements InviteConfirmContract.InviteConfirmPresenter {

    private InviteConfirmContract.InviteConfirmView view;
    private e_2 disposables;
    private ApiGateway repository;


    public InviteConfirmPresenterImpl(InviteConfirmContract.InviteConfirmView view) {
        this.view = view;
        this.disposables = new e_2();
        repository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void commit(String token, InviteConfirm confirm) {

        Disposable disposable = repository.confirmInviteResult(token, confirm)
                .F5(Schedulers.c())
                .F3(AndroidSchedulers.mainThread())
                .A5(new Consumer<BaseModel<String>>() {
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
        disposables.b(disposable);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        view = null;
    }

    @Override
    public void loadIdCard(String token) {

        Disposable disposable = repository.getIdCard(token)
                .F5(Schedulers.c())
                .F3(AndroidSchedulers.mainThread())
                .A5(new Consumer<BaseModel<IDCard>>() {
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
        disposables.b(disposable);
    }

    @Override
    public void loadAccessControl(String serverUrl, String token) {

        Disposable disposable = repository.listAccessControls(serverUrl, token)
                .F5(Schedulers.c())
                .b7(Schedulers.c())
                .F3(AndroidSchedulers.mainThread())
                .A5(new Consumer<BaseModel<List<AccessControlModel>>>() {
                    @Override
                    public void accept(BaseModel<List<AccessControlModel>> result) throws Exception {
                        if (result.isSuccessful()) {
                            view.onAccessControlLoaded(result.getData());
                        } else {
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
        disposables.b(disposable);
    }
}
