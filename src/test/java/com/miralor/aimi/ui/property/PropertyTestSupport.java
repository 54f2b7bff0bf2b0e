package com.miralor.aimi.ui.property;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.utils.ActionRouter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import stubs.backend.Backend;
import stubs.backend.PropertyEndpoints;

import static org.robolectric.Shadows.shadowOf;

/** A signed-in resident of the community C1001, and the pickers a property screen opens. */
final class PropertyTestSupport {

    private PropertyTestSupport() {
    }

    static Backend backend() {
        return AppTestSupport.backend();
    }

    static PropertyEndpoints office() {
        return PropertyEndpoints.of(backend());
    }

    /** Creates the user in the community (C1001 unless named) and saves its sign-in as the sign-in screen does. */
    static void signIn(String phone) {
        signIn(phone, "C1001");
    }

    static void signIn(String phone, String communityId) {
        Backend backend = backend();
        Backend.User user = backend.addUser(phone);
        user.defaultCity = "上海市";
        user.defaultCommunityid = communityId;
        user.authInDefaultCommunity = true;
        SignModel model = Backend.GSON.fromJson(backend.signModelJson(user, backend.issueToken(user)), SignModel.class);
        UserPrefs.saveSignModel(RuntimeEnvironment.getApplication(), model);
    }

    /** The intent the server-driven router gives for an in-app action. */
    static Intent route(String action) {
        return ActionRouter.resolveIntent(RuntimeEnvironment.getApplication(), new AimiExtra("APP", action));
    }

    /** Waits until the list, as laid out on the screen, shows a row holding the view. */
    static View row(View list, int id) {
        Views.await(() -> list.findViewById(id) != null);
        return list.findViewById(id);
    }

    /**
     * Grants the camera and storage permissions. Also empties FileProvider's static cache of
     * paths: each Robolectric test has its own cache folders, while the cache keeps the first
     * test's.
     */
    static void grantPhotoPermissions() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** Taps item `which` of the latest list dialog (camera 0, gallery 1). */
    static void chooseInDialog(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        Views.await(() -> items.getChildCount() > which);
        AppTestSupport.tap(items.getChildAt(which));
        Views.await(() -> !dialog.isShowing());
    }

    /** Taps OK on the latest confirmation dialog. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        AppTestSupport.tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Answers the gallery the screen opened with a picture written as a real PNG. */
    static File answerGallery(Activity screen) throws IOException {
        File picture = new File(screen.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return picture;
    }
}
