/*
 * Defines the two sides of the code-based sign-in screen: View2 is the set of callbacks a screen
 * implements to hear outcomes (sign-in, one-key login, SMS sending, invite details, abnormal
 * accounts), and Presenter is the set of requests that screen sends out.
 */
package com.miralor.aimi.ui.sign.in_code;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.SignModel;

public class SignInContract {
    interface View2 extends ResultCallback<Presenter> {
        void showSignInError(String errorMsg);

        /**
         * Separate success callbacks for SMS-code sign-in and one-key login let the screen clear
         * whichever loading state that path showed.
         */
        void onSignInSuccess(SignModel signModel);

        void onOneKeyLoginSuccess(SignModel signModel);

        void onOneKeyLoginError(String errorMsg);

        /**
         * The Res variants take a string resource id; the activity resolves it and forwards to the
         * matching String variant.
         */
        void showSmsSendErrorRes(@StringRes int errorMsg);

        void showSmsSendError(String errorMsg);

        void showSignInErrorRes(@StringRes int errorMsg);

        void showInviteInfo(InviteCentInfo inviteCentInfo);

        void onSmsCodeSent();

        void showLoginErrorRes(@StringRes int errorMsg);


        void showLoginError(String errorMsg);

        void showAccountAbnormal(String message, SignModel signModel);

        void setProtocolAgreed(boolean agreed);


    }


    interface Presenter extends ActionListener {

        void verifyPhone(String username);

        void requestSmsCode(String phone);

        void oneKeyLogin(String token, OneKeyLoginBean oneKeyLoginBean);

        void signIn(SignBean signBean);

        void signInWithInviteCode(String userid, String houseid);
    }


}
