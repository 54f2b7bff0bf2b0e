/*
 * Declares the two sides of the sign flow. View2 is the set of requests SignPresenter implements:
 * sending a code and three sign submissions. Presenter is the callback SignPresenter reports
 * results to, and it receives the View2 instance through ResultCallback when SignPresenter is
 * built.
 */
package com.miralor.aimi.ui.user.security;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.SignModel;

public class SignContract {

    interface View2 extends ActionListener {
        void sendCode(String phoneNumber);

        void updateSign(SignBean signBean);

        void submitSignInfo(SignBean signBean);

        void submitSign(String code, SignBean signBean);
    }

    interface Presenter extends ResultCallback<View2> {
        void showSendCodeError(@StringRes int messageRes);

        void showToast(String s);

        void showSignError(@StringRes int messageRes);

        void showCodeSent();

        void showSign(SignModel signModel);

        void showErrorMessage(String errorMsg);
    }
}
