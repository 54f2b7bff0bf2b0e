/*
 * Follows a signed-in resident from a launcher start to a filled hub. The splash screen starts
 * CommunityActivity after two seconds, and the test launches it from that intent. It checks the
 * four pager tabs in order, waits until the home list shows backend content and the new-message
 * tip appears, then dismisses the first-start unlock intro and checks that the first-start flag is
 * cleared. It then opens messages and taps the lock. In community C1001 the lock first asks for
 * Bluetooth.
 */
package com.miralor.aimi.ui.main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.club.page.ClubPageFragment;
import com.miralor.aimi.ui.main.coupon.CouponFragment;
import com.miralor.aimi.ui.main.home.HomeFragment;
import com.miralor.aimi.ui.main.user.UserFragment;
import com.miralor.aimi.ui.message.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in resident's start lands on the hub with its four tabs and the home page filled; the
 * first start's unlock intro is tapped away, then the messages and the unlock button by touch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class CommunityHubTest {

    /**
     * The added message is what later makes the new-message tip visible.
     */
    @Test
    public void residentStartLandsOnFilledHome() {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, "13904000001", "C1001");
        MainEndpoints.of(backend).addMessage("13904000001", "缴费提醒", "本月物业费已出账");
        // The same intent a launcher tap sends, so the splash takes its normal start path.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launcher).get();
        // Two seconds of looper time let the splash finish and start its next screen.
        AppTestSupport.runFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), next.getComponent().getClassName());

        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class, next).get();
        ViewPager pager = hub.findViewById(R.id.viewPager);
        Class<?>[] tabs = {HomeFragment.class, CouponFragment.class, ClubPageFragment.class, UserFragment.class};
        assertEquals(tabs.length, pager.getAdapter().getCount());
        // The adapter's getItem builds each page, so the order of classes is checked against the
        // tab order.
        for (int i = 0; i < tabs.length; i++) {
            Fragment tab = ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(tabs[i], tab.getClass());
        }
        View home = hub.findViewById(R.id.recyclerView);
        // The home list fills from the backend, so the wait lasts until an item's text is among
        // the visible texts.
        Views.await(() -> Views.texts(home).contains("停水通知"));
        Views.await(() -> hub.findViewById(R.id.new_msg_tip).getVisibility() == View.VISIBLE);

        // the first start's unlock intro covers the screen until it is tapped away
        View intro = hub.findViewById(R.id.unlock_intro_layout);
        assertEquals(View.VISIBLE, intro.getVisibility());
        AppTestSupport.tap(intro);
        assertEquals(View.GONE, intro.getVisibility());
        // Tapping the intro away also clears the first-start flag in LockPrefs, so the intro does
        // not come back on a later start.
        assertFalse(LockPrefs.isFirstInit(hub));

        AppTestSupport.tap(hub.findViewById(R.id.msg_layout));
        // The tap starts the activity after the looper runs, so 10 ms pass before the queue is
        // read.
        AppTestSupport.runFor(Duration.ofMillis(10));
        Intent messages = shadowOf(hub).getNextStartedActivity();
        // The hub may have started other screens first; intents are skipped until the
        // MessageActivity one comes up.
        while (!MessageActivity.class.getName().equals(messages.getComponent().getClassName())) {
            messages = shadowOf(hub).getNextStartedActivity();
        }

        // the community's locks are Bluetooth ones: the unlock starts by asking for Bluetooth
        AppTestSupport.tap(hub.findViewById(R.id.lock_icon));
        // The Bluetooth prompt is the newest dialog, and its message text is compared as shown.
        AlertDialog bluetooth = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(bluetooth.isShowing());
        assertEquals("该门禁需要蓝牙支持，是否打开蓝牙？",
                ((TextView) bluetooth.findViewById(android.R.id.message)).getText().toString());
    }
}
