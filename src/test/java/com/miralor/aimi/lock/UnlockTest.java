/*
 * Exercises the unlock button from a cold app start, against simulated devices near the phone:
 * BleLock for Bluetooth doors and SoundWaveLock for tone doors, with PhoneSpeaker installed as a
 * shadow. A test signs a user in, readies the phone, grants a lock through grantedLock, places the
 * device near and starts the app into the expected main screen. It then presses unlock through
 * tapUnlock. Outcomes are read from the device stubs (what they heard, how often they opened),
 * from the lock endpoints' events via events, from the app's local database, and from dialogs and
 * fragments found by tag. started and screen are kept as fields so leave can destroy the screen
 * after each test.
 */
package com.miralor.aimi.lock;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.ui.dialog.CertExpiredDialog;
import com.miralor.aimi.ui.begin.problem.CommonProblemActivity;
import com.miralor.aimi.ui.dialog.SearchLockFailDialog;
import com.miralor.aimi.ui.dialog.UnlockFailDialog;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.CompanyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.LockEndpoints;
import stubs.devices.BleLock;
import stubs.devices.PhoneSpeaker;
import stubs.devices.SoundWaveLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unlock button, from the app's start, against a Bluetooth lock and a sound-wave lock by the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneSpeaker.class)
public class UnlockTest {

    /**
     * One day in milliseconds, for grant and cache dates.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Set by start. Stays null when a test fails before the app is started, so leave checks it.
     */
    private ActivityController<? extends Activity> started;
    private Activity screen;

    private void start(Class<? extends Activity> expected) {
        started = LockUsers.startApp(expected);
        // The running screen, for finding views, dialogs and fragments.
        screen = started.get();
    }

    /** Taps the unlock button; on the hub's first start its intro covers the screen until tapped away. */
    private void tapUnlock() {
        View intro = screen.findViewById(R.id.unlock_intro_layout);
        if (intro != null && intro.getVisibility() == View.VISIBLE) {
            AppTestSupport.tap(intro);
        }
        // Screens that have the intro layout use lock_icon for the button; the others use
        // ic_lock_icon.
        AppTestSupport.tap(screen.findViewById(intro != null ? R.id.lock_icon : R.id.ic_lock_icon));
    }

    @After
    public void leave() {
        // Runs what a last click posted: ButterKnife's click debouncer re-enables clicks, for every later test, only then.
        AppTestSupport.runFor(Duration.ofMillis(1));
        // Removes any sound-wave lock placed near the phone, which would otherwise still answer in
        // later tests.
        SoundWaveLock.takeAway();
        if (started != null) {
            // Unregisters the screen from the shared LockManager.
            started.pause().stop().destroy();
        }
    }

    /**
     * Access runs 30 days from now; the offline cache runs for cacheFor milliseconds and is
     * already expired when cacheFor is negative.
     */
    private static LockEndpoints.LockRecord grantedLock(String phone, String deviceId, String communityId, String password,
                                                        long cacheFor) {
        LockEndpoints locks = LockEndpoints.get();
        LockEndpoints.LockRecord lock = locks.addLock(deviceId, communityId, "东门", password);
        long now = System.currentTimeMillis();
        locks.grant(phone, lock, new Date(now + 30 * DAY), new Date(now + cacheFor));
        return lock;
    }

