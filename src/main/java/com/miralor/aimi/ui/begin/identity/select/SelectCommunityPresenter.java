/*
 * Runs the three community requests on the io scheduler and delivers their results on the main
 * thread to the view. Each response is handled alike: success goes to the matching show method, a
 * cert failure to showCertFailure, other failures to that request's error method, and a thrown
 * error to the error method with a fixed network message. All subscriptions collect in one
 * CompositeDisposable, which onConfirm disposes before clearing the view.
 */
package com.miralor.aimi.ui.begin.identity.select;

import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.NearbyCommunityModel;
import com.miralor.aimi.data.model.SignModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class SelectCommunityPresenter implements SelectCommunityContract.Presenter {
    private final ApiGateway repository;
    private SelectCommunityContract.View view;
    private final CompositeDisposable disposables;
    /**
     * Set by onConfirm and included in the analytics report when a nearby error arrives after the
     * view is gone.
     */
    private boolean destroyed = false;

    public SelectCommunityPresenter(SelectCommunityContract.View view) {
        this.view = view;
        // The presenter hands itself to the view before its own fields are set; the view holds the
        // reference from then on.
        view.onResult2(this);
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
    }

    /**
     * Teardown called from the activity's onDestroy; once disposed, a CompositeDisposable also
     * disposes anything added later at once.
     */
    @Override public void onConfirm() {
        destroyed = true;
        if (!disposables.isDisposed()){
            disposables.dispose();
        }
        view = null;
    }

    @Override public void onCancel() {

    }

    @Override
    public void signCommunity(String token, String city, String uuid) {
        Disposable disposable = repository
                .setPreferredCommunity(token, city, uuid)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseModel -> onSignResult(baseModel), throwable -> onSignError(throwable));

        disposables.add(disposable);
    }

    /**
     * Example: lat "39.9" and lng "116.4" are sent as ("116.4", "39.9").
     */
    @Override public void loadNearbyCommunities(String token, String city, String lat, String lng) {
        disposables.add(
                // The request takes longitude before latitude (lbs/community/nearby?city&longitude&latitude).
                repository.findNearbyCommunity(token, city, lng, lat)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseModel -> onNearbyResult(baseModel), throwable -> onNearbyError(throwable)));
    }

    @Override public void searchCommunities(String token, String city, String keyword) {
        disposables.add(
                repository.listCommunityInfos(token, city, keyword)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(baseModel -> onSearchResult(baseModel),
                                throwable -> onSearchError(throwable))
        );

    }

    private void onSignResult(BaseModel<SignModel> baseModel) throws Exception {
        if (baseModel.isSuccessful()) {
            view.showSignSuccess(baseModel.getData());
        } else if (baseModel.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showLoadError(baseModel.getErrorMsg());
        }
    }

    private void onSignError(Throwable throwable) throws Exception {
        // The view gets a fixed retry message; the throwable itself is not printed on this path.
        view.showLoadError("网络异常，请重试");
    }

    private void onSearchResult(BaseModel<List<NearbyCommunityModel.CommunityInfo>> baseModel) throws Exception {
        if (baseModel.isSuccessful()) {
            view.showSearchResults(baseModel.getData());
        } else if (baseModel.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showSearchError(baseModel.getErrorMsg());
        }
    }

    private void onSearchError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        view.showSearchError("网络异常，请重试");
    }

    private void onNearbyResult(BaseModel<NearbyCommunityModel> baseModel) throws Exception {
        if (baseModel.isSuccessful()) {
            view.showNearby(baseModel.getData());
        } else if (baseModel.isCertFail()) {
            view.showCertFailure();
        } else {
            view.showNearbyError(baseModel.getErrorMsg());
        }
    }

    /**
     * The only error path that checks for a missing view: when onConfirm has cleared it, the
     * failure is reported through MobclickAgent with the destroyed flag instead of being shown.
     */
    private void onNearbyError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (view == null) {
            LockApplication app = LockApplication.getInstance();
            MobclickAgent.reportError(app, "SelectCommunity View null:" + destroyed);
        } else {
            view.showNearbyError("网络异常，请重试");
        }
    }
}
