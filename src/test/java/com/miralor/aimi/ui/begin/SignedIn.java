package com.miralor.aimi.ui.begin;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.provider.Settings;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.main.Views;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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

    /**
     * Drags the list up as a finger does, a screen at a time, until one of its rows shows the text;
     * that row, or null when the list ends without it.
     */
    public static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < 20 && Views.row(list, text) == null; i++) {
            int[] at = new int[2];
            list.getLocationInWindow(at);
            float x = at[0] + list.getWidth() / 2f;
            float from = at[1] + list.getHeight() * 0.8f;
            float to = at[1] + list.getHeight() * 0.2f;
            long down = SystemClock.uptimeMillis();
            touch(list, down, MotionEvent.ACTION_DOWN, x, from);
            for (int step = 1; step <= 10; step++) {
                AppTestSupport.runFor(Duration.ofMillis(16));
                touch(list, down, MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 10);
            }
            // held still before lifting, so the list stops where the finger left it
            AppTestSupport.runFor(Duration.ofMillis(200));
            touch(list, down, MotionEvent.ACTION_MOVE, x, to);
            touch(list, down, MotionEvent.ACTION_UP, x, to);
            AppTestSupport.runFor(Duration.ofMillis(300));
        }
        return Views.row(list, text);
    }

    private static void touch(View list, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        list.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The row at the adapter position as the window has laid it out, null while it shows none. */
    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
