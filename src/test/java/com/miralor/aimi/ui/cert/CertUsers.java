package com.miralor.aimi.ui.cert;

import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

/** Signs a user in on the backend stand-in and saves the session the way the sign-in screen does. */
public final class CertUsers {
    private CertUsers() {
    }

    public static Backend.User signIn(Backend backend, String phone, String communityId) {
        Backend.User user = backend.addUser(phone);
        Backend.Community community = backend.community(communityId);
        user.defaultCity = community.city;
        user.defaultCommunityid = community.uuid;
        SignModel sign = Backend.GSON.fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), sign);
        return user;
    }

    /** Lays the list out on a phone-sized screen so its rows exist, and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        return holder == null ? null : holder.itemView;
    }
}
