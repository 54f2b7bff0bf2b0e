package com.miralor.aimi.ui.user.info;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Profile;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.l0.e.a;
import io.reactivex.o0.g;

import okhttp3.y;

/**
 * Runs avatar and profile requests and sends each outcome to the view. Every subscription is kept
 * in disposables so that onConfirm can deal with them all together.
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {

    private final ApiGateway model;
    private final e_2 disposables;
    private UserInfoContract.View2 view;

    /**
     * The presenter registers itself with the view, so building one is all a screen has to do to
     * wire it up.
     */
    public UserInfoPresenter(UserInfoContract.View2 view) {
        this.view = view;
        disposables = new e_2();
        model = ApiGateway.getInstance();
        this.view.setPresenter(this);
    }

    @Override
    public void uploadAvatar(String token, y.b image) {
        io.reactivex.m0.c_2 disposable = model.uploadImage(token, image)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(new g<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<String> response) throws Exception {

                        // Success shows the avatar returned by the server. isCertFail maps to the
                        // fixed cert_fail string, and any other failure shows the server's own
                        // error text.
                        if (response.isSuccessful()) {
                            view.showAvatar(response.getData());

                        } else if (response.isCertFail()) {
                            view.showAvatarErrorRes(R.string.cert_fail);
                        } else {
                            view.showAvatarErrorMessage(response.getErrorMsg());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        // A thrown error has no response to read, so a fixed server-error string
                        // is shown and the throwable itself is dropped.
                        view.showAvatarErrorRes(R.string.error_server);
                    }
                });
        disposables.b(disposable);
    }

    /**
     * Cancelling leaves pending requests and the view as they are.
     */
    @Override
    public void onCancel() {
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()){
            disposables.e();
        }
        // After this, any callback that still runs would throw a NullPointerException on view, so
        // this line has to stay after the disposables call.
        view = null;
    }

    @Override
    public void updateProfile(String token, Profile profile) {
        io.reactivex.m0.c_2 disposable = model.updateProfile(token, profile)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(new g<BaseModel<Profile>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<Profile> response) throws Exception {
                        // Shows the profile the server returned, not the one passed in.
                        if (response.isSuccessful()) {
                            view.showProfile(response.getData());
                        } else if (response.isCertFail()) {
                            view.showProfileErrorRes(R.string.cert_fail);
                        } else {
                            view.showProfileErrorMessage(response.getErrorMsg());
                        }
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        view.showProfileErrorRes(R.string.error_server);
                    }
                });
        disposables.b(disposable);
    }
}
