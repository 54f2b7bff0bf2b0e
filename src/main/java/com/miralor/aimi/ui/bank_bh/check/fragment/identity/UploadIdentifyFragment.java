/*
 * Lets the user supply front and back photos of an identity card, each taken with the camera or
 * picked from a gallery, and shows both. Only the front photo is uploaded for recognition. A
 * chooser stores a request code in a field; the permission check and the launched activity both
 * reuse it, and onActivityResult dispatches on it. The front photo is compressed with Tiny and
 * sent through the presenter, whose callbacks dismiss the loading dialog and either toast an error
 * or fill the name field from the recognised result. The next button only notifies the step
 * callback, if one is set.
 */
package com.miralor.aimi.ui.bank_bh.check.fragment.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.databinding.FragmentUploadIdentifyBinding;
import com.miralor.aimi.ui.bank_bh.check.CheckBaseFragment;
import com.miralor.aimi.ui.bank_bh.check.CheckStepCallback;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.ColoredTextBuilder;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.MediaFileUtils;
import com.miralor.aimi.utils.UriUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UploadIdentifyFragment extends CheckBaseFragment implements IdentifyContract.View {

    private static final String TAG = "UploadIdentifyFragment";
    private static final int RC_PERMISSION_TAKE_PHOTO = 21;
    private static final int RC_PERMISSION_PICK_PHOTO = 22;

    /**
     * One code per side and source, so onActivityResult knows both which image view to fill and
     * whether the picture came from a camera file or a content uri.
     */
    private static final int REQUEST_CODE_CAMERA_FRONT = 8111;
    private static final int REQUEST_CODE_CAMERA_BACK = 8112;
    private static final int REQUEST_CODE_ALBUM_FRONT = 8113;
    private static final int REQUEST_CODE_ALBUM_BACK = 8114;

    private final String[] takePhotoPermissions = {Manifest.permission.CAMERA};
    /**
     * Both storage permissions must be granted before the gallery picker opens.
     */
    private final String[] pickPhotoPermissions = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private FragmentUploadIdentifyBinding binding;
    private IdentifyContract.Presenter presenter;

    /**
     * Set by onSourceSelected before any permission request; it outlasts the permission dialog, so
     * launchCamera and pickPhotoFromGallery still know which side was chosen.
     */
    private int requestCode;
    /**
     * Cache file whose FileProvider uri is handed to the gallery picker on API 24 and above.
     */
    private File tempPhotoFile;
    /**
     * Recognised data from the last successful upload; null until showResult runs.
     */
    private OcrResult.ResultBean ocrResultBean;
    private LoadingViewDialog loadingViewDialog;
    /**
     * Set when a camera file is created or a gallery path resolves; reset to null when capture or
     * picking is cancelled or fails.
     */
    private File photoFileFront;
    private File photoFileBack;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentUploadIdentifyBinding.inflate(inflater);
        // initViews needs binding to be set first, because it attaches listeners and hint texts to
        // it.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Ends the view's uploads, so no result reaches the view after it is gone.
        presenter.onConfirm();
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can run the annotated request method again once
        // access is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    ///presenter callback
    @Override
    public void showErrorRes(int resId) {
        // Shows the text first, which also dismisses the loading dialog, then passes the resource
        // id to ActionRouter, for example the cert_fail string.
        showError(getString(resId));
        ActionRouter.handleCertFailure(getContext(), resId);
    }

    @Override
    public void showError(String error) {
        // dismissAllowingStateLoss avoids an exception when a reply arrives after the fragment's
        // state has been saved.
        loadingViewDialog.dismissAllowingStateLoss();
        showToast(error);
    }

    @Override
    public void showResult(OcrResult ocrResult) {
        loadingViewDialog.dismissAllowingStateLoss();
        // The presenter calls this only after checking that getResult is non-null, so the bean is
        // never null here.
        this.ocrResultBean = ocrResult.getResult();
        binding.nameEdit.setText(ocrResultBean.getRealname());
    }

    @Override
    public void setPresenter(IdentifyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void initViews() {
        // The presenter's constructor calls setPresenter, which fills the presenter field; the new
        // object is kept only there.
        new IdentifyPresenter(this);

        // The fixed name means every visit reuses the same cache file.
        tempPhotoFile = MediaFileUtils.getCacheFile(requireContext(), "identity_icon_gallery_ttt.jpg");

        loadingViewDialog = new LoadingViewDialog();

        initHints();

        binding.frontCard.setOnClickListener(this::onFrontPhotoClick);
        binding.backCard.setOnClickListener(this::onBackPhotoClick);
        binding.nextStepBtn.setOnClickListener(this::onNextClick);
    }

    private void initHints() {
        Context context = getContext();

        // The two arrays pair by index: each string gets the colour at the same position, here
        // grey then blue.
        Integer[] textsStringId = new Integer[]{R.string.click_to_upload, R.string.avator_page};
        Integer[] textsColorId = new Integer[]{R.color.gray_66, R.color.blue_2B7BFF};

        SpannableStringBuilder avatorText = ColoredTextBuilder.buildColoredText(context, textsStringId
                , textsColorId);
        binding.uploadFaceTv.setText(avatorText);

        // Same pattern for the back hint, with national_emblem_page shown in blue.
        textsStringId = new Integer[]{R.string.click_to_upload, R.string.national_emblem_page};
        textsColorId = new Integer[]{R.color.gray_66, R.color.blue_2B7BFF};

        SpannableStringBuilder emblemText = ColoredTextBuilder.buildColoredText(getContext(), textsStringId
        , textsColorId);
        binding.uploadBackTv.setText(emblemText);
    }

    private void onFrontPhotoClick(View view) {
        showPhotoChooser(true);
    }

    private void onBackPhotoClick(View view) {
        showPhotoChooser(false);
    }

    private void onNextClick(View view) {
        if (nextCallback != null) {
            nextCallback.onCompleted();
        }
    }

    private void showPhotoChooser(final boolean isFront) {
        // Items come from R.array.camera_and_photo; onSourceSelected treats position 0 as the
        // camera and any other position as the gallery.
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(getContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, (dialog1, which) -> {
                    onSourceSelected(isFront, dialog1, which);
                })
                .create();
        dialog.show();
    }

    private void onSourceSelected(boolean isFront, DialogInterface dialog, int which) {
        if (which == 0) {
            // Example: choosing the camera for the front sets 8111, and the same code later
            // selects the faceImage branch of onActivityResult.
            requestCode = isFront ? REQUEST_CODE_CAMERA_FRONT : REQUEST_CODE_CAMERA_BACK;
            //点击拍照的处理
            reqTakePhotoPermissions();
        } else {
            requestCode = isFront ? REQUEST_CODE_ALBUM_FRONT : REQUEST_CODE_ALBUM_BACK;
            //相册中选取
            reqPickPhotoPermissions();
        }
    }

    //跳转到相机拍照具体实现,动态申请权限
    @AfterPermissionGranted(RC_PERMISSION_TAKE_PHOTO)
    private void reqTakePhotoPermissions() {
        //  判断是否有拍摄照片的权限
        if (EasyPermissions.hasPermissions(requireContext(), takePhotoPermissions)) {
            // Also reached through EasyPermissions after the camera permission is granted, with
            // requestCode still holding the earlier choice.
            launchCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo),
                         RC_PERMISSION_TAKE_PHOTO, takePhotoPermissions);
        }

    }

    /**
     * Launch camera to take photo.
     */
    private void launchCamera() {
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // A fresh timestamp name for each capture, so a back photo never overwrites the front
        // file.
        File photoFile = MediaFileUtils.getCacheFile(requireContext(),System.currentTimeMillis() + ".jpg");

        // Only camera codes reach this method, so exactly one of the two side fields takes the
        // file.
        if (requestCode == REQUEST_CODE_CAMERA_FRONT) {
            photoFileFront = photoFile;
        }

        if (requestCode == REQUEST_CODE_CAMERA_BACK) {
            photoFileBack = photoFile;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final Uri photoURI = FileProvider.getUriForFile(requireContext(),
                    "com.miralor.aimi.fileProvider", photoFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        }

        // The camera writes into the file itself; onActivityResult checks only the result code and
        // the side field.
        startActivityForResult(cameraIntent, requestCode);
    }

    private void onImageCompressed(boolean isSuccess, String compressedImagePath) {
        if (isSuccess) {
            File file = new File(compressedImagePath);
            // Sends the compressed file as the multipart field uploadFile, named after the file,
            // together with the inherited token.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data")
                    , file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", file.getName(), requestBody);
            //uploadImage
            presenter.uploadImage(token, part);

        } else {
            // On failure, the loading dialog opened by compressAndUpload is closed before the
            // alert is shown.
            loadingViewDialog.dismissAllowingStateLoss();
            //压缩失败提示
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.tip)
                    .setMessage(R.string.image_compass_fail)
                    .setPositiveButton(R.string.ensure, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    void compressAndUpload() {

        // Only the front side is compressed and uploaded; without a front file nothing happens and
        // no loading dialog appears.
        if (photoFileFront == null) {
            return;
        }

        // The dialog stays open until a presenter callback or a compression failure dismisses it.
        loadingViewDialog.show(getChildFragmentManager(), TAG);

        // Uses default options; Tiny reports back to onImageCompressed with a success flag and the
        // output path.
        com.zxy.tiny.Tiny.FileCompressOptions compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
        com.zxy.tiny.Tiny.getInstance().source(photoFileFront)
                .asFile()
                .withOptions(compressOptions)
                .compress(this::onImageCompressed);
    }

    @Override
    public void setNextCallback(CheckStepCallback callback) {
        this.nextCallback = callback;
    }

    @Override
    public String getTitle() {
        return "上传身份证";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the stored request code. Camera results carry no data, so success means
        // RESULT_OK plus the side field set in launchCamera; any other outcome clears that field
        // and shows a cancel or error toast.
        if (requestCode == REQUEST_CODE_CAMERA_FRONT) {
            if (resultCode == Activity.RESULT_OK && photoFileFront != null) {
                GlideUtils.getRequestManager(requireContext())
                        .load(photoFileFront)
                        .into(binding.faceImage);
                compressAndUpload();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                photoFileFront = null;
                showToastById(R.string.cancel_take_photo);
            } else {
                photoFileFront = null;
                showToastById(R.string.error_take_photo);
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_BACK) {
            ///后方找个图片不用压缩
            if (resultCode == Activity.RESULT_OK && photoFileBack != null) {
                // The back photo is only shown, never uploaded.
                GlideUtils.getRequestManager(requireContext())
                        .load(photoFileBack)
                        .into(binding.backImage);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                photoFileBack = null;
                showToastById(R.string.cancel_take_photo);
            } else {
                photoFileBack = null;
                showToastById(R.string.error_take_photo);
            }
        } else if (requestCode == REQUEST_CODE_ALBUM_FRONT) {

            ///front
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                // Resolves the content uri to a file path; a null or empty path shows a toast and
                // returns before the preview is touched.
                String filePath = UriUtils.getPath(getContext(), data.getData());
                if (filePath == null || TextUtils.isEmpty(filePath)) {
                    showToastById(R.string.error_pick_photo);
                    return;
                }
                File file = new File(filePath);
                // A missing file leaves photoFileFront unchanged, so the preview below loads the
                // previous value.
                if (!file.exists()) {
                    showToastById(R.string.error_pick_photo);
                } else {
                    photoFileFront = file;
                    // The upload starts as soon as a valid front file is known.
                    compressAndUpload();
                }

                GlideUtils.getRequestManager(requireContext())
                        .load(photoFileFront)
                        .into(binding.faceImage);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                photoFileFront = null;
                showToastById(R.string.cancel_pick_photo);
            } else {
                photoFileFront = null;
                showToastById(R.string.error_pick_photo);
            }

        } else if (requestCode == REQUEST_CODE_ALBUM_BACK) {

            ///后方找个图片不用压缩
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                String filePath = UriUtils.getPath(getContext(), data.getData());
                if (filePath == null || TextUtils.isEmpty(filePath)) {
                    showToastById(R.string.error_pick_photo);
                    return;
                }
                File file = new File(filePath);
                if (!file.exists()) {
                    showToastById(R.string.error_pick_photo);
                } else {
                    // Same path checks as the front side, but the file is only stored and shown.
                    photoFileBack = file;
                }
                GlideUtils.getRequestManager(requireContext())
                        .load(photoFileBack)
                        .into(binding.backImage);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                photoFileBack = null;
                showToastById(R.string.cancel_pick_photo);
            } else {
                photoFileBack = null;
                showToastById(R.string.error_pick_photo);
            }

        }

    }

    @AfterPermissionGranted(RC_PERMISSION_PICK_PHOTO)
    void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(requireContext(), pickPhotoPermissions)) {
            // Reached directly or through EasyPermissions after access is granted; requestCode
            // still selects the album side.
            pickPhotoFromGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo),
                    RC_PERMISSION_PICK_PHOTO, pickPhotoPermissions);
        }
    }

    private void pickPhotoFromGallery() {
        // ACTION_GET_CONTENT with the openable category asks for an image whose stream can be
        // opened; the chosen uri comes back in data.getData().
        Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
        picker.addCategory(Intent.CATEGORY_OPENABLE);
        picker.setType("image/*");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //获取 uri
            final Uri uri = FileProvider.getUriForFile(requireContext(),
                    "com.miralor.aimi.fileProvider", tempPhotoFile);
            picker.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            //给目标应用一个临时授权
            picker.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            picker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // Reuses the album request code so that onActivityResult routes the uri to the right side.
        startActivityForResult(picker, requestCode);
    }


}
