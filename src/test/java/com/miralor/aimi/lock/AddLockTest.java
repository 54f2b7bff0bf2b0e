/*
 * Covers the add-locks application that opens from my access cards. With no proofs required, the
 * first step sends the application directly; when the community requires proofs, the second step
 * refuses to send without photos. addFromCard seeds two locks in the community, grants the user
 * one of them, and returns the intent that the card list's add button starts, which each test
 * launches itself.
 */
package com.miralor.aimi.lock;

import android.content.Intent;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.lock.add.AddLockStepOne;
import com.miralor.aimi.ui.lock.add.AddLockStepTwo;
import com.miralor.aimi.ui.lock.list.LockListActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Applying for more locks of a card's community, from my access cards' "add". */
@RunWith(RobolectricTestRunner.class)
public class AddLockTest {

    @After
    public void leave() {
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    /** Opens the add screen from the user's card in the community, with the intent the card list builds. */
    private Intent addFromCard(String phone, String communityId) {
        LockEndpoints locks = LockEndpoints.get();
        // phone.substring(9) takes the last two digits of an 11-digit phone; for example,
        // 15000000041 gives lock ids D5D6A1B2C341 and D5D6B1B2C341, so each test's locks differ.
        LockEndpoints.LockRecord home = locks.addLock("D5D6A1B2C3" + phone.substring(9), communityId, "单元门", "51515151");
        locks.addLock("D5D6B1B2C3" + phone.substring(9), communityId, "地库门", "52525252");
        long now = System.currentTimeMillis();
        // Only the first lock is granted, which gives the user a card in the community to add
        // from.
        locks.grant(phone, home, new Date(now + TimeUnit.DAYS.toMillis(90)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        LockListActivity cards = LockListTest.openCards();
        AppTestSupport.tap(cards.findViewById(R.id.tip_load_more));
        AppTestSupport.tap(cards.findViewById(R.id.bar_right_text));
        return shadowOf(cards).getNextStartedActivity();
    }

    @Test
    public void applicationWithoutProofsIsSentFromTheList() {
        String phone = "15000000041";
        LockUsers.signedIn(phone, "C5005", "COMMUNITY", "DH");
        AddLockStepOne choose = AppTestSupport.launch(AddLockStepOne.class, addFromCard(phone, "C5005")).get();
        // The step is ready once its key_name view exists; the 50 ms clock steps let delayed work
        // run in the meantime.
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return choose.findViewById(R.id.key_name) != null;
        });

        AppTestSupport.tap(choose.findViewById(R.id.bar_right_text));
        // Waits for the backend to record the application, letting the request finish while the
        // looper runs.
        AppTestSupport.await(() -> !LockEndpoints.get().lockApplications(phone).isEmpty());

        // The single application lists two locks in lockAppList.
        assertEquals(2, LockEndpoints.get().lockApplications(phone).get(0).getAsJsonArray("lockAppList").size());
        AppTestSupport.await(() -> choose.getString(R.string.apply_lock_access_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void submittingWithoutTheRequiredPhotosIsStopped() {
        String phone = "15000000042";
        LockUsers.signedIn(phone, "C5006", "COMMUNITY", "DH");
        // Requiring the ID,TD proofs makes the first step go on to AddLockStepTwo instead of
        // sending.
        LockEndpoints.get().requireProofs("C5006", "ID,TD");
        AddLockStepOne choose = AppTestSupport.launch(AddLockStepOne.class, addFromCard(phone, "C5006")).get();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return choose.findViewById(R.id.key_name) != null;
        });
        AppTestSupport.tap(choose.findViewById(R.id.bar_right_text));
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(AddLockStepTwo.class.getName(), next.getComponent().getClassName());
        AddLockStepTwo proofs = AppTestSupport.launch(AddLockStepTwo.class, next).get();

        AppTestSupport.tap(proofs.findViewById(R.id.bar_right_text));

        assertEquals(proofs.getString(R.string.deed_null), ShadowToast.getTextOfLatestToast());
        // Half a second gives any request time to be sent before the check that none reached the
        // backend.
        AppTestSupport.runFor(Duration.ofMillis(500));
        assertTrue(LockEndpoints.get().lockApplications(phone).isEmpty());
    }
}
