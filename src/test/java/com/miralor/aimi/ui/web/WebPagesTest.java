/*
 * Robolectric tests that resolve router intents from a signed-in CommunityActivity and launch the
 * web screens they name, then check what their WebView loaded. webView searches the decor view
 * tree for the WebView, and loaded reads its last URL from Robolectric's shadow. One test checks
 * that mall and H5 links get the user's uid and a sign appended. The other checks an announcement
 * shown as inline HTML, and a feed's external link with its community filled in and its read count
 * raised by one.
 */
package com.miralor.aimi.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.ui.main.Resident;
import com.miralor.aimi.ui.main.Views;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.MainEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages opened by the router: signed mall and H5 pages, announcements, read feeds. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    /**
     * Depth-first search in child order; returns the first WebView found, or null when the tree
     * has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Null until the page has loaded a URL.
     */
    private static String loaded(Activity screen) {
        return shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /**
     * Signs the phone into C1001 and launches the hub, whose context the router resolves intents
     * against.
     */
    private CommunityActivity hub(String phone) {
        Resident.signIn(AppTestSupport.backend(), phone, "C1001");
        return AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
    }

    @Test
    public void signedPagesOpenForTheUser() {
        CommunityActivity hub = hub("13904000091");
        Intent mall = ActionRouter.resolveIntent(hub, new AimiExtra("PINHUI", "https://m.shop.example/goods?id=7"));
        PinHuiActivity pinhui = AppTestSupport.launch(PinHuiActivity.class, mall).get();
        // Polls until the loaded URL carries a sign parameter.
        Views.await(() -> loaded(pinhui) != null && loaded(pinhui).contains("sign="));
        // The link already has a query, so uid joins it with "&", followed by the sign.
        assertTrue(loaded(pinhui).startsWith("https://m.shop.example/goods?id=7&uid=13904000091&sign="));

        Intent h5 = ActionRouter.resolveIntent(hub, new AimiExtra("AIMI_H5", "https://m.portal.example/family"));
        WebViewActivity page = AppTestSupport.launch(WebViewActivity.class, h5).get();
        Views.await(() -> loaded(page) != null && loaded(page).contains("sign="));
        // This link has no query, so uid starts one with "?".
        assertTrue(loaded(page).startsWith("https://m.portal.example/family?uid=13904000091&sign="));
    }

    @Test
    public void announcementAndExternalFeed() {
        CommunityActivity hub = hub("13904000092");
        // An announcement is opened by id through "target_url" rather than by a web address.
        Intent announce = new Intent(hub, WebViewActivity.class).putExtra("url_type", "announce").putExtra("target_url", "A003");
        WebViewActivity page = AppTestSupport.launch(WebViewActivity.class, announce).get();
        // Announcements are loaded as data with a base URL, not by URL, so this reads the other
        // shadow record.
        Views.await(() -> shadowOf(webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView(page.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("冬季消防演练"));

        MainEndpoints main = MainEndpoints.of(AppTestSupport.backend());
        // Adds a feed on the backend and keeps its read count, so the later check compares against
        // a baseline.
        String uuid = main.addFeed("社区义诊", "activity", "L");
        int before = main.readCount(uuid);
        AimiFeed feed = new AimiFeed();
        feed.setUuid(uuid);
        feed.setDetailtype("L");
        feed.setExlink("https://m.portal.example/clinic/{communityid}");
        ActionRouter.openFeedDetail(hub, feed);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        // Skips any other activities the router started until the WebViewActivity intent comes up.
        while (!WebViewActivity.class.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(hub).getNextStartedActivity();
        }
        WebViewActivity external = AppTestSupport.launch(WebViewActivity.class, intent).get();
        // The {communityid} placeholder must be replaced with the hub's community, C1001.
        assertEquals("https://m.portal.example/clinic/C1001", loaded(external));
        // The read is reported over HTTP, so the count is awaited until it rises by exactly one.
        Views.await(() -> main.readCount(uuid) == before + 1);
    }
}
