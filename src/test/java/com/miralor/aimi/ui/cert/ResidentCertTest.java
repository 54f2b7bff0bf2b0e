/*
 * Drives resident certification end to end under Robolectric against the stub backend. Each test
 * signs a phone in to a community and seeds rooms, WeChat certificates or an OCR reading through
 * CertEndpoints. It then taps through PreValidateActivity and whichever screen that starts, and
 * finally reads back the certificate records the backend stored. Robolectric only records activity
 * starts, so next takes the started Intent and the test launches its activity by hand. Building
 * and room choices go through pickFirst, which relies on picker to find the one
 * LocationPickerDialog that is showing.
 */
package com.miralor.aimi.ui.cert;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.add.community.commitcert.CheckPhoneActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.InfoConformActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.UploadDataActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LocationPickerDialog;
import com.miralor.aimi.ui.dialog.ToLockDialogFragment;
import com.miralor.aimi.ui.dialog.WechatConnectDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certifying as a resident: address choice and the server's pre-check, confirming, then the real name by ID scan. */
@RunWith(RobolectricTestRunner.class)
public class ResidentCertTest {

    /**
     * Waits with peek, which leaves the recorded start in place, and only then consumes it with
     * get, so a second call on the same screen returns the start after this one.
     */
    private static Intent next(Activity screen) {
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    /** A touch on the screen's view with that id. */
    static void tap(Activity screen, int id) {
        // The id must be in the activity's own view tree; views inside a dialog are reached
        // through that dialog instead, as pickFirst does.
        AppTestSupport.tap(screen.findViewById(id));
    }

    /** Confirms the first entry of the building or room picker the screen shows. */
    private static void pickFirst(FragmentActivity screen) {
        // The picker appears after the tap that opens it, not necessarily by the time tap returns,
        // hence the wait.
        AppTestSupport.await(() -> picker(screen) != null);
        DialogFragment picker = picker(screen);
        // Confirming without touching the list takes the entry the picker starts on, which the
        // Javadoc calls the first.
        AppTestSupport.tap(picker.getDialog().findViewById(R.id.ensure_button));
        // picker returns the first showing LocationPickerDialog, so without this wait the
        // following room pickFirst could find the building picker still up and confirm it a second
        // time.
        AppTestSupport.await(() -> picker(screen) == null);
    }

    /**
     * Returns the first LocationPickerDialog whose dialog exists and is showing, or null; an
     * attached fragment whose dialog is not yet created or already dismissed is skipped.
     */
    private static DialogFragment picker(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationPickerDialog && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void ownerOnFileIsCertifiedAndAskedForTheRealName() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000051";
        CertUsers.signIn(backend, phone, "C1001");
        // The room is seeded with the same phone the user signs in with, and the test expects this
        // case to go straight to InfoConformActivity with no phone check.
        CertEndpoints.of(backend).addRoom("C1001", "7", "3", "301", "李梧桐", phone);

        PreValidateActivity screen = AppTestSupport.launch(PreValidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreValidateActivity.class)).get();
        // The owner role; the tenant test taps R.id.tenants at this point instead.
        tap(screen, R.id.owner);
        tap(screen, R.id.layout_build);
        pickFirst(screen);
        tap(screen, R.id.layout_room);
        pickFirst(screen);
        tap(screen, R.id.submit_button);

        Intent conform = next(screen);
        assertEquals(InfoConformActivity.class.getName(), conform.getComponent().getClassName());
        InfoConformActivity info = AppTestSupport.launch(InfoConformActivity.class, conform).get();
        // The confirm screen shows the owner name seeded with addRoom.
        assertEquals("李梧桐", ((TextView) info.findViewById(R.id.pre_cert_name)).getText().toString());
        tap(info, R.id.conform_cert);

        assertEquals(RealNameActivity.class.getName(), next(info).getComponent().getClassName());
        // The user had no certificate before this test, so the first stored record is the one just
        // made, and it is already certified with status "APP".
        assertEquals("APP", CertEndpoints.of(backend).certs(phone).get(0).get("status").getAsString());
    }

