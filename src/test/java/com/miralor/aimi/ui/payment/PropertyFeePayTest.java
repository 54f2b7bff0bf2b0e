/*
 * Seeds the backend stub with a household, a two-month minimum for part payments of PROPERTY_FEE
 * and three unpaid months. It then opens the property pay page, toggles months and pays the chosen
 * ones through PaymentActivity. Finally it checks fee and order state on the backend. The static
 * UnifyPayPlugin result code is shared state: the test sets it to success just before
 * PaymentActivity launches, and the @After method puts it back to cancel.
 */
package com.miralor.aimi.ui.payment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.ui.payment.property.PropertyPayPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Property fees as the PROPERTY_FEE route opens them: unpaid months, the fewest-months rule, pre-pay and the paid bills. */
@RunWith(RobolectricTestRunner.class)
public class PropertyFeePayTest {

    @After
    public void resetBilling() {
        // Runs after every test, pass or fail, so the success code set in chooseMonthsAndPay does
        // not stay set for later tests that use the plugin.
        UnifyPayPlugin.setPayResultCode(UnifyPayPlugin.CODE_CANCEL);
    }

    @Test
    public void chooseMonthsAndPay() {
        Backend backend = AppTestSupport.backend();
        String phone = "13908000201";
        PaymentUsers.signIn(phone, "C1002");
        String household = PaymentUsers.addHousehold(backend, phone, "C1002", "5", "502");
        // Part payments must cover at least two MONTH units; the toggling below runs into this
        // rule.
        backend.payments.setFeeDuration("C1002", "PROPERTY_FEE", "MONTH", 2);
        PaymentEndpoints.Fee september = backend.payments.addFee(household, "PROPERTY_FEE", "2026-09", 180.5);
        PaymentEndpoints.Fee october = backend.payments.addFee(household, "PROPERTY_FEE", "2026-10", 180.5);
        PaymentEndpoints.Fee november = backend.payments.addFee(household, "PROPERTY_FEE", "2026-11", 180.5);

        PropertyPayPageActivity page = AppTestSupport.launch(PropertyPayPageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropertyPayPageActivity.class)).get();
        RecyclerView list = page.findViewById(R.id.recycler_view);
        // Waits for the last month's row, so all three rows are bound before the total is read.
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "2026-11") != null);
        TextView total = page.findViewById(R.id.total_account_tv);
        View pay = page.findViewById(R.id.pay_tv);
        // All three months start checked: 3 × 180.5 = 541.5, shown with two decimals.
        assertEquals("541.50", total.getText().toString());

        // Unchecking October leaves September alone: one month, fewer than the two a part payment needs.
        AppTestSupport.tap(PaymentUsers.itemOf(list, "2026-10").findViewById(R.id.check_layout));
        assertEquals("180.50", total.getText().toString());
        assertFalse(pay.isEnabled());
        // Checking October again selects September and October only; November stays out, as the
        // fee ids below show.
        AppTestSupport.tap(PaymentUsers.itemOf(list, "2026-10").findViewById(R.id.check_layout));
        assertTrue(pay.isEnabled());

        AppTestSupport.tap(pay);
        Intent next = shadowOf(page).getNextStartedActivity();
        // The PayBean passed on lists the checked fee uuids in month order, comma-separated.
        assertEquals(september.uuid + "," + october.uuid, ((PayBean) next.getParcelableExtra("payment")).getFeeids());

        // Set before launch so the payment plugin reports success when pay is tapped.
        UnifyPayPlugin.setPayResultCode(UnifyPayPlugin.CODE_SUCCESS);
        PaymentActivity payment = AppTestSupport.launch(PaymentActivity.class, next).get();
        AppTestSupport.await(() -> payment.findViewById(R.id.layout_wechat).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(payment.findViewById(R.id.layout_wechat));
        AppTestSupport.tap(payment.findViewById(R.id.pay));
        // Waits until the payment screen starts its next screen, the sign that the payment call
        // has returned.
        AppTestSupport.await(() -> shadowOf(payment).peekNextStartedActivity() != null);
        // Sends the paid notice for the order that both chosen fees belong to; the fee statuses
        // below are read after it.
        backend.payments.notifyPaid(september.orderno);

        assertEquals("PAID", september.status);
        assertEquals("PAID", october.status);
        assertEquals("UNPAID", november.status);
        // The order amount covers the two chosen months: 2 × 180.5 = 361.0.
        assertEquals(361.0, backend.payments.order(september.orderno).amount, 0.001);
    }
}
