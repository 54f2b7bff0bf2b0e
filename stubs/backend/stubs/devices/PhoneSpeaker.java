// Stand-in for the air between the phone's speaker and a lock's microphone: a Robolectric shadow of AudioTrack that passes 16-bit writes to a listener.
package stubs.devices;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * Robolectric's ShadowAudioTrack drops writes of 16-bit samples (native_write_short); the phone's
 * tone player writes exactly those. This shadow hands each write to the device listening, and
 * takes as long as the samples take to play at 44.1 kHz, as a blocking write on a phone does. The
 * samples sound at the media stream's volume, as a phone's speaker plays them.
 * Use it with {@code @Config(shadows = PhoneSpeaker.class)}.
 */
@Implements(AudioTrack.class)
public class PhoneSpeaker extends ShadowAudioTrack {

    /** A device within earshot of the phone. */
    public interface Listener {
        void hear(short[] samples);
    }

    private static volatile Listener listener;
    private static volatile int volume = -1;

    public static void setListener(Listener l) {
        listener = l;
    }

    /** The media stream's volume of the last write, -1 before any. */
    public static int volume() {
        return volume;
    }

    @Implementation
    protected int native_write_short(short[] audioData, int offsetInShorts, int sizeInShorts, int format, boolean isBlocking) {
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        short[] played = new short[sizeInShorts];
        for (int i = 0; i < sizeInShorts; i++) {
            played[i] = (short) (audioData[offsetInShorts + i] * volume / audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        }
        Listener current = listener;
        if (current != null) {
            current.hear(played);
        }
        // Real time: Robolectric's SystemClock.sleep would move the test's clock instead.
        try {
            Thread.sleep(sizeInShorts * 1000L / 44100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return sizeInShorts;
    }
}
