package com.miralor.aimi.ui.bank_bh.account.close;

import java.util.Map;

/**
 * Presenter for CloseAccountActivity. The bank's account endpoints (verification code, closing)
 * are not part of the app's API layer, so no request is sent from here.
 */
public class CloseAccountPresenter implements CloseAccountContract.CloseAccountActions {

    private CloseAccountContract.CloseAccountView view;

    public CloseAccountPresenter(CloseAccountContract.CloseAccountView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void sendVerifyCode(String token, String phone) {
        // No endpoint for the bank's verification code exists in network.ApiService.
    }

    @Override
    public void closeAccount(String token, Map<String, String> params) {
        // No endpoint for closing the bank account exists in network.ApiService.
    }

    @Override
    public void detach() {
        view = null;
    }
}
