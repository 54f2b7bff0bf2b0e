package com.miralor.aimi.ui.sign.up;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.SignModel;

/**
 * Pairs the sign-up / password-reset screen with its presenter. The presenter hands itself to the
 * view through setPresenter.
 */
public class SignUpContract {

    interface View2 extends ResultCallback<Presenter> {
        void showMessage(String msg);

        void showErrorMessage(String msg);

        void showCertificate(String msg);

        void showRetryError(@StringRes int id);

        void showNetworkError(@StringRes int id);

        void showSendError(@StringRes int id);

        void showPhoneRegistered();

        void showCodeSent();

        void showSignUpSuccess(SignModel signModel);

        void showSignUpError(String msg);

        void showRebindPrompt(String msg, SignModel model);
    }

    interface Presenter {
        /** Sends an SMS code without checking the number (password reset). */
        void sendCode(String mobile);

        /** Sends an SMS code only when the number is not registered yet (sign-up). */
        void checkAndSendCode(String mobile);

        /** Sets a new password for a registered number. */
        void uploadCertification(SignBean signBean);

        void signUp(SignBean signBean);
    }
}
