package com.miralor.aimi.ui.payment.property;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.PropertyFee;

import java.util.List;

/**
 * Pairs property.PropertyFragment with the presenter that loads the unpaid fees of one cert.
 */
public class PropertyContract {

    /**
     * The presenter arrives through attachPresenter, which the fragment takes as an Object.
     */
    public interface View extends ResultCallback<Object> {

        void onCertListLoaded(List<CertModel> certs);

        void showErrorMessage(String message);

        void showErrorResource(@StringRes int resource);

        void showFees(List<PropertyFee> fees);
    }

    public interface Presenter {

        /**
         * category is the fee type filter; an empty string asks for every type.
         */
        void loadFees(String token, String householdId, String category);
    }
}
