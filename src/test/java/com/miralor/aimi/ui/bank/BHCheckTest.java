/*
 * Walks the bank-account opening wizard in BHCheckActivity. Each step is a fragment: step()
 * returns the first one not hidden, next() taps its next button, and the title bar names the
 * current step. The test moves from identity to customer info and sets the ID validity date
 * through the date picker. At face recognition, recording starts CameraActivity. The back key then
 * returns to customer info with the date kept. Going forward reaches completion, whose next button
 * finishes the screen. Camera and audio permissions are granted before launch.
 */
package com.miralor.aimi.ui.bank;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.ui.bank_bh.check.BHCheckActivity;
import com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.camera.CameraActivity;
import com.miralor.aimi.ui.payment.PaymentUsers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Opening a bank account (the user tab's entry): identity, customer info with its date picker, video, complete; back steps back. */
@RunWith(RobolectricTestRunner.class)
public class BHCheckTest {

    /**
     * Throws AssertionError when every fragment is hidden, so a missing step fails with a clear
     * message rather than a null view.
     */
    private static View step(BHCheckActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) return fragment.getView();
        }
        throw new AssertionError("no step shown");
    }

    private static String title(BHCheckActivity screen) {
        return ((TextView) screen.findViewById(R.id.bar_title)).getText().toString();
    }

    private static void next(BHCheckActivity screen) {
        AppTestSupport.tap(step(screen).findViewById(R.id.next_step_btn));
        // The condition is already true, so this await serves only to let queued work run before
        // the next check.
        AppTestSupport.await(() -> true);
    }

    @Test
    public void stepsThroughToComplete() {
        AppTestSupport.backend();
        PaymentUsers.signIn("13908000501", "C1001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        BHCheckActivity screen = AppTestSupport.launch(BHCheckActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BHCheckActivity.class)).get();
        AppTestSupport.await(() -> true);
        next(screen);
        assertEquals("客户信息", title(screen));

        TextView validFrom = step(screen).findViewById(R.id.identity_valid_tv);
        AppTestSupport.tap(validFrom);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March because DatePicker months are zero-based, so the field shows
        // 2021年03月09日.
        picker.updateDate(2021, 2, 9);
        AppTestSupport.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.await(() -> true);
        assertEquals("2021年03月09日", validFrom.getText().toString());

        next(screen);
        assertEquals("人脸识别", title(screen));
        AppTestSupport.tap(step(screen).findViewById(R.id.record_btn));
        assertEquals(CameraActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Calls onKeyDown directly with a back key-down event, exercising the screen's own back
        // handling.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppTestSupport.await(() -> true);
        assertEquals("客户信息", title(screen));
        // Looks the field up again from the shown step instead of reusing validFrom, so it checks
        // what is on screen after going back.
        assertEquals("2021年03月09日", ((TextView) step(screen).findViewById(R.id.identity_valid_tv)).getText().toString());
        // From customer info, one next reaches face recognition and the second passes it without
        // recording, landing on the complete step.
        next(screen);
        next(screen);
        assertEquals("开卡完成", title(screen));
        next(screen);
        // The next button on the complete step finishes the screen.
        assertTrue(screen.isFinishing());
    }
}
