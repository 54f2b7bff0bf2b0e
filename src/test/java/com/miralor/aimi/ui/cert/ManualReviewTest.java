/*
 * A signed-in user with camera and storage permissions opens manual ID-card review as the
 * real-name flow does. The screen must refuse a commit with only one side photographed. After the
 * second photo and a remark, the commit must finish the screen and show the success toast. Each
 * photo is taken through CertUsers.takePicture, which answers the chooser and returns a written
 * JPEG to the screen.
 */
package com.miralor.aimi.ui.cert;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.add.review.IDCardManualReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;

/** Manual review of the ID card, as the failed real-name dialog opens it: both sides are required, then they go to the service desk. */
@RunWith(RobolectricTestRunner.class)
public class ManualReviewTest {

    @Test
    public void sendsBothSidesOfTheIdCardForReview() throws IOException {
        Backend backend = AppTestSupport.backend();
        CertUsers.signIn(backend, "16000000061", "C1001");
        // This calls the no-argument shadowOf helper defined at the end of this class, which
        // shadows the application, so the permissions hold for every screen.
        shadowOf().grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IDCardManualReviewActivity.class)
                .putExtra("FEED_BACK_ACTIVITY", "实名认证");
        IDCardManualReviewActivity screen = AppTestSupport.launch(IDCardManualReviewActivity.class, open).get();

        ResidentCertTest.tap(screen, R.id.id_card_select_1);
        CertUsers.takePicture(screen);
        // With only the first side taken, the commit is refused with the upload toast.
        ResidentCertTest.tap(screen, R.id.commit);
        assertEquals(screen.getString(R.string.please_upload_id_card), ShadowToast.getTextOfLatestToast());

        ResidentCertTest.tap(screen, R.id.id_card_select_2);
        CertUsers.takePicture(screen);
        ((EditText) screen.findViewById(R.id.repair_remark)).setText("身份证已换新");
        ResidentCertTest.tap(screen, R.id.commit);

        // Success is seen as the screen finishing; the toast is checked after that.
        AppTestSupport.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.add_commit_review_success), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Without arguments it resolves here rather than to Robolectric's overloads, and returns the
     * application's shadow.
     */
    private static org.robolectric.shadows.ShadowApplication shadowOf() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
    }
}
