/*
 * Drives the visitor-invite flow end to end against the stub lock backend. A signed-in
 * DH-community user is granted one gate, fills the add-visitor form with a visit date of tomorrow
 * and submits it. The test then reads the visitor record the backend stored and checks its
 * eight-digit dynamic password. It opens the pass screen the form started and checks that it shows
 * the same password. Finally it withdraws the pass through its confirm dialog and checks that the
 * stored record is CANCELLED.
 */
package com.miralor.aimi.lock;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.visitor.add.AddVisitorActivity;
import com.miralor.aimi.ui.visitor.info.VisitorPasswordInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A visitor pass for a DH-lock residence: the day password made on the phone, shown on the pass, then withdrawn. */
@RunWith(RobolectricTestRunner.class)
public class VisitorPassTest {

    @After
    public void leave() {
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    @Test
    public void invitedVisitorGetsADayPasswordAndThePassCanBeWithdrawn() {
        String phone = "15000000031";
        LockUsers.signedIn(phone, "C5004", "COMMUNITY", "DH");
        LockEndpoints.LockRecord gate = LockEndpoints.get().addLock("D5D6A1B2C331", "C5004", "一单元", "41414141");
        long now = System.currentTimeMillis();
        // Both dates lie 90 and 7 days ahead, so a visit tomorrow falls before either of them.
        LockEndpoints.get().grant(phone, gate, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        AddVisitorActivity form = AppTestSupport.launch(AddVisitorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddVisitorActivity.class)).get();
        // Waits until the certificate address has loaded with "1-101" in it, so the form is filled
        // and submitted only after that data is on screen.
        AppTestSupport.await(() -> ((TextView) form.findViewById(R.id.cert_address)).getText().toString().contains("1-101"));

        ((EditText) form.findViewById(R.id.name)).setText("王小明");
        ((EditText) form.findViewById(R.id.phone)).setText("13912345678");
        AppTestSupport.tap(form.findViewById(R.id.visit_time));
        // Read year, month and day from one Calendar after add: on 31 December the add rolls over
        // into January of the next year, and YEAR follows it.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so the month passes through
        // unchanged.
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        AppTestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // Lets the picker's positive-button callback write the date into the form before
        // submitting.
        AppTestSupport.runFor(Duration.ofMillis(10));
        AppTestSupport.tap(form.findViewById(R.id.submit));
        // peek leaves the intent in place, so getNextStartedActivity below can still take it.
        AppTestSupport.await(() -> shadowOf(form).peekNextStartedActivity() != null);

        JsonObject sent = LockEndpoints.get().visitors(phone).get(0);
        // Exactly eight digits: "12345678" passes, while "1234567" or anything with a letter
        // fails.
        assertTrue(sent.get("dynamicpass").getAsString().matches("\\d{8}"));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(VisitorPasswordInfoActivity.class.getName(), next.getComponent().getClassName());
        VisitorPasswordInfoActivity pass = AppTestSupport.launch(VisitorPasswordInfoActivity.class, next).get();
        // The pass screen shows the password in the view with id phone.
        AppTestSupport.await(() -> sent.get("dynamicpass").getAsString()
                .equals(((TextView) pass.findViewById(R.id.phone)).getText().toString()));

        AppTestSupport.tap(pass.findViewById(R.id.bar_right_text));
        // The right bar text opens a confirm dialog, and its positive button withdraws the pass.
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.await(pass::isFinishing);
        // Re-reads the backend instead of the earlier sent object, so the status is the one stored
        // after withdrawal.
        assertEquals("CANCELLED", LockEndpoints.get().visitors(phone).get(0).get("visitstatus").getAsString());
    }
}
