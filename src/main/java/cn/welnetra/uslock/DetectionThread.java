/*
 * Takes sample blocks from a shared AudioBuffer while UsLockController.running is set and passes
 * the first 2048 samples to LibUslock at one frequency bin, posting results to the Handler. In
 * OPENING state it only looks for a confirmation, then sets the shared state to OPEN and sends
 * message 7. In any other state except OPEN it decodes values and sends message 3. Nothing is
 * analysed before setKeys has been called.
 */
package cn.welnetra.uslock;

import android.os.Handler;
import android.os.Message;

class DetectionThread extends Thread {

    /**
     * Last positive decoded value and its level, copied into the ScanResult sent to the handler.
     */
    long value = 0;
    private long inKey, outKey;
    int level = 0;
    private boolean keysSet;
    private Handler handler;
    private AudioBuffer buffer;
    private int[] samples;
    private int binIndex = 835; // default for 18khz
    DetectionThread(Handler handler, AudioBuffer buffer, boolean frequencyMode){
        this.handler = handler;
        this.buffer = buffer;
        this.samples =  new int[2048];
        this.binIndex = frequencyMode ? 278 : 835;
    }

    DetectionThread(Handler handler, AudioBuffer buffer, double freq){
        this.handler = handler;
        this.buffer = buffer;
        this.samples =  new int[2048];
        // Maps a frequency to a bin for 2048 samples at 44100 Hz; 18000.0 gives 835.9, truncated
        // to 835.
        this.binIndex = (int)(freq * 2048.0 / 44100.0);
    }

    void setKeys(long inKey, long outKey) {
        this.inKey = inKey;
        this.outKey = outKey;
        LibUslock.setKeys(inKey, outKey);
        keysSet = true;
    }

    @Override
    public void run() {
        while(UsLockController.running) {
            short[] buffer = this.buffer.take(false);
            // Blocks are still taken before keys are set, so they are discarded rather than left
            // queued.
            if(!keysSet) {
                continue;
            }
            for(int i=0;i< 2048; i++) {
                samples[i] = buffer[i];
            }

            if(UsLockController.state == LockState.OPENING) {
                if(LibUslock.isConfirmation(samples, binIndex)) {
                    UsLockController.state = LockState.OPEN;
                    Message msg = new Message();
                    msg.what = 7;
                    handler.sendMessage(msg);
                }
                continue;
            }

            // keep decode until lock status changed to OPEN
            if(UsLockController.state != LockState.OPEN) {
                // Tries zero keys first and falls back to the stored keys only when that yields 0,
                // which leaves the stored keys installed.
                LibUslock.setKeys(0, 0);
                long decoded = LibUslock.decode(samples, binIndex);
                if(decoded == 0) {
                    LibUslock.setKeys(inKey, outKey);
                    decoded = LibUslock.decode(samples, binIndex);
                }

                if (decoded > 0) {
                    value = decoded;
                    level = LibUslock.lastLevel();
                    Message msg = new Message();
                    msg.what = 3;
                    msg.obj = ScanResult.of(value, level);
                    handler.sendMessage(msg);
                }
            }
        }
        buffer.take(true);
    }
}
