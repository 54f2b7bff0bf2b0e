/*
 * Collects the photo attachments for a lock access application and submits them. initViews reads
 * which attachment kinds the caller requires ("ID" needs two images, "TD" needs one) and shows the
 * matching panels. Tapping an empty image slot opens a camera-or-gallery choice, records a request
 * code in photoRequestCode, checks permissions through EasyPermissions, then launches the camera
 * or picker. onActivityResult stores the image in idCardFile1, idCardFile2 or deedFile and shows
 * it with a delete button, while clickDel empties a slot again. submitResult checks that every
 * required slot is filled, batch-compresses the files with Tiny, and hands the resulting paths and
 * their type tags to the presenter, whose outcome returns through showApplySuccess or
 * showSubmitErrorMessage.
 */
package com.miralor.aimi.ui.lock.add;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.AccessControlBean;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.event.DataEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;
import com.miralor.aimi.utils.GlideUtils;

import com.zxy.tiny.callback.FileBatchCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * mPresenter is assigned only through setPresenter; initViews constructs an AddLockPresenter with
 * this view but keeps no reference to it.
 */
public class AddLockStepTwo extends BaseActivity implements AddLockContract.AddLockView, EasyPermissions.PermissionCallbacks {

    /**
     * The six photo codes both tag the activity result with its slot and are stored in
     * photoRequestCode; takePhoto acts only on the three take-photo codes and returns without
     * launching for any other.
     */
    private static final int REQUEST_TAKE_PHOTO_ID_CARD_1 = 0x01;
    private static final int REQUEST_TAKE_PHOTO_ID_CARD_2 = 0x02;
    private static final int REQUEST_TAKE_PHOTO_DEED = 0x03;
    private static final int REQUEST_PICK_ID_CARD_1 = 0x04;
    private static final int REQUEST_PICK_ID_CARD_2 = 0x05;
    private static final int REQUEST_PICK_DEED = 0x06;
    private static final int REQUEST_CAMERA_PERMISSION = 0x15;
    private static final int REQUEST_STORAGE_PERMISSION = 0x16;

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    
    @BindView(R.id.layout_id_card)
    LinearLayout mLayoutIDCard;
    @BindView(R.id.id_card_select_1)
    ImageView mIDCard1;
    @BindView(R.id.id_card_select_2)
    ImageView mIDCard2;
    @BindView(R.id.id_card_del_1)
    ImageButton mIDCardDel1;
    @BindView(R.id.id_card_del_2)
    ImageButton mIDCardDel2;
    @BindView(R.id.layout_deed)
    LinearLayout mLayoutDees;
    @BindView(R.id.deed_select)
    ImageView mDeedSelect;
    @BindView(R.id.deed_del)
    ImageButton mDeedDel;


    /**
     * The camera path asks for the camera plus both storage permissions, while the gallery path
     * asks only for the two storage permissions.
     */
    private String[] cameraPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private String[] storagePermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Written by the selection dialog before the permission check and read later by takePhoto and
     * openGallery, which may run only after a permission prompt returns, so the chosen slot
     * survives that asynchronous step.
     */
    private int photoRequestCode;

    /**
     * Set from attachmentTypes in initViews; they decide which slots submitResult requires, and
     * both stay false for types other than "ID" and "TD".
     */
    private boolean hasIdCard;
    private boolean hasDeed;
    /**
     * Null means the slot is empty; each select method returns at once for a non-null slot, so a
     * filled slot must be cleared with its delete button before a new image can be chosen.
     */
    private File idCardFile1;
    private File idCardFile2;
    private File deedFile;
    private AddLockContract.AddLockPresenterApi mPresenter;
    private ArrayList<AccessControlBean.AttachmentListBean> attachmentList;
    private String[] attachmentTypes;
    /**
     * Replaced by the "lockapplist" intent extra in initViews and copied into the
     * AccessControlBean on submit.
     */
    private ArrayList<AccessControlBean.LockAppListBean> lockAppList = new ArrayList<>();
    /**
     * Assigned in applyLock from the path array that the compression callback returns, just before
     * the presenter call.
     */
    public String[] uploadedUrls;//上传图片后的地址

    private ProgressDialog progressDialog;
    /**
     * Fixed-name file in the external cache that only openGallery uses; takePhoto declares its own
     * local of the same name and never touches this field.
     */
    private File tempPhotoFile;

