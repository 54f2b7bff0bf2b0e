package com.miralor.aimi.ui.begin.identity;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.m0.c_2;
import io.reactivex.o0.g;

import java.util.ArrayList;

/**
 * Turns every repository response into exactly one view call. All requests go into one container,
 * so onConfirm can end them together.
 */
public class IdentityPresenter implements IdentityContract.Presenter {
    private final e_2 disposables;
    private final ApiGateway repository;
    private IdentityContract.View2 view;

    /**
     * onResult2 is the last step, so every field is set before the view can call back into this
     * presenter.
     */
    public IdentityPresenter(IdentityContract.View2 view) {
        this.view = view;
        this.disposables = new e_2();
        this.repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        // After this, the presenter holds no view.
        view = null;
    }

    @Override
    public void onCancel() {

    }

    /**
     * 搜索
     */
    @Override
    public void searchCommunities(String city, String communityName) {
        c_2 disposable = repository.listCommunities(city, communityName)
            .F5(io.reactivex.t0.a.c())
            .F3(io.reactivex.l0.e.a.b())
            .A5(
                new g<BaseModel<ArrayList<Community>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<ArrayList<Community>> model) throws Exception {
                        // Checked in this order: success shows the data, a certificate failure
                        // shows cert_fail, and anything else shows the server's message.
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showCommunities(model.getData());
                        } else if (model.isCertFail()) {
                            IdentityPresenter.this.view.showSearchErrorRes(R.string.cert_fail);
                        } else {
                            IdentityPresenter.this.view.showSearchError(model.getErrorMsg());
                        }
                    }
                },
                new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        // Any error signalled on the stream collapses to the generic error_server
                        // message.
                        IdentityPresenter.this.view.showSearchErrorRes(R.string.error_server);
                    }
                }
            );
        // Added so onConfirm ends this request along with the others.
        disposables.b(disposable);
    }

    @Override
    public void signIn(String deviceId, String rid, String phone) {
        c_2 disposable = repository.signUp(deviceId, rid, phone)
            .F5(io.reactivex.t0.a.c())
            .F3(io.reactivex.l0.e.a.b())
            .A5(
                new g<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<SignModel> model) throws Exception {
                        // Same mapping as search: success, then certificate failure, then the
                        // server's message.
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showSignSuccess(model.getData());
                        } else if (model.isCertFail()) {
                            IdentityPresenter.this.view.showSignErrorRes(R.string.cert_fail);
                        } else {
                            IdentityPresenter.this.view.showSignError(model.getErrorMsg());
                        }

                    }
                },
                new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        // Any error signalled on the stream becomes error_server.
                        IdentityPresenter.this.view.showSignErrorRes(R.string.error_server);
                    }
                }
            );
        // Added so onConfirm ends this request along with the others.
        disposables.b(disposable);
    }

    /**
     * 获取小区
     */
    @Override
    public void queryCommunity(String deviceId, String applicationId, String syscode, String rid) {
        c_2 disposable = repository.getCommunity(deviceId, applicationId, syscode, rid)
            .F5(io.reactivex.t0.a.c())
            .F3(io.reactivex.l0.e.a.b())
            .A5(
                new g<BaseModel<Community>>() {
                    @Override
                    public void accept(BaseModel<Community> model) throws Exception {
                        // Unlike search and sign-in, a failed response here, certificate failure
                        // included, is not shown as an error. The view receives null.
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showCommunity(model.getData());
                        } else {
                            IdentityPresenter.this.view.showCommunity(null);
                        }

                    }
                },
                new g<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only an error signalled on the stream produces a message.
                        IdentityPresenter.this.view.showCommunityErrorRes(R.string.error_server);
                    }
                }
            );
        // Added so onConfirm ends this request along with the others.
        disposables.b(disposable);
    }
}
