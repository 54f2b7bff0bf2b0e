package com.miralor.aimi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.miralor.aimi.ui.begin.splash.SplashActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: boots the app as a phone would (LockApplication from the manifest, then
 * the launcher activity) against the backend stand-in, agrees to the privacy consent unless
 * -Dstart.agree=false, runs past the splash delay, and prints each screen that shows with its visible
 * texts; the last one is saved as target/start.png. With -Dstart.signedIn=true the phone already holds
 * a signed-in resident of the community C1001 (saved as the sign-in saves it): the start goes on to the
 * hub, whose first-start unlock intro is tapped away once its home list has loaded.
 * Not part of the test run (no Test in its name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        if ("true".equals(System.getProperty("start.signedIn"))) {
            Resident.signIn(AppTestSupport.backend(), "13900000000", "C1001");
        }
        AppTestSupport.backend();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity activity = AppTestSupport.launch(SplashActivity.class, launcher).get();
        AppTestSupport.runFor(Duration.ofMillis(100));
        DialogFragment consent = dialogOf((FragmentActivity) activity);
        print(activity, consent);
        if (consent != null && !"false".equals(System.getProperty("start.agree"))) {
            AppTestSupport.tap(consent.getDialog().findViewById(R.id.ensure_tv));
        }
        if (consent == null || !"false".equals(System.getProperty("start.agree"))) {
            AppTestSupport.runFor(Duration.ofSeconds(2));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = AppTestSupport.launch(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get();
                AppTestSupport.runFor(Duration.ofMillis(500));
                print(activity, dialogOf((FragmentActivity) activity));
            }
        }
        View intro = activity.findViewById(R.id.unlock_intro_layout);
        if (activity instanceof CommunityActivity && intro.getVisibility() == View.VISIBLE) {
            View home = activity.findViewById(R.id.recyclerView);
            AppTestSupport.await(() -> !Views.texts(home).isEmpty());
            AppTestSupport.tap(intro);
            System.out.println("== Tapped the unlock intro away");
            print(activity, null);
        }
        save(activity.getWindow().getDecorView(), "target/start.png");
    }

    private static DialogFragment dialogOf(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static void print(Activity activity, DialogFragment dialog) {
        System.out.println("== Showing: " + activity.getClass().getName());
        System.out.println("   texts: " + texts(activity.getWindow().getDecorView()));
        if (dialog != null) {
            System.out.println("== Dialog: " + dialog.getClass().getName());
            System.out.println("   texts: " + texts(dialog.getDialog().getWindow().getDecorView()));
        }
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    private static void save(View root, String path) {
        AppTestSupport.savePicture(root, path);
        System.out.println("== Saved " + path);
    }
}
