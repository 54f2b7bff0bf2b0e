/*
 * The company main screen is opened for a user in C2002 and told directly, through showUserName,
 * that a lock needs a real name. The test waits for the dialog added under the tag
 * "CompanyActivity", checks that it is a RealNameDialog with the not-real-name text, taps its
 * certify button and expects RealNameActivity to start.
 */
package com.miralor.aimi.ui.cert;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.dialog.RealNameDialog;
import com.miralor.aimi.ui.main.CompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The real-name prompt the main screen shows when a lock answers "real name needed" (MainPresenter.showUserName). */
@RunWith(RobolectricTestRunner.class)
public class RealNamePromptTest {

    @Test
    public void promptLeadsToRealNameCertification() {
        CertUsers.signIn(AppTestSupport.backend(), "16000000031", "C2002");
        CompanyActivity main = AppTestSupport.launch(CompanyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CompanyActivity.class)).get();

        // The lock id is passed straight in, so no lock or network answer is involved.
        main.showUserName("L-0001");
        // The dialog is found by the tag "CompanyActivity", not by its class, so the instanceof
        // check below confirms what was shown.
        AppTestSupport.await(() -> main.getSupportFragmentManager().findFragmentByTag("CompanyActivity") != null);
        DialogFragment prompt = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("CompanyActivity");
        assertTrue(prompt instanceof RealNameDialog);
        assertEquals(main.getString(R.string.you_not_real_name),
                ((TextView) prompt.getDialog().findViewById(R.id.des)).getText().toString());

        AppTestSupport.tap(prompt.getDialog().findViewById(R.id.to_cert));
        // peekNextStartedActivity leaves the intent in place for the assertion below, which then
        // takes it with getNextStartedActivity.
        AppTestSupport.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(RealNameActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
