/*
 * Plays a signal as repeated 2048-sample blocks of 16-bit mono audio at 44100 Hz on its own thread
 * through a streaming AudioTrack. It stops when UsLockController.running turns false or after 4000
 * blocks, and in until-detected mode also when the state becomes DETECTED or two seconds have
 * passed. Otherwise it posts message 4 to the handler before playing and message 5 afterwards.
 */
package cn.welnetra.uslock;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

class TonePlayer extends Thread {
    private short[] samples;

    private final boolean untilDetected, throttled;

    private Handler handler;

    private int playedCount = 0;

    TonePlayer(Handler handler, int[] signal, boolean playUntilDetected, boolean feedSlowly) {
        // Each block is always 2048 samples: a shorter signal leaves silent zeros at the end, a
        // longer one throws, and each int keeps only its low 16 bits.
        samples = new short[2048];
        for (int i = 0; i < signal.length; i++) {
            samples[i] = (short)signal[i];
        }
        this.handler = handler;
        untilDetected = playUntilDetected;
        throttled = feedSlowly;
    }

    private void sendStartMessage() {
        Message msg = new Message();
        msg.what = 4;
        handler.sendMessage(msg);
    }

    private void sendEndMessage() {
        Message msg = new Message();
        msg.what = 5;
        handler.sendMessage(msg);
    }

    @Override
    public void run() {
        long startTime = SystemClock.elapsedRealtime();
        if (!untilDetected)
            sendStartMessage();
        try {
            AudioTrack player = new AudioTrack(
                    AudioManager.STREAM_MUSIC, 44100,
                    AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    2048,
                    AudioTrack.MODE_STREAM);
            player.play();
            while (UsLockController.running &&
                    playedCount < 4000) {

                player.write(samples, 0, samples.length);
                playedCount++;
                if (untilDetected == false) {
                    // When throttled, playing pauses 500 ms after blocks 30, 60, 90 and so on.
                    if (playedCount % 30 == 0 && throttled) {
                        Thread.sleep(500);
                    }
                } else {
                    if (UsLockController.state == LockState.DETECTED)
                        break;

                    // wait for 2 sec at most
                    if (SystemClock.elapsedRealtime() - startTime >= 2000)
                        break;
                }
            }
            player.stop();
            player.release();

        } catch (Exception e) {
            Log.e("Player", e.getMessage());
        }
        playedCount = 0;
        if (!untilDetected)
            sendEndMessage();

        Log.d("Player", "running time: " + (SystemClock.elapsedRealtime() - startTime));
    }
}
