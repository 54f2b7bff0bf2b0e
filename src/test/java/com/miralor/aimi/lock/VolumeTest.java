package com.miralor.aimi.lock;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.main.CompanyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The sound-wave lock's volume, set from the settings screen the main screen's drawer opens. */
@RunWith(RobolectricTestRunner.class)
public class VolumeTest {

    @Test
    public void soundWaveUserSetsTheVolume() {
        LockUsers.signedIn("15000000091", "C5091", "COMPANY", "ULTRASONIC");
        LockUsers.phoneReady();
        CompanyActivity company = LockUsers.startApp(CompanyActivity.class).get();
        while (shadowOf(company).getNextStartedActivity() != null) {
            // what the screen opened by itself
        }
        company.findViewById(R.id.setting_layout).performClick();
        Intent next = shadowOf(company).getNextStartedActivity();
        SettingActivity setting = AppTestSupport.launch(SettingActivity.class, next).get();

        setting.findViewById(R.id.layout_set_volum).performClick();
        AppTestSupport.runFor(Duration.ofMillis(10));
        DialogFragment dialog = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("SET_VOLUM_DIALOG");
        // The bar starts at 60: progress 25 is volume 85.
        ((SeekBar) dialog.getView().findViewById(R.id.seek_bar)).setProgress(25);
        assertEquals("当前：85", ((TextView) dialog.getView().findViewById(R.id.value_tv)).getText().toString());
        dialog.getView().findViewById(R.id.ensure_tv).performClick();
        AppTestSupport.runFor(Duration.ofMillis(10));

        assertEquals("85", ((TextView) setting.findViewById(R.id.volum_tv)).getText().toString());
        assertEquals(85, LockPrefs.getVolumValue(RuntimeEnvironment.getApplication()));
        assertTrue(setting.getSupportFragmentManager().findFragmentByTag("SET_VOLUM_DIALOG") == null);
    }
}
