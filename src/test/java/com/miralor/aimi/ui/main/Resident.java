package com.miralor.aimi.ui.main;

import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** A signed-in user of a community, saved as the sign-in screen saves it. */
public final class Resident {

    private Resident() {
    }

    /** Creates the user on the backend in the community, issues a token and saves the SignModel. */
    public static Backend.User signIn(Backend backend, String phone, String communityId) {
        Backend.User user = backend.addUser(phone);
        Backend.Community community = backend.community(communityId);
        user.defaultCity = community.city;
        user.defaultCommunityid = community.uuid;
        String token = backend.issueToken(user);
        SignModel sign = Backend.GSON.fromJson(backend.signModelJson(user, token), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), sign);
        LockPrefs.setAgreedPrivacy(RuntimeEnvironment.getApplication(), true);
        return user;
    }
}
