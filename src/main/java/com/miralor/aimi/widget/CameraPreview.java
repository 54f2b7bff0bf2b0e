/*
 * Hosts a camera preview on a SurfaceView and saves single photos to a file. The surface callbacks
 * drive the camera: surfaceCreated opens it by id, picks preview and picture sizes with
 * chooseSize, applies them and starts the preview; surfaceChanged restarts it; surfaceDestroyed
 * releases it. takePicture asks for a JPEG, which processPicture scales, compresses, rotates,
 * mirrors and writes to photoFile. Outcomes go to CameraCallback, and orientation anomalies and
 * open failures also go to analytics.
 */
package com.miralor.aimi.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.utils.BitmapUtils;
import com.miralor.aimi.utils.CameraUtils;
import com.miralor.aimi.utils.StackTraceUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    private SurfaceHolder holder;
    private Camera camera;
    private Context context;
    private int cameraId;
    private List<Camera.Size> previewSizes;
    private List<Camera.Size> pictureSizes;
    /**
     * Width over height of the chosen preview size, e.g. 1280/960 ≈ 1.33 for a 1280x960 preview;
     * read through getRatio.
     */
    private double ratio;
    private CameraCallback callback;
    private File photoFile;
    /**
     * tag and info are only appended to the analytics reports about unexpected orientations.
     */
    private String tag;
    private String info;

    public CameraPreview(Context context, int cameraId, CameraCallback callback, File photoFile, String tag, String info) {
        super(context);
        this.context = context;
        this.cameraId = cameraId;

        holder = getHolder();
        // Registering this view as its own holder callback lets the surface lifecycle open,
        // restart and release the camera.
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.callback = callback;
        this.photoFile = photoFile;
        this.tag = tag;
        this.info = info;
    }

    /**
     * Stops the preview, limits the longer side to 1280, compresses, rotates and mirrors landscape
     * results, saves, then notifies. On an exception onCameraError is called instead.
     */
    private void processPicture(byte[] data, Camera camera) {
        try{
            // The preview is stopped here and not restarted, so another shot needs startPreview
            // first.
            this.camera.stopPreview();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            // Only an image whose longer side exceeds 1280 is passed to scaleBitmap, with 1280x960
            // for landscape or 960x1280 for portrait; square images skip both branches.
            if(bitmap.getWidth() > bitmap.getHeight() && bitmap.getWidth() > 1280){
                bitmap = BitmapUtils.scaleBitmap(bitmap, 1280, 960, true);
            }
            else if(bitmap.getHeight() > bitmap.getWidth() && bitmap.getHeight() > 1280){
                bitmap = BitmapUtils.scaleBitmap(bitmap, 960, 1280, true);
            }

            bitmap = BitmapUtils.compressBitmap(bitmap, 40000L, true);

            // Only landscape results are rotated and mirrored. A camera orientation other than 270
            // is reported, and when cachedOrientation is even the rotation is forced to 270
            // anyway.
            if(bitmap.getWidth() > bitmap.getHeight()) {
                int degree = CameraUtils.getCameraOrientation(this.cameraId, camera);
                if(degree != 270){
                    MobclickAgent.reportError(context, "Picture Degree:" + tag + " " + info + " " + degree);
                }
                if (CameraUtils.cachedOrientation % 2 == 0) degree = 270;
                // 拍照旋转图片
                Matrix matrix = new Matrix();
                matrix.postRotate(degree);
                // Rotation is applied before the horizontal flip, so the mirror acts on the
                // rotated image.
                matrix.postScale(-1, 1); //create a mirror image by using a negative scaling factor
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }

            // 写得到的图片到对应的需要存储的本地文件
            BitmapUtils.saveBitmap(bitmap, photoFile, Bitmap.CompressFormat.JPEG, true);

            callback.onPictureSaved();
        }
        catch (Exception e){
            // A failure in decoding, scaling, compressing or saving is reported as one error
            // message, and the preview stays stopped.
            e.printStackTrace();
            callback.onCameraError("照片保存失败");
        }
    }

    /**
     * Picks a size whose height/width matches aspectRatio/height. The first pass returns the first
     * size with height equal to width and ratio within 0.01 of the target. Otherwise each size
     * scores the larger of size.height and width over the smaller, plus twice its ratio error; the
     * lowest wins, and an exact ratio match is taken at once. With target 960/1280 = 0.75, a
     * 1920x1080 size scores 1080/960 + 2·0.1875 = 1.5. An empty list yields null.
     */
    public Camera.Size chooseSize(int width, int height, int aspectRatio, List<Camera.Size> choices){
        for(Camera.Size size : choices) {
            if(size.height == width){
                double tempRatio = (double)size.height / (double)size.width;
                double realRatio = (double)aspectRatio / (double)height;

                if(Math.abs(tempRatio - realRatio) <= 0.01){
                    return size;
                }
            }
        }

        Camera.Size result = null;
        double aspectRatioF = (double)aspectRatio / (double)height;

        double diff = Double.MAX_VALUE;
        for(Camera.Size size : choices) {
            double tempRatio = (double)size.height / (double)size.width;
            double tempDiff = Math.abs(tempRatio - aspectRatioF);
            double expectRatio = (double)Math.max(width, size.height) / (double)Math.min(width, size.height);

            if(tempDiff == 0){
                result = size;
                break;
            }

            tempDiff = expectRatio + 2*tempDiff;

            if(tempDiff < diff){
                result = size;
                diff = tempDiff;
            }
        }
        return result;
    }

    public void startPreview(){
        try{
            // An IOException from binding the holder is only printed, and the preview is still
            // started.
            camera.setPreviewDisplay(holder);
        }catch (IOException e){
            e.printStackTrace();
        }
        camera.startPreview();
    }

    public void releaseCamera(){
        if (camera != null){
            camera.stopPreview();
            camera.release();
        }
        // onCameraReleased is called even when no camera was opened.
        callback.onCameraReleased();
    }

    public void takePicture(){
        camera.takePicture(null, null, (byte[] data, Camera camera) -> {
            processPicture(data, camera);
        });
    }

    public double getRatio(){
        return this.ratio;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        int OPTIMIZED_PREVIEW_WIDTH = 960;
        int OPTIMIZED_PREVIEW_HEIGHT = 1280;

        try {
            // Camera.open throws a RuntimeException when the camera is in use or unavailable,
            // which lands in the second catch.
            camera = Camera.open(cameraId);
            if(context instanceof Activity) {
                // The computed orientation is only checked and reported when not 90; the display
                // orientation is set to 90 either way.
                int degree = CameraUtils.getDisplayOrientation((Activity)context, cameraId, camera);
                if(degree != 90){
                    MobclickAgent.reportError(context, "Camera Degree:" + tag + " " + info + " " + degree);
                }
            }
            camera.setDisplayOrientation(90);


            Camera.Parameters parameters = camera.getParameters();
            this.previewSizes =parameters.getSupportedPreviewSizes();
            this.pictureSizes = parameters.getSupportedPictureSizes();
            CameraUtils.chooseSize(this.previewSizes);
            CameraUtils.chooseSize(this.pictureSizes);

            // The preview target is ratio 0.75 with height 960; the picture is then matched to the
            // chosen preview, so a 1280x960 preview asks for a picture with height 960 and ratio
            // 0.75.
            Camera.Size size1 = chooseSize(OPTIMIZED_PREVIEW_WIDTH, OPTIMIZED_PREVIEW_HEIGHT, OPTIMIZED_PREVIEW_WIDTH, this.previewSizes);
            Camera.Size size2 = chooseSize(size1.height, size1.width, size1.height, this.pictureSizes);
            // If a size list is empty, chooseSize returns null and the resulting
            // NullPointerException is handled by the RuntimeException branch.
            this.ratio = (double)size1.width / (double)size1.height;
            parameters.setPreviewSize(size1.width, size1.height);
            parameters.setPictureSize(size2.width, size2.height);
            parameters.setPictureFormat(ImageFormat.JPEG);
            camera.setParameters(parameters);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            callback.onPreviewStarted();
        } catch (IOException e) {
            e.printStackTrace();
            MobclickAgent.reportError(getContext(), "Open Camera IO:" + StackTraceUtils.getStackTraceString(e));
            callback.onCameraError("相机参数错误");
        }catch (RuntimeException e){
            e.printStackTrace();
            MobclickAgent.reportError(getContext(), "Open Camera Runtime:" + StackTraceUtils.getStackTraceString(e));
            callback.onCameraError("无法打开摄像头");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (holder.getSurface() == null){
            // preview surface does not exist
            return;
        }

        // stop preview before making changes
        if(camera != null) {
            // Each surface change stops and restarts the preview; startPreview rebinds the holder
            // before starting.
            camera.stopPreview();
            startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }


    /**
     * onCameraError receives a short user-facing message rather than the exception.
     */
    public interface CameraCallback{
        void onCameraReleased();
        void onCameraError(String errorMsg);
        void onPictureSaved();
        void onCameraOpened();
        void onPreviewStarted();
    }
}
