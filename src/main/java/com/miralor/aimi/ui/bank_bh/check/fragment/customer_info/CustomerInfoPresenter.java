package com.miralor.aimi.ui.bank_bh.check.fragment.customer_info;

import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;

/**
 * Holds no requests of its own yet. It only owns the disposables container.
 */
public class CustomerInfoPresenter implements CustomerInfoContract.Presenter {

    private CustomerInfoContract.View2 view;
    private e_2 disposables;
    private ApiGateway repository;

    public CustomerInfoPresenter(CustomerInfoContract.View2 view) {
        this.view = view;
        disposables = new e_2();
        repository = ApiGateway.getInstance();
        view.setPresenter(this);
    }

    @Override
    public void onConfirm() {
        if (!disposables.isDisposed()) {
            disposables.e();
        }
        // Dropping the view leaves the presenter with no reference to the fragment after confirm.
        view = null;
    }

    @Override
    public void onCancel() {

    }
}
