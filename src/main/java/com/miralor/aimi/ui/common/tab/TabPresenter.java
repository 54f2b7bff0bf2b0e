package com.miralor.aimi.ui.common.tab;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.m0.c_2;
import io.reactivex.o0.g;

import java.util.List;

/**
 * Fetches the user's certificates for a community and reports the outcome to the view.
 */
public class TabPresenter implements TabContract.Presenter {

    private TabContract.TabView view;
    private ApiGateway repository;
    private e_2 disposables;

    public TabPresenter(TabContract.TabView view) {
        this.view = view;
        disposables = new e_2();
        repository = ApiGateway.getInstance();
        // Hands itself to the view during construction, so the view already holds the presenter
        // before any fetch.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        // After confirm, the presenter keeps no view reference.
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void fetchCerts(String token, String communityId) {
        c_2 disposable = repository.listCerts(token, communityId)
                .F5(io.reactivex.t0.a.c())
                .F3(io.reactivex.l0.e.a.b())
                .A5(
                        new g<BaseModel<List<CertModel>>>() {
                            @Override
                            public void accept(@io.reactivex.annotations.e_2 BaseModel<List<CertModel>> model)
                                    throws Exception {
                                // The cert-failure check comes before the success check, so a
                                // response flagged both ways shows the cert-fail message.
                                if (model.isCertFail()) {
                                    view.showErrorRes(R.string.cert_fail);
                                } else if (model.isSuccessful()) {
                                    view.showCerts(model.getData());
                                } else {
                                    view.showError(model.getErrorMsg());
                                }
                            }
                        },
                        new g<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                                // Every stream error, whatever its cause, is reported as the
                                // generic server error.
                                view.showErrorRes(R.string.error_server);
                            }
                        }
                );
        // Each fetch's subscription is added to disposables so onConfirm can release it.
        disposables.b(disposable);
    }
}