    /**
     * 提交申请成功
     */
    @Override
    public void showApplySuccess() {
        // Dismisses the dialog shown in submitResult, then posts DataEvent, which this activity's
        // own subscription in createDisposable receives and answers with finish().
        progressDialog.dismiss();
        showToastById(R.string.apply_lock_access_success);
        RxBus.getInstance().post(new DataEvent());
    }

    @Override
    public void showSubmitErrorMessage(String errorMessage) {
        // Dismissing the progress dialog here leaves the chosen files in place so the user can tap
        // submit again; showSubmitErrorResId resolves its string and funnels into this method.
        progressDialog.dismiss();
        showToast2(errorMessage);
    }

    @Override
    public void showSubmitErrorResId(@StringRes int resId) {
        showSubmitErrorMessage(getString(resId));
    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void showErrorResId(@StringRes int resId) {

    }

    @Override
    public void showLocks(List<Lock> locks) {

    }

    @Override
    protected Disposable createDisposable() {
        // Subscribes to the app-wide RxBus on the main thread. A LoginEvent refreshes the
        // inherited token and profile, so a later applyLock sends the current token. A DataEvent
        // or SignedOutEvent closes this screen.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object data) throws Exception {
                        if (data instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) data;
                            token = loginEvent.getToken();
                            profile = loginEvent.getProfile();
                        } else if (data instanceof DataEvent) {
                            finish();
                        } else if (data instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void setPresenter(AddLockContract.AddLockPresenterApi presenter) {
        mPresenter = presenter;
    }

    @OnClick({R.id.id_card_del_1, R.id.id_card_del_2, R.id.deed_del})
    void clickDel(View view) {
        // Hides the tapped delete button itself, then switches on its id to empty the matching
        // slot and restore its placeholder (ic_select_pic_1 for both ID slots, ic_select_pic_2 for
        // the deed). The file on disk is left as is.
        view.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_card_del_1:
                idCardFile1 = null;
                mIDCard1.setImageResource(R.drawable.ic_select_pic_1);
                break;
            case R.id.id_card_del_2:
                idCardFile2 = null;
                mIDCard2.setImageResource(R.drawable.ic_select_pic_1);
                break;
            case R.id.deed_del:
                deedFile = null;
                mDeedSelect.setImageResource(R.drawable.ic_select_pic_2);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // For the camera codes, takePhoto assigned the slot's file before launching, so RESULT_OK
        // only needs to display it; a cancel or any other result resets the slot to null so it
        // counts as empty again.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO_ID_CARD_1:
                if (resultCode == Activity.RESULT_OK && idCardFile1 != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardFile1).into(mIDCard1);
                    mIDCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    idCardFile1 = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardFile1 = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_PHOTO_ID_CARD_2:
                if (resultCode == Activity.RESULT_OK && idCardFile2 != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(idCardFile2).into(mIDCard2);
                    mIDCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    idCardFile2 = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardFile2 = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_TAKE_PHOTO_DEED:
                if (resultCode == Activity.RESULT_OK && deedFile != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(deedFile).into(mDeedSelect);
                    mDeedDel.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    deedFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    deedFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            // For the gallery codes, the returned content Uri is resolved to a filesystem path. An
            // empty path or a missing file shows an error and returns before the slot is written;
            // because the picker opens only for an empty slot, that slot stays null.
            case REQUEST_PICK_ID_CARD_1:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String realPathFromUri = UriUtils.getRealPathFromUri(getActivityContext(), data.getData());
                    if(TextUtils.isEmpty(realPathFromUri)){
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File icon = new File(realPathFromUri);
                    if (!icon.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        idCardFile1 = icon;
                    }
                    GlideUtils.getRequestManager(getActivityContext()).load(idCardFile1).into(mIDCard1);
                    mIDCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    idCardFile1 = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardFile1 = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            // Same flow as the first ID slot, writing idCardFile2 and mIDCard2.
            case REQUEST_PICK_ID_CARD_2:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String realPathFromUri = UriUtils.getRealPathFromUri(getActivityContext(), data.getData());
                    if(TextUtils.isEmpty(realPathFromUri)){
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File icon = new File(realPathFromUri);
                    if (!icon.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        idCardFile2 = icon;
                    }
                    GlideUtils.getRequestManager(getActivityContext()).load(idCardFile2).into(mIDCard2);
                    mIDCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    idCardFile2 = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardFile2 = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            // Same flow for the deed slot, writing deedFile and mDeedSelect.
            case REQUEST_PICK_DEED:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String realPathFromUri = UriUtils.getRealPathFromUri(getActivityContext(), data.getData());
                    if(TextUtils.isEmpty(realPathFromUri)){
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File icon = new File(realPathFromUri);
                    if (!icon.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        deedFile = icon;
                    }
                    GlideUtils.getRequestManager(getActivityContext()).load(deedFile).into(mDeedSelect);
                    mDeedDel.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    deedFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    deedFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_lock_step_two);
        // Binding must follow setContentView, because it looks up the views in the window's
        // content, and initViews then relies on those bound fields.
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    private void initViews() {
        mBarTitle.setText(R.string.apply_lock_access);
        mBarRightText.setText(R.string.submit);
        mBarRightText.setVisibility(View.VISIBLE);
        // The extras are "lockapplist" for the lock entries and "attachmentTypes" for the required
        // attachment kinds.
        if (getIntent() != null) {
            lockAppList = getIntent().getParcelableArrayListExtra("lockapplist");
            attachmentTypes = getIntent().getStringArrayExtra("attachmentTypes");
        }
        // With no required types there is nothing to collect, so the screen closes; finish() does
        // not stop the rest of initViews, so the dialog and presenter below are still created.
        if (attachmentTypes == null || attachmentTypes.length == 0) {
            finish();
        } else {
            // Unknown types are ignored and duplicates only set the same flag again; for example
            // {"TD", "ID"} shows both panels, and submitResult then needs three images.
            for (String at : attachmentTypes) {
                if ("ID".equals(at)) {
                    mLayoutIDCard.setVisibility(View.VISIBLE);
                    hasIdCard = true;
                } else if ("TD".equals(at)) {
                    mLayoutDees.setVisibility(View.VISIBLE);
                    hasDeed = true;
                }
            }
        }

        tempPhotoFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.apply_lock_access_ing));
        // Not cancelable, so the user cannot dismiss it while compression or submission runs; the
        // success and error callbacks close it.
        progressDialog.setCancelable(false);
        new AddLockPresenter(this);
    }

    /**
     * If the storage permissions are already held it opens the gallery at once; otherwise it asks,
     * and the annotation makes EasyPermissions call this method again after all of them are
     * granted, which then reaches openGallery. A denial goes to onPermissionsDenied instead.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo), REQUEST_STORAGE_PERMISSION, storagePermissions);
        }
    }

    /**
     * Same pattern as reqPickPhotoPermissions, using the camera permission group and ending in
     * takePhoto.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo), REQUEST_CAMERA_PERMISSION, cameraPermissions);
        }
    }

    /**
     * Item 0 of the camera_and_photo array takes the camera path and any other index takes the
     * gallery path, each first storing this slot's request code.
     */
    @OnClick(R.id.id_card_select_1)
    void selectIDCard1() {
        if (idCardFile1 != null) {
            return;
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            photoRequestCode = REQUEST_TAKE_PHOTO_ID_CARD_1;
                            reqTakePhotoPermissions();
                        } else {
                            photoRequestCode = REQUEST_PICK_ID_CARD_1;
                            reqPickPhotoPermissions();
                        }
                    }
                }).show();
    }

    @OnClick(R.id.id_card_select_2)
    void selectIDCard2() {
        if (idCardFile2 != null) {
            return;
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            photoRequestCode = REQUEST_TAKE_PHOTO_ID_CARD_2;
                            reqTakePhotoPermissions();
                        } else {
                            photoRequestCode = REQUEST_PICK_ID_CARD_2;
                            reqPickPhotoPermissions();
                        }
                    }
                }).show();
    }

    @OnClick(R.id.deed_select)
    void selectDeed() {
        if (deedFile != null) {
            return;
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            photoRequestCode = REQUEST_TAKE_PHOTO_DEED;
                            reqTakePhotoPermissions();
                        } else {
                            photoRequestCode = REQUEST_PICK_DEED;
                            reqPickPhotoPermissions();
                        }
                    }
                }).show();
    }

    /**
     * Opens a picker for any openable image; the chosen Uri comes back in onActivityResult under
     * photoRequestCode. On Android N and later it also attaches a FileProvider Uri for
     * tempPhotoFile with read and write grants, and that authority string must match a
     * FileProvider declared for this app.
     */
    private void openGallery() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");
        // 设置EXTRA_OUTPUT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 如果是7.0及以上的系统使用FileProvider的方式创建一个Uri
            pickIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivityContext(),"com.miralor.aimi.fileProvider",
                            tempPhotoFile));
            pickIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            pickIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(pickIntent, photoRequestCode);
    }

    /**
     * Creates a new cache file named after the current time in milliseconds and assigns it to the
     * slot before launching, so onActivityResult can display it once the camera has written to it.
     */
    private void takePhoto() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File tempPhotoFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");

        switch (photoRequestCode) {
            case REQUEST_TAKE_PHOTO_ID_CARD_1: // 身份证1 相机
                idCardFile1 = tempPhotoFile;
                break;
            case REQUEST_TAKE_PHOTO_ID_CARD_2: // 身份证2 相机
                idCardFile2 = tempPhotoFile;
                break;
            case REQUEST_TAKE_PHOTO_DEED: // 产权证 相机
                deedFile = tempPhotoFile;
                break;
            default:
                return;
        }
        // On N and later a plain file Uri handed to another app raises FileUriExposedException, so
        // the camera receives a content Uri with temporary read and write grants instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {  // 如果是7.0及以上的系统使用FileProvider的方式创建一个Uri
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivityContext(),"com.miralor.aimi.fileProvider",
                            tempPhotoFile));
            takeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            takeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempPhotoFile));
        }
        startActivityForResult(takeIntent, photoRequestCode);
    }

    @OnClick(R.id.bar_right_text)
    void submitResult() {
        List<File> imageFiles = new ArrayList<>();
        final List<String> types = new ArrayList<>();
        if (hasDeed) {
            if (deedFile == null) {
                showToastById(R.string.deed_null);
                return;
            }
            imageFiles.add(deedFile);
            types.add("TD");
        }
        if (hasIdCard) {
            if (idCardFile1 == null || idCardFile2 == null) {
                showToastById(R.string.id_null);
                return;
            }
            imageFiles.add(idCardFile1);
            types.add("ID");
            imageFiles.add(idCardFile2);
            types.add("ID");
        }
        progressDialog.show();
        // Default compression options; the batch callback runs later and receives one path array
        // for the whole batch.
        com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
        com.zxy.tiny.Tiny.getInstance().source(imageFiles.toArray(new File[imageFiles.size()])).batchAsFile().withOptions(options).batchCompress(new FileBatchCallback() {
            @Override
            public void callback(boolean success, String[] urls) {
                // On success the compressed paths go to applyLock together with the captured types
                // list, which is final so the callback can read it.
                if (success) {
                    applyLock(urls, types);
                } else {
                    // On failure the progress dialog is closed and a notice is shown, and the
                    // selected files stay set so submit can be retried.
                    progressDialog.dismiss();
                    new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
                            .setMessage(R.string.image_compass_fail)
                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });

    }

    /**
     * The bean carries only lockAppList; the image paths and their types are passed to the
     * presenter separately, along with the token from login.
     */
    private void applyLock(String[] urls, List<String> types) {
        uploadedUrls = urls;
        AccessControlBean bean = new AccessControlBean();
        bean.setLockAppList(lockAppList);
        mPresenter.uploadFilesAndApply(token, bean, urls, types);
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy keeps the dialog from staying attached to a window
        // that is being torn down.
        progressDialog.cancel();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-invokes the @AfterPermissionGranted method when the whole
        // group is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When a permission is permanently denied, the system will not prompt again, so the
        // rationale helper is shown with a description for the camera or storage group. Otherwise
        // a plain notice explains which permission was refused.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int permissionDesId = -1;
            switch (requestCode) {
                case REQUEST_CAMERA_PERMISSION:
                    permissionDesId = R.string.camera_and_storage;
                    break;
                case REQUEST_STORAGE_PERMISSION:
                    permissionDesId = R.string.storage;
                    break;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, permissionDesId);
        } else {
            switch (requestCode) {
                case REQUEST_CAMERA_PERMISSION:
                    new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
                            .setMessage(R.string.permission_camera_denied)
                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
                case REQUEST_STORAGE_PERMISSION:
                    new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
                            .setMessage(R.string.permission_strong_denied)
                            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                    break;
            }
        }
    }
}
