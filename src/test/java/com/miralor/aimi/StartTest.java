/*
 * Drives the launcher start of SplashActivity on a phone without a saved login and checks that the
 * consent dialog gates it. Agreeing stores the consent and, after the splash delay, opens the SMS
 * sign-in screen; disagreeing finishes the splash with nothing opened. Robolectric records started
 * activities instead of opening them, so each test reads the recorded intent.
 */
package com.miralor.aimi;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import org.robolectric.RuntimeEnvironment;

import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.dialog.PrivacyEnsureDialog;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cold start with no saved login: the privacy consent first, then the SMS sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private SplashActivity launch() {
        AppTestSupport.backend();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = AppTestSupport.launch(SplashActivity.class, launcher).get();
        // Lets 100 ms of main-looper time pass, so messages the splash posts while starting have
        // run before the caller inspects it.
        AppTestSupport.runFor(Duration.ofMillis(100));
        return splash;
    }

    @Test
    public void consentThenSignInScreen() {
        SplashActivity splash = launch();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        assertTrue(consent instanceof PrivacyEnsureDialog);
        assertNull("nothing opens before consent", shadowOf(splash).getNextStartedActivity());

        AppTestSupport.tap(consent.getDialog().findViewById(R.id.ensure_tv));
        // Two seconds covers the splash delay, after which the next screen is started.
        AppTestSupport.runFor(Duration.ofSeconds(2));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignInWithCodeActivity.class.getName(), next.getComponent().getClassName());
        // Agreeing is persisted, not only acted on.
        assertTrue(LockPrefs.isAgreedPrivacy(RuntimeEnvironment.getApplication()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void disagreeingClosesTheApp() {
        SplashActivity splash = launch();
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("privacy");
        AppTestSupport.tap(consent.getDialog().findViewById(R.id.cancel_tv));
        AppTestSupport.runFor(Duration.ofSeconds(2));

        assertTrue(splash.isFinishing());
        // Cancelling must not start any screen, even after the delay has run.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
