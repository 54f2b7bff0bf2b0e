package com.miralor.aimi.ui.bank_bh.account.close;

import com.miralor.aimi.base.ResultCallback;

import java.util.Map;

/**
 * Pairs the close-account screen with its presenter.
 */
public class CloseAccountContract {

    interface CloseAccountView extends ResultCallback<CloseAccountActions> {
        void onCodeSent();

        void onCloseSuccess(String msg);

        void onError(String msg);

        void onCertFail();

        void onFailure(String msg);
    }

    interface CloseAccountActions {
        /**
         * phone is the number bound to the account, which receives the code.
         */
        void sendVerifyCode(String token, String phone);

        /**
         * params carries MobilePhone, VerifyFlag, VerifyNo and Flag.
         */
        void closeAccount(String token, Map<String, String> params);

        /**
         * Drops the view; nothing reaches the screen after this.
         */
        void detach();
    }
}
