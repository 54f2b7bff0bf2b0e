/*
 * Tests sign-in through a household invite QR code. scan launches the SMS sign-in screen, taps the
 * invite button and checks that the scanner was started. It then feeds the scanned text back as
 * that activity's result, the same path a real scan returns by. A valid invite link leads through
 * the invite details and the confirmation screen to the certification list, leaving the token
 * stored and the invite used up. Text not matching the invite link is refused with a toast.
 */
package com.miralor.aimi.ui.sign;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.client.android.Intents;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.common.ScanQRCodeActivity;
import com.miralor.aimi.ui.invite.InviteInfoActivity;
import com.miralor.aimi.ui.invite.sign.InviteSignConfirmActivity;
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

/** Sign-in with a family-invite QR code: scan, the invite's details, then confirm with the SMS code. */
@RunWith(RobolectricTestRunner.class)
public class InviteSignInTest {

    /** Taps "sign with invite" and hands the scanner's text back to the sign-in screen. */
    private SignInWithCodeActivity scan(String scanned) {
        SignInWithCodeActivity screen = AppTestSupport.launch(SignInWithCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInWithCodeActivity.class)).get();
        AppTestSupport.tap(screen.findViewById(R.id.sign_with_invite));
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scanner.getComponent().getClassName());
        // receiveResult delivers RESULT_OK to the screen's result handler, with the text under
        // Intents.Scan.RESULT, the extra ZXing uses for the decoded contents.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, scanned));
        return screen;
    }

    @Test
    public void inviteQrSignsInToTheRoom() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000031";
        // addInvite records an invite into C1002 for the phone that will sign in, with HOUSEHOLD
        // as its last argument. Its code and sign go into the link's query string.
        Backend.Invite invite = backend.addInvite("13903000030", "C1002", "3", "1201", phone, "HOUSEHOLD");
        SignInWithCodeActivity screen = scan("http://api.community.example/household/invite/invite_code?code="
                + invite.code + "&sign=" + invite.sign);
        // The details screen is not started at once, so the test waits for its intent.
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        InviteInfoActivity info = AppTestSupport.launch(InviteInfoActivity.class, shadowOf(screen).getNextStartedActivity()).get();
        // The details screen shows the inviter's phone after the 邀请人： label.
        assertEquals("邀请人：13903000030", ((TextView) info.findViewById(R.id.invite_from)).getText().toString());
        AppTestSupport.tap(info.findViewById(R.id.submit_button));
        InviteSignConfirmActivity confirm = AppTestSupport.launch(InviteSignConfirmActivity.class,
                shadowOf(info).getNextStartedActivity()).get();

        AppTestSupport.tap(confirm.findViewById(R.id.get_sms_code));
        // The test waits until the backend holds a code, so the later lastSmsCode read is not
        // null.
        AppTestSupport.await(() -> backend.lastSmsCode(phone) != null);
        AppTestSupport.tap(confirm.findViewById(R.id.identity_layout));
        // identity_layout opens a dialog fragment tagged InviteSignConfirmActivity. Its
        // ensure_button confirms the choice before the name and code are filled in.
        AppTestSupport.await(() -> confirm.getSupportFragmentManager().findFragmentByTag("InviteSignConfirmActivity") != null);
        AppTestSupport.tap(((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("InviteSignConfirmActivity"))
                .getDialog().findViewById(R.id.ensure_button));
        ((EditText) confirm.findViewById(R.id.input_name)).setText("张三");
        ((EditText) confirm.findViewById(R.id.sms_code)).setText(backend.lastSmsCode(phone));
        AppTestSupport.tap(confirm.findViewById(R.id.submit_button));
        AppTestSupport.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // A successful confirmation opens the certification list, stores the backend's token for
        // the invitee, makes C1002 their default community and removes the invite, so the same
        // code cannot be used again.
        assertEquals(CertListActivity.class.getName(),
                shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertEquals(backend.tokenOf(phone), UserPrefs.getToken(confirm));
        assertEquals("C1002", backend.user(phone).defaultCommunityid);
        assertNull("an invite is used once", backend.invite(invite.code));
    }

    @Test
    public void qrWithoutInvitePrefixIsRefused() {
        // Scheme and host differ from the accepted link, so the screen shows
        // can_not_recognize_qr_code and starts nothing.
        SignInWithCodeActivity screen = scan("https://example.org/household/invite/invite_code?code=a&sign=b");

        assertEquals(screen.getString(R.string.can_not_recognize_qr_code), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
