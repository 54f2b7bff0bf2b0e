/*
 * Runs the list and open-lock requests from ApiGateway on the io scheduler, delivers results on
 * the main thread, and turns each BaseModel into one view call. Success passes the data or reports
 * the open. A certification failure sends cert_fail as a resource id, any other failure passes the
 * server's errorMsg, and a stream error sends error_server. Every subscription goes into one
 * CompositeDisposable, which onConfirm disposes before dropping the view.
 */
package com.miralor.aimi.ui.lock.list;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.AccessControl;
import com.miralor.aimi.data.model.BaseModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LockListPresenter implements LockListContract.Presenter {

    private LockListContract.View2 view;
    private CompositeDisposable disposables;
    private ApiGateway repository;

    public LockListPresenter(LockListContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        // The view receives this presenter during construction, and LockListActivity relies on
        // that before its first reload.
        this.view.onResult2(this);
    }


    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            // Disposing first stops pending callbacks from reaching the view that is cleared next.
            // A disposed CompositeDisposable also disposes anything added later right away, so
            // loads started after onConfirm never deliver.
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void loadAccessControls(String token) {
        Disposable disposable = repository.listAccessControlsByCommunity(token)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<List<AccessControl>>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<List<AccessControl>> listModel) throws Exception {
                        if (listModel.isSuccessful()) {
                            view.showAccessControls(listModel.getData());
                        } else {
                            // Checked only after isSuccessful fails, so a cert failure takes
                            // precedence over the generic error message.
                            if (listModel.isCertFail()) {
                                view.showLoadErrorRes(R.string.cert_fail);
                            } else {
                                view.showLoadError(listModel.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any error signalled by the stream is reported as a generic server error,
                        // not as the throwable's message.
                        view.showLoadErrorRes(R.string.error_server);
                    }
                });
        // Kept so that onConfirm can cancel it.
        disposables.add(disposable);
    }

    @Override
    public void openLock(String token, String uuid) {
        Disposable disposable = repository.openLock(token, uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(BaseModel<String> model) throws Exception {
                        if (model.isSuccessful()) {
                            view.onOpenSuccess();
                        } else {
                            if (model.isCertFail()) {
                                view.showErrorResAndDismiss(R.string.cert_fail);
                            } else {
                                view.dismissAndShowError(model.getErrorMsg());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Stream errors during opening also close the dialog, through
                        // showErrorResAndDismiss.
                        view.showErrorResAndDismiss(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
