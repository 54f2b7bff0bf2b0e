package com.miralor.aimi.lock;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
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

import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Inviting a family member to the user's residence: the invite is made on the server and shown as a QR code. */
@RunWith(RobolectricTestRunner.class)
public class FamilyInviteTest {

    @After
    public void leave() {
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    @Test
    public void inviteIsShownAsAQrCode() {
        String phone = "15000000051";
        LockUsers.signedIn(phone, "C5007", "COMMUNITY", "DH");
        LockEndpoints.LockRecord door = LockEndpoints.get().addLock("D5D6A1B2C351", "C5007", "单元门", "61616161");
        long now = System.currentTimeMillis();
        LockEndpoints.get().grant(phone, door, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        // ActionRouter's "INVITE" action opens the screen with a plain intent.
        InviteFamilyActivity form = AppTestSupport.launch(InviteFamilyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteFamilyActivity.class)).get();
        AppTestSupport.await(() -> ((TextView) form.findViewById(R.id.repair_type)).getText().toString().endsWith("1-101"));

        ((EditText) form.findViewById(R.id.phone_input)).setText("13700001111");
        form.findViewById(R.id.ensure_button).performClick();
        AppTestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        JsonObject invite = LockEndpoints.get().familyInvites(phone).get(0);
        assertEquals("13700001111", invite.get("phone").getAsString());
        assertEquals("HOUSEHOLD", invite.get("type").getAsString());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(QRCodeActivity.class.getName(), next.getComponent().getClassName());
        QRCodeActivity qr = AppTestSupport.launch(QRCodeActivity.class, next).get();
        assertEquals(next.getStringExtra("addr"), ((TextView) qr.findViewById(R.id.address)).getText().toString());
        assertNotNull(((ImageView) qr.findViewById(R.id.qr_code)).getDrawable());
        assertEquals("http://api.service.example/household/invite/invite_code?code=" + invite.get("code").getAsString()
                + "&sign=" + invite.get("sign").getAsString(), next.getStringExtra("target"));
    }
}
