/*
 * Sets up shared state for the lock tests. signedIn points the lock SDK's static HttpClient base
 * URL at the stub backend, reuses or creates the community, and adds the user with that community
 * as their authorised default. It then issues a token and saves the resulting sign model and the
 * privacy agreement in the app's prefs. phoneReady and bluetooth shape the Robolectric device.
 * startApp launches the splash screen from a launcher intent, lets two seconds pass and opens
 * whatever screen it started, failing if that is not the expected one.
 */
package com.miralor.aimi.lock;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.begin.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;

import java.time.Duration;

import cn.welnetra.uslock.HttpClient;
import stubs.backend.Backend;
import stubs.backend.LockEndpoints;

import static org.robolectric.Shadows.shadowOf;

/** Signed-in users of a lock community, and a phone set up as theirs: Bluetooth, location and permissions on. */
final class LockUsers {

    /**
     * Static helpers only; never instantiated.
     */
    private LockUsers() {
    }

    /** A user whose chosen community has locks of locktype ("DH" or "ULTRASONIC"), saved as signed in. */
    static Backend.User signedIn(String phone, String communityId, String type, String locktype) {
        Backend backend = AppTestSupport.backend();
        // A static field, so it stays set for every later test in the same process; it is
        // reassigned on each call.
        HttpClient.baseUrl = backend.url() + LockEndpoints.USLOCK_PATH;
        Backend.Community community = backend.community(communityId);
        // An existing community is kept as it is, so type and locktype are fixed by the first
        // caller. For example, once C5001 exists as COMPANY/DH, a later call with other values
        // still yields a DH company.
        if (community == null) {
            community = backend.addCommunity(communityId, "锁区" + communityId, "上海市", "上海市", "浦东新区", type, 121.5, 31.2);
            community.locktype = locktype;
        }
        Backend.User user = backend.addUser(phone);
        user.defaultCity = community.city;
        user.defaultCommunityid = community.uuid;
        // Marks the user as authorised in that community, as the lock screens expect of a
        // resident.
        user.authInDefaultCommunity = true;
        Application app = RuntimeEnvironment.getApplication();
        // Builds the sign-in JSON the backend would return for this user and token, and parses it
        // with the backend's Gson into the app's own SignModel type.
        SignModel sign = Backend.GSON.fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(app, sign);
        // Records the privacy agreement as given, alongside the saved sign model.
        LockPrefs.setAgreedPrivacy(app, true);
        return user;
    }

    /** The phone: Bluetooth LE present and on, location on, the app's permissions granted. */
    static void phoneReady() {
        Application app = RuntimeEnvironment.getApplication();
        // Declares the Bluetooth LE feature; the adapter itself is switched on separately.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        bluetooth().setEnabled(true);
        // High-accuracy mode sets location as on.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        // Grants the location, Bluetooth scan/connect and microphone permissions up front;
        // RECORD_AUDIO covers the sound-wave locks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.RECORD_AUDIO);
    }

    static ShadowBluetoothAdapter bluetooth() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Returns the Robolectric shadow of the system Bluetooth adapter, through which tests
        // switch Bluetooth on or off.
        return Shadow.extract(adapter);
    }

    /** Starts the app from its launcher icon and opens the screen the start goes to. */
    static <T extends Activity> ActivityController<T> startApp(Class<T> expected) {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launcher).get();
        // Two seconds of simulated time let the splash screen finish and start its next screen.
        AppTestSupport.runFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Matches by class name. A different target fails with the class that was actually
        // started.
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the start opened " + next.getComponent().getClassName());
        }
        // Returns the controller rather than the activity, so the caller can drive the screen's
        // lifecycle later.
        return AppTestSupport.launch(expected, next);
    }
}
