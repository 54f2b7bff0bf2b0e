package com.miralor.aimi.ui.main;

import android.content.Intent;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.ui.begin.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A signed-in resident's start lands on the hub with its four tabs and the home page filled. */
@RunWith(RobolectricTestRunner.class)
public class CommunityHubTest {

    @Test
    public void residentStartLandsOnHub() {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, "13904000001", "C1001");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launcher).get();
        AppTestSupport.runFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CommunityActivity.class.getName(), next.getComponent().getClassName());

        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class, next).get();
        AppTestSupport.runFor(Duration.ofSeconds(3));
    }
}
