/*
 * Covers the hub's update check as offered by the stub backend. The helper signs in, launches the
 * hub, runs the looper briefly and then finds the UpdateAppDialog under the tag
 * "CommunityActivity". One test skips a version and shows that the same offer is not shown on the
 * next launch. The other offers a forced update: the dialog hides its close and skip controls and
 * ignores back. Confirming starts UpdateService with the URL and shows a non-cancelable progress
 * dialog; the test then runs the service itself until it writes the APK and asks to install it.
 * The offer is withdrawn after each test.
 */
package com.miralor.aimi.ui.main;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.dialog.UpdateAppDialog;
import com.miralor.aimi.ui.update.UpdateService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import stubs.backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub's update check: a skipped version is not offered again; a forced one cannot be dismissed and downloads. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    @After
    public void withdrawOffer() {
        // no app version is below 0, so nothing is offered to the other tests
        AppTestSupport.backend().offerUpdate(0, "0", "", "", false);
    }

    /**
     * Launches the hub and then runs the main looper for 1.1 s, so the update check has had time
     * to run before callers look for or rule out the dialog.
     */
    private CommunityActivity hub(String phone) {
        Resident.signIn(AppTestSupport.backend(), phone, "C1001");
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        AppTestSupport.runFor(Duration.ofMillis(1100));
        return hub;
    }

    /**
     * The update dialog is added under the tag "CommunityActivity", so the wait and the lookup
     * both use that tag.
     */
    private static UpdateAppDialog offered(CommunityActivity hub) {
        Views.await(() -> hub.getSupportFragmentManager().findFragmentByTag("CommunityActivity") != null);
        return (UpdateAppDialog) hub.getSupportFragmentManager().findFragmentByTag("CommunityActivity");
    }

    @Test
    public void skippedVersionIsNotOfferedAgain() {
        Backend backend = AppTestSupport.backend();
        backend.offerUpdate(2, "1.1", "https://download.example/aimi-2.apk", "修复已知问题", false);
        CommunityActivity hub = hub("13904000051");
        UpdateAppDialog dialog = offered(hub);
        // Skipping must dismiss the dialog, and must also be remembered: the second launch below
        // relies on that.
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.skip_this_version));
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertNull(hub.getSupportFragmentManager().findFragmentByTag("CommunityActivity"));

        // Same user and same offer of version 2. The only difference from the first launch is the
        // skip, so no dialog is expected.
        CommunityActivity again = hub("13904000051");
        AppTestSupport.runFor(Duration.ofSeconds(1));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CommunityActivity"));
    }

    @Test
    public void forcedUpdateStaysAndDownloads() throws Exception {
        Backend backend = AppTestSupport.backend();
        byte[] apk = "apk-v3".getBytes(StandardCharsets.UTF_8);
        String url = backend.serveFile("files/aimi-3.apk", apk);
        backend.offerUpdate(3, "1.2", url, "必须更新", true);
        Application app = RuntimeEnvironment.getApplication();
        // With both storage permissions granted, confirming the update goes straight to the
        // download.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CommunityActivity hub = hub("13904000052");
        DialogFragment update = offered(hub);
        Dialog dialog = update.getDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.close_dialog).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.skip_this_version).getVisibility());
        // Back is sent straight to the dialog; a forced update must still be showing after the
        // looper runs.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppTestSupport.runFor(Duration.ofMillis(10));
        assertTrue(dialog.isShowing());

        AppTestSupport.tap(dialog.findViewById(R.id.ensure_button));
        // Robolectric records started services without running them, so the intent is read here
        // and the service is built by hand below.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(url, download.getStringExtra("update_url"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        // The progress dialog must not be cancelable, so the user cannot get back to the app while
        // the forced download runs.
        assertFalse("the wait covers the screen", shadowOf(ShadowDialog.getLatestDialog()).isCancelable());

        // The service is created and fed the recorded intent directly, as the system would on
        // startService.
        UpdateService service = Robolectric.buildService(UpdateService.class, download).create().get();
        service.onStartCommand(download, 0, 1);
        // Waits for the download to report 100 percent and for an activity to be started, which is
        // the install request.
        Views.await(() -> UpdateService.downloadProgress == 100 && shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The bytes written to update.apk in the external cache must equal those the backend
        // served, so the download was neither cut short nor changed.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalCacheDir(), "update.apk").toPath()));
    }
}
