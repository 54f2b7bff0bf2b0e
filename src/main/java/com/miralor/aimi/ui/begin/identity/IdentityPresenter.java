/*
 * Runs the identity screen's three network calls through the shared ApiGateway and routes each
 * reply to the view. Every request subscribes on the io scheduler, delivers on the Android main
 * thread and is added to one CompositeDisposable, so onConfirm can cancel all in-flight calls at
 * once before dropping the view. Replies split into success, certificate failure and other server
 * error. A thrown error becomes the generic server-error string.
 */
package com.miralor.aimi.ui.begin.identity;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class IdentityPresenter implements IdentityContract.Presenter {
    private final CompositeDisposable disposables;
    private final ApiGateway repository;
    /**
     * Not final because onConfirm sets it to null.
     */
    private IdentityContract.View2 view;

    public IdentityPresenter(IdentityContract.View2 view) {
        this.view = view;
        this.disposables = new CompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // Passes this presenter back to the view so the view can issue requests through it.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Once disposed, a CompositeDisposable disposes anything added later straight away, so
        // requests started after onConfirm never deliver results.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    /**
     * 搜索
     */
    @Override
    public void searchCommunities(String token, String city) {
        Disposable disposable = repository.listCommunities(token, city)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<ArrayList<Community>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<ArrayList<Community>> model) throws Exception {
                        // Certificate failure is checked only after success fails. Any other
                        // failure shows the message supplied by the server.
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showCommunities(model.getData());
                        } else if (model.isCertFail()) {
                            IdentityPresenter.this.view.showSearchErrorRes(R.string.cert_fail);
                        } else {
                            IdentityPresenter.this.view.showSearchError(model.getErrorMsg());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any error raised in the stream, such as a network failure, is shown as
                        // the generic server-error string, not as the throwable's message.
                        IdentityPresenter.this.view.showSearchErrorRes(R.string.error_server);
                    }
                }
            );
        // Kept so that onConfirm can cancel the request if the screen closes before it completes.
        disposables.add(disposable);
    }

    @Override
    public void signIn(String token, String city, String communityId) {
        // Uses the same three-way branching as the search, reported through the sign-specific view
        // methods. On success, the returned SignModel goes to showSignSuccess.
        Disposable disposable = repository.setPreferredCommunity(token, city, communityId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<SignModel>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<SignModel> model) throws Exception {
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showSignSuccess(model.getData());
                        } else if (model.isCertFail()) {
                            IdentityPresenter.this.view.showSignErrorRes(R.string.cert_fail);
                        } else {
                            IdentityPresenter.this.view.showSignError(model.getErrorMsg());
                        }

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        IdentityPresenter.this.view.showSignErrorRes(R.string.error_server);
                    }
                }
            );
        disposables.add(disposable);
    }

    /**
     * 获取小区
     */
    @Override
    public void queryCommunity(String token, String city, String longitude, String latitude) {
        Disposable disposable = repository.getCommunity(token, city, longitude, latitude)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<Community>>() {
                    @Override
                    public void accept(BaseModel<Community> model) throws Exception {
                        // Unlike the other two calls, there is no certificate-failure branch. Any
                        // unsuccessful reply reports a null community, so the view must accept
                        // null. Only a thrown error reaches showCommunityErrorRes.
                        if (model.isSuccessful()) {
                            IdentityPresenter.this.view.showCommunity(model.getData());
                        } else {
                            IdentityPresenter.this.view.showCommunity(null);
                        }

                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        IdentityPresenter.this.view.showCommunityErrorRes(R.string.error_server);
                    }
                }
            );
        disposables.add(disposable);
    }
}
