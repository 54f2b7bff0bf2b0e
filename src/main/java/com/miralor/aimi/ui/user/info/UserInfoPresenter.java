/*
 * Runs the user-info network calls through ApiGateway and reports each outcome to the view. Each
 * call subscribes on the io scheduler and delivers on the Android main thread. It then sorts the
 * result into exactly one view callback: success data, the cert_fail resource, the server's error
 * text, or error_server when the stream itself errors. Every subscription goes into one
 * CompositeDisposable, which onConfirm disposes before dropping the view. A disposed
 * CompositeDisposable also disposes anything added to it later, so calls made after onConfirm are
 * cancelled at once.
 */
package com.miralor.aimi.ui.user.info;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Profile;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class UserInfoPresenter implements UserInfoContract.Presenter {

    private final ApiGateway model;
    private final CompositeDisposable disposables;
    /**
     * Not final because onConfirm clears it; the subscriptions are disposed first, so their
     * results stop before the reference goes null.
     */
    private UserInfoContract.View2 view;

    public UserInfoPresenter(UserInfoContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        model = ApiGateway.getInstance();
        // The presenter hands itself to the view while it is being built, so creating it is all it
        // takes to wire the view.
        this.view.setPresenter(this);
    }

    @Override
    public void uploadAvatar(String token, MultipartBody.Part image) {
        io.reactivex.disposables.Disposable disposable = model.uploadImage(token, image)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<String> response) throws Exception {

                        // Checked in this order: a successful response wins, a cert failure shows
                        // a fixed resource, and any other failure shows the server-supplied
                        // message.
                        if (response.isSuccessful()) {
                            view.showAvatar(response.getData());

                        } else if (response.isCertFail()) {
                            view.showAvatarErrorRes(R.string.cert_fail);
                        } else {
                            view.showAvatarErrorMessage(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // Any error in the stream lands here instead of in a response, and all
                        // such errors map to the same generic resource.
                        view.showAvatarErrorRes(R.string.error_server);
                    }
                });
        // Kept so onConfirm can cancel an upload that is still in flight.
        disposables.add(disposable);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        // Dispose runs before the view is cleared, so no pending result can reach a null view.
        if (!disposables.isDisposed()){
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void updateProfile(String token, Profile profile) {
        io.reactivex.disposables.Disposable disposable = model.updateProfile(token, profile)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<Profile>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull BaseModel<Profile> response) throws Exception {
                        // Same three-way split as uploadAvatar, reported through the profile
                        // callbacks instead.
                        if (response.isSuccessful()) {
                            view.showProfile(response.getData());
                        } else if (response.isCertFail()) {
                            view.showProfileErrorRes(R.string.cert_fail);
                        } else {
                            view.showProfileErrorMessage(response.getErrorMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        view.showProfileErrorRes(R.string.error_server);
                    }
                });
        disposables.add(disposable);
    }
}
