package com.miralor.aimi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.miralor.aimi.repository.remote.ApiClient;
import com.miralor.aimi.utils.AppConstants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in, points the app at it, and runs screens the way the app starts them. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    private static Backend backend;

    /**
     * The backend stand-in, started once: the app's gateway keeps the services it first built, so
     * every test of a run talks to the same server (tests use phones of their own).
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            try {
                backend = new Backend().start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            ApiClient.setBaseUrl(backend.url());
            AppConstants.GATEWAY_BASE_URL = backend.url().replaceAll("/$", "");
        }
        return backend;
    }

    /**
     * Starts a screen with the intent that opens it, in an app pointed at the backend stand-in (before
     * the app's gateway is first built), on a phone that has its ANDROID_ID as phones do.
     * ButterKnife turns clicks back on from a main-looper message after each click; a test that ended
     * before that message ran would leave clicks off for the next test, so they are turned on here.
     */
    public static <T extends Activity> ActivityController<T> launch(Class<T> activityClass, Intent intent) {
        backend();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "5f2a9c0d7e314b68");
        return Robolectric.buildActivity(activityClass, intent).setup();
    }

    /** Runs the main looper, letting background requests land, until the condition holds or 20 s pass. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in 20 s");
            looper.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        looper.idle();
    }

    /** Lets the main looper's clock run on, as the splash delay needs. */
    public static void runFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Touches the view at its centre as a finger does: the window that shows it is laid out, a view
     * beyond the screen is scrolled to as a user scrolls, and a press and a release go to the window's
     * root at that point. Whatever lies on top there gets the touch; a control that is hidden, 0 high
     * or covered fails the tap.
     */
    public static void tap(View view) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        View root = view.getRootView();
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.height() < view.getHeight()) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            looper.idle();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        runFor(Duration.ofMillis(50));
        MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(release);
        release.recycle();
        looper.idle();
    }

    /**
     * Saves the window that shows the view, as laid out, as a PNG (real pixels need the test class's
     * {@code @GraphicsMode(NATIVE)}): the screen as a user sees it.
     */
    public static void savePicture(View view, String path) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
