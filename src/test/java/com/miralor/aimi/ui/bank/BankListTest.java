/*
 * Tests the bank-service list for a community with a CCB e-bank product. Products are offered by
 * name with their page content. A product linked to CCB_EBANK opens CCBMainActivity with a
 * ticketed URL under the backend's ccb/ebank/index. An unlinked product opens BankServiceWebView
 * with its content as target_url and a visible appointment button. The booking test goes from that
 * page through two dialog fragments, bank_appoint and bank_order, and checks the application the
 * backend stored. dialogOf waits for a tagged dialog fragment and hands back its Dialog.
 */
package com.miralor.aimi.ui.bank;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ccb.companybank.CCBMainActivity;
import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.bank.list.BankListActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;
import com.miralor.aimi.ui.web.bank.BankServiceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.Backend;
import stubs.backend.PropertyEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CCB e-bank list (CCB_EBANK): a product page with its appointment button, booking on it, and the e-bank entrance. */
@RunWith(RobolectricTestRunner.class)
public class BankListTest {

    @Test
    public void productOpensItsPageAndEbankOpensTheBank() {
        Backend backend = AppTestSupport.backend();
        // LinkedHashMap keeps the products in the order they are put.
        Map<String, String> products = new LinkedHashMap<>();
        products.put("个人网银", "建行网上银行");
        products.put("房屋按揭", "<p>按揭贷款说明</p>");
        backend.payments.offerBankService("C2002", "建设银行", "09:00-12:00", products);
        // Only 个人网银 is linked to the e-bank; 房屋按揭 stays a plain product with a page.
        backend.payments.linkBankProduct("C2002", "个人网银", "CCB_EBANK");
        PaymentUsers.signIn("13908000302", "C2002");

        BankListActivity screen = AppTestSupport.launch(BankListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // The list fills asynchronously, so the test waits for the row before tapping it.
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "房屋按揭") != null);

        AppTestSupport.tap(PaymentUsers.itemOf(list, "房屋按揭"));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankServiceWebView.class.getName(), page.getComponent().getClassName());
        // The product's content, HTML here, travels unchanged as the target_url extra.
        assertEquals("<p>按揭贷款说明</p>", page.getStringExtra("target_url"));
        BankServiceWebView web = AppTestSupport.launch(BankServiceWebView.class, page).get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.appointment_btn).getVisibility());

        // Robolectric only records the web view's start, so the list is still there to tap a
        // second time.
        AppTestSupport.tap(PaymentUsers.itemOf(list, "个人网银"));
        // The e-bank start comes later than the tap, so the test waits for it instead of reading
        // at once.
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent bank = shadowOf(screen).getNextStartedActivity();
        assertEquals(CCBMainActivity.class.getName(), bank.getComponent().getClassName());
        // Only the prefix is checked, because the ticket is issued by the backend at run time.
        assertTrue(bank.getStringExtra(CCBMainActivity.EXTRA_URL).startsWith(backend.url() + "ccb/ebank/index?ticket="));
    }

    @Test
    public void bookTheServiceOnItsPage() {
        Backend backend = AppTestSupport.backend();
        Map<String, String> products = new LinkedHashMap<>();
        products.put("房屋按揭", "<p>按揭贷款说明</p>");
        backend.payments.offerBankService("C2001", "建设银行", "09:00-12:00", products);
        // Sets the two booking situations the appointment dialog offers as choices.
        PropertyEndpoints.of(backend).setCodes("BANK_SERVICE_TYPE", "居住不满五年", "业主自住");
        String phone = "13908000303";
        PaymentUsers.signIn(phone, "C2001");
        BankListActivity screen = AppTestSupport.launch(BankListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "房屋按揭") != null);
        AppTestSupport.tap(PaymentUsers.itemOf(list, "房屋按揭"));
        BankServiceWebView web = AppTestSupport.launch(BankServiceWebView.class, shadowOf(screen).getNextStartedActivity()).get();

        AppTestSupport.tap(web.findViewById(R.id.appointment_btn));
        Dialog appoint = dialogOf(web, "bank_appoint");
        ArrayList<View> way = new ArrayList<>();
        // findViewsWithText collects views whose text contains the string, and the first match is
        // tapped.
        appoint.getWindow().getDecorView().findViewsWithText(way, "业主自住", View.FIND_VIEWS_WITH_TEXT);
        AppTestSupport.tap(way.get(0));
        AppTestSupport.tap(appoint.findViewById(R.id.ensure_btn));
        Dialog order = dialogOf(web, "bank_order");
        ((EditText) order.findViewById(R.id.name_edit)).setText("李强");
        ((EditText) order.findViewById(R.id.address_edit)).setText("银杏家园 2-301");
        AppTestSupport.tap(order.findViewById(R.id.price_layout));
        AppTestSupport.tap(order.findViewById(R.id.ensure_btn));
        AppTestSupport.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject booked = backend.payments.bankApplications(phone).get(0);
        assertEquals("房屋按揭", booked.get("title").getAsString());
        // The chosen 业主自住 is the second of the codes set above, and the stored situation is "2".
        assertEquals("2", booked.get("situation").getAsString());
        assertEquals("09:00-12:00", booked.get("timerange").getAsString());
    }

    /**
     * Waits for both the fragment and its Dialog, since the fragment can be found before its
     * dialog exists. It then looks the fragment up again to return the dialog.
     */
    private static Dialog dialogOf(BankServiceWebView web, String tag) {
        AppTestSupport.await(() -> web.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return ((DialogFragment) web.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }
}
