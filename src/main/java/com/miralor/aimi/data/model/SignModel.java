package com.miralor.aimi.data.model;

/**
 * The answer to a sign-in or sign-up: the access token, the house version type, the user's
 * profile and the profile of the user's default community.
 */
public class SignModel {

    private String token;
    private String type;
    private Profile profile;
    private CommunityProfile communityProfile;
    /**
     * The step the server asks for after an invited sign-in ("CERTICATION", "AUTO_GRANT_LOCK").
     */
    private String nextAction;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getType() {
        return type;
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

    public String getNextAction() {
        return nextAction;
    }
}
