/*
 * Checks how ActionRouter.resolveIntent turns an AimiExtra (type, action, id) into an intent, as
 * the hub does for banners, menus and pushes. For "APP" actions the test checks each target screen
 * and that the manifest registers it. It also covers the extras that some routes add and the cases
 * where a missing id changes the target or gives no intent. For web types it checks URL
 * placeholders and extras. Actions that open no screen must return null and instead show a toast
 * or a dialog, or start the dialer. Each test signs in a fresh resident of community C1001 and
 * resolves against a launched hub.
 */
package com.miralor.aimi.ui.main;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.ui.announce.AnnounceActivity;
import com.miralor.aimi.ui.bank.BankToHomeActivity;
import com.miralor.aimi.ui.bank.grid.BankGridActivity;
import com.miralor.aimi.ui.bank.list.BankListActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.common.tab.TabActivity;
import com.miralor.aimi.ui.coupon.CouponActivity;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.coupon.pick.GetCouponActivity;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.feed.comment.CommentActivity;
import com.miralor.aimi.ui.invite.family.InviteFamilyActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.payment.property.PropertyPayPageActivity;
import com.miralor.aimi.ui.property.activity.ActivityListActivity;
import com.miralor.aimi.ui.property.express.ExpressListActivity;
import com.miralor.aimi.ui.property.feedback.FeedbackActivity;
import com.miralor.aimi.ui.property.list.PropertyListActivity;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.property.vote.VoteInfoActivity;
import com.miralor.aimi.ui.property.vote.VoteListActivity;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
import com.miralor.aimi.utils.ActionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ActionRouter's routing rules, resolved on the hub as banners, menus and pushes resolve them. */
@RunWith(RobolectricTestRunner.class)
public class ActionRouterTest {

