/*
 * Tests changing the account phone. next waits until the given screen starts an activity and
 * returns that intent, and each step relaunches it as the next screen. One test proves the old
 * phone by SMS code and then the new one; it ends at SMS sign-in with the account moved to the new
 * phone and the old token gone. The other test enters a wrong password and then the right one, and
 * expects the screen for the new phone.
 */
package com.miralor.aimi.ui.user;

import android.content.Intent;
import android.widget.EditText;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.cert.CertUsers;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.user.security.AccountCertPassActivity;
import com.miralor.aimi.ui.user.security.AccountCertPhoneActivity;
import com.miralor.aimi.ui.user.security.AccountSecurityActivity;
import com.miralor.aimi.ui.user.security.ChangePhoneTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account security, opened from the settings: changing the phone after proving the old one by SMS code or by password. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {

    /**
     * peek leaves the intent queued and get then removes it, so each call uses up exactly one
     * started intent.
     */
    private Intent next(android.app.Activity screen) {
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Requests a code, waits until the backend has one for the given phone, types it and taps
     * next_step. Where the screen does not already hold the phone, the caller types it into
     * et_username first, as the new-phone step does.
     */
    private void enterCode(Backend backend, AccountCertPhoneActivity screen, String phone) {
        AppTestSupport.tap(screen.findViewById(R.id.req_sms_button));
        AppTestSupport.await(() -> backend.lastSmsCode(phone) != null);
        ((EditText) screen.findViewById(R.id.et_sms_code)).setText(backend.lastSmsCode(phone));
        AppTestSupport.tap(screen.findViewById(R.id.next_step));
    }

    @Test
    public void changesThePhoneAfterTheOldOnesCode() {
        Backend backend = AppTestSupport.backend();
        String oldPhone = "16000000021";
        String newPhone = "16000000022";
        // CertUsers.signIn signs the old phone in as a user of C1001.
        CertUsers.signIn(backend, oldPhone, "C1001");

        AccountSecurityActivity security = AppTestSupport.launch(AccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class)).get();
        AppTestSupport.tap(security.findViewById(R.id.change_phone));
        ChangePhoneTypeActivity type = AppTestSupport.launch(ChangePhoneTypeActivity.class, next(security)).get();
        // Tapping can_receive leads to the screen that proves the old phone by SMS code.
        AppTestSupport.tap(type.findViewById(R.id.can_receive));

        AccountCertPhoneActivity oldOne = AppTestSupport.launch(AccountCertPhoneActivity.class, next(type)).get();
        enterCode(backend, oldOne, oldPhone);
        // Proving the old phone starts a second AccountCertPhoneActivity, this one for the new
        // phone.
        AccountCertPhoneActivity newOne = AppTestSupport.launch(AccountCertPhoneActivity.class, next(oldOne)).get();
        ((EditText) newOne.findViewById(R.id.et_username)).setText(newPhone);
        enterCode(backend, newOne, newPhone);

        // After the change the backend knows only the new phone, the old phone has no token, and
        // the app returns to SMS sign-in.
        assertEquals(SignInWithCodeActivity.class.getName(), next(newOne).getComponent().getClassName());
        assertNull(backend.user(oldPhone));
        assertNotNull(backend.user(newPhone));
        assertNull(backend.tokenOf(oldPhone));
    }

    @Test
    public void wrongPasswordStaysThenRightOneAsksForTheNewPhone() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000023";
        // The user returned by signIn gets its password set afterwards. The password screen is
        // opened directly, not through ChangePhoneTypeActivity.
        CertUsers.signIn(backend, phone, "C1001").password = "mima2024";
        AccountCertPassActivity screen = AppTestSupport.launch(AccountCertPassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountCertPassActivity.class)).get();
        EditText password = screen.findViewById(R.id.et_password);

        password.setText("mima2025");
        AppTestSupport.tap(screen.findViewById(R.id.next_step));
        // next_step becoming enabled again marks that the refused check is done, and the toast
        // carries the server message.
        AppTestSupport.await(() -> screen.findViewById(R.id.next_step).isEnabled());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());

        password.setText("mima2024");
        AppTestSupport.tap(screen.findViewById(R.id.next_step));
        Intent newPhone = next(screen);
        assertEquals(AccountCertPhoneActivity.class.getName(), newPhone.getComponent().getClassName());
        // The right password leads to AccountCertPhoneActivity with EXTRA_PHONE_IS_NEW set to
        // true. The session token is unchanged.
        assertTrue(newPhone.getBooleanExtra(AccountCertPhoneActivity.EXTRA_PHONE_IS_NEW, false));
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(screen));
    }
}
