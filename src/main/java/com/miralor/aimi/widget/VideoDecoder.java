/*
 * Decodes the first video track of a file onto a Surface at the file's own pace, looping at the
 * end. Calls must come in order: setDataSource picks the track and format, startDecoder creates
 * and starts a MediaCodec bound to the Surface, then run executes the decode loop, normally on its
 * own thread. The loop feeds samples to the codec, renders each output frame once elapsed
 * wall-clock time reaches its presentation time, and at end of stream rewinds. stop sets a flag
 * the loop checks, after which codec and extractor are released.
 */
package com.miralor.aimi.widget;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.utils.StackTraceUtils;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

public class VideoDecoder implements Runnable {
    public static final String VIDEO_MIME_PREFIX = "video/";
    private int trackIndex = 0;
    private ByteBuffer[] inputBuffers = null;
    private ByteBuffer[] outputBuffers = null;

    private boolean looping = true;
    private MediaCodec decoder;
    private MediaExtractor extractor;
    private MediaCodec.BufferInfo bufferInfo;
    private MediaFormat format;
    private String path;
    private Surface surface;


    /**
     * Wall-clock start of playback, -1 until the first sample is queued and again after each
     * rewind.
     */
    private long startTimeMs = -1;
    /**
     * Volatile because stop is called from a thread other than the one in run.
     */
    private volatile boolean stopped = false;

    public VideoDecoder() {
        this.extractor = new MediaExtractor();
        bufferInfo = new MediaCodec.BufferInfo();
    }

    private long getPresentationTimeMs() {
        // Microseconds to milliseconds, e.g. 33366 µs becomes 33 ms.
        return bufferInfo.presentationTimeUs / 1000;
    }

    private Boolean fileExists(String path){
        File file = new File(path);
        return file.exists();
    }

    /**
     * Stops and releases the decoder and releases the extractor.
     */
    private void releaseCodec() {
        Log.i("AimiVideo", "release2");
        if(decoder != null) {
            decoder.stop();
            decoder.release();
        }
        if(extractor != null) {
            extractor.release();
        }
    }

    /**
     * Goes to the beginning of the stream and resets the clock.
     */
    private void restartPlayback() {
        // flush discards every buffer the codec holds, so no old frame follows the rewind; with
        // startTimeMs at -1 the next input restarts the clock.
        decoder.flush();
        startTimeMs = -1;

        // On API 24 and 25 the extractor is recreated instead of seeking.
        if(Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            extractor.release();
            extractor = new MediaExtractor();
            try {
                extractor.setDataSource(this.path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else {
            extractor.seekTo(0, MediaExtractor.SEEK_TO_CLOSEST_SYNC);
        }



    }

    /**
     * Called to check whether the frame specified by the current presentation time is due for
     * rendering, otherwise blocks while waiting to be time to display it.
     */
    private void throttleFrame() throws InterruptedException {
        long videoPresentationTimeMs = getPresentationTimeMs();

        // E.g. a frame at 400 ms when 250 ms have passed sleeps 150 ms; late frames are neither
        // delayed nor dropped.
        long timeSinceStarted = System.currentTimeMillis() - startTimeMs;

        if (timeSinceStarted < videoPresentationTimeMs) {
            Thread.sleep(videoPresentationTimeMs - timeSinceStarted);
        }
    }

    /**
     * Dequeues at most one output buffer, waiting up to timeoutUs, and renders it when due.
     * Returns the dequeued index, or a negative value when none was ready.
     */
    private int drainOutput(long timeoutUs) {
        // Negative results such as try-again or format and buffer changes are returned as is,
        // without rendering.
        int outputBufferIndex = decoder.dequeueOutputBuffer(bufferInfo, timeoutUs);

        if (outputBufferIndex >= 0) {
            try {
                throttleFrame();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (!stopped) {
                // true renders the buffer to the configured Surface; after stop it is not
                // rendered.
                decoder.releaseOutputBuffer(outputBufferIndex, true);
            }
        }
        return outputBufferIndex;
    }

    public void setDataSource(String path) throws IOException {
        // A missing file returns without setting format, so startDecoder then throws.
        if(!fileExists(path)) {
            return ;
        }
        this.path = path;
        extractor.setDataSource(path);

        int numTracks = extractor.getTrackCount();

        // Only tracks up to the first video track are inspected; a null MIME among them fails with
        // IOException.
        for (int i = 0; i < numTracks; ++i) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString(MediaFormat.KEY_MIME);
            if (mime == null) throw new IOException("MIME is null");
            if (mime.startsWith(VideoDecoder.VIDEO_MIME_PREFIX)) {
                this.trackIndex = i;
                this.format = format;
                break;
            }
        }
    }

    public void startDecoder(Surface surface) throws IOException {
        if(this.format == null) throw new RuntimeException("you should setDataSource first!");

        String mime = this.format.getString(MediaFormat.KEY_MIME);
        if(mime == null) throw new RuntimeException("No MIME");

        this.decoder = MediaCodec.createDecoderByType(mime);
        this.surface = surface;
        this.decoder.configure(this.format, this.surface, null, 0);
        decoder.start();

        // Indexed by the numbers dequeueInputBuffer and dequeueOutputBuffer return.
        this.inputBuffers = decoder.getInputBuffers();
        this.outputBuffers = decoder.getOutputBuffers();
    }

    public void stop() {
        Log.i("AimiVideo", "stop");
        this.stopped = true;
    }

    public void run() {
        try{
            while (!stopped) {
                // Timeout is 2000 µs. With no free input buffer, one output buffer is drained and
                // the loop retries, which also rechecks stopped.
                int inputBufferIndex = decoder.dequeueInputBuffer(2000);

                if(inputBufferIndex < 0){
                    drainOutput(1000);
                    continue ;
                }

                // The clock starts when the first sample is about to be queued, not when run
                // begins.
                if (startTimeMs == -1) {
                    startTimeMs = System.currentTimeMillis();
                }
                ByteBuffer inputBuffer = inputBuffers[inputBufferIndex];

                inputBuffer.clear();

                // Selecting on every pass keeps the track selected on an extractor recreated by
                // restartPlayback.
                extractor.selectTrack(this.trackIndex);

                int sampleSize = extractor.readSampleData(inputBuffer, 0);
                long presentationTimeUs = extractor.getSampleTime();

                //to end
                if (sampleSize < 0) {
                    // An empty buffer carries the end flag, then output is drained until a buffer
                    // with that flag returns or stop is called, so remaining frames show before
                    // rewinding.
                    decoder.queueInputBuffer(inputBufferIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    int eosIndex;
                    do {
                        eosIndex = drainOutput(1000);
                    } while (!stopped && (eosIndex < 0 || (bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0));
                    if (!looping) {
                        releaseCodec();
                        return;
                    } else {
                        restartPlayback();
                        continue;
                    }
                }

                // Advancing after the read makes the next pass read the following sample.
                extractor.advance();

                decoder.queueInputBuffer(inputBufferIndex, 0, sampleSize, presentationTimeUs, 0 /*flags*/);

                drainOutput(1000);

            }
            // Reached only when stop ends the loop.
            releaseCodec();
        }
        catch (Exception e) {
            // Any failure releases the codec and extractor, is reported to analytics and the
            // thread ends.
            if(decoder != null) {
                decoder.release();
            }
            if(extractor != null) {
                extractor.release();
            }
            MobclickAgent.reportError(LockApplication.getInstance(),
                    StackTraceUtils.getStackTraceString(e));
            return ;
        }

    }
}
