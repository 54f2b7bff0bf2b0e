/*
 * Books the bank's home service from BankToHomeActivity. Products and comma-separated time ranges
 * come from offerBankService. Ordering with a product checked but no time gives a "请选择时间" toast.
 * Picking 14:00-17:00, filling the bank_order contact dialog and confirming gives the success
 * toast. The test then checks the one stored application's title, time range and contact number,
 * and opens the booking history from the bar button. The second test drops the banner and checks
 * that products and the time slot still appear in the list.
 */
package com.miralor.aimi.ui.bank;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.bank.history.BankBusinessHistoryActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Booking the bank's home service (FIN_HOME_SERVICE): products, time, contact dialog, and the booking history. */
@RunWith(RobolectricTestRunner.class)
public class BankToHomeTest {

    @Test
    public void bookHomeServiceAndSeeItInHistory() {
        Backend backend = AppTestSupport.backend();
        Map<String, String> products = new LinkedHashMap<>();
        products.put("信用卡办理", "上门办理信用卡");
        products.put("社保卡激活", "上门激活社保卡");
        // The two comma-separated ranges become two time slots, and the test later picks the
        // second.
        backend.payments.offerBankService("C2001", "建设银行", "09:00-12:00,14:00-17:00", products);
        String phone = "13908000301";
        PaymentUsers.signIn(phone, "C2001");

        BankToHomeActivity screen = AppTestSupport.launch(BankToHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankToHomeActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "社保卡激活") != null);
        // Selects the product through its row's check layout, not the row itself.
        AppTestSupport.tap(PaymentUsers.itemOf(list, "社保卡激活").findViewById(R.id.check_layout));
        AppTestSupport.tap(screen.findViewById(R.id.order_button));
        // The toast is already there right after the tap, with no wait, and no order dialog opens.
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());

        // The time row is found by its text, and the tap goes to its time_pick_tv2 view.
        AppTestSupport.tap(PaymentUsers.itemOf(list, "14:00-17:00").findViewById(R.id.time_pick_tv2));
        AppTestSupport.await(() -> true); // ButterKnife takes the next click after the looper runs
        AppTestSupport.tap(screen.findViewById(R.id.order_button));
        // The order dialog fragment is added first and its Dialog is created later, so the two
        // waits come in this order.
        AppTestSupport.await(() -> screen.getSupportFragmentManager().findFragmentByTag("bank_order") != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("bank_order");
        AppTestSupport.await(() -> dialog.getDialog() != null);
        ((EditText) dialog.getDialog().findViewById(R.id.name_edit)).setText("王芳");
        ((EditText) dialog.getDialog().findViewById(R.id.address_edit)).setText("银杏家园 2-301");
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.price_layout));
        // Lets queued work run after tapping the price field, before confirming.
        AppTestSupport.await(() -> true);
        AppTestSupport.tap(dialog.getDialog().findViewById(R.id.ensure_btn));
        AppTestSupport.await(() -> "预约成功".equals(ShadowToast.getTextOfLatestToast()));

        List<JsonObject> booked = backend.payments.bankApplications(phone);
        assertEquals(1, booked.size());
        assertEquals("社保卡激活", booked.get(0).get("title").getAsString());
        assertEquals("14:00-17:00", booked.get(0).get("timerange").getAsString());
        // The contact number is the signed-in phone; the dialog only filled in name and address.
        assertEquals(phone, booked.get(0).get("contactno").getAsString());

        AppTestSupport.tap(screen.findViewById(R.id.bar_right));
        // The right bar button starts the booking history, and its recorded intent is launched by
        // hand.
        Intent history = shadowOf(screen).getNextStartedActivity();
        BankBusinessHistoryActivity records = AppTestSupport.launch(BankBusinessHistoryActivity.class, history).get();
        RecyclerView rows = records.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> PaymentUsers.itemOf(rows, "社保卡激活") != null);
    }

    @Test
    public void homeServiceWithoutBannerShowsItsProducts() {
        Backend backend = AppTestSupport.backend();
        Map<String, String> products = new LinkedHashMap<>();
        products.put("存款开户", "上门开立存款账户");
        products.put("理财咨询", "上门讲解理财产品");
        backend.payments.offerBankService("C2001", "工商银行", "09:00-12:00", products);
        // Removes the community's banner, so this test checks the product list without one.
        backend.payments.dropBankBanner("C2001");
        PaymentUsers.signIn("13908000304", "C2001");

        BankToHomeActivity screen = AppTestSupport.launch(BankToHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankToHomeActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "理财咨询") != null);
        assertNotNull(PaymentUsers.itemOf(list, "存款开户"));
        // The single time slot is also a list item, found by its text like the products.
        assertNotNull(PaymentUsers.itemOf(list, "09:00-12:00"));
    }
}
