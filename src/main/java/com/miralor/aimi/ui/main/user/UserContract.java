/*
 * Declares both sides of the user screen's presenter and view pairing. The presenter takes an
 * access token for each request and loads or updates user data. The view receives each result or
 * error as a string, a string resource id or an IDCard.
 */
package com.miralor.aimi.ui.main.user;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.IDCard;

public class UserContract {


    interface Presenter extends ActionListener {
        void loadUserInfo(String token);

        void loadCertStatus(String token);

        void loadCouponCount(String token);

        void loadIdCard(String token);

        void checkCertification(String token);

        void updateProfile(String access_token, String target_group, String mobile);
    }

    interface View2 extends ResultCallback<Presenter> {

        void showError(String msg);

        void showVipName(String name);

        void showCertStatus(String status);

        void showErrorRes(@StringRes int resId);

        void showIdCard(IDCard idCard);

        void showCertError(String msg);

        void showCertSuccess(String msg);

        void showProfileUpdated(String msg);

        void showCouponCount(String msg);
    }
}
