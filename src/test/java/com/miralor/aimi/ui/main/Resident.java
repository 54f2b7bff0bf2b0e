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
        clicksEnabled();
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

    /**
     * ButterKnife takes one click a frame: a click turns its static "enabled" off until a message
     * on the main looper turns it on again. Robolectric drops pending messages between tests, so a
     * test that ended right after a click would leave every later ButterKnife click ignored.
     */
    private static void clicksEnabled() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
