/*
 * Takes a face photo through an embedded CameraPreview and returns the saved file's path to the
 * caller. onCreate binds views, and initCamera then either opens the camera right away or asks for
 * the CAMERA permission. When the permission is granted, EasyPermissions calls openCamera again
 * through @AfterPermissionGranted. The preview reports its progress through the CameraCallback
 * methods, which toggle the shutter, the face border, the result image and the two text buttons.
 * After a save, the user either retakes the photo, which restarts the preview, or uses it, which
 * finishes with RESULT_OK and the "path" extra.
 */
package com.miralor.aimi.ui.facedetect.takephoto;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.utils.StackTraceUtils;
import com.miralor.aimi.utils.ThrottledClickListener;
import com.miralor.aimi.widget.CameraPreview;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class TakePhotoActivity extends BaseActivity implements
    EasyPermissions.PermissionCallbacks, CameraPreview.CameraCallback {
  public static final int CAMERA_REQUEST_CODE = 301;

  @BindView(R.id.camera_preview_layout)
  RelativeLayout cameraLayout;

  /**
   * Not bound by ButterKnife. It stays null until permission is granted and openCamera builds it
   * without throwing.
   */
  CameraPreview cameraPreview;

  @BindView(R.id.take_picture_button)
  ImageView takePictureImage;

  @BindView(R.id.result_image)
  ImageView resultImage;

  @BindView(R.id.re_photo_tv)
  TextView rePhotoTv;

  @BindView(R.id.use_tv)
  TextView useTv;

  @BindView(R.id.human_border_image)
  ImageView humanBorderImage;

  @BindView(R.id.guide_layout)
  ConstraintLayout guideLayout;

  private HumanFaceCard faceCard;

  /**
   * Uses a fixed file name, so each capture overwrites the previous photo at the same path.
   */
  private File photoFile;


  public void initCamera() {
    Intent intent  = getIntent();
    faceCard  = intent.getParcelableExtra("card");
    photoFile = new File(getExternalFilesDir("pictures"), "userFace.jpg");

    // With the permission already held, the camera opens now. Otherwise the shutter stays inert
    // until the grant triggers openCamera.
    if ( EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA) ) {
        // Have permission, do the thing!
      openCamera();
    } else {
        // Ask for one permission
      EasyPermissions.requestPermissions(this,
        "拍照需要摄像头权限",
          CAMERA_REQUEST_CODE,
          Manifest.permission.CAMERA);
    }

    // The preview is null here if permission is still pending or the preview failed to build.
    // The shutter listener is attached anyway and checks for the preview when tapped.
    takePictureImage.setOnClickListener(new ThrottledClickListener() {
      @Override
      protected void onValidClick() {
        if ( cameraPreview == null ) {
          return;
        }
        cameraPreview.takePicture();
        // The shutter is hidden until the user taps re-photo, which shows it again.
        takePictureImage.setVisibility(View.GONE);
      }

      @Override
      protected void onRapidClick() {

      }
    });
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_take_photo);
    ButterKnife.bind(this);

    initCamera();
  }

  @AfterPermissionGranted(CAMERA_REQUEST_CODE)
  public void openCamera() {
    try {
      // The null check ensures only one preview is added, even if openCamera runs both directly
      // and again after a permission grant.
      if ( cameraPreview == null ) {
        cameraPreview = new CameraPreview(
            this,
            1,
            this,
            photoFile,
            currentUser.getUsername(),
            currentUser.getDefaultCommunity());
        cameraLayout.addView(cameraPreview);
      }
    } catch (Exception e) {
      e.printStackTrace();
      MobclickAgent.reportError(this, "Open Camera:" + StackTraceUtils.getStackTraceString(e));
      showToast2("无法打开前置摄像头");
    }
  }

  @OnClick(R.id.re_photo_tv)
  public void reTakePhoto () {
    // The same text view acts as "re-photo" after a capture and as "cancel" otherwise, and its
    // current label decides the action. For example, after onPictureSaved sets re_photo, a tap
    // clears the result, relabels the view to cancel and restarts the preview. A second tap then
    // finishes the activity.
    if (rePhotoTv.getText().toString().equals(getString(R.string.re_photo))){
      resultImage.setImageBitmap(null);
      resultImage.setVisibility(View.GONE);
      rePhotoTv.setText(this.getString(R.string.cancel));
      useTv.setVisibility(View.GONE);

      // 启用预览
      cameraPreview.startPreview();
      takePictureImage.setVisibility(View.VISIBLE);
    } else {
      this.finish();
    }
  }

  @OnClick(R.id.use_tv)
  public void usePicture () {
    // Only the file path is returned; the caller reads the image from the "path" extra.
    Intent intent = new Intent();
    intent.putExtra("path", photoFile.getAbsolutePath());
    this.setResult(RESULT_OK, intent);
    this.finish();
  }

  @Override
  public void onCameraError(String msg) {
    showToast2(msg);
    // Finishing without setResult leaves the default RESULT_CANCELED for the caller.
    this.finish();
  }

  @Override
  public void onCameraOpened() {
    takePictureImage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPreviewStarted() {
    humanBorderImage.setVisibility(View.VISIBLE);
  }

  @Override
  public void onPictureSaved() {
    // Both caches are skipped because every capture reuses the same file. A cached copy would
    // otherwise show the previous photo.
    RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
    Glide.with(this)
        .load(this.photoFile)
        .apply(requestOptions)
        .into(resultImage);
    resultImage.setVisibility(View.VISIBLE);

    guideLayout.setVisibility(View.GONE);
    rePhotoTv.setText(this.getString(R.string.re_photo));
    useTv.setVisibility(View.VISIBLE);
    takePictureImage.setVisibility(View.GONE);
  }

  @Override
  public void onCameraReleased() {
    humanBorderImage.setVisibility(View.GONE);
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    showToast2("权限被拒绝，无法打开摄像头！");
    // The activity closes without a result, so the caller receives RESULT_CANCELED.
    this.finish();
  }
}
