/*
 * Drives the family-invite screens end to end under Robolectric against the stub backend's lock
 * and cert endpoints. In one test, a signed-in user who holds a lock grant enters a phone number
 * on the invite form. The test then checks that the server recorded a HOUSEHOLD invite, and that
 * the next screen renders a QR code whose target URL carries that invite's code and sign. In the
 * other test, an invite is seeded on the backend and the invitee signs in. A scan result in that
 * same URL shape is handed back to the screen, and the info and confirm screens are walked until
 * the invitee holds the inviter's door grant and a HOUSEHOLD cert.
 */
package com.miralor.aimi.lock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.invite.InviteInfoActivity;
import com.miralor.aimi.ui.invite.confirm.InviteConfirmActivity;
import com.miralor.aimi.ui.invite.family.InviteFamilyActivity;
import com.miralor.aimi.ui.invite.family.QRCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;
import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Family invites: inviting to the user's residence (made on the server, shown as a QR code), and accepting one by scanning it. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInviteTest {

    @After
    public void leave() {
        // Runs main-thread work that the last tap posted, so it doesn't spill into the next test.
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    @Test
    public void inviteIsShownAsAQrCode() {
        String phone = "15000000051";
        // The first caller of a community id creates it, so C5007 is a COMMUNITY with DH locks for
        // both tests here.
        LockUsers.signedIn(phone, "C5007", "COMMUNITY", "DH");
        // The arguments are device id, community, lock name and password, the same order
        // grantedLock in the unlock tests uses.
        LockEndpoints.LockRecord door = LockEndpoints.get().addLock("D5D6A1B2C351", "C5007", "单元门", "61616161");
        long now = System.currentTimeMillis();
        // The later date, 90 days out, bounds the access. The 7-day date is the offline cache
        // window, as grantedLock names it.
        LockEndpoints.get().grant(phone, door, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        // ActionRouter's "INVITE" action opens the screen with a plain intent.
        InviteFamilyActivity form = AppTestSupport.launch(InviteFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFamilyActivity.class)).get();
        // Waits until the form has loaded the user's residence. Only its "1-101" ending is
        // checked.
        AppTestSupport.await(() -> ((TextView) form.findViewById(R.id.repair_type)).getText().toString().endsWith("1-101"));

        ((EditText) form.findViewById(R.id.phone_input)).setText("13700001111");
        AppTestSupport.tap(form.findViewById(R.id.ensure_button));
        // Peeks rather than takes, so the started intent stays queued for the assertions below; it
        // appears only once the invite request has returned.
        AppTestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        // Index 0 is the first invite recorded for the inviter's phone; the stored invite phone
        // must be the one typed, not the inviter's.
        JsonObject invite = LockEndpoints.get().familyInvites(phone).get(0);
        assertEquals("13700001111", invite.get("phone").getAsString());
        assertEquals("HOUSEHOLD", invite.get("type").getAsString());
        // Unlike peek, this takes the intent off the queue, and Robolectric does not start it, so
        // the QR screen is launched by hand with it.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), next.getComponent().getClassName());
        QRCodeActivity qr = AppTestSupport.launch(QRCodeActivity.class, next).get();
        assertEquals(next.getStringExtra("addr"), ((TextView) qr.findViewById(R.id.address)).getText().toString());
        // A non-null drawable shows that a QR image was generated from the target.
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_code)).getDrawable());
        // The target is the invite URL with the server's code and sign as query parameters. The
        // scanning test feeds back a string of exactly this shape.
        assertEquals("http://api.service.example/household/invite/invite_code?code=" + invite.get("code").getAsString()
                + "&sign=" + invite.get("sign").getAsString(), next.getStringExtra("target"));
    }

    @Test
    public void invitedUserScansTheInviteAndGetsTheResidence() {
        String inviter = "15000000052";
        String phone = "15000000053";
        LockUsers.signedIn(inviter, "C5007", "COMMUNITY", "DH");
        LockEndpoints.LockRecord door = LockEndpoints.get().addLock("D5D6A1B2C352", "C5007", "单元门", "62626262");
        long now = System.currentTimeMillis();
        LockEndpoints.get().grant(inviter, door, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        // Seeds the invite straight on the backend for the invitee's phone in C5007, with "1" and
        // "101" and type HOUSEHOLD, bypassing the invite form.
        Backend.Invite invite = AppTestSupport.backend().addInvite(inviter, "C5007", "1", "101", phone, "HOUSEHOLD");
        // Signing in the invitee last leaves the app signed in as them; the inviter and the grant
        // stay on the backend.
        LockUsers.signedIn(phone, "C5007", "COMMUNITY", "DH");
        InviteFamilyActivity family = AppTestSupport.launch(InviteFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFamilyActivity.class)).get();
        // init_layout going GONE marks the screen as loaded and ready for the scan button.
        AppTestSupport.await(() -> family.findViewById(R.id.init_layout).getVisibility() == View.GONE);

        AppTestSupport.tap(family.findViewById(R.id.bar_right));
        // Answers the scanner launch as a scanner would: RESULT_OK with the scanned text under
        // Intents.Scan.RESULT, here the invite URL built from the seeded code and sign.
        shadowOf(family).receiveResult(shadowOf(family).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "http://api.service.example/household/invite/invite_code?code="
                        + invite.code + "&sign=" + invite.sign));
        AppTestSupport.await(() -> shadowOf(family).peekNextStartedActivity() != null);
        // Robolectric only records started intents, so each following screen is launched by hand
        // from the intent its predecessor queued.
        InviteInfoActivity info = AppTestSupport.launch(InviteInfoActivity.class, shadowOf(family).getNextStartedActivity()).get();
        AppTestSupport.tap(info.findViewById(R.id.submit_button));
        InviteConfirmActivity confirm = AppTestSupport.launch(InviteConfirmActivity.class, shadowOf(info).getNextStartedActivity()).get();
        ((EditText) confirm.findViewById(R.id.name_input)).setText("李华");
        // Opens the identity wheel, a DialogFragment found by the tag "InviteConfirmActivity".
        AppTestSupport.tap(confirm.findViewById(R.id.identity_layout));
        // The identity wheel starts at the owner.
        AppTestSupport.tap(((DialogFragment) confirm.getSupportFragmentManager().findFragmentByTag("InviteConfirmActivity"))
                .getDialog().findViewById(R.id.ensure_button));
        // Submitting sends the name and chosen identity; the await holds until the screen moves on
        // after the server replies.
        AppTestSupport.tap(confirm.findViewById(R.id.submit_button));
        AppTestSupport.await(() -> shadowOf(confirm).peekNextStartedActivity() != null);

        // Success lands on the cert list.
        assertEquals(CertListActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // Accepting copied the inviter's door grant to the invitee, so their first grant's lock is
        // that door.
        assertEquals(door.uuid, LockEndpoints.get().grants(phone).get(0).lockUuid);
        // A HOUSEHOLD cert was issued for the invitee.
        assertEquals("HOUSEHOLD", CertEndpoints.of(AppTestSupport.backend()).certs(phone).get(0).get("type").getAsString());
    }
}
