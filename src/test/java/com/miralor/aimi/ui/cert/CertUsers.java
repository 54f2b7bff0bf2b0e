package com.miralor.aimi.ui.cert;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Signs a user in on the backend stand-in and saves the session the way the sign-in screen does. */
public final class CertUsers {
    private CertUsers() {
    }

    public static Backend.User signIn(Backend backend, String phone, String communityId) {
        Backend.User user = backend.addUser(phone);
        Backend.Community community = backend.community(communityId);
        user.defaultCity = community.city;
        user.defaultCommunityid = community.uuid;
        SignModel sign = Backend.GSON.fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), sign);
        forgetFileProviderRoots();
        return user;
    }

    /**
     * FileProvider keeps the roots it first resolved in a static cache, and every test of a run
     * has directories of its own: forget them so this test's camera files can be shared.
     */
    private static void forgetFileProviderRoots() {
        try {
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            synchronized (cache.get(null)) {
                ((java.util.Map<?, ?>) cache.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers the photo chooser the screen just showed with "camera", lets the camera write a JPEG
     * where the screen asked (the test's picture), and hands the result back to the screen.
     */
    public static void takePicture(Activity screen) throws IOException {
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        AppTestSupport.await(() -> chooser.getListView().getChildCount() > 0);
        AppTestSupport.tap(chooser.getListView().getChildAt(0));
        AppTestSupport.runFor(java.time.Duration.ofMillis(200));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        if (camera.equals(shadowOf(screen).peekNextStartedActivity())) {
            shadowOf(screen).getNextStartedActivity();
        }
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream out = new FileOutputStream(new File(screen.getExternalCacheDir(), output.getLastPathSegment()))) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
    }
}
