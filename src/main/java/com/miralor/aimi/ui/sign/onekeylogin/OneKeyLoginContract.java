/*
 * Pairs the one-key login view and presenter. The view gets a SignModel on success or a message on
 * failure, and the presenter starts a login from an access token and request bean.
 */
package com.miralor.aimi.ui.sign.onekeylogin;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.model.SignModel;

public class OneKeyLoginContract {
    interface View2 extends ResultCallback<Presenter> {
        void onLoginSuccess(SignModel signModel);
        void onLoginFailure(String message);
    }

    interface Presenter extends ActionListener {
        void oneKeyLogin(String accessToken, OneKeyLoginBean oneKeyLoginBean);
    }
}
