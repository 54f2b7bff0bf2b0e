package com.miralor.aimi.ui.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.begin.identity.select.SelectCommunityActivity;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A company user's start opens the company screen: its title changes the community, its key starts the
 * unlock, and its drawer opens settings and about, and signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreenTest {

    @After
    public void resetPush() {
        JPushInterface.alias = null;
    }

    /**
     * Lets the drawer slide open: it moves as the window draws frames, and Robolectric draws none
     * of its own, so one frame is drawn after the slide's time.
     */
    private static void slide(View drawer) {
        AppTestSupport.runFor(Duration.ofSeconds(1));
        drawer.getRootView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertTrue(((DrawerLayout) drawer).isDrawerOpen(Gravity.START));
    }

    @Test
    public void companyUserDrawerAndSignOut() {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, "13904000041", "C2002");
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).get();
        AppTestSupport.runFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CompanyActivity.class.getName(), next.getComponent().getClassName());
        CompanyActivity company = AppTestSupport.launch(CompanyActivity.class, next).get();
        // the screen refreshes the sign-in and sets the push alias to the user
        Views.await(() -> "13904000041".equals(JPushInterface.alias));
        while (shadowOf(company).getNextStartedActivity() != null) {
            // what the screen opened by itself
        }

        // the community name changes the community; the key starts the unlock (Bluetooth locks: Bluetooth first)
        AppTestSupport.tap(company.findViewById(R.id.bar_title));
        assertEquals(SelectCommunityActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.runFor(Duration.ofMillis(10));
        AppTestSupport.tap(company.findViewById(R.id.ic_lock_icon));
        AlertDialog bluetooth = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("开启蓝牙", ((TextView) bluetooth.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        AppTestSupport.tap(bluetooth.getButton(DialogInterface.BUTTON_NEGATIVE));

        // the drawer opens from the menu button at the bar's start
        AppTestSupport.tap(company.findViewById(R.id.bar_back));
        slide(company.findViewById(R.id.drawer_layout));
        AppTestSupport.tap(company.findViewById(R.id.setting_layout));
        assertEquals(SettingActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.runFor(Duration.ofMillis(10)); // ButterKnife takes one click a frame
        AppTestSupport.tap(company.findViewById(R.id.about_me_layout));
        assertEquals(AboutMeActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.runFor(Duration.ofMillis(10));
        AppTestSupport.tap(company.findViewById(R.id.exit_layout));
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertEquals(SignInWithCodeActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserPrefs.getToken(company));
        assertNull(JPushInterface.alias);
        assertTrue(company.isFinishing());
    }
}
