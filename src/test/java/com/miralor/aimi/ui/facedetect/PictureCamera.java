package com.miralor.aimi.ui.facedetect;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/** Robolectric's camera, whose shots are the JPEG the test puts in front of it. */
@Implements(Camera.class)
public class PictureCamera extends ShadowCamera {
    /** The JPEG the next shot delivers. */
    static byte[] picture;

    @RealObject
    private Camera camera;

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(picture, camera);
        }
    }
}
