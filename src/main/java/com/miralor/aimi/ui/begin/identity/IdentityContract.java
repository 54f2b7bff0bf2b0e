/*
 * Declares both sides of the identity screen. The view shows community search results, sign-in
 * outcomes and a single located community, and each error can come as a string resource id or as
 * plain text. The presenter runs the three matching requests and hands itself to the view through
 * the inherited result callback.
 */
package com.miralor.aimi.ui.begin.identity;

import androidx.annotation.StringRes;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.SignModel;

import java.util.ArrayList;

public class IdentityContract {

    interface View2 extends ResultCallback<Presenter> {

        void showSearchErrorRes(@StringRes int msgRes);

        void showSearchError(String errorMsg);

        void showCommunities(ArrayList<Community> communities);

        void showSignErrorRes(@StringRes int msgRes);

        void showSignError(String errorMsg);

        void showSignSuccess(SignModel signModel);

        void showCommunity(Community community);

        void showCommunityErrorRes(@StringRes int msgRes);

        void showCommunityError(String message);

    }

    interface Presenter extends ActionListener {

        void searchCommunities(String token, String city);

        void signIn(String token, String city, String communityId);

        void queryCommunity(String token, String city, String longitude, String latitude);
    }
}
