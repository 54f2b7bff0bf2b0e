package com.miralor.aimi.ui.bank.grid;

import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.i;
import io.reactivex.internal.disposables.e_2;
import io.reactivex.l0.e.a;
import io.reactivex.m0.c_2;

import java.util.ArrayList;
import java.util.List;

public class BankGridPresenterImpl implements BankGridContract.BankGridPresenter {

    private final e_2 disposables;
    private final ApiGateway repository;

    private BankGridContract.BankGridView view;

    /**
     * Registers itself with the view immediately, so the view can release it in onDestroy.
     */
    public BankGridPresenterImpl(BankGridContract.BankGridView view) {
        this.view = view;
        disposables = new e_2();
        repository = ApiGateway.getInstance();
        this.view.onResult2(this);
    }

    @Override
    public void onConfirm() {
        // After this, view is null, so no load callback may run later.
        if (!disposables.isDisposed())
            disposables.e();

        view = null;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void loadTopBanner(String token) {
        disposables.b(repository.listAdsByPlace(token, "FIN_SERVICE_TOP_BANNER")
                .F5(io.reactivex.t0.a.c())
                .F3(a.b())
                .A5(this::onAdsLoaded, error -> {
                }));
    }

    @Override
    public void loadAds(String token, String type) {
        // Each request maps its throwable to a new, empty BaseModel.
        i<BaseModel<List<Ad>>> flowableGrids = repository.listAdsByPlace(token, type)
                .W3(throwable -> new BaseModel<>())
                .F5(io.reactivex.t0.a.c());
        i<BaseModel<List<Ad>>> flowableBanner = repository.listAdsByPlace(token, type +"_TOP_BANNER")
                .W3(throwable -> new BaseModel<>())
                .F5(io.reactivex.t0.a.c());

        // the banner ads come first, the grid ads second
        c_2 disposable = i.F7(flowableGrids, flowableBanner,
                        (modelAds1, modelAds2) -> {
                            // Always exactly two entries: index 0 comes from the "_TOP_BANNER"
                            // place for the header, and index 1 from the place itself for the
                            // grid. An unsuccessful response adds null; at index 1 that leaves the
                            // grid with no rows.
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
                .F3(a.b())
                .A5(this::onAdListsLoaded, this::onLoadError);

        disposables.b(disposable);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        // The throwable is not inspected, so every failure shows the same fixed message.
        view.showError("网络异常，请重试");
    }

    private void onAdsLoaded(BaseModel<List<Ad>> listBaseModel) throws Exception {
        // An unsuccessful response is dropped, and the header keeps its current ads.
        if (listBaseModel.isSuccessful())
            view.showAds(listBaseModel.getData());
    }

    private void onAdListsLoaded(List<List<Ad>> adLists) throws Exception {
        view.showAdLists(adLists);
    }
}
