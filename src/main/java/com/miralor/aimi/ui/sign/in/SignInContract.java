/*
 * Pairs the sign-in view and presenter: the presenter takes a SignBean and answers through a
 * success, a message error, a resource error, or an unbind notice that also carries the sign model
 * when one is present.
 */
package com.miralor.aimi.ui.sign.in;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.SignModel;

public class SignInContract {

    interface View extends ResultCallback<Presenter> {
        void onLoginSuccess(SignModel model);
        void onLoginError(String msg);
        void onLoginErrorRes(@StringRes int msg);
        void onAccountNeedUnbind(String msg, SignModel signModel);
    }

    interface Presenter extends ActionListener {
        void login(SignBean signIn);
    }
}
