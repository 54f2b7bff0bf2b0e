/*
 * Tests one-key login. SecVerify is given a prepared VerifyResult carrying a token the backend
 * issued for one phone. Tapping one_key_login_layout on the SMS sign-in screen must exchange that
 * token for the phone's session and move on to the city list.
 */
package com.miralor.aimi.ui.sign;

import android.content.Intent;

import com.mob.secverify.SecVerify;
import com.mob.secverify.datatype.VerifyResult;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** One-key (carrier) login from the SMS sign-in screen: the carrier's token is exchanged with the backend. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    /**
     * The result is set through a static call, so it is cleared after each test to keep it out of
     * later tests that run in the same process.
     */
    @After
    public void noCarrier() {
        SecVerify.setVerifyResult(null);
    }

    @Test
    public void carrierTokenSignsIn() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000021";
        // issueCarrierToken ties the token to this phone, which lets the last assertion compare
        // the stored token with that phone's.
        SecVerify.setVerifyResult(new VerifyResult(backend.issueCarrierToken(phone), "op-token", "CM"));
        SignInWithCodeActivity screen = AppTestSupport.launch(SignInWithCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInWithCodeActivity.class)).get();

        AppTestSupport.tap(screen.findViewById(R.id.one_key_login_layout));
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(CityListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // The stored token must be the one the backend holds for that phone.
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(screen));
    }
}
