package com.miralor.aimi.ui.payment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.payment.channel.PayHandler;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** A signed-in user of a community, saved as the sign-in screen saves it; payment results asked of the stand-in. */
public final class PaymentUsers {

    private PaymentUsers() {
    }

    public static Backend.User signIn(String phone, String communityId) {
        Backend backend = AppTestSupport.backend();
        PayHandler.payResultBaseUrl = backend.url() + "recharge/pay/query/";
        Backend.User user = backend.addUser(phone);
        user.defaultCommunityid = communityId;
        user.defaultCity = backend.community(communityId).city;
        SignModel sign = Backend.GSON.fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), sign);
        return user;
    }
}
