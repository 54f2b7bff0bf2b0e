/*
 * Lets the signed-in user view and edit their profile: nickname, masked phone number and a round
 * head image. A new head image comes from the camera or a picked image, each gated by runtime
 * permissions through EasyPermissions. It then passes through the system crop action into a fixed
 * cache file and is uploaded as a multipart part, and the URL given to showAvatar is saved as the
 * profile's head image through updateProfile. A nickname is edited in UserNameActivity and comes
 * back through onActivityResult as a profile update. showProfile stores the new profile and posts
 * a LoginEvent, which onEvent turns into a fresh token, profile and redrawn views; a
 * SignedOutEvent closes the screen.
 */
package com.miralor.aimi.ui.user.info;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;
import com.miralor.aimi.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.List;

import com.jaeger.library.StatusBarUtil;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class UserInfoActivity extends BaseActivity implements UserInfoContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them, so each must
     * stay distinct from the others.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 0;
    private static final int REQUEST_CODE_PICK_PHOTO = 1;
    private static final int REQUEST_CODE_CROP_PHOTO = 2;
    private static final int REQUEST_CODE_CHANGE_NICKNAME = 3;

    private static final int REQUEST_CODE_CAMERA_PERMISSION = 21;
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 22;

    /**
     * Requested together before the camera opens; all three must be held for
     * reqTakePhotoPermissions to reach openCamera.
     */
    private String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Requested together before the picker opens; both must be held for reqPickPhotoPermissions to
     * reach openGallery.
     */
    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before that call and again after the
     * binding's unbind.
     */
    @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title) TextView mBarTitle;
    @BindView(R.id.bar_right) AppCompatImageButton mBarRight;
    @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
    @BindView(R.id.user_head) CircleImageView mUserHead;
    @BindView(R.id.layout_head_icon) RelativeLayout mLayoutHeadIcon;
    @BindView(R.id.layout_username) LinearLayout mLayoutUsername;
    @BindView(R.id.bar_right_text) TextView mBarRightText;
    @BindView(R.id.username) TextView mUsername;
    @BindView(R.id.phone) TextView mPhone;


    /**
     * Fixed cache files set in initCacheFiles: the camera writes cameraPhotoFile and the crop
     * writes cropPhotoFile. croppedPhotoFile is pointed at cropPhotoFile once a crop succeeds, and
     * that file is what gets uploaded.
     */
    private File cameraPhotoFile;
    private File croppedPhotoFile;
    private File cropPhotoFile;
    private File galleryPhotoFile;

    /**
     * Set through setPresenter; it handles the avatar upload and every profile update made from
     * this screen.
     */
    private UserInfoContract.Presenter presenter;


    /**
     * Launches the system crop action on the given image and asks it to write a square JPEG to
     * cropPhotoFile; the outcome returns as REQUEST_CODE_CROP_PHOTO. On N and above the input is a
     * FileProvider content URI, so read and write grants are added for the crop app to open it.
     */
    private void startCrop(Uri uri) {

        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri uTemp;
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.N) {
            uTemp = Uri.fromFile(cropPhotoFile);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uTemp);
            intent.putExtra("noFaceDetection", false);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            uTemp = Uri.fromFile(cropPhotoFile);
            // KitKat to M: the picked URI is turned back into a plain file URI through the path
            // UriUtils resolves, or kept as it is when no local path resolves (a cloud item).
            if (version >= Build.VERSION_CODES.KITKAT) {
                String path = UriUtils.getPath(getActivityContext(), uri);
                intent.setDataAndType(path != null ? Uri.fromFile(new File(path)) : uri, "image/*");
            } else {
                intent.setDataAndType(uri, "image/*");
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uTemp);
        }
        // Requests a 1:1 aspect and a 300 by 300 output, whatever the size of the source photo.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CODE_CROP_PHOTO);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views are bound before initView writes to them, and the cache files exist before any tap
        // can start the camera, picker or crop that use them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);
        initView();
        initCacheFiles();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // Drives the image pipeline: a camera or picker result becomes a URI for startCrop, a crop
        // result is uploaded, and a nickname result becomes a profile update. A cancelled camera
        // or picker shows a cancel toast; any other failure shows an error toast.
        int sdkVersion = Build.VERSION.SDK_INT;

        super.onActivityResult(requestCode, resultCode, dataIntent);
        if (requestCode == REQUEST_CODE_TAKE_PHOTO) {
            if ((resultCode == Activity.RESULT_OK) && (cameraPhotoFile != null)) {
                Uri picUri;
                // On N and above a plain file URI can't be handed to another app, so the capture
                // file is wrapped in a FileProvider content URI under the app's authority.
                if (sdkVersion >= Build.VERSION_CODES.N) {
                    picUri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", cameraPhotoFile);
                } else {
                    picUri = Uri.fromFile(cameraPhotoFile);
                }
                startCrop(picUri);
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    showToastById(R.string.cancel_take_photo);
                } else {
                    showToastById(R.string.error_take_photo);
                }
            }
        } else if (requestCode == REQUEST_CODE_PICK_PHOTO) {
            // The intent and its data URI must both be present; a result without a URI falls to
            // the error or cancel toast below.
            if ((resultCode == Activity.RESULT_OK) && (dataIntent != null) && (dataIntent.getData() != null)) {
                if (sdkVersion >= Build.VERSION_CODES.N) {
                    // On N and above the picked URI is resolved to a local path and re-wrapped
                    // through FileProvider; an empty path or a file that does not exist ends with
                    // an error toast and no crop.
                    String picPath = UriUtils.getPath(getActivityContext(), dataIntent.getData());
                    if (!TextUtils.isEmpty(picPath)) {
                        File file = new File(picPath);
                        if (file.exists()) {
                            Uri photoUri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", file);
                            startCrop(photoUri);
                        } else {
                            showToastById(R.string.error_pick_photo);
                        }
                    } else {
                        showToastById(R.string.error_pick_photo);
                    }
                } else {
                    // Below N the picked URI goes to startCrop unchanged; the KitKat path
                    // resolution happens there.
                    startCrop(dataIntent.getData());
                }
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    showToastById(R.string.error_pick_photo);
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP_PHOTO) {
            if ((resultCode == Activity.RESULT_OK) && (dataIntent != null)) {
                // The crop output is read from cropPhotoFile, not from the returned intent; the
                // intent only has to be non-null for the result to count.
                croppedPhotoFile = cropPhotoFile;
                if (croppedPhotoFile != null) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), croppedPhotoFile);
                    // Sent as the form field uploadFile, named head_icon_crop.jpg, together with
                    // the inherited token.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", croppedPhotoFile.getName(), requestFile);
                    presenter.uploadAvatar(token, part);
                } else {
                    showToastById(R.string.error_crop_photo);
                }
            } else {
                showToastById(R.string.error_crop_photo);
            }
        } else if (requestCode == REQUEST_CODE_CHANGE_NICKNAME) {
            // The result code is not checked; UserNameActivity's back button finishes without a
            // result, so the intent is null and nothing is sent. Only the nickname is set on the
            // new Profile, e.g. a saved "  Amy " arrives here as "Amy".
            if (dataIntent != null && !TextUtils.isEmpty(dataIntent.getStringExtra("nickname"))) {
                Profile profile = new Profile();
                profile.setNickname(dataIntent.getStringExtra("nickname"));
                presenter.updateProfile(token, profile);
            }
        }
    }

    /**
     * 初始化缓存文件
     */
    private void initCacheFiles() {
        // All three sit in the external cache directory under fixed names, so each new photo
        // overwrites the previous one.
        cameraPhotoFile = new File(getExternalCacheDir(), "head_icon_camera.jpg");
        cropPhotoFile = new File(getExternalCacheDir(), "head_icon_crop.jpg");
        galleryPhotoFile = new File(getExternalCacheDir(), "head_icon_gallery.jpg");
        new UserInfoPresenter(this).onCancel();
    }

    private void initView() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        mBarTitle.setText(R.string.user_detail);
        refreshUserInfo();
    }

    @Override
    protected Disposable createDisposable() {
        // Events are observed on the main thread because onEvent redraws views and may finish the
        // activity.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent);
    }

    @Override
    public void setPresenter(UserInfoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showAvatar(String pictureUrl) {
        // The image is not drawn here: the URL is saved as the profile's head image through
        // updateProfile, and the view is redrawn later when the LoginEvent reaches onEvent.
        Profile profile = new Profile();
        profile.setHeadimgurl(pictureUrl);
        presenter.updateProfile(token, profile);
    }

    @Override
    public void showAvatarErrorMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showAvatarErrorRes(@StringRes int resId) {
        showAvatarErrorMessage(getString(resId));
        // After the toast, the same string resource is also handed to
        // ActionRouter.handleCertFailure.
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    public void showProfile(Profile profile) {

        //更新本地用户信息
        UserPrefs.saveProfile(getActivityContext(), profile);

        //更新内存用户信息
        SignModel signModel = new SignModel();
        // The LoginEvent carries the inherited token and communityProfile along with the new
        // profile; onEvent here and the subscriber in UserNameActivity take the token and profile
        // from it.
        signModel.setToken(token);
        signModel.setProfile(profile);
        signModel.setCommunityProfile(communityProfile);
        RxBus.getInstance().post(new LoginEvent(signModel));
        showToastById(R.string.update_userinfo_success);
    }

    @Override
    public void showProfileErrorMessage(String message) {
        showToast2(message);
    }

    @Override
    public void showProfileErrorRes(@StringRes int resId) {
        showProfileErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    /**
     * 调起相机拍照
     */
    void openCamera() {
        // The photo is written to cameraPhotoFile rather than returned in the result, which is why
        // the TAKE_PHOTO branch only checks that file.
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", cameraPhotoFile);
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraPhotoFile));
        }
        startActivityForResult(intentCamera, REQUEST_CODE_TAKE_PHOTO);
    }

    /**
     * 调起相册选择照片
     */
    void openGallery() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE offers only images that can be opened as a
        // stream; the chosen URI comes back in the result data.
        Intent intentDocs = new Intent(Intent.ACTION_GET_CONTENT);
        intentDocs.addCategory(Intent.CATEGORY_OPENABLE);
        intentDocs.setType("image/*");
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", galleryPhotoFile);
            intentDocs.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intentDocs.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intentDocs.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intentDocs, REQUEST_CODE_PICK_PHOTO);
    }

    /**
     * 请求拍照权限
     */
    @AfterPermissionGranted(REQUEST_CODE_CAMERA_PERMISSION)
    private void reqTakePhotoPermissions() {
        // EasyPermissions runs this method again once all cameraPermissions are granted, so a
        // grant given in the system prompt still ends in openCamera.
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo),
                    REQUEST_CODE_CAMERA_PERMISSION, cameraPermissions);
        }
    }

    /**
     * 请求访问相册权限
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    private void reqPickPhotoPermissions() {
        // Rerun by EasyPermissions once both storage permissions are granted, so a grant given in
        // the prompt still ends in openGallery.
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo),
                    REQUEST_CODE_STORAGE_PERMISSION, storagePermissions);
        }
    }

    private void refreshUserInfo() {
        mUsername.setText(profile.getNickname());
        // Masks the middle four of eleven consecutive digits: for example 12345678901 becomes
        // 123****8901. A username without eleven consecutive digits is shown unchanged.
        mPhone.setText(profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        // With an empty URL the image view keeps what it already shows; otherwise Glide loads the
        // URL, using the default head icon as placeholder and on error.
        if (!TextUtils.isEmpty(profile.getHeadimgurl())){
            GlideUtils.getRequestManager(this).load(profile.getHeadimgurl())
                    .placeholder(R.drawable.ic_head_icon).error(R.drawable.ic_head_icon).into(mUserHead);
        }
    }

    private void onEvent(final Object event) throws Exception {
        if (event instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) event;
            // Token and profile are replaced before the redraw, so later uploads and updates use
            // the new values.
            token = loginEvent.getToken();
            profile = loginEvent.getProfile();
            refreshUserInfo();
        } else if (event instanceof SignedOutEvent) {
            finish();
        }
    }


    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.layout_head_icon)
    void showChangeHeadIconDialog() {
        // Item 0 of camera_and_photo starts the camera path; any other item starts the picker
        // path.
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_head_icon)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            reqTakePhotoPermissions();
                        } else {
                            reqPickPhotoPermissions();
                        }
                    }
                }).show();

    }

    @OnClick(R.id.layout_username)
    void changeUserName() {
        Intent intent = new Intent(UserInfoActivity.this, UserNameActivity.class);
        // The current nickname pre-fills the editor; the edited value comes back under the same
        // key as REQUEST_CODE_CHANGE_NICKNAME.
        intent.putExtra("nickname", profile.getNickname());
        startActivityForResult(intent, REQUEST_CODE_CHANGE_NICKNAME);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and rerun the matching @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> deniedPermissions) {
        // When a permission was denied with "don't ask again", a rationale dialog is shown with
        // the description chosen by request code. Otherwise a plain notice dialog explains the
        // camera or storage denial.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            int description = -1;
            if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
                description = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
                description = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, description);
        } else {
            if (requestCode == REQUEST_CODE_CAMERA_PERMISSION) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_camera_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            } else {
                if (requestCode == REQUEST_CODE_STORAGE_PERMISSION) {
                    new AlertDialog.Builder(getActivityContext())
                            .setTitle(R.string.tip)
                            .setMessage(R.string.permission_strong_denied)
                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            }
        }
    }

}
