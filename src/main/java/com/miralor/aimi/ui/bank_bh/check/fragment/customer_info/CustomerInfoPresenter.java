/*
 * Presenter for the customer info step. It registers itself with its view on construction and
 * holds a CompositeDisposable. onConfirm disposes that container and drops the view reference.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.customer_info;

import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;

public class CustomerInfoPresenter implements CustomerInfoContract.Presenter {

    private CustomerInfoContract.View2 view;
    private CompositeDisposable disposables;
    private ApiGateway repository;

    public CustomerInfoPresenter(CustomerInfoContract.View2 view) {
        this.view = view;
        disposables = new CompositeDisposable();
        repository = ApiGateway.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Clears the view reference after disposal.
        view = null;
    }

    @Override
    public void onCancel() {

    }
}
