/*
 * Fetches and cancels visitor passes through ApiGateway and reports the outcomes to a View2. Each
 * request runs on the io scheduler, is observed on the main thread and is added to one
 * ListCompositeDisposable. The constructor hands the presenter to the view through onResult2, so
 * creating it is enough to wire both sides. onConfirm disposes all requests and drops the view.
 */
package com.miralor.aimi.ui.visitor.info;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class VisitorPasswordPresenter implements VisitorPasswordContract.Presenter{
    private VisitorPasswordContract.View2 view;

    private ListCompositeDisposable disposables;

    private ApiGateway repository;

    public VisitorPasswordPresenter(VisitorPasswordContract.View2 view){
        this.view = view;
        disposables = new ListCompositeDisposable();
        repository = ApiGateway.getInstance();
        // Runs after the fields are set, so the view receives a ready presenter.
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // Disposing first stops pending callbacks from reaching the view, which is set to null
        // next.
        if (!disposables.isDisposed()){
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadVisitor(String token, String uuid) {
        disposables.add(repository.getVisitor(token, uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> handleVisitorResult(model), e -> handleVisitorError(e)));
    }

    /**
     * A successful BaseModel carries a Visitor as its data; a failure shows the server's error
     * message.
     */
    private void handleVisitorResult(BaseModel result) throws Exception {
        if (result.isSuccessful()) {
            view.showVisitor((Visitor) result.getData());
        } else {
            view.showError(result.getErrorMsg());
        }
    }

    private void handleVisitorError(Throwable throwable) throws Exception {
        // Any throwable, network failures included, becomes one fixed retry message.
        view.showError("网络异常，请重试");
    }

    /**
     * cancelVisitor is the request that cancels the pass. Cert failure is checked before the success
     * flag and reported by resource id.
     */
    @Override
    public void cancelPassport(String token, String uuid) {
        Disposable disposable = repository.cancelVisitor(token, uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
                @Override
                public void accept(BaseModel<String> elevatorRepTempBaseModel) throws Exception {
                    if (elevatorRepTempBaseModel.isCertFail()){
                        view.showErrorRes(R.string.cert_fail);
                        return;
                    }
                    if (elevatorRepTempBaseModel.isSuccessful()) {
                        view.showCancelSuccess();
                    } else {
                        view.showCancelError(elevatorRepTempBaseModel.getErrorMsg());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Transport errors go through showErrorRes with error_server, which in the
                    // activity also dismisses the loading dialog.
                    view.showErrorRes(R.string.error_server);
                }
            });
        // Added so that onConfirm can also dispose an in-flight cancel request.
        disposables.add(disposable);
    }
}
