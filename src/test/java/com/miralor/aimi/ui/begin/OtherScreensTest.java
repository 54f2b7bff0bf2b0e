/*
 * Tests of screens outside the main sign-in path. One test opens the service protocol from the
 * code sign-in screen and checks that it loads a non-empty bundled page. Two tests check the
 * identity picker: it signs into the located community, and its company entry lists only
 * companies. One test counts the guide pager's pages. Tests that set a location fix rely on the
 * reset after each test.
 */
package com.miralor.aimi.ui.begin;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.ui.begin.guide.GuideActivity;
import com.miralor.aimi.ui.begin.identity.IdentityActivity;
import com.miralor.aimi.ui.begin.protocol.ProtocolActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.time.Duration;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The service protocol, and the older identity picker and guide pager that nothing opens any more. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    /**
     * Clears the static location fix after every test so it cannot leak into the next one.
     */
    @After
    public void noFix() {
        SignedIn.resetLocation();
    }

    @Test
    public void protocolShowsTheBundledPage() throws Exception {
        // The protocol is reached as a user would reach it, by tapping the service-deal text, and
        // then the intent that tap started is launched.
        SignInWithCodeActivity signIn = AppTestSupport.launch(SignInWithCodeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignInWithCodeActivity.class)).get();
        AppTestSupport.tap(signIn.findViewById(R.id.service_deal_content));
        ProtocolActivity screen = AppTestSupport.launch(ProtocolActivity.class, shadowOf(signIn).getNextStartedActivity()).get();

        WebView page = screen.findViewById(R.id.protocolWebView);
        // The WebView must have loaded the page from the app's assets rather than from the
        // network.
        assertEquals("file:///android_asset/protocol.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream asset = screen.getAssets().open("protocol.html")) {
            // read() returns -1 on an empty file, so this fails when the asset is empty or its
            // first byte is zero.
            assertTrue(asset.read() > 0);
        }
    }

    @Test
    public void identityPickerSignsIntoTheLocatedCommunity() {
        Backend backend = AppTestSupport.backend();
        String phone = "13903000071";
        SignedIn.user(backend, phone, null);
        SignedIn.locatedAt("上海市", 121.5486, 31.2243);
        // LocationEvent takes latitude before longitude, the reverse of locatedAt's order, so both
        // calls describe the same point.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityActivity.class)
                .putExtra("city", new LocationEvent("上海市", 31.2243, 121.5486));
        IdentityActivity screen = AppTestSupport.launch(IdentityActivity.class, intent).get();
        TextView located = screen.findViewById(R.id.current_city);
        // The picker is expected to resolve the located point to the community 樱花苑 and show its
        // name.
        AppTestSupport.await(() -> "樱花苑".equals(located.getText().toString()));

        AppTestSupport.tap(screen.findViewById(R.id.location_layout));
        // Tapping the located community signs into it; the saved profile must then name C1002, and
        // 400 ms more lets the follow-up start run.
        AppTestSupport.await(() -> "C1002".equals(UserPrefs.getProfile(screen).getDefaultCommunityid()));
        AppTestSupport.runFor(Duration.ofMillis(400));

        assertEquals(CommunityActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("C1002", backend.user(phone).defaultCommunityid);
    }

    @Test
    public void identityPickerListsOnlyCompaniesUnderTheCompanyEntry() {
        SignedIn.user(AppTestSupport.backend(), "13903000072", null);
        SignedIn.locatedAt("北京市", 116.4701, 39.9961);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IdentityActivity.class)
                .putExtra("city", new LocationEvent("北京市", 39.9961, 116.4701));
        IdentityActivity screen = AppTestSupport.launch(IdentityActivity.class, intent).get();
        RecyclerView right = screen.findViewById(R.id.recyclerViewRight);
        // Before the company entry is tapped, the right-hand list shows a residential community
        // for Beijing.
        Views.await(() -> Views.texts(right).contains("银杏家园"));

        // Views.row finds the left-hand row whose text is 企业.
        AppTestSupport.tap(Views.row(screen.findViewById(R.id.recyclerViewLeft), "企业"));
        Views.await(() -> Views.texts(right).contains("望京企业中心"));

        // The residential name must be gone, so the tap replaces the list rather than adding to
        // it.
        assertFalse(Views.texts(right).contains("银杏家园"));
    }

    @Test
    public void guidePagesThroughItsPictures() {
        GuideActivity screen = AppTestSupport.launch(GuideActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class)).get();
        // The guide adapter must hold exactly three pages.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
