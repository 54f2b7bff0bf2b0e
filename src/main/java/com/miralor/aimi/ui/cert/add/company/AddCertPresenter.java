/*
 * Runs the certification screen's four requests against ApiGateway and reports each result to the
 * view. Every request subscribes on the io scheduler, observes on the main thread and branches the
 * same way: a certification failure first, then success with the data, otherwise the server's own
 * message. A thrown error reports error_server. Each subscription joins one composite, so
 * unsubscribe cancels all pending requests at once and detaches the view. The constructor hands
 * itself to the view through setPresenter.
 */
package com.miralor.aimi.ui.cert.add.company;

import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddCertPresenter implements AddCertContract.Presenter {
    private AddCertContract.View view;
    private final ApiGateway repository;
    /**
     * Holds every request's subscription until unsubscribe; RxJava disposes a subscription at once
     * if it is added after the composite's disposal.
     */
    private final ListCompositeDisposable disposables;

    public AddCertPresenter(AddCertContract.View view) {
        this.view = view;
        this.disposables = new ListCompositeDisposable();
        this.repository = ApiGateway.getInstance();
        // Gives the view its presenter reference; the activity assigns its presenter field only
        // through this call.
        this.view.setPresenter(this);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Checked so that a second call does nothing to the composite; the view reference is
        // dropped either way.
        if (!disposables.isDisposed())
            disposables.dispose();
        view = null;
    }

    @Override
    public void loadBuildings(String token, String communityId) {
        Disposable disposable = repository.listBuildings(token, communityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<List<String>>>() {
            @Override
            public void accept(@NonNull BaseModel<List<String>> listBaseModel) throws Exception {
                // Certification failure is tested before the success flag, so a response flagged
                // as both shows cert_fail and no picker.
                if (listBaseModel.isCertFail()) {
                    view.showErrorRes(R.string.cert_fail);
                } else if (listBaseModel.isSuccessful()) {
                    // The list may be empty or null; showBuildPicker turns that into a not-found
                    // toast.
                    view.showBuildPicker(listBaseModel.getData());
                } else {
                    view.showToast(listBaseModel.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                view.showErrorRes(R.string.error_server);
            }
        });
        disposables.add(disposable);

    }

    @Override
    public void loadName(String token) {
        Disposable disposable = repository.getAuthName(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
            @Override
            public void accept(@NonNull BaseModel<String> baseModel) throws Exception {
                if (baseModel.isCertFail()) {
                    view.showErrorRes(R.string.cert_fail);
                } else if (baseModel.isSuccessful()) {
                    // fillName ignores an empty name, leaving the field for manual entry.
                    view.fillName(baseModel.getData());
                } else {
                    view.showToast(baseModel.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                view.showErrorRes(R.string.error_server);
            }
        });
        disposables.add(disposable);

    }

    @Override
    public void submitCert(String token, CertBean certBean) {
        Disposable disposable = repository.validateResident(token, certBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<String>>() {
            @Override
            public void accept(@NonNull BaseModel<String> baseModel) throws Exception {
                if (baseModel.isCertFail()) {
                    // Submission errors go through showWarningRes, so they too reach
                    // ActionRouter.handleCertFailure with the resource id; a plain server message
                    // only toasts.
                    view.showWarningRes(R.string.cert_fail);
                } else if (baseModel.isSuccessful()) {
                    // On success the activity posts a CacheEvent and closes.
                    view.onAddSuccess();
                } else {
                    view.showErrorToast(baseModel.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                view.showWarningRes(R.string.error_server);
            }
        });
        disposables.add(disposable);
    }

    @Override
    public void loadRooms(String token, String communityId, String buildingId) {
        Disposable disposable = repository.listRooms(token, communityId, buildingId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseModel<List<RoomModel>>>() {
            @Override
            public void accept(@NonNull BaseModel<List<RoomModel>> listBaseModel) throws Exception {

                if (listBaseModel.isCertFail()) {
                    // Room results use the showToast variants, which behave like the other
                    // resource and string pairs in the activity.
                    view.showToastRes(R.string.cert_fail);
                } else if (listBaseModel.isSuccessful()) {
                    view.showRoomPicker(listBaseModel.getData());
                } else {
                    view.showToastError(listBaseModel.getErrorMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                view.showToastRes(R.string.error_server);
            }
        });
        disposables.add(disposable);
    }


}
