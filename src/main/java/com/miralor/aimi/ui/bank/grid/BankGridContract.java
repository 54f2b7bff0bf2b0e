/*
 * Pairs the grid screen's view and presenter interfaces: the view is handed its presenter through
 * ResultCallback, and the presenter gets the ActionListener callbacks that BankGridPresenterImpl
 * uses for teardown.
 */
package com.miralor.aimi.ui.bank.grid;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Ad;

import java.util.List;

public class BankGridContract {

    interface BankGridView extends ResultCallback<BankGridPresenter> {
        void showMessage(String mes);

        void showError(String mes);

        void onCertFailed();

        void showAds(List<Ad> ads);

        void showAdLists(List<List<Ad>> adLists);
    }

    interface BankGridPresenter extends ActionListener {
        void loadAds(String token, String type);

        void loadTopBanner(String token);
    }
}
