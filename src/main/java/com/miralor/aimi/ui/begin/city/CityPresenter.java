/*
 * Looks up city names for the view by key. Each search runs on the IO scheduler, hands a
 * successful result's data to the view on the main thread, and joins a shared disposable list.
 * onConfirm disposes that list and drops the view.
 */
package com.miralor.aimi.ui.begin.city;

import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ListCompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CityPresenter implements CityContract.Presenter {

    private CityContract.View view;
    private final ApiGateway repository;
    private final ListCompositeDisposable disposables;

    public CityPresenter(CityContract.View view) {
        this.view = view;
        this.repository = ApiGateway.getInstance();
        disposables = new ListCompositeDisposable();
        // Registers itself with the view, so the view has its presenter as soon as construction
        // ends.
        this.view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        // Disposing ends pending searches, so no callback can reach the view after it is set to
        // null below.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        view = null;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void searchCity(String key) {
        Disposable disposable = repository.listAllCities(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseModel<ArrayList<String>>>() {
                    @Override
                    public void accept(BaseModel<ArrayList<String>> stringBaseModel) throws Exception {
                        // An unsuccessful response, or an error in the consumer below, leaves the
                        // shown list unchanged.
                        if (stringBaseModel.isSuccessful()) {
                            view.showCities(stringBaseModel.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        // Collected so that onConfirm can cancel the search if it is still running.
        disposables.add(disposable);
    }
}
