/*
 * Checks the access-card list screen against the stub lock endpoints. Each test signs in a C5001
 * user and grants one lock. It then opens the list through openCards and taps tip_load_more to
 * expand the card before reading it. One test marks the lock network-capable and checks that a tap
 * on the open button reaches the endpoint exactly once and shows the success toast. The other
 * grants access ending in 10 days instead of 90 and checks that the fee button starts the payment
 * screen for the user's community.
 */
package com.miralor.aimi.lock;

import android.content.Intent;
import android.widget.TextView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.payment.lock.LockPayActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My access cards: the card with its locks, a remote open, and the lock fee of access ending soon. */
@RunWith(RobolectricTestRunner.class)
public class LockListTest {

    @After
    public void leave() {
        // Runs work the last tap posted before the next test begins.
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    /** My access cards, loaded. */
    static LockListActivity openCards() {
        LockListActivity cards = AppTestSupport.launch(LockListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LockListActivity.class)).get();
        // Each poll first advances the scheduler by 50 ms, so the list's load can complete between
        // checks.
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            // cert_name exists only once a card row has been bound, which marks the cards as
            // loaded.
            return cards.findViewById(R.id.cert_name) != null;
        });
        return cards;
    }

    @Test
    public void cardShowsTheLocksAndOpensANetworkLockRemotely() {
        String phone = "15000000011";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockEndpoints.LockRecord gate = LockEndpoints.get().addLock("D5D6A1B2C311", "C5001", "北门", "31313131");
        // Marks the lock as supporting network opening, which the clickOpen button relies on to
        // open remotely instead of over Bluetooth.
        gate.networksupport = true;
        long now = System.currentTimeMillis();
        LockEndpoints.get().grant(phone, gate, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        // The main screen's drawer and ActionRouter's "MY_LOCK" open the cards with a plain intent.
        LockListActivity cards = openCards();
        // Expands the card so its lock rows, key_name and clickOpen among them, are laid out.
        AppTestSupport.tap(cards.findViewById(R.id.tip_load_more));

        // The card's name is the community name that signedIn made: "锁区" plus the id.
        assertEquals("锁区C5001", ((TextView) cards.findViewById(R.id.cert_name)).getText().toString());
        assertEquals("北门", ((TextView) cards.findViewById(R.id.key_name)).getText().toString());
        AppTestSupport.tap(cards.findViewById(R.id.clickOpen));
        // remoteOpens counts open requests the endpoint received. Exactly one, plus the
        // open_success toast, proves a single remote open that the app reported.
        AppTestSupport.await(() -> gate.remoteOpens == 1 && cards.getString(R.string.open_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accessEndingSoonOffersTheLockFee() {
        String phone = "15000000012";
        LockUsers.signedIn(phone, "C5001", "COMPANY", "DH");
        LockEndpoints.LockRecord gate = LockEndpoints.get().addLock("D5D6A1B2C312", "C5001", "南门", "32323232");
        long now = System.currentTimeMillis();
        // Access ends in 10 days rather than 90 as in the other test; that near end is what the
        // fee offer is expected to key on.
        LockEndpoints.get().grant(phone, gate, new Date(now + TimeUnit.DAYS.toMillis(10)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        LockListActivity cards = openCards();
        AppTestSupport.tap(cards.findViewById(R.id.tip_load_more));

        // pay_lock is the fee button the card shows for access that is ending.
        AppTestSupport.tap(cards.findViewById(R.id.pay_lock));

        Intent pay = shadowOf(cards).getNextStartedActivity();
        assertEquals(LockPayActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen gets a PayBean under "payment" whose community id must be the card's,
        // C5001.
        assertEquals("C5001", ((PayBean) pay.getParcelableExtra("payment")).getCommunityid());
    }
}
