package com.miralor.aimi.ui.main.user;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.l0.e.a;
import io.reactivex.m0.c_2;
import io.reactivex.o0.g;

/**
 * Every request reports back through view. No handler checks view for null, so responses are
 * expected to arrive before onConfirm clears it.
 */
public class UserPresenter implements UserContract.Presenter {

    private final e_2 disposables;
    private final ApiGateway repository;

    private UserContract.View2 view;

    public UserPresenter(UserContract.View2 view) {
        this.view = view;

        disposables = new e_2();
        repository = ApiGateway.getInstance();
        // Called last, so the view receives a presenter whose fields are all set.
        this.view.setPresenter(this);
    }

    /**
     * Only successful responses reach the view. The data is expected to be a String, and any other
     * type throws ClassCastException.
     */
    private void handleCouponCount(BaseModel model) throws Exception {
        if (model.isSuccessful()) {
            String msg = (String) model.getData();
            view.showCouponCount(msg);
        }
    }

    private void handleVipName(BaseModel model) throws Exception {
        if (model.isSuccessful()) {
            String msg = (String) model.getData();
            view.showVipName(msg);
        }
    }

    /**
     * A failure is split two ways. A cert failure shows the fixed cert_fail text, and anything
     * else shows the server's own message.
     */
    private void handleCertStatus(BaseModel model) throws Exception {
        if (model.isSuccessful()) {
            String msg = (String) model.getData();
            view.showCertStatus(msg);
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

    private void handleProfileUpdated(BaseModel model) throws Exception {
        if (model.isSuccessful()) {
            String msg = (String) model.getData();
            view.showProfileUpdated(msg);
        }
    }

    @Override
    public void loadUserInfo(String token) {
        // Only a success reaches the view. An unsuccessful model and an error both leave the view
        // unchanged.
        c_2 d = repository.getBindStatus(token)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(model -> {
                    handleVipName(model);
                }, error -> {
                });
        disposables.b(d);
    }

    @Override
    public void updateProfile(String access_token, String target_group, String mobile) {
        c_2 d = repository.changeGroup(access_token, target_group, mobile)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(model -> {
                    handleProfileUpdated(model);
                }, error -> {
                });
        disposables.b(d);
    }

    @Override
    public void loadCertStatus(String token) {
        c_2 d = repository.logoutUser(token)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(model -> {
                    handleCertStatus(model);
                }, error -> {
                    handleError(error);
                });
        disposables.b(d);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        // view is dropped last. Handlers dereference it, so no callback is expected after this
        // point.
        view = null;
    }

    @Override
    public void loadIdCard(String token) {
        c_2 d = repository.getIdCard(token)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(new g<BaseModel<IDCard>>() {
                    @Override
                    public void accept(BaseModel<IDCard> model) throws Exception {
                        if (!model.isSuccessful()) {
                            return;
                        }
                        IDCard data = model.getData();
                        view.showIdCard(data);
                    }
                }, new g<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
        disposables.b(d);
    }

    @Override
    public void loadCouponCount(String token) {
        c_2 d = repository.deactivateAccount(token)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(model -> {
                    handleCouponCount(model);
                }, error -> {
                });
        disposables.b(d);
    }

    @Override
    public void checkCertification(String token) {
        c_2 d = repository.unbindDevice(token)
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(new g<BaseModel<String>>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 BaseModel<String> model) throws Exception {
                        // Cert failure is checked before success, so it wins even if the model
                        // also reports success. handleCertStatus checks it only on failure.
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
                }, new g<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
                        // Any error here shows the generic error_server text, not the throwable's
                        // message.
                        view.showErrorRes(R.string.error_server);
                    }
                });
        disposables.b(d);
    }
}
