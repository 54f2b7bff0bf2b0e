package com.miralor.aimi.ui.bank_bh.check.fragment.contract;

import java.util.Map;

/**
 * Presenter for SignContractFragment. The bank's signing-code endpoint is not part of the app's API
 * layer, so no request is sent from here.
 */
public class SignContractPresenter implements SignContractContract.SignContractActions {

    private final SignContractContract.SignContractView view;

    public SignContractPresenter(SignContractContract.SignContractView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void sendCode(String token, Map<String, String> params) {
        // No endpoint for the bank's signing code exists in network.ApiService.
    }
}
