/*
 * Declares both sides of community selection: the View receives search, nearby, sign and error
 * results and gets its Presenter through ResultCallback, while the Presenter takes token-bearing
 * requests to sign into a community, load communities near a point and search by keyword.
 */
package com.miralor.aimi.ui.begin.identity.select;

import com.miralor.aimi.base.ActionListener;
import com.miralor.aimi.base.ResultCallback;
import com.miralor.aimi.data.model.NearbyCommunityModel;
import com.miralor.aimi.data.model.SignModel;

import java.util.List;

public class SelectCommunityContract {
    interface View extends ResultCallback<Presenter> {

        void showSearchResults(List<NearbyCommunityModel.CommunityInfo> searchResults);

        void showSearchError(String msg);

        void showNearbyError(String msg);

        void showNearby(NearbyCommunityModel nearby);

        void showSignSuccess(SignModel signModel);

        void showLoadError(String msg);

        void showCertFailure();
    }

    interface Presenter extends ActionListener {

        void signCommunity(String token, String city, String uuid);

        /**
         * Coordinates are strings, latitude before longitude.
         */
        void loadNearbyCommunities(String token, String city, String lat, String lng);

        void searchCommunities(String token, String city, String keyword);
    }
}
