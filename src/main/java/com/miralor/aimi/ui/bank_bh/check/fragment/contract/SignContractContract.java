/*
 * Declares the view callbacks for the contract-signing code step and the single action its
 * presenter offers. setPresenter comes from ResultCallback.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.contract;

import com.miralor.aimi.base.ResultCallback;

import java.util.Map;

/**
 * Pairs the contract-signing step with its presenter.
 */
public class SignContractContract {

    interface SignContractView extends ResultCallback<SignContractActions> {
        void onError(String msg);

        /**
         * data is the data string from a successful code request.
         */
        void onCodeSent(String data);

        void onCertFail();
    }

    interface SignContractActions {
        void sendCode(String token, Map<String, String> params);
    }
}
