/*
 * Walks a lock-service payment from LockPayActivity through PaymentActivity to PayResultActivity
 * and the order records, checking the orders the backend keeps. payLockServiceOn picks the default
 * price option, opens PaymentActivity from the recorded intent, chooses a channel and pays. It
 * returns once the backend holds exactly one more order and the pay button is enabled again. Each
 * test sets the channel's outcome through static setters on the billing classes, and resetBilling
 * restores them after each test so no outcome carries over.
 */
package com.miralor.aimi.ui.payment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.ui.payment.lock.LockPayActivity;
import com.miralor.aimi.ui.payment.order.OrderActivity;
import com.miralor.aimi.ui.payment.result.PayResultActivity;
import com.miralor.aimi.ui.web.pay.PayWebViewActivity;
import com.alipay.sdk.app.PayTask;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.PaymentEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Lock service from its access card: price options, the channel screen, the billing outcome, the result page and the records. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowTest {

    @After
    public void resetBilling() {
        // Cancel is the baseline result; a test that needs success sets it, and this restores
        // cancel afterwards.
        UnifyPayPlugin.setPayResultCode(UnifyPayPlugin.CODE_CANCEL);
        // Clearing the H5 return link keeps one test's cashier link out of the next test.
        PayTask.setH5PayReturnUrl(null);
    }

    /** From LockPayActivity as the lock card opens it, through PaymentActivity and WeChat, to the moment the billing answers. */
    private PaymentActivity payLockService(Backend backend, String communityId, int channelLayout) {
        // Hands back only the activity, for tests that do not need to pause and resume it.
        return payLockServiceOn(backend, communityId, channelLayout).get();
    }

    /**
     * Returns the controller so a test can pause and resume PaymentActivity as if the user had
     * left and come back.
     */
    private ActivityController<PaymentActivity> payLockServiceOn(Backend backend, String communityId, int channelLayout) {
        PayBean bean = new PayBean();
        bean.setBuildingno("3");
        bean.setRoomno("301");
        bean.setSource(1);
        bean.setAddress("梧桐花园");
        // The community id also decides which channel mapping applies, since tests change channels
        // per community through channelsOf.
        bean.setCommunityid(communityId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LockPayActivity.class)
                .putExtra("payment", bean).putExtra("dead_line", "2026-12");
        LockPayActivity lockPay = AppTestSupport.launch(LockPayActivity.class, intent).get();
        RecyclerView list = lockPay.findViewById(R.id.recyclerView);
        // The five price options load from the backend, so committing before they arrive would
        // find no option.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 5);
        AppTestSupport.tap(lockPay.findViewById(R.id.commit_order));
        Intent next = shadowOf(lockPay).getNextStartedActivity();
        // Committing with the default option passes a quantity of 12 on to PaymentActivity.
        assertEquals(12, ((PayBean) next.getParcelableExtra("payment")).getQuantity());

        ActivityController<PaymentActivity> controller = AppTestSupport.launch(PaymentActivity.class, next);
        PaymentActivity payment = controller.get();
        // A channel's layout becomes visible only once the channel list has loaded, so it is
        // tapped only after that.
        AppTestSupport.await(() -> payment.findViewById(channelLayout).getVisibility() == View.VISIBLE);
        AppTestSupport.tap(payment.findViewById(channelLayout));
        // Counting the orders before paying lets the wait below detect exactly one new order.
        int before = backend.payments.orders().size();
        AppTestSupport.tap(payment.findViewById(R.id.pay));
        AppTestSupport.await(() -> backend.payments.orders().size() == before + 1);
        // The order answered re-enables the button; the channel's own answer is posted after it.
        AppTestSupport.await(() -> payment.findViewById(R.id.pay).isEnabled());
        return controller;
    }

    private PayResultActivity openResult(Intent intent) {
        PayResultActivity result = AppTestSupport.launch(PayResultActivity.class, intent).get();
        // The empty layout hides once the result query has answered, and only then are the success
        // and fail layouts meaningful.
        AppTestSupport.await(() -> result.findViewById(R.id.empty_layout).getVisibility() == View.GONE);
        return result;
    }

    @Test
    public void cancelledPaymentLeavesOrderUnpaid() {
        Backend backend = AppTestSupport.backend();
        PaymentUsers.signIn("13908000001", "C1001");
        // Clears earlier toasts so the toast checked below comes from this payment.
        ShadowToast.reset();
        PaymentActivity payment = payLockService(backend, "C1001", R.id.layout_wechat);

        PaymentEndpoints.Order order = backend.payments.orders().get(backend.payments.orders().size() - 1);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertEquals("NOTPAY", order.status);
        // A cancelled payment leaves the order NOTPAY, with an amount of 120.0 for the quantity of
        // 12.
        assertEquals(120.0, order.amount, 0.001);

        // The result page is opened by hand with the base query link plus the order number, and
        // for an unpaid order it shows the fail layout.
        PayResultActivity result = openResult(new Intent(payment, PayResultActivity.class)
                .putExtra("pay_result_url", backend.url() + "recharge/pay/query/" + order.orderNo));
        assertEquals(View.VISIBLE, result.findViewById(R.id.layout_fail).getVisibility());
    }

    @Test
    public void paidOrderShowsSuccessAndRecord() {
        Backend backend = AppTestSupport.backend();
        PaymentUsers.signIn("13908000002", "C1001");
        UnifyPayPlugin.setPayResultCode(UnifyPayPlugin.CODE_SUCCESS);
        PaymentActivity payment = payLockService(backend, "C1001", R.id.layout_wechat);
        Intent resultIntent = shadowOf(payment).getNextStartedActivity();
        String orderNo = backend.payments.orders().get(backend.payments.orders().size() - 1).orderNo;
        // The result link is built from PayHandler.payResultBaseUrl, which PaymentUsers.signIn
        // sets to the backend's query path, plus the order number.
        assertEquals((backend.url() + "recharge/pay/query/") + orderNo, resultIntent.getStringExtra("pay_result_url"));

        // The order is marked paid before the result page opens, so its query sees the payment.
        backend.payments.notifyPaid(orderNo);
        PayResultActivity result = openResult(resultIntent);
        assertEquals(View.VISIBLE, result.findViewById(R.id.layout_success).getVisibility());
        assertEquals(orderNo, ((android.widget.TextView) result.findViewById(R.id.order_number)).getText().toString());

        result.onBackPressed();
        // Going back from the result page starts no other screen.
        assertNull(shadowOf(result).getNextStartedActivity());
        // The records as the user tab opens them.
        OrderActivity orders = AppTestSupport.launch(OrderActivity.class, new Intent(result, OrderActivity.class)).get();
        RecyclerView list = orders.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        // Exactly one order of this phone ends with the status SUCCESS.
        assertEquals(1, backend.payments.orders().stream().filter(o -> o.phone.equals("13908000002") && "SUCCESS".equals(o.status)).count());
    }

    @Test
    public void alipayH5CashierReturnsToResult() {
        Backend backend = AppTestSupport.backend();
        // For C1003 the ALIPAY channel maps to ALIPAYH5, and PaymentActivity then opens the web
        // cashier instead of paying in place.
        backend.payments.channelsOf("C1003").put("ALIPAY", "ALIPAYH5");
        PaymentUsers.signIn("13908000003", "C1003");
        PaymentActivity payment = payLockService(backend, "C1003", R.id.layout_alipay);
        Intent cashier = shadowOf(payment).getNextStartedActivity();
        assertEquals(PayWebViewActivity.class.getName(), cashier.getComponent().getClassName());
        PaymentEndpoints.Order order = backend.payments.orders().get(backend.payments.orders().size() - 1);

        PayWebViewActivity web = AppTestSupport.launch(PayWebViewActivity.class, cashier).get();
        WebView webView = web.findViewById(R.id.webView);
        // Set before the page navigates, so the link handed back when the gateway link is
        // intercepted carries this order number.
        PayTask.setH5PayReturnUrl(backend.url() + "aimipay/alipay/return?out_trade_no=" + order.orderNo);
        // Calling the web view client directly stands for the cashier page navigating to the
        // gateway.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://openapi.alipay.com/gateway.do?charset=utf-8");
        // The cashier screen finishes after handing back, and the order is paid before the result
        // screen it started is opened.
        AppTestSupport.await(web::isFinishing);
        backend.payments.notifyPaid(order.orderNo);

        PayResultActivity result = openResult(shadowOf(web).getNextStartedActivity());
        assertEquals(View.VISIBLE, result.findViewById(R.id.layout_success).getVisibility());
    }

    @Test
    public void ccbPayShowsTheOrderOnComingBack() {
        Backend backend = AppTestSupport.backend();
        backend.payments.channelsOf("C2001").put("CCBPAY", "CCBPAY");
        PaymentUsers.signIn("13908000004", "C2001");
        ShadowToast.reset();
        ActivityController<PaymentActivity> payment = payLockServiceOn(backend, "C2001", R.id.layout_ccbbank);
        PaymentEndpoints.Order order = backend.payments.orders().get(backend.payments.orders().size() - 1);
        // Paying through this channel starts no screen right away.
        assertNull(shadowOf(payment.get()).getNextStartedActivity());

        // The first pause and resume stands for the user coming back. It starts the result page
        // for the order, which is still unpaid and so shows the fail layout.
        payment.pause().resume();
        Intent result = shadowOf(payment.get()).getNextStartedActivity();
        assertEquals(backend.url() + "recharge/pay/query/" + order.orderNo, result.getStringExtra("pay_result_url"));
        assertEquals(View.VISIBLE, openResult(result).findViewById(R.id.layout_fail).getVisibility());
        payment.pause().resume();
        // A second return starts nothing, so each payment leads to at most one result page.
        assertNull(shadowOf(payment.get()).getNextStartedActivity());
    }
}