    @Test
    public void scannedIdWithAWrongNumberIsRejectedThenTheCorrectedOneCertifies() throws IOException {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000052";
        CertUsers.signIn(backend, phone, "C1001");
        CertEndpoints cert = CertEndpoints.of(backend);
        // The OCR stub answers any picture with this name and number; the number differs only in
        // its last digit from the one typed in later, which the backend accepts.
        cert.setOcrReading("赵小樱", "110101199003074251");
        // Camera and storage permissions are granted on the application before the screen starts,
        // so the scan runs without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealNameActivity screen = AppTestSupport.launch(RealNameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealNameActivity.class)).get();
        AppTestSupport.await(() -> screen.findViewById(R.id.scan_image).isShown());

        tap(screen, R.id.scan_image);
        CertUsers.takePicture(screen);
        TextView idNumber = screen.findViewById(R.id.ic_card_input);
        // Eighteen characters is the length of the seeded OCR number, so this waits for the
        // reading to fill the field.
        AppTestSupport.await(() -> idNumber.getText().length() == 18);
        assertEquals("赵小樱", ((TextView) screen.findViewById(R.id.name_input)).getText().toString());

        tap(screen, R.id.submit_button);
        // The checks are chained so each later one only runs once the one before holds: the latest
        // dialog must be a showing AlertDialog whose title view exists and has the expected error
        // text.
        AppTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle) != null
                && "身份证号码有误".equals(((TextView) ShadowDialog.getLatestDialog()
                        .findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();

        // The corrected number goes into the same field the OCR filled, while the scanned name
        // stays as it was.
        idNumber.setText("110101199003074258");
        tap(screen, R.id.submit_button);
        // Only the second submit succeeds: it starts CertListActivity, and the backend's ID-card
        // record is certified with the typed number, not the scanned one.
        assertEquals(CertListActivity.class.getName(), next(screen).getComponent().getClassName());
        assertTrue(cert.idCard(phone).get("certificated").getAsBoolean());
        assertEquals("110101199003074258", cert.idCard(phone).get("idno").getAsString());
    }

    @Test
    public void tenantProvesTheRoomByTheCodeSentToThePhoneOnFile() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000053";
        // The phone on file for the room differs from the signed-in phone; that mismatch, with the
        // tenant role, leads to CheckPhoneActivity.
        String onFile = "13912345678";
        CertUsers.signIn(backend, phone, "C2001");
        CertEndpoints.of(backend).addRoom("C2001", "8", "1", "102", "钱樱花", onFile);
        PreValidateActivity screen = AppTestSupport.launch(PreValidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreValidateActivity.class)).get();
        tap(screen, R.id.tenants);
        tap(screen, R.id.layout_build);
        pickFirst(screen);
        tap(screen, R.id.layout_room);
        pickFirst(screen);
        tap(screen, R.id.submit_button);

        Intent checkPhone = next(screen);
        assertEquals(CheckPhoneActivity.class.getName(), checkPhone.getComponent().getClassName());
        CheckPhoneActivity check = AppTestSupport.launch(CheckPhoneActivity.class, checkPhone).get();
        // The screen shows only the first three digits of the number on file; below, the user
        // types the other eight, onFile.substring(3), into et_check_number.
        assertEquals("139", ((TextView) check.findViewById(R.id.phone)).getText().toString());
        ((EditText) check.findViewById(R.id.name_input)).setText("孙小樱");
        tap(check, R.id.layout_relationship);
        // The relationship picker is a dialog fragment tagged with the activity's simple name, and
        // confirming it takes its initial entry.
        AppTestSupport.await(() -> check.getSupportFragmentManager().findFragmentByTag("CheckPhoneActivity") != null);
        AppTestSupport.tap(((DialogFragment) check.getSupportFragmentManager().findFragmentByTag("CheckPhoneActivity"))
                .getDialog().findViewById(R.id.ensure_button));
        ((EditText) check.findViewById(R.id.et_check_number)).setText(onFile.substring(3));
        // The backend records the SMS code against the number on file, not the signed-in phone,
        // and the test types that code back.
        tap(check, R.id.req_sms_button);
        AppTestSupport.await(() -> backend.lastSmsCode(onFile) != null);
        ((EditText) check.findViewById(R.id.et_username)).setText(backend.lastSmsCode(onFile));
        tap(check, R.id.submit_button);

