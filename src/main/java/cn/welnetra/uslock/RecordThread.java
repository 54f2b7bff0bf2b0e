/*
 * Runs the recording side. It starts the recorder and sends message 1, then fills the shared
 * AudioBuffer with capacity-sized blocks until UsLockController.running clears. Finally it stops
 * the recorder and sends message 2.
 */
package cn.welnetra.uslock;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Message;

class RecordThread extends Thread{
    private AudioRecorder recorder;
    private Handler handler;
    AudioBuffer buffer;
    public RecordThread(AudioRecord record, Handler handler, AudioBuffer buffer) {
        this.recorder = new AudioRecorder(record);
        this.handler = handler;
        this.buffer = buffer;
    }

    private void startRecording() {
        recorder.start();
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    private void stopRecording() {
        recorder.stop();
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void run() {
        startRecording();
        while(UsLockController.running) {
            // Each call keeps reading until a full capacity-sized block is gathered or the
            // recorder returns no data.
            short[] shorts = this.recorder.read(this.buffer.capacity);
            this.buffer.put(shorts);
        }
        stopRecording();
    }
}
