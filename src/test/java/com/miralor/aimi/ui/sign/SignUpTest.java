/*
 * Tests SignUpActivity from its two entries on the password sign-in screen: sign_up_button for
 * registration and forget_password for a reset. openFromSignIn taps the given button and
 * relaunches the intent it started, so either button reaches the same activity. requestCode asks
 * for a code without waiting. submit fills both password fields with one value plus the code.
 * Registration ends in the city list with a token, a reset returns to SMS sign-in, and a phone
 * already registered gets no code.
 */
package com.miralor.aimi.ui.sign;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.sign.in.SignInActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.sign.up.SignUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up and password reset on SignUpActivity, opened from the password sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private SignUpActivity openFromSignIn(int button) {
        SignInActivity signIn = AppTestSupport.launch(SignInActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInActivity.class)).get();
        AppTestSupport.tap(signIn.findViewById(button));
        return AppTestSupport.launch(SignUpActivity.class, shadowOf(signIn).getNextStartedActivity()).get();
    }

    private void requestCode(SignUpActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        // No wait here; each caller waits for the outcome it expects, either a sent code or a
        // refusal.
        AppTestSupport.tap(screen.findViewById(R.id.req_sms_button));
    }

    /**
     * Both password fields receive the same value, so a mismatch between them is never what fails
     * a submit.
     */
    private void submit(SignUpActivity screen, String password, String code) {
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_new_password_repeat)).setText(password);
        ((EditText) screen.findViewById(R.id.et_sms_code)).setText(code);
        AppTestSupport.tap(screen.findViewById(R.id.ensure_button));
    }

    @Test
    public void signUpRegistersAndChoosesCity() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000011";
        SignUpActivity screen = openFromSignIn(R.id.sign_up_button);
        requestCode(screen, phone);
        // the code has reached the phone and the screen has said so
        AppTestSupport.await(() -> backend.lastSmsCode(phone) != null
                && screen.getString(R.string.validationcode_send).equals(ShadowToast.getTextOfLatestToast()));

        submit(screen, "new-pass-1", backend.lastSmsCode(phone));
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(CityListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Registration stores the submitted password on the new backend user and keeps the
        // backend's token locally.
        assertEquals("new-pass-1", backend.user(phone).password);
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(screen));
        AppTestSupport.await(screen::isFinishing);
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000012";
        // The user already exists, so the sign-up code request for this phone is expected to be
        // refused.
        backend.addUser(phone);
        SignUpActivity screen = openFromSignIn(R.id.sign_up_button);

        requestCode(screen, phone);
        // The button becoming enabled again marks the end of the refused request. phone_error is
        // then visible, and the backend has sent no code.
        AppTestSupport.await(() -> screen.findViewById(R.id.req_sms_button).isEnabled());

        assertEquals(View.VISIBLE, screen.findViewById(R.id.phone_error).getVisibility());
        assertNull(backend.lastSmsCode(phone));
    }

    @Test
    public void resetPasswordReturnsToSignIn() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000013";
        backend.addUser(phone).password = "old-pass";
        // forget_password opens the same activity, this time on the reset path.
        SignUpActivity screen = openFromSignIn(R.id.forget_password);
        requestCode(screen, phone);
        // the code has reached the phone and the screen has said so
        AppTestSupport.await(() -> backend.lastSmsCode(phone) != null
                && screen.getString(R.string.validationcode_send).equals(ShadowToast.getTextOfLatestToast()));

        submit(screen, "reset-pass", backend.lastSmsCode(phone));
        // After a reset the screen finishes, shows reset_password_success, opens SMS sign-in and
        // replaces the stored password.
        AppTestSupport.await(screen::isFinishing);

        assertEquals(screen.getString(R.string.reset_password_success), ShadowToast.getTextOfLatestToast());
        assertEquals(SignInWithCodeActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("reset-pass", backend.user(phone).password);
    }
}
