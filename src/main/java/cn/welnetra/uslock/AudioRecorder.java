/*
 * Wraps an AudioRecord so callers can start, stop and pull fixed-length blocks of 16-bit samples.
 */
package cn.welnetra.uslock;

import android.media.AudioRecord;

public class AudioRecorder {

    private AudioRecord record;

    public AudioRecorder(AudioRecord record) {
        this.record = record;
    }

    public void start() {
        record.startRecording();
    }

    public short[] read(int length) {

        short[] data = new short[length];

        int offset = 0;
        while (offset < data.length) {

            // Reads at most 1024 samples per call into the unfilled tail, so a 2048-sample request
            // needs at least two reads.
            int result = record.read(data, offset, Math.min(1024, data.length - offset));

            if (result > 0) {

                // 第一次数据非0，表示已经开始录制
                if (offset == 0 && data[result - 1] != 0) {

                    offset += result;

                } else if (offset == 0) {

                // 清空数据, 重新录制
                data = new short[length];

            } else {

                offset += result;
            }
        } else {
            // A zero or negative result ends the loop early, and the array is returned with its
            // unfilled tail left at zero.
            break;
        }
    }


        return data;
    }

    public void stop() {
        record.stop();
    }
}
