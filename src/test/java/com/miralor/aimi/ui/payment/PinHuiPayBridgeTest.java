/*
 * Opens PinHuiActivity on a checkout page as a signed-in user and calls its JS bridge handlers the
 * way a page would, through the native interface registered on the web view. The bankCcbPay test
 * checks that coming back to the activity loads payReturn in the page, and that a pay link without
 * a query string is refused with a toast. The bankabcPay test checks that without the bank app a
 * VIEW intent is started and no token is passed, and that with the app available the order number
 * becomes the token.
 */
package com.miralor.aimi.ui.payment;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.abc.pay.BankABCCaller;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A shop page's pay calls through the JS bridge: ABC and CCB app pay, and the page told when the user comes back. */
@RunWith(RobolectricTestRunner.class)
public class PinHuiPayBridgeTest {

    @After
    public void resetBilling() {
        // Restores the bank app's availability and clears the recorded token, so no test sees
        // another's state.
        BankABCCaller.setBankABCAvailable(false);
        BankABCCaller.lastToken = null;
    }

    private ActivityController<PinHuiActivity> openShop() {
        AppTestSupport.backend();
        PaymentUsers.signIn("13908000401", "C1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinHuiActivity.class)
                .putExtra("url_type", "PINHUI").putExtra("target_url", "https://m.shop.example/checkout/");
        return AppTestSupport.launch(PinHuiActivity.class, intent);
    }

    /**
     * Searches depth-first and returns the first BridgeWebView in child order, or null when there
     * is none.
     */
    private static BridgeWebView bridgeOf(View view) {
        if (view instanceof BridgeWebView) return (BridgeWebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BridgeWebView found = bridgeOf(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the page's WebViewJavascriptBridge.callHandler(name, data) does. */
    private static void callFromPage(WebView webView, String name, String data) throws Exception {
        // The bridge's native object is registered on the web view under the name JsBridgeNative.
        // Its three-argument callHandler is called by reflection with an empty third argument.
        Object nativeSide = shadowOf(webView).getJavascriptInterface("JsBridgeNative");
        Method callHandler = nativeSide.getClass().getMethod("callHandler", String.class, String.class, String.class);
        // setAccessible lets invoke succeed even when the object's class is not public.
        callHandler.setAccessible(true);
        callHandler.invoke(nativeSide, name, data, "");
        AppTestSupport.await(() -> true);
    }

    @Test
    public void ccbPayReturnTellsThePage() throws Exception {
        ActivityController<PinHuiActivity> shop = openShop();
        BridgeWebView webView = bridgeOf(shop.get().getWindow().getDecorView());

        callFromPage(webView, "bankCcbPay", "{\"ccbPayUrl\":\"https://pay.ccb.example/CCBIS/B2CMainPlat?MERCHANTID=1&ORDERID=88\"}");
        // After the bankCcbPay call, pausing and resuming stands for the user returning from the
        // pay app.
        shop.pause().resume();
        // Returning from the pay app loads javascript:payReturn() into the page.
        assertEquals("javascript:payReturn()", shadowOf(webView).getLastLoadedUrl());

        callFromPage(webView, "bankCcbPay", "{\"ccbPayUrl\":\"https://pay.ccb.example/no-query\"}");
        // A ccbPayUrl without a query string is refused with this toast instead of being paid.
        assertEquals("订单数据异常，无法支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void abcPayWithoutTheBankAppOpensItsDownloadPage() throws Exception {
        ActivityController<PinHuiActivity> shop = openShop();
        BridgeWebView webView = bridgeOf(shop.get().getWindow().getDecorView());

        callFromPage(webView, "bankabcPay", "{\"orderNo\":\"ABC-8801\"}");
        Intent download = shadowOf(shop.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        // With the bank app unavailable, the handler starts a VIEW intent and passes no token.
        assertNull(BankABCCaller.lastToken);

        BankABCCaller.setBankABCAvailable(true);
        callFromPage(webView, "bankabcPay", "{\"orderNo\":\"ABC-8802\"}");
        // Once the app is available, the order number from the page's data is passed on as the
        // token.
        assertEquals("ABC-8802", BankABCCaller.lastToken);
    }
}