        // Success is seen when the same tag finds a ToLockDialogFragment in place of the
        // relationship picker.
        AppTestSupport.await(() -> check.getSupportFragmentManager().findFragmentByTag("CheckPhoneActivity")
                instanceof ToLockDialogFragment);
        assertEquals("APP", CertEndpoints.of(backend).certs(phone).get(0).get("status").getAsString());
        // The certificate carries the name the tenant typed, not the name seeded for the room.
        assertEquals("孙小樱", CertEndpoints.of(backend).certs(phone).get(0).get("name").getAsString());
    }

    @Test
    public void ownerUnknownToTheOfficeSendsIdAndDeedPicturesForReview() throws IOException {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000054";
        CertUsers.signIn(backend, phone, "C1002");
        CertEndpoints cert = CertEndpoints.of(backend);
        // The room has no owner name or phone on file, so nothing can be matched, and the test
        // expects UploadDataActivity for manual review.
        cert.addRoom("C1002", "9", "6", "603", null, null);
        cert.setOcrReading("孙梧桐", "110101199003074258");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PreValidateActivity screen = AppTestSupport.launch(PreValidateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreValidateActivity.class)).get();
        tap(screen, R.id.owner);
        tap(screen, R.id.layout_build);
        pickFirst(screen);
        tap(screen, R.id.layout_room);
        pickFirst(screen);
        tap(screen, R.id.submit_button);

        Intent documents = next(screen);
        assertEquals(UploadDataActivity.class.getName(), documents.getComponent().getClassName());
        UploadDataActivity upload = AppTestSupport.launch(UploadDataActivity.class, documents).get();
        // The deed section must be shown before its picture slots are tapped.
        AppTestSupport.await(() -> upload.findViewById(R.id.layout_deed).isShown());
        tap(upload, R.id.id_card_select_1);
        CertUsers.takePicture(upload);
        // The first ID picture is read by the OCR stub, filling the 18-character card number; the
        // other ID slot and both deed slots then get one picture each.
        AppTestSupport.await(() -> ((TextView) upload.findViewById(R.id.card_no_input)).getText().length() == 18);
        for (int side : new int[]{R.id.id_card_select_2, R.id.deed_select_1, R.id.deed_select_2}) {
            tap(upload, side);
            CertUsers.takePicture(upload);
        }
        tap(upload, R.id.layout_identity);
        // The identity picker is tagged with the activity's simple name, like the relationship
        // picker on CheckPhoneActivity.
        AppTestSupport.await(() -> upload.getSupportFragmentManager().findFragmentByTag("UploadDataActivity") != null);
        AppTestSupport.tap(((DialogFragment) upload.getSupportFragmentManager().findFragmentByTag("UploadDataActivity"))
                .getDialog().findViewById(R.id.ensure_button));
        tap(upload, R.id.submit_button);

        assertEquals(CertListActivity.class.getName(), next(upload).getComponent().getClassName());
        JsonObject sent = cert.certs(phone).get(0);
        // The application is stored as pending ("PEN"), not "APP", under the OCR name, with one
        // attachment for each of the four pictures taken.
        assertEquals("PEN", sent.get("status").getAsString());
        assertEquals("孙梧桐", sent.get("name").getAsString());
        assertEquals(4, sent.getAsJsonArray("attachments").size());
    }

    /** The homes certified in WeChat that the app lacks, as the first certification screen offers them (all chosen). */
    private static DialogFragment wechatOffer(PreValidateActivity screen) {
        // Waits first for the dialog by its TAG, then for its list to lay out at least one row, so
        // callers can tap rows straight away.
        AppTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag(WechatConnectDialog.TAG) != null);
        DialogFragment offer = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(WechatConnectDialog.TAG);
        RecyclerView rooms = offer.getDialog().findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> rooms.getChildCount() > 0);
        return offer;
    }

    @Test
    public void homesCertifiedInWechatAreCopiedIntoTheApp() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000055";
        CertUsers.signIn(backend, phone, "C1001");
        CertEndpoints certs = CertEndpoints.of(backend);
        // Two homes are certified in WeChat only: room 401 as HOUSEHOLD and room 402 as RENTER.
        certs.addWechatCert(phone, "C1001", "4", "401", "HOUSEHOLD");
        certs.addWechatCert(phone, "C1001", "4", "402", "RENTER");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreValidateActivity.class);

        PreValidateActivity screen = AppTestSupport.launch(PreValidateActivity.class, open).get();
        DialogFragment offer = wechatOffer(screen);
        // Room 402 is certified in the app only after the offer is showing, so the offer still
        // lists it; committing is expected to fail with a toast and start nothing.
        certs.addCert(phone, "C1001", "4", "402", "RENTER", "APP", false);
        AppTestSupport.tap(((RecyclerView) offer.getDialog().findViewById(R.id.recyclerView)).getChildAt(0));
        AppTestSupport.tap(offer.getDialog().findViewById(R.id.contact_us));
        AppTestSupport.await(() -> "您已认证过该房屋".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Relaunching with the same Intent fetches the offer again, and it now lists a single
        // home, the one the app still lacks.
        PreValidateActivity again = AppTestSupport.launch(PreValidateActivity.class, open).get();
        offer = wechatOffer(again);
        assertEquals(1, ((RecyclerView) offer.getDialog().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        AppTestSupport.tap(offer.getDialog().findViewById(R.id.contact_us));

        assertEquals(RealNameActivity.class.getName(), next(again).getComponent().getClassName());
        // The copied home is the phone's second record, after the 402 certificate added directly,
        // and it must be building 4 room 401.
        assertEquals("4-401", certs.certs(phone).get(1).get("buildingno").getAsString() + "-"
                + certs.certs(phone).get(1).get("roomno").getAsString());
    }
}
