/*
 * Checks that the sound-wave volume chosen in Settings is the volume the speaker plays at. The
 * test sets 80 through the settings dialog and checks both the label and LockPrefs. It then places
 * a SoundWaveLock near the phone, grants the user that lock and unlocks from the community screen.
 * PhoneSpeaker, installed as a Robolectric shadow, reports the stream volume used. The @After hook
 * removes the lock and tears down the started screen so that no state carries into later tests.
 */
package com.miralor.aimi.lock;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.miralor.aimi.AppTestSupport;
import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.main.CommunityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import stubs.backend.LockEndpoints;
import stubs.devices.PhoneSpeaker;
import stubs.devices.SoundWaveLock;

import static org.junit.Assert.assertEquals;

/** The sound-wave unlock's volume: set in Settings, the volume the phone plays the open signal at. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneSpeaker.class)
public class VolumeTest {

    private ActivityController<CommunityActivity> hub;

    @After
    public void leave() {
        AppTestSupport.runFor(java.time.Duration.ofMillis(1));
        SoundWaveLock.takeAway();
        // Still null when the test failed before startApp, and then there is nothing to tear down.
        if (hub != null) {
            hub.pause().stop().destroy();
        }
    }

    @Test
    public void theSignalPlaysAtTheVolumeSetInSettings() {
        String phone = "15000000091";
        LockUsers.signedIn(phone, "C5091", "COMMUNITY", "ULTRASONIC");
        LockUsers.phoneReady();
        SettingActivity setting = AppTestSupport.launch(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).get();
        AppTestSupport.tap(setting.findViewById(R.id.layout_set_volum));
        DialogFragment dialog = (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag("SET_VOLUM_DIALOG");
        // The bar runs from 60 to 100: its middle is 80.
        AppTestSupport.tap(dialog.getView().findViewById(R.id.seek_bar));
        // A tap on the bar lands at its middle, so the dialog's value label reads 80.
        assertEquals("当前：80", ((TextView) dialog.getView().findViewById(R.id.value_tv)).getText().toString());
        AppTestSupport.tap(dialog.getView().findViewById(R.id.ensure_tv));
        assertEquals("80", ((TextView) setting.findViewById(R.id.volum_tv)).getText().toString());
        assertEquals(80, LockPrefs.getVolumValue(RuntimeEnvironment.getApplication()));

        // The door takes the same stub backend's inKey and outKey that the lock record and grant
        // below come from.
        SoundWaveLock door = new SoundWaveLock(551_203_998_417L, LockEndpoints.get().inKey, LockEndpoints.get().outKey);
        long now = System.currentTimeMillis();
        // The lock record's id is the door's number as a string, which ties the grant to this
        // door.
        LockEndpoints.get().grant(phone, LockEndpoints.get().addLock(String.valueOf(door.number()), "C5091", "东门", "wave"),
                new Date(now + TimeUnit.DAYS.toMillis(30)), new Date(now + TimeUnit.DAYS.toMillis(7)));
        door.placeNear();
        hub = LockUsers.startApp(CommunityActivity.class);
        AppTestSupport.tap(hub.get().findViewById(R.id.unlock_intro_layout));
        AppTestSupport.tap(hub.get().findViewById(R.id.lock_icon));
        // Exactly one opening is expected from the single tap on the lock icon.
        AppTestSupport.await(() -> door.opened() == 1);

        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // The expected volume is the music stream's maximum scaled by 80 percent in integer
        // arithmetic. With a maximum of 15 this gives 15 * 80 / 100 = 12. Multiplying first
        // matters: 15 / 100 * 80 would give 0.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 80 / 100, PhoneSpeaker.volume());
    }
}
