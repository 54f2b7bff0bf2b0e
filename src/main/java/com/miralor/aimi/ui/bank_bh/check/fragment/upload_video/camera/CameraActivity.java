/*
 * Records a video from the front camera for as long as the capture button is held, then replaces
 * the live preview with a looping playback of the file and retake and finish buttons. onCreate
 * picks one output file, opens the camera and attaches a CameraPreview. PressView's press start
 * calls startRecording, which builds a MediaRecorder on the unlocked camera. Press end calls
 * stopRecording, which releases the recorder, relocks the camera and plays the file. The fields
 * camera, recorder, isRecording and outputFile carry state between these steps, and onPause and
 * onResume release and rebuild the camera and preview.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.upload_video.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.miralor.aimi.databinding.ActivityCameraBinding;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraActivity extends AppCompatActivity {
    private static final String TAG = "CameraActivity";

    /**
     * Media types accepted by createOutputFile; any other value makes it return null.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * Camera id used both to open the camera and to look up recording profiles, so both calls
     * refer to the same device.
     */
    private static final int DEFAULT_CAMERA_ID = Camera.CameraInfo.CAMERA_FACING_FRONT;
    /**
     * Ordered by preference: getCamcorderQuality returns the first entry the camera supports, so
     * 480P wins over 720P when both exist.
     */
    private static final int QUALITY_LEVELS[] = new int[] {
            CamcorderProfile.QUALITY_480P,
            CamcorderProfile.QUALITY_720P,
    };

    private ActivityCameraBinding binding;

    private Camera camera;
    private MediaRecorder recorder;
    private CameraPreview preview;

    /**
     * Set only after recorder.start() has been called; stopRecording does nothing while it is
     * false, so a press end with no running recording is ignored.
     */
    private boolean isRecording = false;

    // Check if this device has a camera
    private boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_CAMERA);
    }

    /**
     * Walks QUALITY_LEVELS in order. For example, a camera with a 720P profile but no 480P profile
     * yields QUALITY_720P, and one with neither falls back to QUALITY_LOW.
     */
    private int getCamcorderQuality() {
        for (int level : QUALITY_LEVELS) {
            if (CamcorderProfile.hasProfile(DEFAULT_CAMERA_ID, level)) {
                return level;
            }
        }
        return CamcorderProfile.QUALITY_LOW;
    }

    /**
     * Builds a timestamped path under a FaceRecognize folder in the external cache dir and creates
     * the folder if needed. Returns null if the folder can't be made or the type is unknown. The
     * stamp has one-second resolution, so two calls in the same second give the same name.
     */
    private File createOutputFile(int mediaType){
        File cacheDir = getExternalCacheDir();
        File mediaStorageDir = new File(cacheDir, "FaceRecognize");

        if (!mediaStorageDir.exists()){
            if (!mediaStorageDir.mkdirs()){
                Log.d("MyCameraApp", "failed to create directory");
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File mediaFile;
        if (mediaType == TYPE_IMAGE){
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "IMG_"+ timeStamp + ".jpg");
        } else if(mediaType == TYPE_VIDEO) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                    "VID_"+ timeStamp + ".mp4");
        } else {
            return null;
        }
        Log.i("mediaFile", mediaFile.getAbsolutePath());

        return mediaFile;
    }

    /**
     * Wraps a fresh createOutputFile path in a file: Uri.
     */
    private Uri createOutputUri(int type) {
        return Uri.fromFile(createOutputFile(type));
    }

    /**
     * Returns to the live preview; the next recording writes to the same outputFile and replaces
     * the clip.
     */
    private void onRetakeClick(View view) {
        binding.videoGroup.setVisibility(View.GONE);
        binding.cameraPreview.setVisibility(View.VISIBLE);
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * Restarting on completion keeps the recorded clip playing in a loop until the user retakes or
     * closes.
     */
    private void onVideoCompletion(MediaPlayer mediaPlayer) {
        binding.videoView.start();
    }

    /**
     * Configures a MediaRecorder on the shared camera in the order MediaRecorder requires: camera,
     * sources, profile, output file and preview surface, then prepare(). Returns true when ready.
     * On a prepare failure it releases the recorder, which relocks the camera, and returns false.
     */
    private boolean prepareRecorder() {

        openCamera();
        recorder = new MediaRecorder();
        // The camera must be unlocked before MediaRecorder can take it over; releaseRecorder locks
        // it again.
        camera.unlock();
        recorder.setCamera(camera);
        // Stores a 270-degree rotation hint in the output so players rotate the clip on playback;
        // the recorded frames themselves are not rotated.
        recorder.setOrientationHint(270);

        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

        // The profile supplies output format, encoders, frame size and bit rates in one call, so
        // it must come after both sources are set.
        recorder.setProfile(CamcorderProfile.get(DEFAULT_CAMERA_ID, getCamcorderQuality()));

        recorder.setOutputFile(outputFile.toString());

        recorder.setPreviewDisplay(preview.getHolder().getSurface());

        try {
            recorder.prepare();
        } catch (IllegalStateException e) {
            Log.d(TAG, "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        } catch (IOException e) {
            Log.d(TAG, "IOException preparing MediaRecorder: " + e.getMessage());
            releaseRecorder();
            return false;
        }
        return true;
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Resets and frees the recorder, then locks the camera back to this activity so the preview
     * can continue; it does nothing when no recorder exists.
     */
    private void releaseRecorder() {
        if (recorder != null) {
            recorder.reset();
            recorder.release();
            recorder = null;
            camera.lock();
        }
    }

    private void startRecording() {

        // On failure prepareRecorder has already released the recorder, so the call below finds it
        // null and returns at once.
        if (prepareRecorder()) {
            recorder.start();
            isRecording = true;
        } else {
            // prepare didn't work, release the recorder
            releaseRecorder();
        }
    }
    /**
     * After stopping, it frees the recorder, hides the preview and plays the clip from outputFile
     * with looping playback.
     */
    private void stopRecording() {
        if (isRecording){
            // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded, for
            // example after a very short press; catching it still lets the screen switch to
            // playback.
            try{
                // stop recording
                recorder.stop();
            }catch (IllegalStateException e){
                e.printStackTrace();
            }catch( RuntimeException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            releaseRecorder();
            camera.lock();
            isRecording = false;
            binding.cameraPreview.setVisibility(View.GONE);
            binding.videoGroup.setVisibility(View.VISIBLE);
            binding.videoView.setVideoPath(outputFile.getPath());
            binding.videoView.start();
            binding.videoView.setOnCompletionListener(mediaPlayer -> onVideoCompletion(mediaPlayer));
        }
    }

    /**
     * Opens the camera only if none is held; on failure camera stays null, which onCreate treats
     * as a reason to finish.
     */
    public void openCamera(){
        if (camera == null) {
            try{
                camera = Camera.open(DEFAULT_CAMERA_ID);
                Log.i("cameraInstance",camera.toString());
            }catch(Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Chosen once in onCreate and reused by every recording and playback in this activity.
     */
    private File outputFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // May be null when the cache folder can't be created.
        outputFile =  createOutputFile(TYPE_VIDEO);
        openCamera();
        if (camera == null) {
            finish();
            return;
        }

        // Rotates the preview by 90 degrees for a portrait screen; onResume repeats this after
        // reopening the camera.
        camera.setDisplayOrientation(90);

        preview = new CameraPreview(this, camera);
        binding.cameraPreview.addView(preview);

        binding.completeButton.setOnClickListener(this::onCloseClick);

        binding.reRecordButton.setOnClickListener(this::onRetakeClick);

        // Recording follows the hold: it starts on touch down and stops on release or when
        // PressView's time limit ends the press. A cancelled gesture is ignored here, and
        // PressView still ends it after MAX_PRESS_MS.
        binding.buttonCapture.setPressListener(new PressView.PressListener() {
            @Override
            public void onPressStart() {
                startRecording();
            }
            @Override
            public void onPressEnd() {
                stopRecording();
            }

            @Override
            public void onPressCancel(){
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The recorder goes first because releaseRecorder locks the camera, which must still be
        // held at that point.
        releaseRecorder();      // if you are using MediaRecorder, release it first
        isRecording = false;
        releaseCamera();        // release the camera immediately on pause event
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Right after onCreate the camera is already open and this is skipped. After a pause it
        // reopens the camera and replaces the preview view, since the old one was built on the
        // released camera.
        if (camera == null) {
            openCamera();
            if (camera != null) {
                camera.setDisplayOrientation(90);
                binding.cameraPreview.removeView(preview);
                preview = new CameraPreview(this, camera);
                binding.cameraPreview.addView(preview);
            }
        }
    }
}
