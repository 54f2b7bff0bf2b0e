package com.miralor.aimi.ui.begin;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;

import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Test setup shared by the sign-in and onboarding tests: a signed-in user, a located phone, list taps. */
public final class SignedIn {

    private SignedIn() {
    }

    /** Creates the user on the backend, in the community when one is given, and saves its sign-in as the app does. */
    public static Backend.User user(Backend backend, String phone, String communityId) {
        Backend.User user = backend.addUser(phone);
        if (communityId != null) {
            user.defaultCommunityid = communityId;
            user.defaultCity = backend.community(communityId).city;
        }
        SignModel sign = new Gson().fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), sign);
        return user;
    }

    /** Location switched on and allowed, and the Baidu stand-in answering this fix. */
    public static void locatedAt(String city, double longitude, double latitude) {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationClient.locType = 61;
        LocationClient.city = city;
        LocationClient.longitude = longitude;
        LocationClient.latitude = latitude;
    }

    /** Puts the Baidu stand-in back to "no fix". */
    public static void resetLocation() {
        LocationClient.locType = BDLocation.TypeCriteriaException;
        LocationClient.city = null;
    }

    /** The row at the adapter position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
