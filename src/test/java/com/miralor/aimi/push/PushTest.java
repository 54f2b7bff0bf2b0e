/*
 * Verifies where a tapped push notification leads, for both JPush and MobPush. A JPush tap is
 * simulated by broadcasting the notification-opened intent with a JSON extra. A MobPush tap goes
 * through MobPush.deliverOpenedNotification with a map of extras. With a signed-in user and a
 * running app the target opens above CommunityActivity, and signed out only SplashActivity opens.
 * With no app process the path is Splash, then CommunityActivity, which itself starts the target.
 * Each check pops started activities off the application's shadow, so every start is seen once.
 */
package com.miralor.aimi.push;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.property.vote.VoteListActivity;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A tapped push notification opens its screen, whether the app runs or starts cold. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * One application instance serves the broadcasts, the saved preferences and the shadow's queue
     * of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void noMobPushReceivers() throws Exception {
        // Earlier starts of the splash screen in this run registered receivers of their own.
        java.lang.reflect.Field receivers = MobPush.class.getDeclaredField("receivers");
        // The receivers field is private and static, hence setAccessible and get(null); if it is
        // renamed, getDeclaredField throws and every test fails in setup.
        receivers.setAccessible(true);
        ((List<?>) receivers.get(null)).clear();
    }

    /** A user signed in to the seeded community C1001, saved as the sign-in screen saves it. */
    private void signIn(String phone) {
        // Builds the SignModel by parsing the backend's sign JSON with Gson, so the preferences
        // hold the same shape a real sign-in would store.
        Backend backend = AppTestSupport.backend();
        Backend.User user = backend.addUser(phone);
        user.defaultCity = "上海市";
        user.defaultCommunityid = "C1001";
        SignModel sign = new Gson().fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(app, sign);
    }

    /**
     * The category is the app's package name and the JSON payload goes under the JPush EXTRA key,
     * as the opened-notification broadcast carries them.
     */
    private void tapJPushNotification(String extraJson) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extraJson);
        app.sendBroadcast(opened);
        // Runs the main looper so the receiver handles the broadcast and starts its activities
        // before anything is asserted.
        ShadowLooper.idleMainLooper();
    }

    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Returns null when nothing more was started, which lets assertNull prove that no further
        // screen opened.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void jpushTapWhileRunningOpensTargetAboveMainScreen() {
        signIn("13909000001");

        tapJPushNotification("{\"type\":\"APP\",\"action\":\"ANNOUNCEMENT\"}");

        // Latest first: the target on top of the main screen, and only once.
        assertEquals(AnnounceActivity.class.getName(), nextStarted());
        assertEquals(CommunityActivity.class.getName(), nextStarted());
        // No third start: the target and the main screen open once each.
        assertNull(nextStarted());
        AnnounceActivity target = AppTestSupport.launch(AnnounceActivity.class, new Intent(app, AnnounceActivity.class)).get();
        // A screen that rejected the launch would already be finishing.
        assertFalse(target.isFinishing());
    }

    @Test
    public void jpushTapWhileSignedOutOpensOnlySplash() {
        // No sign-in here, so no user is saved.
        tapJPushNotification("{\"type\":\"APP\",\"action\":\"ANNOUNCEMENT\"}");

        assertEquals(SplashActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
    }

    @Test
    public void mobPushTapOnColdAppGoesThroughSplashToMainScreenAndTarget() {
        signIn("13909000002");
        LockPrefs.setAgreedPrivacy(app, true);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // A first launch from the launcher, run for a second, starts the app once. The starts it
        // caused are then cleared so that later checks see only what the notification causes.
        AppTestSupport.launch(SplashActivity.class, launcher);
        AppTestSupport.runFor(Duration.ofSeconds(1));
        shadowOf(app).clearNextStartedActivities();
        // The app no longer runs: no process of its own.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());

        HashMap<String, String> extras = new HashMap<>();
        extras.put("type", "APP");
        extras.put("uri", "VOTE");
        // MobPush carries the target under "uri", where the JPush payload above used "action".
        MobPush.deliverOpenedNotification(app, new MobPushNotifyMessage(extras));

        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launch).get();
        AppTestSupport.runFor(Duration.ofSeconds(1));
        // Read from the splash screen's own shadow: this is what the splash started after its
        // second of running.
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), main.getComponent().getClassName());

        CommunityActivity community = AppTestSupport.launch(CommunityActivity.class, main).get();
        // The target comes from the main screen's shadow, so CommunityActivity itself forwards to
        // the vote list.
        Intent target = shadowOf(community).getNextStartedActivity();
        assertEquals(VoteListActivity.class.getName(), target.getComponent().getClassName());
        assertFalse(AppTestSupport.launch(VoteListActivity.class, target).get().isFinishing());
    }
}
