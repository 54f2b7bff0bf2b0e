/*
 * Exercises a bank_bh account against the stub payment backend. Account BH6001 is opened with its
 * own bound phone and given two trades, one today and one three months ago. TradeDetailActivity
 * must list only today's trade. CloseAccountActivity then receives the account as a BHAccountInfo
 * and sends an SMS code to the bound phone. A code that differs is rejected and eacStatus stays
 * "0"; with the right code the screen finishes and eacStatus becomes "1".
 */
package com.miralor.aimi.ui.bank;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BHAccountInfo;
import com.miralor.aimi.ui.bank_bh.account.close.CloseAccountActivity;
import com.miralor.aimi.ui.bank_bh.account.detail.TradeDetailActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The bank account (bank_bh): its trades of the last month, and closing it with the SMS code sent to its bound phone. */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    @Test
    public void tradesThenCloseWithTheCode() {
        Backend backend = AppTestSupport.backend();
        String phone = "13908000601";
        PaymentUsers.signIn(phone, "C1001");
        // The bound phone differs from the sign-in phone, so the code must go to 13908000602, not
        // the signed-in user.
        PaymentEndpoints.BhAccount account = backend.payments.openBhAccount(phone, "BH6001", "13908000602");
        // LocalDate prints as yyyy-MM-dd, so the trade time reads like "2021-03-09 09:30:00".
        backend.payments.addBhTrade("BH6001", LocalDate.now() + " 09:30:00", "工资转入", "500.00");
        backend.payments.addBhTrade("BH6001", LocalDate.now().minusMonths(3) + " 10:00:00", "消费", "-20.00");

        TradeDetailActivity trades = AppTestSupport.launch(TradeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TradeDetailActivity.class)
                        .putExtra(TradeDetailActivity.EXTRA_ACCOUNT_NO, "BH6001")).get();
        RecyclerView list = trades.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        // Exactly one row: the trade from three months back lies outside the month the screen
        // lists.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(PaymentUsers.itemOf(list, "工资转入"));

        // A Gson round trip turns the stub's account record into the app's BHAccountInfo model for
        // the intent extra.
        BHAccountInfo info = Backend.GSON.fromJson(Backend.GSON.toJson(account), BHAccountInfo.class);
        CloseAccountActivity close = AppTestSupport.launch(CloseAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CloseAccountActivity.class).putExtra("account", info)).get();
        AppTestSupport.tap(close.findViewById(R.id.send_code_btn));
        // Waits for both the stored code and the toast, since sending is asynchronous.
        AppTestSupport.await(() -> backend.payments.bhSmsCode("13908000602") != null && ShadowToast.getLatestToast() != null);
        assertEquals(close.getString(R.string.code_sended), ShadowToast.getTextOfLatestToast());
        String code = backend.payments.bhSmsCode("13908000602");
        EditText codeEdit = close.findViewById(R.id.dynamic_code_edit);
        // Picks a code that can never match: 111111 if the real code is 000000, otherwise 000000.
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        AppTestSupport.tap(close.findViewById(R.id.close_account_btn));
        AppTestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // account is the backend's own record, so its status shows that the wrong code closed
        // nothing.
        assertEquals("0", account.eacStatus);

        codeEdit.setText(code);
        AppTestSupport.tap(close.findViewById(R.id.close_account_btn));
        AppTestSupport.await(close::isFinishing);
        assertEquals("1", account.eacStatus);
    }
}
