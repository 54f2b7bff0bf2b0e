/*
 * Two flows end on the same apply screen, ActiveRenewActivity. A card whose grant the backend
 * marks INACTIVE offers activation, and a renter certification offers renewal with a new lease
 * date and a photo. Each test signs in its own phone in community C5003, seeds the backend, and
 * launches each next screen itself from the intent the previous screen started. It polls until
 * views appear, then checks what the backend received.
 */
package com.miralor.aimi.lock;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.lock.active.ActiveRenewActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import stubs.backend.CertEndpoints;
import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Activating suspended access from its card in my access cards, and renewing a rental's access from my certifications. */
@RunWith(RobolectricTestRunner.class)
public class ActiveRenewTest {

    @After
    public void leave() {
        // Runs the main-looper messages that are due, so the test ends with them handled.
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    @Test
    public void suspendedCardAppliesForActivation() {
        // A phone of its own keeps this test's grants and activations apart from those of other
        // tests in the run.
        String phone = "15000000021";
        LockUsers.signedIn(phone, "C5003", "COMMUNITY", "DH");
        LockEndpoints.LockRecord gate = LockEndpoints.get().addLock("D5D6A1B2C321", "C5003", "西门", "21212121");
        long now = System.currentTimeMillis();
        // Setting status on the returned record before the list is opened makes the card load as
        // suspended, which the button text then checks.
        LockEndpoints.get().grant(phone, gate, new Date(now + TimeUnit.DAYS.toMillis(90)),
                new Date(now + TimeUnit.DAYS.toMillis(7))).status = "INACTIVE";
        LockListActivity cards = LockListTest.openCards();
        AppTestSupport.tap(cards.findViewById(R.id.tip_load_more));
        View card = cards.findViewById(R.id.cardView);
        assertEquals(cards.getString(R.string.apply_active), ((TextView) card.findViewById(R.id.add_cert_btn)).getText().toString());

        AppTestSupport.tap(card.findViewById(R.id.add_cert_btn));
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(ActiveRenewActivity.class.getName(), next.getComponent().getClassName());
        ActiveRenewActivity apply = AppTestSupport.launch(ActiveRenewActivity.class, next).get();
        // Each poll advances the clock 50 ms, so delayed posts and backend answers get run; the
        // form is ready once its submit button exists.
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return apply.findViewById(R.id.submit_button) != null;
        });
        ((EditText) apply.findViewById(R.id.remark_input)).setText("3号楼2单元");
        AppTestSupport.tap(apply.findViewById(R.id.submit_button));
        // The des view appears only on the result page, so its presence marks the submit as done.
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return apply.findViewById(R.id.des) != null;
        });

        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = LockEndpoints.get().activations(phone);
        // Exactly one activation request reached the backend, and it carries the typed remark.
        assertEquals(1, sent.size());
        assertEquals("3号楼2单元", sent.get(0).get("remarks").getAsString());
    }

    @Test
    public void expiredRentalAppliesForRenewalWithTheNewLease() throws IOException {
        String phone = "15000000022";
        LockUsers.signedIn(phone, "C5003", "COMMUNITY", "DH");
        CertEndpoints.of(AppTestSupport.backend()).addCert(phone, "C5003", "2", "202", "RENTER", "APP", true);
        // Storage permissions are granted up front so that picking the lease photo is not held up
        // by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CertListActivity certs = AppTestSupport.launch(CertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertListActivity.class)).get();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return certs.findViewById(R.id.renew_button) != null;
        });
        AppTestSupport.tap(certs.findViewById(R.id.renew_button));
        ActiveRenewActivity renew = AppTestSupport.launch(ActiveRenewActivity.class, shadowOf(certs).getNextStartedActivity()).get();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return renew.findViewById(R.id.expire_layout) != null;
        });

        AppTestSupport.tap(renew.findViewById(R.id.expire_layout));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so MARCH with day 31 becomes the 2031-03-31 rentdate
        // asserted below.
        picker.updateDate(2031, Calendar.MARCH, 31);
        AppTestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.tap(renew.findViewById(R.id.rent_select_1));
        // The photo source: the gallery, answered with the lease's first page.
        AppTestSupport.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getChildAt(1));
        // A list item takes its click once its pressed state has been shown.
        AppTestSupport.runFor(Duration.ofSeconds(1));
        File page = new File(renew.getCacheDir(), "lease-first-page.png");
        // A blank 64 by 48 PNG written to the screen's cache dir serves as the chosen page.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", page);
        // Answers the picker intent the screen started with RESULT_OK and the file's Uri, as a
        // gallery would.
        shadowOf(renew).receiveResult(shadowOf(renew).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(page)));
        // The form shows the page once its row has been redrawn.
        AppTestSupport.runFor(Duration.ofSeconds(1));
        AppTestSupport.tap(renew.findViewById(R.id.submit_button));
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return renew.findViewById(R.id.des) != null;
        });

        // Only the first renewal the backend recorded for this phone is checked.
        JsonObject sent = LockEndpoints.get().renewals(phone).get(0);
        assertEquals("2031-03-31", sent.get("rentdate").getAsString());
        // The lease photo goes up as the first attachment, with type RE.
        assertEquals("RE", sent.getAsJsonArray("attachments").get(0).getAsJsonObject().get("type").getAsString());
        // The result page states that the renewal is pending.
        assertEquals(renew.getString(R.string.you_renew_pending), ((TextView) renew.findViewById(R.id.des)).getText().toString());
    }
}
