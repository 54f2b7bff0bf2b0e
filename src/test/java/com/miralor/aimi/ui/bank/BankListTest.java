package com.miralor.aimi.ui.bank;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ccb.companybank.CCBMainActivity;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.bank.list.BankListActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;
import com.miralor.aimi.ui.web.bank.BankServiceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

import stubs.backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The CCB e-bank list (CCB_EBANK): a product page with its appointment button, and the e-bank entrance. */
@RunWith(RobolectricTestRunner.class)
public class BankListTest {

    @Test
    public void productOpensItsPageAndEbankOpensTheBank() {
        Backend backend = AppTestSupport.backend();
        Map<String, String> products = new LinkedHashMap<>();
        products.put("个人网银", "建行网上银行");
        products.put("房屋按揭", "<p>按揭贷款说明</p>");
        backend.payments.offerBankService("C2002", "建设银行", "09:00-12:00", products);
        backend.payments.linkBankProduct("C2002", "个人网银", "CCB_EBANK");
        PaymentUsers.signIn("13908000302", "C2002");

        BankListActivity screen = AppTestSupport.launch(BankListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BankListActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        AppTestSupport.await(() -> PaymentUsers.itemOf(list, "房屋按揭") != null);

        AppTestSupport.tap(PaymentUsers.itemOf(list, "房屋按揭"));
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(BankServiceWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("<p>按揭贷款说明</p>", page.getStringExtra("target_url"));
        BankServiceWebView web = AppTestSupport.launch(BankServiceWebView.class, page).get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.appointment_btn).getVisibility());

        AppTestSupport.tap(PaymentUsers.itemOf(list, "个人网银"));
        AppTestSupport.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent bank = shadowOf(screen).getNextStartedActivity();
        assertEquals(CCBMainActivity.class.getName(), bank.getComponent().getClassName());
        assertTrue(bank.getStringExtra(CCBMainActivity.EXTRA_URL).startsWith(backend.url() + "ccb/ebank/index?ticket="));
    }
}
