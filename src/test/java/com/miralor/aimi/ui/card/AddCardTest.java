/*
 * Signs a user in, opens the add-card screen and taps its first button. It then waits for the
 * token request to write its result into the text view and checks that the wallet refused with
 * return code -1.
 */
package com.miralor.aimi.ui.card;

import android.content.Intent;
import android.widget.TextView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.CertUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Adding the member card to the phone's wallet: without a Huawei wallet the token request reports the refusal. */
@RunWith(RobolectricTestRunner.class)
public class AddCardTest {

    @Test
    public void tokenRequestShowsTheWalletsRefusal() {
        CertUsers.signIn(AppTestSupport.backend(), "16000000081", "C1001");
        AddCardActivity screen = AppTestSupport.launch(AddCardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCardActivity.class)).get();
        TextView result = screen.findViewById(R.id.text);

        AppTestSupport.tap(screen.findViewById(R.id.btn1));
        // The result text is written after the request answers, so the wait is for its "gettoken"
        // prefix.
        AppTestSupport.await(() -> result.getText().toString().startsWith("gettoken"));

        assertTrue(result.getText().toString().contains("returnCode = -1"));
    }
}
