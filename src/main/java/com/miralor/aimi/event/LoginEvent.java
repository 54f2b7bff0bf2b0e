/*
 * Holds a token and two profiles, taken from a SignModel when the event is built and exposed both
 * as public fields and through accessors.
 */
package com.miralor.aimi.event;

import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.SignModel;

public class LoginEvent {
    public String token;
    public Profile profile;
    public CommunityProfile communityProfile;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Profile getProfile() {
        return profile;
    }

    public void setProfile(Profile profile) {
        this.profile = profile;
    }

    public CommunityProfile getCommunityProfile() {
        return communityProfile;
    }

    public void setCommunityProfile(CommunityProfile communityProfile) {
        this.communityProfile = communityProfile;
    }

    /**
     * Copies the three references once. Later reassignment inside signModel doesn't reach this
     * event, and a null signModel throws NullPointerException.
     */
    public LoginEvent(SignModel signModel) {
        this.token=signModel.getToken();
        this.profile=signModel.getProfile();
        this.communityProfile=signModel.getCommunityProfile();
    }


}
