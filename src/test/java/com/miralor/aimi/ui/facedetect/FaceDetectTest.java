package com.miralor.aimi.ui.facedetect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.CertUsers;
import com.miralor.aimi.ui.dialog.NotifyActiveDialog;
import com.miralor.aimi.ui.facedetect.takephoto.TakePhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face enrolment, opened from the user tab: take a face photo, upload it, put it on a face card and activate it. */
@RunWith(RobolectricTestRunner.class)
public class FaceDetectTest {

    @Test
    public void enrolsAndActivatesAFace() throws IOException {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000041";
        CertUsers.signIn(backend, phone, "C1002");
        CertEndpoints cert = CertEndpoints.of(backend);
        cert.addCert(phone, "C1002", "2", "201", "HOUSEHOLD", "APP", false);
        cert.setRealName(phone, "王小梧", "110101199003074258");
        cert.addFaceLock("C1002", "樱花苑东门");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        FaceDetectActivity screen = AppTestSupport.launch(FaceDetectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity.class)).get();
        TextView locks = screen.findViewById(R.id.title_tv);
        AppTestSupport.await(() -> locks.getText().toString().equals("门禁列表（1）"));
        assertEquals("王小梧", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());

        screen.findViewById(R.id.user_head).performClick();
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        File photo = new File(screen.getCacheDir(), "userFace.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("path", photo.getAbsolutePath()));

        AppTestSupport.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof NotifyActiveDialog));
        JsonObject card = cert.faceCard(phone);
        assertTrue(card.get("faceurl").getAsString().endsWith("/userFace.jpg"));
        DialogFragment notify = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NotifyActiveDialog).findFirst().get();
        notify.getDialog().findViewById(R.id.active_btn).performClick();

        AppTestSupport.await(() -> cert.faceCard(phone).get("status").getAsBoolean()
                && !screen.findViewById(R.id.submit_button).isEnabled());
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.submit_button).isEnabled());
    }
}
