/*
 * Tests SMS-code sign-in. requestCode launches the screen, enters the phone and asks for a code,
 * returning once the backend has recorded one. signIn types a code and taps sign in. A correct
 * code stores the token and a profile and moves to the city list; a wrong one keeps the screen
 * open and shows the server's message.
 */
package com.miralor.aimi.ui.sign;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** SMS-code sign-in against the backend stand-in, on the screen the start opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInWithCodeTest {

    private SignInWithCodeActivity requestCode(Backend backend, String phone) {
        SignInWithCodeActivity screen = AppTestSupport.launch(SignInWithCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInWithCodeActivity.class)).get();
        ((EditText) screen.findViewById(R.id.et_username)).setText(phone);
        AppTestSupport.tap(screen.findViewById(R.id.req_sms_button));
        // Returning only after the backend holds a code means callers can read lastSmsCode without
        // a null check.
        AppTestSupport.await(() -> backend.lastSmsCode(phone) != null);
        return screen;
    }

    private void signIn(SignInWithCodeActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_sms_code)).setText(code);
        AppTestSupport.tap(screen.findViewById(R.id.sign_in_button));
    }

    @Test
    public void newUserSignsInAndChoosesCity() {
        Backend backend = AppTestSupport.backend();
        String phone = "13800000001";
        SignInWithCodeActivity screen = requestCode(backend, phone);

        signIn(screen, backend.lastSmsCode(phone));
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CityListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(screen));
        assertNotNull(UserPrefs.getProfile(screen));
        // The screen finishes itself after starting the city list. This is awaited rather than
        // asserted at once.
        AppTestSupport.await(screen::isFinishing);
    }

    @Test
    public void wrongCodeShowsServerMessageAndStays() {
        Backend backend = AppTestSupport.backend();
        String phone = "13800000002";
        SignInWithCodeActivity screen = requestCode(backend, phone);
        // Picks a code that cannot match the sent one: 000000, unless 000000 was sent, in which
        // case 111111.
        String wrong = backend.lastSmsCode(phone).equals("000000") ? "111111" : "000000";

        signIn(screen, wrong);
        // The button becoming enabled again is taken as the sign that the failed reply was
        // handled, so the toast is read only after that.
        AppTestSupport.await(() -> screen.findViewById(R.id.sign_in_button).isEnabled());

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }
}
