/*
 * Loads certificates for the tab screen and reports the outcome to its view. The constructor
 * registers the presenter with the view. fetchCerts runs the request on the io scheduler and
 * delivers results on the main thread. Every subscription is collected so that onConfirm can
 * cancel them all and drop the view.
 */
package com.miralor.aimi.ui.common.tab;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class TabPresenter implements TabContract.Presenter {

    private TabContract.TabView view;
    private ApiGateway repository;
    private CompositeDisposable disposables;

    public TabPresenter(TabContract.TabView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // Hands itself to the view before construction ends, which is how TabActivity obtains its
        // presenter.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Once the composite is disposed, any disposable later passed to add is disposed at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        this.view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void fetchCerts(String token, String communityId) {
        Disposable disposable = repository.listCerts(token, communityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BaseModel<List<CertModel>>>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull BaseModel<List<CertModel>> model)
                                    throws Exception {
                                // The cert-fail check comes first, so it wins even if the response
                                // also counts as successful. It is sent as a resource id so the
                                // view can pass it on to ActionRouter.
                                if (model.isCertFail()) {
                                    view.showErrorRes(R.string.cert_fail);
                                } else if (model.isSuccessful()) {
                                    view.showCerts(model.getData());
                                } else {
                                    view.showError(model.getErrorMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                                // Any error from the request stream becomes the generic
                                // server-error message.
                                view.showErrorRes(R.string.error_server);
                            }
                        }
                );
        // Stored so that onConfirm can cancel a request that is still in flight.
        disposables.add(disposable);
    }
}
