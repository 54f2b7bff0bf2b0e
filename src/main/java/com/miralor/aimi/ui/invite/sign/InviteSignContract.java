/*
 * Defines the pair of interfaces between the invite-confirmation screen and its presenter. The
 * view receives its presenter through ResultCallback, calls the three Presenter requests, and gets
 * each outcome back on one of the View2 callbacks.
 */
package com.miralor.aimi.ui.invite.sign;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.SignModel;

import java.util.List;

public class InviteSignContract {
    interface Presenter extends ActionListener{
        void commitInvite(String token, InviteConfirm confirm);
        void requestSmsCode(String code);

        /**
         * The url is the full endpoint, built by the caller from the face-lock server address.
         */
        void fetchAccessControl(String url,String token);
    }

    interface View2 extends ResultCallback<Presenter> {
        void onSignSuccess(SignModel model);

        void showSmsSendErrorRes(@StringRes int res);

        void showSmsSendError(String msg);

        void showErrorMessage(String message);

        void showAccessError(String msg);

        void showSmsSent();

        void showAccessControlList(List<AccessControlModel> list);

        void showErrorRes(@StringRes int error);
    }
}
