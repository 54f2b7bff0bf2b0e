package com.miralor.aimi.lock;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.lock.active.ActiveRenewActivity;
import com.miralor.aimi.ui.lock.list.LockListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.backend.LockEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Activating suspended access, from its card in my access cards. */
@RunWith(RobolectricTestRunner.class)
public class ActiveRenewTest {

    @After
    public void leave() {
        AppTestSupport.runFor(Duration.ofMillis(1));
    }

    @Test
    public void suspendedCardAppliesForActivation() {
        String phone = "15000000021";
        LockUsers.signedIn(phone, "C5003", "COMMUNITY", "DH");
        LockEndpoints.LockRecord gate = LockEndpoints.get().addLock("D5D6A1B2C321", "C5003", "西门", "21212121");
        long now = System.currentTimeMillis();
        LockEndpoints.get().grant(phone, gate, new Date(now + TimeUnit.DAYS.toMillis(90)),
                new Date(now + TimeUnit.DAYS.toMillis(7))).status = "INACTIVE";
        LockListActivity cards = AppTestSupport.launch(LockListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LockListActivity.class)).get();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return cards.getString(R.string.apply_active).contentEquals(
                    ((android.widget.TextView) cards.findViewById(R.id.add_cert_btn)).getText());
        });

        cards.findViewById(R.id.add_cert_btn).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(ActiveRenewActivity.class.getName(), next.getComponent().getClassName());
        ActiveRenewActivity apply = AppTestSupport.launch(ActiveRenewActivity.class, next).get();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return apply.findViewById(R.id.submit_button) != null;
        });
        ((EditText) apply.findViewById(R.id.remark_input)).setText("3号楼2单元");
        apply.findViewById(R.id.submit_button).performClick();
        AppTestSupport.await(() -> {
            AppTestSupport.runFor(Duration.ofMillis(50));
            return apply.findViewById(R.id.des) != null;
        });

        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = LockEndpoints.get().activations(phone);
        assertEquals(1, sent.size());
        assertEquals("3号楼2单元", sent.get(0).get("remarks").getAsString());
    }
}
