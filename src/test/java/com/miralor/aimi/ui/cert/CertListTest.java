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
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My certificates, opened from the user tab: the list, renewing an expired rental, cancelling. */
@RunWith(RobolectricTestRunner.class)
public class CertListTest {

    private CertListActivity open() {
        return AppTestSupport.launch(CertListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CertListActivity.class)).get();
    }

    @Test
    public void listsCertsAndRenewsAnExpiredRental() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000001";
        CertUsers.signIn(backend, phone, "C1001");
        CertEndpoints certs = CertEndpoints.of(backend);
        certs.addCert(phone, "C1001", "3", "502", "HOUSEHOLD", "APP", false);
        certs.addCert(phone, "C1001", "5", "101", "RENTER", "APP", true);

        CertListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 3);

        View owned = CertUsers.row(list, 1);
        assertEquals("3-502", ((TextView) owned.findViewById(R.id.community_address)).getText().toString());
        assertEquals(View.GONE, owned.findViewById(R.id.renew_button).getVisibility());
        View rented = CertUsers.row(list, 2);
        rented.findViewById(R.id.renew_button).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActiveRenewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancellingRemovesTheCertOnTheServer() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000002";
        CertUsers.signIn(backend, phone, "C1001");
        CertEndpoints.of(backend).addCert(phone, "C1001", "3", "503", "HOUSEHOLD", "APP", false);
        CertListActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 2);

        screen.onCertDelete(Backend.GSON.fromJson(CertEndpoints.of(backend).certs(phone).get(0),
                com.miralor.aimi.data.model.CertModel.class), 0);
        AppTestSupport.await(() -> list.getAdapter().getItemCount() == 1);

        assertTrue(CertEndpoints.of(backend).certs(phone).isEmpty());
        assertEquals(screen.getString(R.string.cancel_success), ShadowToast.getTextOfLatestToast());
    }
}