    /**
     * Joins each event as EVENT/STATUS with single spaces. For example, two events, UNLOCK SUCCESS
     * then OPENED SUCCESS, give "UNLOCK/SUCCESS OPENED/SUCCESS"; no events give "".
     */
    private static String events(String phone) {
        StringBuilder text = new StringBuilder();
        for (JsonObject event : LockEndpoints.get().events(phone)) {
            text.append(event.get("event").getAsString()).append('/').append(event.get("status").getAsString()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void dhUserOpensTheDoorOverBluetooth() {
        String phone = "15000000001";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockUsers.phoneReady();
        LockEndpoints.LockRecord lock = grantedLock(phone, "D5D6A1B2C3D4", "C5001", "84731902", 7 * DAY);
        // The MAC, the short id, which is the device id without its "D5D6" prefix, the name and a
        // password equal to the granted one.
        BleLock door = new BleLock("C0:11:22:33:44:01", "A1B2C3D4", "Door", "84731902");
        // Only a lock placed near the phone can be found by the scan.
        door.placeNear();
        start(CompanyActivity.class);

        tapUnlock();
        // Waits for both the physical open and at least one server event, since events are
        // uploaded after the open.
        AppTestSupport.await(() -> door.opened() == 1 && !LockEndpoints.get().events(phone).isEmpty());

        // The first thing the door heard was the password from the grant.
        assertEquals("84731902", door.heard().get(0));
        assertEquals("UNLOCK/SUCCESS OPENED/SUCCESS", events(phone));
        // Index 1 is the OPENED event, and it names the granted lock by its server uuid.
        assertEquals(lock.uuid, LockEndpoints.get().events(phone).get(1).get("lockid").getAsString());
        // Local lock logs are cleared once uploaded, so an empty table shows that the upload
        // succeeded.
        AppTestSupport.await(() -> DbProvider.getDatabase().getLockLogDao().queryBuilder().list().isEmpty());
    }

    @Test
    public void soundWaveUserOpensTheDoorByTones() {
        String phone = "15000000002";
        LockUsers.signedIn(phone, "C5002", "COMMUNITY", "ULTRASONIC");
        LockUsers.phoneReady();
        // The door's number, and the endpoints' in and out keys so the door and the server share
        // its keys.
        SoundWaveLock door = new SoundWaveLock(731_902_845_117L, LockEndpoints.get().inKey, LockEndpoints.get().outKey);
        // The sound-wave lock is granted under its number as the device id.
        grantedLock(phone, String.valueOf(door.number()), "C5002", "wave", 7 * DAY);
        door.placeNear();
        start(CommunityActivity.class);

        tapUnlock();
        AppTestSupport.await(() -> door.opened() == 1 && !LockEndpoints.get().events(phone).isEmpty());

        assertEquals("UNLOCK/SUCCESS OPENED/SUCCESS", events(phone));
        AppTestSupport.await(() -> !LockEndpoints.get().histories().isEmpty());
        List<JsonObject> histories = LockEndpoints.get().histories();
        // The last history entry names this door's number as its device id.
        assertEquals(door.number(), histories.get(histories.size() - 1).get("deviceId").getAsLong());
    }

    @Test
    public void bluetoothOffAsksToTurnItOn() {
        String phone = "15000000003";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockUsers.phoneReady();
        // phoneReady turned Bluetooth on; it is switched off again here so the app has to ask.
        LockUsers.bluetooth().setEnabled(false);
        start(CompanyActivity.class);

        tapUnlock();

        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("该门禁需要蓝牙支持，是否打开蓝牙？", ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        // With Bluetooth off, the lock info must not say opening_lock, meaning no search was
        // started.
        assertNotEquals("no search started", screen.getString(R.string.opening_lock),
                ((TextView) screen.findViewById(R.id.lock_info)).getText().toString());
        AppTestSupport.tap(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the dialog must actually switch the adapter on.
        AppTestSupport.await(() -> BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void noLockInRangeIsReportedAndShowsSearchFailure() {
        String phone = "15000000004";
        // C5010 gets no lock in this test, so the scan finds nothing.
        LockUsers.signedIn(phone, "C5010", "COMMUNITY", "DH");
        LockUsers.phoneReady();
        start(CommunityActivity.class);

        tapUnlock();
        // Eleven seconds of simulated time let the search end without finding a lock.
        AppTestSupport.runFor(Duration.ofSeconds(11));

        SearchLockFailDialog failed = (SearchLockFailDialog) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("SEARCH_FAIL_DIALOG");
        // Nothing opened, so no unlock events; the miss is reported separately through notFound,
        // whose first record carries status FAIL.
        assertTrue(LockEndpoints.get().events(phone).isEmpty());
        AppTestSupport.await(() -> !LockEndpoints.get().notFound(phone).isEmpty());
        assertEquals("FAIL", LockEndpoints.get().notFound(phone).get(0).get("status").getAsString());
        // The failure dialog's contact_us link leads to the common-problems screen.
        AppTestSupport.tap(failed.getDialog().findViewById(R.id.contact_us));
        assertEquals(CommonProblemActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expiredOfflineAccessWithoutNetworkIsRefused() {
        String phone = "15000000005";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockUsers.phoneReady();
        // The offline cache ended a day ago, while the 30-day access itself is still running.
        grantedLock(phone, "D5D6A1B2C3D5", "C5001", "11223344", -DAY);
        BleLock door = new BleLock("C0:11:22:33:44:05", "A1B2C3D5", "Door", "11223344");
        door.placeNear();
        start(CompanyActivity.class);
        // The start caches the user's locks (lock/authority/locks); then the network goes.
        AppTestSupport.await(() -> DbProvider.getDatabase().getLockModelDao().queryBuilder().list().stream()
                .anyMatch(model -> "D5D6A1B2C3D5".equals(model.getDeviceId())));
        // Cuts the user off from the endpoints, so only the local cache could allow the open.
        LockEndpoints.get().setOffline(phone, true);

        tapUnlock();
        // The refusal shows CertExpiredDialog under the tag "offline_access_no".
        AppTestSupport.await(() -> ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("offline_access_no") instanceof CertExpiredDialog);

        // The door was in range and had the right password, yet it was never opened.
        assertEquals(0, door.opened());
        // Restores the network for later tests sharing the endpoints.
        LockEndpoints.get().setOffline(phone, false);
    }

    @Test
    public void validCacheOpensWithoutNetworkAndKeepsTheLogs() {
        String phone = "15000000006";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockUsers.phoneReady();
        grantedLock(phone, "D5D6A1B2C3D6", "C5001", "55667788", 7 * DAY);
        BleLock door = new BleLock("C0:11:22:33:44:06", "A1B2C3D6", "Door", "55667788");
        door.placeNear();
        start(CompanyActivity.class);
        AppTestSupport.await(() -> DbProvider.getDatabase().getLockModelDao().queryBuilder().list().stream()
                .anyMatch(model -> "D5D6A1B2C3D6".equals(model.getDeviceId())));
        // With the cache valid for seven days, the open below must succeed offline.
        LockEndpoints.get().setOffline(phone, true);

        tapUnlock();
        AppTestSupport.await(() -> door.opened() == 1);
        // A further second lets any upload attempt run, so the log count below is final.
        AppTestSupport.runFor(Duration.ofSeconds(1));

        // The scan and the open wait on the phone until an upload gets through.
        assertEquals(2, DbProvider.getDatabase().getLockLogDao().queryBuilder().list().size());
        // No upload got through, so the server has no events.
        assertTrue(LockEndpoints.get().events(phone).isEmpty());
        LockEndpoints.get().setOffline(phone, false);
        // Clears the kept logs; otherwise they would break the empty-log check in the Bluetooth
        // test.
        DbProvider.getDatabase().getLockLogDao().deleteAll();
    }

    @Test
    public void pluggedHeadsetStopsTheSoundWaveUnlock() {
        String phone = "15000000007";
        LockUsers.signedIn(phone, "C5002", "COMMUNITY", "ULTRASONIC");
        LockUsers.phoneReady();
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // With a wired headset on, tones can't reach the lock.
        audio.setWiredHeadsetOn(true);
        start(CommunityActivity.class);

        tapUnlock();

        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.tip_mic), ((TextView) tip.findViewById(android.R.id.message)).getText().toString());
        // The button stays enabled, which shows the tap was stopped before any search began.
        assertTrue("no search started", screen.findViewById(R.id.lock_icon).isEnabled());
        // Unplugs the headset again for later tests.
        audio.setWiredHeadsetOn(false);
    }

    @Test
    public void doorRefusingThePasswordShowsUnlockFailure() {
        String phone = "15000000008";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockUsers.phoneReady();
        grantedLock(phone, "D5D6A1B2C3D8", "C5001", "10203040", 7 * DAY);
        // The door's password was changed after the server granted the old one.
        BleLock door = new BleLock("C0:11:22:33:44:08", "A1B2C3D8", "Door", "99999999");
        door.placeNear();
        start(CompanyActivity.class);

        tapUnlock();
        // Both events arrive: the unlock request and the failed open.
        AppTestSupport.await(() -> LockEndpoints.get().events(phone).size() == 2);

        // The door heard the old granted password, not its own.
        assertEquals("10203040", door.heard().get(0));
        assertEquals(0, door.opened());
        // The server granted the unlock, but the open failed, and the app reported that.
        assertEquals("UNLOCK/SUCCESS OPENED/FAIL", events(phone));
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("UNLOCK_FAIL_DIALOG") instanceof UnlockFailDialog);
    }

    @Test
    public void phoneOnTheIncompatibleListUnlocksInTheFrequencyMode() {
        String phone = "15000000009";
        LockUsers.signedIn(phone, "C5002", "COMMUNITY", "ULTRASONIC");
        LockUsers.phoneReady();
        // A model the sound-wave SDK lists as hearing 18 kHz poorly.
        ShadowBuild.setBrand("Honor");
        // Together with setBrand, makes the app see this listed model.
        ShadowBuild.setModel("CHM-CL00");
        SoundWaveLock door = new SoundWaveLock(402_117_733_019L, LockEndpoints.get().inKey, LockEndpoints.get().outKey);
        grantedLock(phone, String.valueOf(door.number()), "C5002", "wave", 7 * DAY);
        // The door is placed after the build values are set.
        door.placeNear();
        start(CommunityActivity.class);

        tapUnlock();
        AppTestSupport.await(() -> door.opened() == 1 && !LockEndpoints.get().events(phone).isEmpty());

        // lowBand reports that the door received tones in the low band, which is how this mode is
        // recognised.
        assertTrue("the lock moved to the low band", door.lowBand());
        assertEquals("UNLOCK/SUCCESS OPENED/SUCCESS", events(phone));
    }
}
