/*
 * Fetches ad lists for the grid screen from ApiGateway on RxJava's io scheduler and hands them to
 * the view on the Android main thread. Every subscription goes into one CompositeDisposable, which
 * onConfirm disposes before dropping the view, so results that arrive later are discarded. Loads
 * started after that are disposed as soon as they are added. The constructor registers the
 * presenter with the view through onResult2.
 */
package com.miralor.aimi.ui.bank.grid;

import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BankGridPresenterImpl implements BankGridContract.BankGridPresenter {

    private final CompositeDisposable disposables;
    private final ApiGateway repository;

    private BankGridContract.BankGridView view;

    public BankGridPresenterImpl(BankGridContract.BankGridView view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed())
            disposables.dispose();

        view = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void loadTopBanner(String token) {
        // Errors here go to the empty handler, and an unsuccessful response reaches no view
        // method; only the fixed top-banner place is queried.
        disposables.add(repository.listAdsByPlace(token, "FIN_SERVICE_TOP_BANNER")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdsLoaded, error -> {
                }));
    }

    @Override
    public void loadAds(String token, String type) {
        // Each failing request is replaced with a new, empty BaseModel, so zip still emits one
        // pair even if one or both calls fail; each request runs on its own io subscription.
        Flowable<BaseModel<List<Ad>>> flowableGrids = repository.listAdsByPlace(token, type)
                .onErrorReturn(throwable -> new BaseModel<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        Flowable<BaseModel<List<Ad>>> flowableBanner = repository.listAdsByPlace(token, type +"_TOP_BANNER")
                .onErrorReturn(throwable -> new BaseModel<>())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // the banner ads come first, the grid ads second
        Disposable disposable = Flowable.zip(flowableGrids, flowableBanner,
                        (modelAds1, modelAds2) -> {
                            // A response that is not successful becomes a null entry, so the
                            // result always has exactly two slots in a fixed order.
                            List<List<Ad>> adLists = new ArrayList<>();
                            if (modelAds2.isSuccessful())
                                adLists.add(modelAds2.getData());
                            else
                                adLists.add(null);

                            if (modelAds1.isSuccessful())
                                adLists.add(modelAds1.getData());
                            else
                                adLists.add(null);

                            return adLists;
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAdListsLoaded, this::onLoadError);

        disposables.add(disposable);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // Reached only through errors outside the two requests, such as a failure while combining
        // or delivering them, because each request already recovers from its own errors.
        view.showError("网络异常，请重试");
    }

    private void onAdsLoaded(BaseModel<List<Ad>> listBaseModel) throws Exception {
        if (listBaseModel.isSuccessful())
            view.showAds(listBaseModel.getData());
    }

    private void onAdListsLoaded(List<List<Ad>> adLists) throws Exception {
        view.showAdLists(adLists);
    }
}
