/*
 * Defines how the product list screen and its presenter talk: the presenter loads products for a
 * token and community id and handles requestCcbLogin, while the view shows the order bean,
 * messages, errors or a cert failure, or receives a URL through openCcbBank.
 */
package com.miralor.aimi.ui.bank.list;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.BankOrderBean;

public class BankListContract {

    interface BankListView extends ResultCallback<BankListPresenter> {

        void showOrder(BankOrderBean bean);

        void showError(String msg);

        void showMessage(String msg);

        void showCertFailure();

        void openCcbBank(String url);

    }

    interface BankListPresenter extends ActionListener {

        void loadProducts(String token, String communityId);

        void requestCcbLogin(String token);

    }

}
