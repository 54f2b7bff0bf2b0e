/*
 * Tests the hub's "mine" tab and the screens it opens, each with a freshly signed-in resident of
 * C1001. userTab launches CommunityActivity, dismisses the intro, switches to the tab and keeps
 * the hub in a field so that next can read the intents it started. Because the hub also starts
 * screens by itself, next pops intents until one targets the expected class. Screens the tab opens
 * are then launched from those recorded intents to follow the flow further, since Robolectric only
 * records them.
 */
package com.miralor.aimi.ui.main.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.ui.welfare.WelfareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The hub's user tab and the screens it opens: header counts, benefit exchange, welfare centre, settings, about. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class UserTabTest {

    /**
     * Set by userTab and read by the tests and by next(hub, ...); it is null until userTab has
     * run.
     */
    private CommunityActivity hub;

    /** Signs the user in, opens the hub, taps the first start's unlock intro away and then the "mine" tab. */
    private View userTab(String phone) {
        Resident.signIn(AppTestSupport.backend(), phone, "C1001");
        hub = AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
        AppTestSupport.tap(hub.findViewById(R.id.unlock_intro_layout));
        AppTestSupport.tap(hub.findViewById(R.id.layout_mine));
        // The user tab is taken as the fourth fragment (index 3), so this depends on the order in
        // which the hub adds its tab fragments.
        return hub.getSupportFragmentManager().getFragments().get(3).getView();
    }

    /** Taps the view by touch; ButterKnife then takes the next click a frame later. */
    private static void tap(View view) {
        AppTestSupport.tap(view);
        AppTestSupport.runFor(Duration.ofMillis(10));
    }

    private static Intent next(android.app.Activity screen, Class<?> expected) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // Every intent for another class is popped and lost. The result is null when the queue
        // empties first, so a non-null result proves the expected screen was started.
        while (intent != null && !expected.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(screen).getNextStartedActivity();
        }
        return intent;
    }

    private static String text(View tab, int id) {
        // Casts without checking, so an id that is not a TextView throws ClassCastException.
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    @Test
    public void userTabEntries() {
        // no nickname: the phone shows with its middle digits masked
        AppTestSupport.backend().addUser("13904000101").nickname = "";
        View tab = userTab("13904000101");
        // An 11-digit phone keeps its first three and last four digits, with four asterisks in
        // between.
        assertEquals("139****0101", text(tab, R.id.user_name));

        // The share tap's result is not checked. The next(hub, AboutMeActivity.class) call below
        // pops and discards anything the share tap started.
        tap(tab.findViewById(R.id.share_layout));
        tap(tab.findViewById(R.id.about_layout));
        AboutMeActivity about = AppTestSupport.launch(AboutMeActivity.class, next(hub, AboutMeActivity.class)).get();
        tap(about.findViewById(R.id.aimi_update));
        // The update check on the about screen answers with a toast, so the test waits for the
        // toast rather than reading it at once.
        Views.await(() -> "没有发现新版本".equals(ShadowToast.getTextOfLatestToast()));

        tap(tab.findViewById(R.id.my_welfare_layout));
        assertTrue(next(hub, WelfareActivity.class) != null);
        tap(tab.findViewById(R.id.setting));
        SettingActivity setting = AppTestSupport.launch(SettingActivity.class, next(hub, SettingActivity.class)).get();
        tap(setting.findViewById(R.id.exit));
        // The exit button shows an AlertDialog, and its positive button confirms the sign-out.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(next(setting, SignInWithCodeActivity.class) != null);
        // Signing out starts the sign-in screen and leaves no stored token.
        assertNull(UserPrefs.getToken(setting));
    }

    @Test
    public void headerCountsAndBenefitExchange() {
        MainEndpoints main = MainEndpoints.of(AppTestSupport.backend());
        // Points, coupons and the VIP name are set before the tab opens, so the header's requests
        // return them.
        main.setPoints("13904000103", 120);
        main.setPinhuiCoupons("13904000103", 3);
        main.setVipName("C1001", "金卡会员");
        View tab = userTab("13904000103");
        // The three header values may land at different times, so one await checks them all
        // together.
        Views.await(() -> "120".equals(text(tab, R.id.integral_count_tv)) && "3".equals(text(tab, R.id.coupon_count_tv))
                && "金卡会员".equals(text(tab, R.id.vip_name_tv)));

        tap(tab.findViewById(R.id.benefit_exchange_tv));
        // next() itself does not wait, so the test first waits until some intent is queued.
        Views.await(() -> shadowOf(hub).peekNextStartedActivity() != null);
        Intent exchange = next(hub, PinHuiActivity.class);
        // The exchange link carries the point count and the user id as query parameters.
        assertEquals("https://m.shop.example/points/exchange?points=120&uid=13904000103", exchange.getStringExtra("target_url"));

        // no points left: the backend refuses and the tab says why
        main.setPoints("13904000103", 0);
        // With the points at zero, a second tap starts no screen and the reason shows as a toast.
        tap(tab.findViewById(R.id.benefit_exchange_tv));
        Views.await(() -> "暂无可兑换的积分".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void welfareCentreClaims() {
        Resident.signIn(AppTestSupport.backend(), "13904000102", "C1001");
        // WelfareActivity is launched directly, without the hub.
        WelfareActivity screen = AppTestSupport.launch(WelfareActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WelfareActivity.class)).get();
        ViewGroup list = screen.findViewById(R.id.welfare_recycler);
        Views.await(() -> Views.row(list, "认证送积分") != null);
        Views.await(() -> list.findViewById(R.id.carousels) != null); // the banners' row, which shifts the tasks down
        // Taps the confirm button inside the row of the certification task.
        AppTestSupport.tap(Views.row(list, "认证送积分").findViewById(R.id.ensure_btn));

        Views.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Claiming this task starts CertListActivity and records welfare W002 as received for the
        // phone.
        assertEquals(CertListActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(MainEndpoints.of(AppTestSupport.backend()).isWelfareReceived("13904000102", "W002"));
        // The claimed task's row drops out of the list once it reloads.
        Views.await(() -> Views.row(list, "认证送积分") == null);
    }
}
