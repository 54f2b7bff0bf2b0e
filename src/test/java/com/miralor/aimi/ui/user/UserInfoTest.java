/*
 * Robolectric tests that drive the profile screen against the test backend. Each test signs its
 * own phone into community C1001 and launches UserInfoActivity. Robolectric only records the
 * activities the screen starts, so each test hands their results back by hand. The nickname test
 * runs the recorded name editor itself and relays its result. The head-picture tests go through
 * chooser, camera and crop in cropCameraPhoto, then check the backend or the latest toast.
 */
package com.miralor.aimi.ui.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.CertUsers;
import com.miralor.aimi.ui.user.info.UserInfoActivity;
import com.miralor.aimi.ui.user.info.UserNameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My profile, opened from the user tab: a new nickname and a new head picture reach the server. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {

    /**
     * Signs in before launching, so the screen starts with a session for this phone.
     */
    private UserInfoActivity open(Backend backend, String phone) {
        CertUsers.signIn(backend, phone, "C1001");
        return AppTestSupport.launch(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class)).get();
    }

    @Test
    public void changesTheNickname() {
        Backend backend = AppTestSupport.backend();
        UserInfoActivity screen = open(backend, "16000000011");

        AppTestSupport.tap(screen.findViewById(R.id.layout_username));
        // The name editor is only recorded as started, so the test launches it from the same
        // intent and later passes its result back to the profile screen.
        Intent editName = shadowOf(screen).getNextStartedActivityForResult().intent;
        UserNameActivity editor = AppTestSupport.launch(UserNameActivity.class, editName).get();
        ((EditText) editor.findViewById(R.id.et_username)).setText(" 小梧 ");
        // The bar's right text saves; it leaves the editor's result intent, which the next step
        // forwards.
        AppTestSupport.tap(editor.findViewById(R.id.bar_right_text));
        shadowOf(screen).receiveResult(editName, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        // The padded " 小梧 " must arrive trimmed on the server and in the screen's name label. The
        // check polls because the update travels over HTTP.
        AppTestSupport.await(() -> "小梧".equals(backend.user("16000000011").nickname)
                && "小梧".equals(((TextView) screen.findViewById(R.id.username)).getText().toString()));
    }

    @Test
    public void uploadsANewHeadPictureFromTheCamera() throws IOException {
        Backend backend = AppTestSupport.backend();
        UserInfoActivity screen = open(backend, "16000000012");
        Intent crop = cropCameraPhoto(screen);
        // An empty result intent is enough, since the crop output already sits in the file
        // cropCameraPhoto wrote.
        shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());

        AppTestSupport.await(() -> screen.getString(R.string.update_userinfo_success).equals(ShadowToast.getTextOfLatestToast()));
        // The stored picture URL must end with the cropped file's name.
        assertTrue(backend.user("16000000012").headimgurl.endsWith("/head_icon_crop.jpg"));
    }

    @Test
    public void aCancelledCropUploadsNothing() throws IOException {
        Backend backend = AppTestSupport.backend();
        UserInfoActivity screen = open(backend, "16000000013");
        String before = backend.user("16000000013").headimgurl;
        Intent crop = cropCameraPhoto(screen);
        // the crop app hands back an intent even when the user backs out of it
        shadowOf(screen).receiveResult(crop, Activity.RESULT_CANCELED, new Intent());

        // The error toast is checked at once, without waiting.
        assertEquals(screen.getString(R.string.error_crop_photo), ShadowToast.getTextOfLatestToast());
        // Lets the looper run for 500 ms so a stray upload would have time to land before the
        // picture URL is compared.
        AppTestSupport.runFor(java.time.Duration.ofMillis(500));
        assertEquals(before, backend.user("16000000013").headimgurl);
    }

    /** Takes a picture through the head-icon chooser; the crop request it leads to, its output file written as a crop app writes it. */
    private Intent cropCameraPhoto(UserInfoActivity screen) throws IOException {
        // Grants camera and storage up front, so the chooser's camera path is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        AppTestSupport.tap(screen.findViewById(R.id.layout_head_icon));
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's list has no children until it is laid out, so the test waits before tapping
        // the first entry.
        AppTestSupport.await(() -> chooser.getListView().getChildCount() > 0);
        AppTestSupport.tap(chooser.getListView().getChildAt(0));
        AppTestSupport.runFor(java.time.Duration.ofMillis(200));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera's result carries no data; the screen is expected to start the crop next.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The next request must be the system crop action.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // Writes a few bytes to head_icon_crop.jpg in the external cache directory, as a crop app
        // leaves its output, before any result is delivered.
        try (FileOutputStream out = new FileOutputStream(new File(screen.getExternalCacheDir(), "head_icon_crop.jpg"))) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        return crop;
    }
}
