/*
 * Exercises the coupon screens under Robolectric against the stub backend's payment endpoints.
 * Each test seeds merchants and coupons, signs a user in with PaymentUsers, launches a screen, and
 * checks both what it shows and the coupons the backend recorded for that user. The first test
 * goes from the center to the coupon's info page and on to the merchant page, launching each
 * started Intent by hand. The other two cover the one-time link flow of GetCouponActivity and the
 * get button on a coupon's detail page.
 */
package com.miralor.aimi.ui.coupon;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.ui.coupon.pick.GetCouponActivity;
import com.miralor.aimi.ui.coupon.shop.MerchantCouponActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The coupon center (COUPON_LIST), getting a coupon, its QR code page, and the last one taken by someone else. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {

    @Test
    public void getCouponFromCenterAndShowItsCode() {
        Backend backend = AppTestSupport.backend();
        backend.payments.addMerchant("M8001", "街角咖啡", "021-55508001", "梧桐花园北门");
        // The number before the final string is the quota: five here, which drops to four at the
        // assertion after one get.
        backend.payments.addCoupon("CP8001", "M8001", "0", "满50减10", 10, 50, 5, "2099-12-31");
        // Marked PERCENT, this coupon's value 0.57 shows as "5.7" in coupon_value followed by the
        // suffix in coupon_value_behind.
        backend.payments.addCoupon("CP8004", "M8001", "0", "咖啡折扣券", 0.57, 0, 5, "2099-12-31").discounttype = "PERCENT";
        PaymentUsers.signIn("13908000101", "C1001");

        CouponActivity center = AppTestSupport.launch(CouponActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)).get();
        RecyclerView list = center.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.findViewById(R.id.carousels) != null); // the banner row, from its own answer
        // The coupon cards arrive separately from the banner row, so the wait is for the card
        // itself.
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "满50减10") != null);
        View percent = PaymentUsers.itemOf(list, "咖啡折扣券");
        assertEquals("5.7折", ((TextView) percent.findViewById(R.id.coupon_value)).getText() + ""
                + ((TextView) percent.findViewById(R.id.coupon_value_behind)).getText());
        View card = PaymentUsers.itemOf(list, "满50减10");
        AppTestSupport.tap(card.findViewById(R.id.pick_coupon_layout));
        // The success toast is the only sign of the get on screen; the backend is checked just
        // after.
        AppTestSupport.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));

        List<PaymentEndpoints.UserCoupon> owned = backend.payments.userCoupons("13908000101");
        assertEquals(1, owned.size());
        assertEquals(4, owned.get(0).coupon.restquota);

        // The info page is opened on the user's own coupon (its usercouponid with TYPE_RECEIVE),
        // which shows a QR code once init_layout is hidden.
        CouponInfoActivity info = AppTestSupport.launch(CouponInfoActivity.class,
                new Intent(center, CouponInfoActivity.class)
                        .putExtra(CouponInfoActivity.EXTRA_COUPON_ID, owned.get(0).usercouponid)
                        .putExtra(CouponInfoActivity.EXTRA_COUPON_TYPE, CouponInfoActivity.TYPE_RECEIVE)).get();
        AppTestSupport.await(() -> info.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, info.findViewById(R.id.qr_code).getVisibility());
        assertNotNull(((android.widget.ImageView) info.findViewById(R.id.qr_code)).getDrawable());
        assertEquals("街角咖啡", ((TextView) info.findViewById(R.id.merchant_name)).getText().toString());

        AppTestSupport.tap(info.findViewById(R.id.merchant_action));
        // merchant_action starts the merchant page, which is launched from the Intent info
        // recorded.
        MerchantCouponActivity merchant = AppTestSupport.launch(MerchantCouponActivity.class,
                shadowOf(info).getNextStartedActivity()).get();
        AppTestSupport.await(() -> "街角咖啡".equals(((TextView) merchant.findViewById(R.id.title)).getText().toString()));
        ArrayList<View> offered = new ArrayList<>();
        // The merchant page must offer the coupon just taken, looked up by its title text anywhere
        // in the window.
        merchant.getWindow().getDecorView().findViewsWithText(offered, "满50减10", View.FIND_VIEWS_WITH_TEXT);
        assertFalse(offered.isEmpty());
    }

    @Test
    public void getCouponByLinkOnceOnly() {
        Backend backend = AppTestSupport.backend();
        backend.payments.addMerchant("M8003", "洗衣店", "021-55508003", "樱花苑西门");
        backend.payments.addCoupon("CP8003", "M8003", "0", "洗衣立减5元", 5, 20, 10, "2099-12-31");
        PaymentUsers.signIn("13908000103", "C1002");
        Intent link = new Intent(RuntimeEnvironment.getApplication(), GetCouponActivity.class).putExtra("ID", "CP8003");

        GetCouponActivity first = AppTestSupport.launch(GetCouponActivity.class, link).get();
        // GetCouponActivity finishes itself after its request; on the first run it starts the info
        // page for the new user coupon.
        AppTestSupport.await(first::isFinishing);
        Intent info = shadowOf(first).getNextStartedActivity();
        assertEquals(backend.payments.userCoupons("13908000103").get(0).usercouponid,
                info.getStringExtra(CouponInfoActivity.EXTRA_COUPON_ID));

        // The same link a second time finishes with the already-taken toast and leaves the user
        // with one coupon.
        GetCouponActivity again = AppTestSupport.launch(GetCouponActivity.class, link).get();
        AppTestSupport.await(again::isFinishing);
        assertEquals("您已领取过该优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.payments.userCoupons("13908000103").size());
    }

    @Test
    public void lastCouponTakenBeforeGetShowsServerMessage() {
        Backend backend = AppTestSupport.backend();
        backend.payments.addMerchant("M8002", "楼下花店", "021-55508002", "梧桐花园南门");
        // A quota of one, set to zero below after the page has loaded, so the page still offers
        // the get but the backend refuses it.
        backend.payments.addCoupon("CP8002", "M8002", "1", "鲜花八折", 8, 0, 1, "2099-12-31");
        PaymentUsers.signIn("13908000102", "C1001");

        CouponInfoActivity info = AppTestSupport.launch(CouponInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CouponInfoActivity.class)
                        .putExtra(CouponInfoActivity.EXTRA_COUPON_ID, "CP8002")
                        .putExtra(CouponInfoActivity.EXTRA_COUPON_TYPE, CouponInfoActivity.TYPE_DETAIL)).get();
        AppTestSupport.await(() -> info.findViewById(R.id.init_layout).getVisibility() == View.GONE);
        TextView action = info.findViewById(R.id.coupon_action);
        assertEquals("立即领取", action.getText().toString());
        backend.payments.coupon("CP8002").restquota = 0;

        AppTestSupport.tap(action);
        AppTestSupport.await(() -> ShadowToast.getLatestToast() != null);
        // The toast carries the server's answer, and no user coupon is created.
        assertEquals("优惠券已领完", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.payments.userCoupons("13908000102").isEmpty());
    }
}