    /**
     * Signs the given phone into community C1001 and launches the hub. The hub is the context that
     * the router resolves against and the activity whose started intents are read.
     */
    private CommunityActivity hub(String phone) {
        Backend backend = AppTestSupport.backend();
        Resident.signIn(backend, phone, "C1001");
        return AppTestSupport.launch(CommunityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommunityActivity.class)).get();
    }

    /**
     * Every extra gets the same fixed name and description, so only type, action and id vary
     * between the cases.
     */
    private static Intent resolve(Activity context, String type, String action, String id) {
        return ActionRouter.resolveIntent(context, new AimiExtra(type, action, id, "名称", "测试"));
    }

    @Test
    public void eachAppActionOpensItsRegisteredScreen() {
        CommunityActivity hub = hub("13904000011");
        Object[][] routes = {
                {"CCB_EBANK", BankListActivity.class}, {"MY_FACE", FaceDetectActivity.class},
                {"HOME_REPAIRE", TabActivity.class}, {"PROPERTY_FEE", PropertyPayPageActivity.class},
                {"FIN_HOME_SERVICE", BankToHomeActivity.class}, {"AD_ZONE", BankGridActivity.class},
                {"COUPON", GetCouponActivity.class}, {"COUPON_LIST", CouponActivity.class},
                {"MY_COUPON", MyCouponListActivity.class}, {"COMPLAINT", ReportActivity.class},
                {"SUGGEST", ReportActivity.class}, {"PRAISE", ReportActivity.class},
                {"INVITE", InviteFamilyActivity.class}, {"ALL_SERVICES", PropertyListActivity.class},
                {"EXPRESS", ExpressListActivity.class}, {"REPORT_ISSUE", TabActivity.class},
                {"MY_ACCESS", LockListActivity.class}, {"MY_AUTH", CertListActivity.class},
                {"VISITOR", TabActivity.class}, {"MY_REPAIRE", ReportListActivity.class},
                {"MY_REPORT_ISSUE", ReportListActivity.class}, {"FEED", CommunityActivity.class},
                {"FEED_COMMENT", CommentActivity.class}, {"FEEDBACK", FeedbackActivity.class},
                {"ANNOUNCEMENT", AnnounceActivity.class}, {"ACTIVITY", ActivityListActivity.class},
                {"VOTE", VoteInfoActivity.class}};
        // Each route is resolved with the id "ID1". The first assertion names the action in its
        // message, so a failure shows which route broke. The second assertion checks that the
        // manifest can resolve the intent.
        for (Object[] route : routes) {
            Intent intent = resolve(hub, "APP", (String) route[0], "ID1");
            assertEquals((String) route[0], ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertNotNull(route[0] + " is registered", hub.getPackageManager().resolveActivity(intent, 0));
        }
        // Without an id, MY_REPORT_ISSUE still opens the report list, with "C-P-PR" as its
        // ReportActivity.EXTRA_TYPE.
        assertEquals("C-P-PR", resolve(hub, "APP", "MY_REPORT_ISSUE", null).getStringExtra(ReportActivity.EXTRA_TYPE));
        // FEED reopens the hub at page 2, the same index that ClubTest expects for the club tab.
        assertEquals(2, resolve(hub, "APP", "FEED", null).getIntExtra("show_position", 0));
        // VOTE with an id opens VoteInfoActivity (checked in the loop); without one it opens
        // VoteListActivity instead.
        assertEquals(VoteListActivity.class.getName(),
                resolve(hub, "APP", "VOTE", null).getComponent().getClassName());
        // FEED_COMMENT needs a feed id: without one no intent is built.
        assertNull(resolve(hub, "APP", "FEED_COMMENT", null));
    }

    @Test
    public void webRoutesCarryTheirUrlType() {
        CommunityActivity hub = hub("13904000012");
        // Placeholders in the URL are filled from the signed-in session, so
        // "{communityid}/{bindid}" becomes "C1001/BC1001" in the target_url extra.
        Intent url = resolve(hub, "URL", "https://m.portal.example/{communityid}/{bindid}", null);
        assertEquals(WebViewActivity.class.getName(), url.getComponent().getClassName());
        assertEquals("https://m.portal.example/C1001/BC1001", url.getStringExtra("target_url"));
        // These three types all open a web page, and each passes its own type name on as the
        // url_type extra.
        for (String type : new String[]{"CURL", "AIMI_H5", "RICHTEXT"}) {
            assertEquals(type, resolve(hub, type, "https://m.portal.example/x", null).getStringExtra("url_type"));
        }
        // PINHUI opens its own screen and passes the extra's id on as refid.
        Intent pinhui = resolve(hub, "PINHUI", "https://m.shop.example/a", "R1");
        assertEquals(PinHuiActivity.class.getName(), pinhui.getComponent().getClassName());
        assertEquals("R1", pinhui.getStringExtra("refid"));
        // BROWSER hands the URL to an outside app with ACTION_VIEW and no fixed component.
        Intent browser = resolve(hub, "BROWSER", "https://www.example.com/", null);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/", browser.getDataString());
    }

    @Test
    public void actionsThatOpenNoScreen() {
        CommunityActivity hub = hub("13904000013");
        // An unknown APP action returns null and shows the version_not_support toast.
        assertNull(resolve(hub, "APP", "NEW_THING", null));
        assertEquals(hub.getString(R.string.version_not_support), ShadowToast.getTextOfLatestToast());

        // For ALERT the action text itself becomes the toast.
        assertNull(resolve(hub, "ALERT", "物业提醒", null));
        assertEquals("物业提醒", ShadowToast.getTextOfLatestToast());

        // A WECHAT type carries its fields in the type string, separated by "&"; the router shows
        // an AlertDialog for it and returns no intent.
        assertNull(resolve(hub, "WECHAT&F1&https://m.portal.example/s&分享", "描述", null));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // The queue is emptied first, so the next started activity can only be the dialer.
        while (shadowOf(hub).getNextStartedActivity() != null) {
            // only the dialer's intent below
        }
        // CONTACT_PROPERTY returns null yet starts an activity: it dials straight from the hub,
        // and the tel: URI is checked next.
        assertNull(resolve(hub, "APP", "CONTACT_PROPERTY", null));
        Intent dial = shadowOf(hub).getNextStartedActivity();
        assertEquals("tel:021-55501001", dial.getDataString());
        assertNull(resolve(hub, "", "ANNOUNCEMENT", null));
    }
}
