/*
 * Runs the repair-detail screen's network requests and passes each outcome to a callback object of
 * type GoldenKeyRepairDetailContract.Presenter. Each request is fetched through ApiGateway on the
 * io scheduler and delivered on the main thread. Its subscription is added to one
 * CompositeDisposable, and onConfirm disposes them all and drops the callback.
 */
package com.miralor.aimi.ui.property.goldenkeyrepair.detail;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.ComfirmCheckBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.GoldenKeyFeed;
import com.miralor.aimi.data.model.LookForHelperResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class GoldenKeyRepairDetailPresenter implements GoldenKeyRepairDetailContract.View2 {
    private GoldenKeyRepairDetailContract.Presenter view;
    private ApiGateway repository;
    private CompositeDisposable disposables;

    public GoldenKeyRepairDetailPresenter(GoldenKeyRepairDetailContract.Presenter presenter){
        this.view = presenter;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // The callback must be non-null; it receives this object through onResult2 while still
        // inside the constructor, after disposables and repository are set.
        view.onResult2(this);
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
    public void loadRepairDetail(String authorization, String dealID) {
        // The outcome is split three ways: success passes the feed data, a cert failure gets its
        // own callback, and any other reply shows the server message. A thrown error shows a fixed
        // network-error text instead.
        Disposable disposable = repository.getGoldenKeyFeed(authorization,dealID)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<GoldenKeyFeed>>() {
                    @Override
                    public void accept(BaseModel<GoldenKeyFeed> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.showRepairDetail(model.getData());
                        } else if (model.isCertFail()) {
                            view.showCertFailure();
                        } else {
                            view.showError(model.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError("网络异常，请重试");
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void loadHelperInfo(String authorization, String communityId) {
        disposables.add(repository.lookForHelper(authorization,communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseModel<LookForHelperResult>>) model -> {
                    if (model.isSuccessful()) {
                        view.showHelperInfo(model.getData());
                    } else if (model.isCertFail()) {
                        // Unlike the other two requests, this one reports a cert failure as the
                        // cert_fail string resource rather than through showCertFailure. Its other
                        // failures use getErrorMsg instead of getMessage.
                        view.showErrorRes(R.string.cert_fail);
                    } else {
                        view.showHelperError(model.getErrorMsg());
                    }
                }, throwable -> view.showErrorRes(R.string.error_server)));
    }

    @Override
    public void submitConfirm(String authorization, ComfirmCheckBean comfirmCheckBean) {
        // Follows the same three-way split as loadRepairDetail, but non-cert failures and thrown
        // errors both go to showSubmitError, and success passes the reply's string data.
        Disposable disposable = repository.verifyGoldenKeySuggestion(authorization,comfirmCheckBean)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<BaseModel<String>>) model -> {
                    if (model.isSuccessful()) {
                        view.showSubmitSuccess(model.getData());
                    } else if (model.isCertFail()) {
                        view.showCertFailure();
                    } else {
                        view.showSubmitError(model.getMessage());
                    }
                }, throwable -> view.showSubmitError("网络异常，请重试"));
        disposables.add(disposable);
    }

}
