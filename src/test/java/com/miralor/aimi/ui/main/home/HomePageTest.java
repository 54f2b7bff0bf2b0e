/*
 * Drives the hub's home tab under Robolectric and checks which screen or dialog each home entry
 * leads to. Each test first seeds the backend with ads, face locks, real names or certifications,
 * then calls hub. hub signs the resident in, launches CommunityActivity, taps the intro away,
 * waits for the service menu and drains every intent the hub started by itself. tap and find
 * locate a view by its exact text, and next waits for and pops the next started intent, so each
 * assertion sees only what a tap caused.
 */
package com.miralor.aimi.ui.main.home;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.dialog.ToCertDialogFragment;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;
import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab of the hub: service menu, banners, welfare strip, face-lock promo. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class HomePageTest {

    /**
     * Uses community C1001 for every test that does not need another community.
     */
    private CommunityActivity hub(String phone, boolean certified) {
        return hub(phone, "C1001", certified);
    }

    /**
     * All seeding happens before the launch, so the hub's first requests already see the signed-in
     * user and, when certified, an owner certification for building 1, room 101 of that community.
     */
    private CommunityActivity hub(String phone, String communityId, boolean certified) {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, phone, communityId);
        if (certified) {
            CertEndpoints.of(backend).addCert(phone, communityId, "1", "101", "OWNER", "APP", false);
        }
        CommunityActivity hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        // Only after the intro is tapped away does the wait block until the home view's texts
        // include the menu's repair label, which marks the menu as loaded.
        AppTestSupport.tap(hub.findViewById(R.id.unlock_intro_layout)); // the first start's intro
        Views.await(() -> Views.texts(home(hub)).contains("报修"));
        // The loop body is empty because getNextStartedActivity removes each intent as it returns
        // it. Without this drain, a later next() could return an intent the hub started at
        // startup.
        while (shadowOf(hub).getNextStartedActivity() != null) {
            // what the hub opened by itself
        }
        return hub;
    }

    /**
     * Takes the manager's first fragment as the home page, so this breaks if another fragment is
     * added before it.
     */
    private static View home(CommunityActivity hub) {
        return hub.getSupportFragmentManager().getFragments().get(0).getView();
    }

    /** Taps the view showing the text by touch, so it lands on its clickable row. */
    static void tap(View root, String text) {
        // Advancing the clock 10 ms lets the work the click posts run before the caller checks for
        // its result.
        AppTestSupport.tap(find(root, text));
        AppTestSupport.runFor(Duration.ofMillis(10));
    }

    /**
     * Searches depth-first and returns the first view in child order whose whole text equals the
     * given text. It returns null when no view matches, and the tap then gets null.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent next(CommunityActivity hub) {
        // peek leaves the intent queued while waiting, so the pop on the next line still returns
        // it.
        Views.await(() -> shadowOf(hub).peekNextStartedActivity() != null);
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void menuAsksUncertifiedResidentToCertify() {
        CommunityActivity hub = hub("13904000061", false);
        // The announcement entry opens AnnounceActivity even for an uncertified resident.
        tap(home(hub), "公告");
        assertEquals(AnnounceActivity.class.getName(), next(hub).getComponent().getClassName());

        tap(home(hub), "报修");
        // The repair entry starts no screen here; await polls until the fragment tagged
        // TO_CERT_DIALOG_FRAGMENT exists and is a ToCertDialogFragment.
        Views.await(() -> hub.getSupportFragmentManager().findFragmentByTag("TO_CERT_DIALOG_FRAGMENT") instanceof ToCertDialogFragment);
    }

    @Test
    public void certifiedResidentOpensTheService() {
        CommunityActivity hub = hub("13904000062", true);
        tap(home(hub), "报修");
        Intent repair = next(hub);
        assertEquals(TabActivity.class.getName(), repair.getComponent().getClassName());
        // For a certified resident the repair entry opens TabActivity with the tab type extra set
        // to REPAIR.
        assertEquals("REPAIR", repair.getStringExtra(TabActivity.EXTRA_TAB_TYPE));
    }

    @Test
    public void bannerOpensItsTargetAndReportsTheClick() {
        // An ad with id AD05, slot HOME_TOP and kind PINHUI is seeded before the launch, so the
        // home's ad request returns it.
        MainEndpoints.of(AppTestSupport.backend()).setAds("C1001", "HOME_TOP",
                MainEndpoints.ad("AD05", "年货节", "HOME_TOP", "PINHUI", "https://m.shop.example/newyear"));
        CommunityActivity hub = hub("13904000063", false);
        // The unread count that follows the home's answer rebinds the banner row, and nothing on
        // screen tells when it lands: a tap that row lost is tapped again, as a user would.
        for (int tries = 0; tries < 3 && shadowOf(hub).peekNextStartedActivity() == null; tries++) {
            // The carousels view's first child holds the banner pages, and its first child is the
            // seeded banner. Both are looked up again on each try because the row may have been
            // rebound.
            ViewGroup pages = (ViewGroup) ((ViewGroup) home(hub).findViewById(R.id.carousels)).getChildAt(0);
            AppTestSupport.tap(pages.getChildAt(0));
        }
        Intent page = next(hub);
        // A PINHUI banner opens PinHuiActivity and passes the ad's link as target_url.
        assertEquals(PinHuiActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.shop.example/newyear", page.getStringExtra("target_url"));
        MainEndpoints main = MainEndpoints.of(AppTestSupport.backend());
        // The click report is checked separately from the navigation, by waiting for "click AD05"
        // among the ad events the backend recorded.
        Views.await(() -> main.adEvents.contains("click AD05"));
    }

    @Test
    public void welfareIsClaimedFromTheStrip() {
        CommunityActivity hub = hub("13904000064", false);
        View gif = home(hub).findViewById(R.id.gif_image);
        // The gif view counts as ready only once it is visible, and tapping it adds a dialog
        // tagged welfare.
        Views.await(() -> gif.getVisibility() == View.VISIBLE);
        AppTestSupport.tap(gif);
        Views.await(() -> hub.getSupportFragmentManager().findFragmentByTag("welfare") != null);
        DialogFragment welfare = (DialogFragment) hub.getSupportFragmentManager().findFragmentByTag("welfare");
        Views.await(() -> Views.texts(welfare.getView()).contains("新用户礼包"));
        // The confirm button is looked up inside the row that carries the package title, so the
        // tap claims that welfare and no other.
        View row = Views.row(welfare.getView().findViewById(R.id.welfare_recycler), "新用户礼包");
        AppTestSupport.tap(row.findViewById(R.id.ensure_btn));

        Intent gift = next(hub);
        assertEquals(WebViewActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals("https://m.shop.example/gift", gift.getStringExtra("target_url"));
        // A successful claim opens a WebViewActivity at the gift link, shows a success toast and
        // marks welfare W001 as received for this phone on the backend.
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertTrue(MainEndpoints.of(AppTestSupport.backend()).isWelfareReceived("13904000064", "W001"));
    }

    @Test
    public void realNamedResidentIsOfferedTheFaceLockNotYetActive() {
        Backend backend = AppTestSupport.backend();
        // Gives community C1002 face locks and one lock, gives the resident a real name and
        // certifies them there through the three-argument hub.
        backend.community("C1002").hasFaceLocks = true;
        CertEndpoints cert = CertEndpoints.of(backend);
        cert.addFaceLock("C1002", "樱花苑东门");
        cert.setRealName("13904000065", "王小梧", "110101199003074258");
        CommunityActivity hub = hub("13904000065", "C1002", true);

        // The promo dialog is added under the tag HomeFragment, so the lookup uses that tag and
        // checks the type.
        Views.await(() -> hub.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof NewFunctionDialog);
        NewFunctionDialog promo = (NewFunctionDialog) hub.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The activate button in the promo leads to FaceDetectActivity.
        AppTestSupport.tap(promo.getDialog().findViewById(R.id.active_btn));
        assertEquals(FaceDetectActivity.class.getName(), next(hub).getComponent().getClassName());
    }
}
