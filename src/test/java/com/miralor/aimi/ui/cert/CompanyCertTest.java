/*
 * A company-site member, signed in to C2002 where one room is added, fills in the company
 * certificate form. Submitting with no name must first show the name toast. After a name is
 * entered, the building and room pickers are each accepted at their first entry. The request then
 * must finish the screen and be stored on the backend as pending review with the chosen building,
 * room and name.
 */
package com.miralor.aimi.ui.cert;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.add.company.AddCertActivity;
import com.miralor.aimi.ui.dialog.LocationPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.Backend;
import stubs.backend.CertEndpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Certifying as a member of a company site: name, area and location, then the request waits for review. */
@RunWith(RobolectricTestRunner.class)
public class CompanyCertTest {

    /**
     * Waits for a picker to show, accepts its current selection with the ensure button, then waits
     * until it is gone, so the next pick cannot find this same dialog still open.
     */
    private static void pickFirst(AddCertActivity screen) {
        AppTestSupport.await(() -> shownPicker(screen) != null);
        AppTestSupport.tap(shownPicker(screen).getDialog().findViewById(R.id.ensure_button));
        AppTestSupport.await(() -> shownPicker(screen) == null);
    }

    /**
     * Returns only a LocationPickerDialog whose dialog exists and is showing; a picker that is
     * added but dismissed does not count. Null when there is none.
     */
    private static DialogFragment shownPicker(AddCertActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LocationPickerDialog && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void memberAsksForCertificationAtTheirDesk() {
        Backend backend = AppTestSupport.backend();
        String phone = "16000000071";
        CertUsers.signIn(backend, phone, "C2002");
        // The only room in C2002 is building A座, 506, so accepting each picker's first entry
        // selects it.
        CertEndpoints.of(backend).addRoom("C2002", "A座", "5", "506", null, null);
        AddCertActivity screen = AppTestSupport.launch(AddCertActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddCertActivity.class)).get();

        ResidentCertTest.tap(screen, R.id.bar_right_text);
        // Submitting with no name is refused locally, with a toast, before any request is sent.
        assertEquals(screen.getString(R.string.please_enter_name), ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.name_input)).setText("周望京");
        ResidentCertTest.tap(screen, R.id.layout_build);
        pickFirst(screen);
        ResidentCertTest.tap(screen, R.id.layout_room);
        pickFirst(screen);
        ResidentCertTest.tap(screen, R.id.bar_right_text);

        // The screen finishes once the request succeeds; the success toast is checked after that.
        AppTestSupport.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.add_cert_success), ShadowToast.getTextOfLatestToast());
        JsonObject cert = CertEndpoints.of(backend).certs(phone).get(0);
        // The stored certificate's building and room must be the picked ones: "A座" and "506" give
        // "A座-506".
        assertEquals("A座-506", cert.get("buildingno").getAsString() + "-" + cert.get("roomno").getAsString());
        assertEquals("周望京", cert.get("name").getAsString());
        // A new company certificate is stored with status PEN, waiting for review.
        assertTrue("PEN".equals(cert.get("status").getAsString()));
    }
}
