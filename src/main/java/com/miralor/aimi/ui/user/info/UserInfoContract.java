/*
 * Declares the two sides of the user-info screen: a view that receives avatar and profile results
 * (success data, a server message or a string resource) and a presenter that starts avatar upload
 * and profile update calls with a token.
 */
package com.miralor.aimi.ui.user.info;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Profile;

import okhttp3.MultipartBody;

public class UserInfoContract {

    interface View2 extends ResultCallback<Presenter> {

        void showAvatar(String avatar);
        void showAvatarErrorMessage(String message);
        void showAvatarErrorRes(@StringRes int resId);

        void showProfile(Profile profile);
        void showProfileErrorMessage(String message);
        void showProfileErrorRes(@StringRes int resId);
    }

    interface Presenter extends ActionListener {
        void uploadAvatar(String token, MultipartBody.Part image);
        void updateProfile(String token, Profile profile);
    }
}
