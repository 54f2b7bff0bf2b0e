/*
 * Each loadFees call sends one fee request through ApiGateway and runs it on the io scheduler. The
 * reply reaches the view on the main thread and is sorted into a fee list, a certificate failure
 * or an error text.
 */
package com.miralor.aimi.ui.payment.property;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PropertyFee;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Loads the unpaid fees of one household for property.PropertyFragment and reports them to it.
 */
public class PropertyPresenter implements PropertyContract.Presenter {

    private final PropertyContract.View view;
    private final ApiGateway repository;

    /**
     * The presenter gives itself to the view while it is being built, so the view can call
     * loadFees as soon as this constructor returns.
     */
    public PropertyPresenter(PropertyContract.View view) {
        this.view = view;
        repository = ApiGateway.getInstance();
        this.view.attachPresenter(this);
    }

    @Override
    public void loadFees(String token, String householdId, String category) {
        // The fourth argument to the gateway is always an empty string from this presenter.
        repository.listPropertyFeesByMonth(token, householdId, category, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleFees, this::handleError);
    }

    private void handleFees(BaseModel<List<PropertyFee>> model) {
        // Success is checked before the certificate flag, and any other failed reply shows the
        // server's own message.
        if (model.isSuccessful()) {
            view.showFees(model.getData());
        } else if (model.isCertFail()) {
            view.showErrorResource(R.string.cert_fail);
        } else {
            view.showErrorMessage(model.getErrorMsg());
        }
    }

    /**
     * Every thrown error maps to the same error_server text, and the throwable itself is not
     * reported.
     */
    private void handleError(Throwable throwable) {
        view.showErrorResource(R.string.error_server);
    }
}
