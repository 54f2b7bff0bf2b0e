/*
 * Two certificates are added for a user in C1001, an owned household one and a rented one,
 * differing in the last flag. The test opens the certificate list and waits for three rows. It
 * checks the owned certificate's address and that it has no renew button, then taps renew on the
 * rental and expects the renewal screen to start.
 */
package com.miralor.aimi.ui.cert;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.lock.active.ActiveRenewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My certificates, opened from the user tab: the list and renewing an expired rental. */
@RunWith(RobolectricTestRunner.class)
public class CertListTest {

    @Test
    public void listsCertsAndRenewsAnExpiredRental() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000001";
        CertUsers.signIn(backend, phone, "C1001");
        CertEndpoints certs = CertEndpoints.of(backend);
        certs.addCert(phone, "C1001", "3", "502", "HOUSEHOLD", "APP", false);
        // The true flag is what marks this rental as the one the renew button is tested on.
        certs.addCert(phone, "C1001", "5", "101", "RENTER", "APP", true);

        CertListActivity screen = AppTestSupport.launch(CertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertListActivity.class)).get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two certificates give three items, so position 0 holds something other than a
        // certificate; the wait also needs position 2 to be laid out before its button is tapped.
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);

        View owned = list.findViewHolderForAdapterPosition(1).itemView;
        // The address is the building and room joined by a dash: "3" and "502" give "3-502".
        assertEquals("3-502", ((TextView) owned.findViewById(R.id.community_address)).getText().toString());
        // An owned certificate does not show the renew button.
        assertEquals(View.GONE, owned.findViewById(R.id.renew_button).getVisibility());
        AppTestSupport.tap(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.renew_button));

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActiveRenewActivity.class.getName(), next.getComponent().getClassName());
    }
}
