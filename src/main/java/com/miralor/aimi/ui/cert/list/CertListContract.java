/*
 * Pairs the cert list screen's view with its presenter. The presenter hands itself to the view
 * through the onResult2 callback inherited from ResultCallback, runs the token-based requests
 * listed in Presenter, and reports each outcome back through one of the View2 methods.
 */
package com.miralor.aimi.ui.cert.list;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.IDCard;

import java.util.List;

public class CertListContract {

    interface View2 extends ResultCallback<Presenter> {

        void showErrorMessage(String message);

        void showMessageRes(@StringRes int message);

        void showErrorRes(@StringRes int message);

        /**
         * The position is the certs index that was passed earlier to deleteCert.
         */
        void removeCertItem(int position);

        void showCerts(List<CertModel> certs);

        void showCertsError(String message);

        void showIdCard(IDCard idCard);

        void showCertStatus(String status);

        void showAds(List<Ad> ads);
    }

    interface Presenter extends ActionListener {

        void deleteCert(String token, CertModel cert, int position);

        void loadCerts(String token);

        void loadIdCard(String token);

        void queryCertStatus(String token);

        void loadAds(String token, String placeId);
    }
}
