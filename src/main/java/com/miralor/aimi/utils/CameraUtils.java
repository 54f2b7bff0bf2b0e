package com.miralor.aimi.utils;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

/**
 * Camera orientation helpers for the face photo screens.
 */
public class CameraUtils {
    /**
     * Face uploads that failed so far; CameraPreview uses the camera's own orientation for the
     * saved photo while this is odd, and 270 degrees while it is even.
     */
    public static int cachedOrientation;
    /** When set, a failed face upload is reported to analytics. */
    public static boolean orientationLocked;

    /**
     * The angle the camera sensor is mounted at.
     */
    public static int getCameraOrientation(int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        return info.orientation;
    }

    /**
     * The angle for Camera.setDisplayOrientation that shows the preview upright in the activity's
     * current rotation (mirrored for a front camera).
     */
    public static int getDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Sorts the sizes largest first, so the first match CameraPreview.chooseSize finds is the
     * largest one.
     */
    public static void chooseSize(List<Camera.Size> sizes) {
        Collections.sort(sizes, (a, b) -> b.width * b.height - a.width * a.height);
    }
}
