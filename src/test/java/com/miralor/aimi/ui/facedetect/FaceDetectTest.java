/*
 * Runs face enrolment and the face step screen under Robolectric with the PictureCamera shadow
 * producing the camera's shots. takePhoto drives TakePhotoActivity and returns its result Intent.
 * The test hands that Intent back to FaceDetectActivity with receiveResult, since Robolectric does
 * not deliver results between activities by itself. After the upload the test reads the face card
 * the backend stored, then activates it through the NotifyActiveDialog. The step-screen test only
 * checks where each "type" extra leads.
 */
package com.miralor.aimi.ui.facedetect;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.CertUsers;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;
import com.miralor.aimi.ui.dialog.NotifyActiveDialog;
import com.miralor.aimi.ui.facedetect.step.FaceDetectStepActivity;
import com.miralor.aimi.ui.facedetect.takephoto.TakePhotoActivity;
import com.miralor.aimi.widget.CameraPreview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Face enrolment, opened from the user tab: take a face photo, upload it, put it on a face card and activate it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PictureCamera.class)
public class FaceDetectTest {

    /** The take-photo screen on Robolectric's front camera: one shot of the test's picture, then "use". */
    private static Intent takePhoto(Intent open) {
        // A 480 by 640 bitmap of one colour, compressed as JPEG at quality 90, becomes the bytes
        // PictureCamera passes to the jpeg callback.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap face = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.rgb(224, 190, 160));
        face.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        PictureCamera.picture = jpeg.toByteArray();
        // A front camera with orientation 270 is registered as camera 1 so the take-photo screen
        // has a front camera to open; the list is cleared again once the photo is used.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        front.orientation = 270;
        ShadowCamera.addCameraInfo(1, front);

        TakePhotoActivity screen = AppTestSupport.launch(TakePhotoActivity.class, open).get();
        ViewGroup previewLayout = screen.findViewById(R.id.camera_preview_layout);
        // The CameraPreview is the last child of the layout, and surfaceCreated is called by hand
        // because no real surface is created under Robolectric.
        CameraPreview preview = (CameraPreview) previewLayout.getChildAt(previewLayout.getChildCount() - 1);
        preview.surfaceCreated(preview.getHolder());
        AppTestSupport.tap(screen.findViewById(R.id.take_picture_button));
        // use_tv only becomes visible after the shot; tapping it finishes the screen with the
        // photo in its result Intent.
        AppTestSupport.await(() -> screen.findViewById(R.id.use_tv).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(screen.findViewById(R.id.use_tv));
        ShadowCamera.clearCameraInfo();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void enrolsAndActivatesAFace() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000041";
        CertUsers.signIn(backend, phone, "C1002");
        CertEndpoints cert = CertEndpoints.of(backend);
        // Enrolment needs a certified room, a real name and a face lock in the same community, and
        // all three are seeded here.
        cert.addCert(phone, "C1002", "2", "201", "HOUSEHOLD", "APP", false);
        cert.setRealName(phone, "王小梧", "110101199003074258");
        cert.addFaceLock("C1002", "樱花苑东门");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        FaceDetectActivity screen = AppTestSupport.launch(FaceDetectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FaceDetectActivity.class)).get();
        TextView locks = screen.findViewById(R.id.title_tv);
        // The title counts the community's locks, so the text ends in one once the single seeded
        // lock has loaded.
        AppTestSupport.await(() -> locks.getText().toString().equals("门禁列表（1）"));
        assertEquals("王小梧", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());

        AppTestSupport.tap(screen.findViewById(R.id.intro_layout));
        AppTestSupport.tap(screen.findViewById(R.id.user_head));
        // Tapping the head starts TakePhotoActivity for a result, and that request Intent is the
        // one passed to takePhoto.
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TakePhotoActivity.class.getName(), camera.getComponent().getClassName());
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, takePhoto(camera));

        // The NotifyActiveDialog shows only after the upload; by then the backend's face card
        // points at the uploaded userFace.jpg.
        AppTestSupport.await(() -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> fragment instanceof NotifyActiveDialog));
        JsonObject card = cert.faceCard(phone);
        assertTrue(card.get("faceurl").getAsString().endsWith("/userFace.jpg"));
        DialogFragment notify = (DialogFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof NotifyActiveDialog).findFirst().get();
        AppTestSupport.tap(notify.getDialog().findViewById(R.id.active_btn));

        // Activation counts as done when the backend marks the card active and the screen disables
        // its submit button.
        AppTestSupport.await(() -> cert.faceCard(phone).get("status").getAsBoolean()
                && !screen.findViewById(R.id.submit_button).isEnabled());
        assertEquals("激活成功", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.findViewById(R.id.submit_button).isEnabled());
    }

    @Test
    public void stepScreenSendsTheUncertifiedToCertifyAndTheCertifiedToTheRealName() {
        CertUsers.signIn(AppTestSupport.backend(), "16000000042", "C1002");
        // With type "NON" the step screen's confirm button leads to certification; with "APP" it
        // shows layout3, whose button leads to the real-name screen.
        Intent uncertified = new Intent(RuntimeEnvironment.getApplication(), FaceDetectStepActivity.class).putExtra("type", "NON");
        FaceDetectStepActivity step = AppTestSupport.launch(FaceDetectStepActivity.class, uncertified).get();
        AppTestSupport.tap(step.findViewById(R.id.comfirm_button));
        assertEquals(PreValidateActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());

        Intent certified = new Intent(RuntimeEnvironment.getApplication(), FaceDetectStepActivity.class).putExtra("type", "APP");
        FaceDetectStepActivity realName = AppTestSupport.launch(FaceDetectStepActivity.class, certified).get();
        assertEquals(View.VISIBLE, realName.findViewById(R.id.layout3).getVisibility());
        AppTestSupport.tap(realName.findViewById(R.id.real_name_button));
        assertEquals(RealNameActivity.class.getName(), shadowOf(realName).getNextStartedActivity().getComponent().getClassName());
    }
}
