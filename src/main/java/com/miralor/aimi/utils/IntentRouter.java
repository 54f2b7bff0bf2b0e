/*
 * Picks the screen to open from a user's saved defaults and builds Intents for the community
 * flows. createDefaultIntent sends the user to the city list unless all four default fields of the
 * profile are non-empty, and otherwise defers to createCommunityIntent, which chooses among three
 * activities. startSelectCommunity starts its activity itself instead of returning an Intent.
 */
package com.miralor.aimi.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.begin.identity.select.SelectCommunityActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;

public class IntentRouter {

    /**
     * profile must not be null; currentCommunity may be null, and then only defaulttype decides
     * the target.
     */
    public Intent createDefaultIntent(Context context, CommunityProfile currentCommunity, Profile profile) {
        Intent intent = new Intent();
        if (TextUtils.isEmpty(profile.getDefaultCity()) || TextUtils.isEmpty(profile.getDefaultCommunity())
                || TextUtils.isEmpty(profile.getDefaultCommunityid()) || TextUtils.isEmpty(profile.getDefaulttype())) {
            intent.setClass(context, CityListActivity.class);
        } else {
            intent = createCommunityIntent(context, currentCommunity, profile.getDefaulttype());
        }

        return intent;
    }

    public void startSelectCommunity(Context context, LocationEvent locationEvent) {
        Intent intent = new Intent(context, SelectCommunityActivity.class);
        // The LocationEvent travels as an extra under the key "city", which the receiving activity
        // must read with the same key.
        intent.putExtra("city", locationEvent);
        context.startActivity(intent);
    }

    /**
     * isPinhuiOnly is checked first, so such a community opens PinHuiActivity with a fixed URL
     * even when defaulttype is COMPANY. Any other defaulttype, null included, opens
     * CommunityActivity.
     */
    public Intent createCommunityIntent(Context context, CommunityProfile communityProfile, String defaulttype) {
        Intent intent = new Intent();

        if (communityProfile != null && communityProfile.isPinhuiOnly()) {
            intent.setClass(context, PinHuiActivity.class);
            intent.putExtra("target_url", "https://m.shop.example/");
            intent.putExtra("url_type", "PINHUI_MAIN");
        } else if ("COMPANY".equals(defaulttype)) {
            intent.setClass(context, CompanyActivity.class);
        } else {
            intent.setClass(context, CommunityActivity.class);
        }

        return intent;
    }
}
