package com.miralor.aimi.ui.main;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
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

/** A company user's start opens the company screen; its drawer opens settings and about, and signs out. */
@RunWith(RobolectricTestRunner.class)
public class CompanyScreenTest {

    @After
    public void resetPush() {
        JPushInterface.alias = null;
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

        company.findViewById(R.id.setting_layout).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.runFor(Duration.ofMillis(10)); // ButterKnife takes one click a frame
        company.findViewById(R.id.about_me_layout).performClick();
        assertEquals(AboutMeActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.runFor(Duration.ofMillis(10));
        company.findViewById(R.id.exit_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertEquals(SignInWithCodeActivity.class.getName(), shadowOf(company).getNextStartedActivity().getComponent().getClassName());
        assertNull(UserPrefs.getToken(company));
        assertNull(JPushInterface.alias);
        assertTrue(company.isFinishing());
    }
}
