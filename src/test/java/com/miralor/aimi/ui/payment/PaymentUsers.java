package com.miralor.aimi.ui.payment;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.payment.channel.PayHandler;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.robolectric.Shadows.shadowOf;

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

    /** Certifies the user as the owner of a room (the backend's certifications). */
    public static String addHousehold(Backend backend, String phone, String communityId, String buildingno, String roomno) {
        return CertEndpoints.of(backend).addCert(phone, communityId, buildingno, roomno, "OWNER", "APP", false);
    }

    /** The laid-out row of the list that shows the text, scrolling down the list as a user does; null while none does. */
    public static View itemOf(RecyclerView list, String text) {
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        while (true) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    return list.getChildAt(i);
                }
            }
            int offset = list.computeVerticalScrollOffset();
            list.scrollBy(0, list.getHeight() / 2);
            shadowOf(Looper.getMainLooper()).idle();
            if (list.computeVerticalScrollOffset() == offset) {
                return null;
            }
        }
    }
}
