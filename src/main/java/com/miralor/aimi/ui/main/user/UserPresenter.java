/*
 * Sends the user screen's server requests and hands the results to the view. Each load method
 * subscribes to one ApiGateway call on the io scheduler and receives the reply on the Android main
 * thread. The reply goes to a handler that calls the view, and each subscription is added to one
 * shared CompositeDisposable. onConfirm disposes that container and drops the view, so it must be
 * the last call: RxJava disposes anything added to an already disposed CompositeDisposable at
 * once.
 */
package com.miralor.aimi.ui.main.user;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class UserPresenter implements UserContract.Presenter {

    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    private UserContract.View2 view;

    /**
     * Registers itself with the view through setPresenter, so constructing this object is all the
     * view needs to get its presenter.
     */
    public UserPresenter(UserContract.View2 view) {
        this.view = view;

        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    /**
     * Like handleVipName and handleProfileUpdated, this passes the data on only for a successful
     * reply. An unsuccessful reply shows nothing.
     */
    private void handleCouponCount(BaseModel<String> model) throws Exception {
        if (model.isSuccessful()) {
            view.showCouponCount(model.getData());
        }
    }

    private void handleVipName(BaseModel<String> model) throws Exception {
        if (model.isSuccessful()) {
            view.showVipName(model.getData());
        }
    }

    /**
     * A cert-fail reply goes to the view as the cert_fail string resource id, so the view can act
     * on that id. Any other failure shows the server's error message as text.
     */
    private void handleCertStatus(BaseModel<String> model) throws Exception {
        if (model.isSuccessful()) {
            view.showCertStatus(model.getData());
        } else {
            if (model.isCertFail()) {
                view.showErrorRes(R.string.cert_fail);
            } else {
                view.showError(model.getErrorMsg());
            }
        }
    }

    private void handleError(Throwable e) throws Exception {
        view.showError(e.getMessage());
    }

    private void handleProfileUpdated(BaseModel<String> model) throws Exception {
        if (model.isSuccessful()) {
            view.showProfileUpdated(model.getData());
        }
    }

    @Override
    public void loadUserInfo(String token) {
        // The reply from getCommunityPoints is shown as the VIP name. Errors reach an empty
        // handler, so a failed request leaves the view as it was.
        Disposable d = repository.getCommunityPoints(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleVipName(model);
                }, error -> {
                });
        disposables.add(d);
    }

    @Override
    public void updateProfile(String access_token, String target_group, String mobile) {
        Disposable d = repository.getBindVipName(access_token, target_group, mobile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleProfileUpdated(model);
                }, error -> {
                });
        disposables.add(d);
    }

    @Override
    public void loadCertStatus(String token) {
        Disposable d = repository.exchangePoints(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleCertStatus(model);
                }, error -> {
                    handleError(error);
                });
        disposables.add(d);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void loadIdCard(String token) {
        Disposable d = repository.getMarkedCertification(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<IDCard>>() {
                    @Override
                    public void accept(BaseModel<IDCard> model) throws Exception {
                        // Unsuccessful replies are skipped. A successful one passes its IDCard
                        // straight to the view.
                        if (!model.isSuccessful()) {
                            return;
                        }
                        IDCard data = model.getData();
                        view.showIdCard(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        disposables.add(d);
    }

    @Override
    public void loadCouponCount(String token) {
        Disposable d = repository.getPinhuiCouponCount(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    handleCouponCount(model);
                }, error -> {
                });
        disposables.add(d);
    }

    @Override
    public void checkCertification(String token) {
        Disposable d = repository.getAuthStatus(token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) throws Exception {
                        // Checked before isSuccessful, unlike handleCertStatus. A reply marked as
                        // a certification failure therefore shows cert_fail whatever its success
                        // flag says.
                        if (model.isCertFail()) {
                            view.showErrorRes(R.string.cert_fail);
                            return;
                        }
                        if (model.isSuccessful()) {
                            view.showCertSuccess(model.getData());
                        } else {
                            view.showCertError(model.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Transport errors show a fixed server-error resource rather than the
                        // exception's message.
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.add(d);
    }
}
