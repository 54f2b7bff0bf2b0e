/*
 * Tests password sign-in. Both tests reach SignInActivity through the sign_with_pass button on the
 * SMS screen, so the intent that screen builds is the one used. Each test first gives the backend
 * a user with a known password. The right password stores the backend's token and opens the city
 * list; the wrong one shows the server message and issues no token.
 */
package com.miralor.aimi.ui.sign;

import android.content.Intent;
import android.widget.EditText;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.city.CityListActivity;
import com.miralor.aimi.ui.sign.in.SignInActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Password sign-in, opened from "sign with password" on the SMS sign-in screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInWithPasswordTest {

    private SignInActivity openFromCodeScreen() {
        SignInWithCodeActivity codeScreen = AppTestSupport.launch(SignInWithCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInWithCodeActivity.class)).get();
        AppTestSupport.tap(codeScreen.findViewById(R.id.sign_with_pass));
        // The intent the code screen started is relaunched as SignInActivity, so whatever extras
        // it carries reach the password screen.
        return AppTestSupport.launch(SignInActivity.class, shadowOf(codeScreen).getNextStartedActivity()).get();
    }

    private void signIn(SignInActivity screen, String username, String password) {
        ((EditText) screen.findViewById(R.id.et_username)).setText(username);
        ((EditText) screen.findViewById(R.id.et_password)).setText(password);
        AppTestSupport.tap(screen.findViewById(R.id.sign_in_button));
    }

    @Test
    public void passwordSignsInAndChoosesCity() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000001";
        // addUser returns the new user record, and its password field is set directly.
        backend.addUser(phone).password = "secret-31";
        SignInActivity screen = openFromCodeScreen();

        signIn(screen, phone, "secret-31");
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        assertEquals(CityListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(screen));
        AppTestSupport.await(screen::isFinishing);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000002";
        backend.addUser(phone).password = "secret-32";
        SignInActivity screen = openFromCodeScreen();

        signIn(screen, phone, "not-the-password");
        // The button becoming enabled again marks that the refused reply was handled. After that
        // come the checks for the toast text, no started activity and no token for the phone.
        AppTestSupport.await(() -> screen.findViewById(R.id.sign_in_button).isEnabled());

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(backend.tokenOf(phone));
    }
}
