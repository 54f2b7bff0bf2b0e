/*
 * Runs the screen for applying to open or renew access control. start() stores the bind, building,
 * room and community ids and the apply type in static fields, and the next instance reads them.
 * initView builds the photo adapter and presenter, then reload() asks the presenter for data and
 * switches between the loading and network-error layouts. The adapter calls back into
 * onSelectImage, which sets requestCode and passes through EasyPermissions before camera or
 * gallery opens; onActivityResult routes the returned file into adapter slot 0 or 1. Submitting
 * compresses the photos with Tiny before calling presenter.submitRenew, and onSubmitSuccess
 * requests the data again.
 */
package com.miralor.aimi.ui.lock.active;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.LockApplyBean;
import com.miralor.aimi.data.model.LockApply;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the adapter's listener, the EasyPermissions callback target and the contract's view, so
 * the adapter, the permission library and the presenter all call back into this one object.
 */
public class ActiveRenewActivity extends BaseActivity implements
        ActiveRenewAdapter.RenewListener, EasyPermissions.PermissionCallbacks, ActiveRenewContract.ActiveRenewView {

    @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title) TextView mBarTitle;
    @BindView(R.id.bar_right) AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text) TextView mBarRightText;

    @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.reload) AppCompatButton mReload;
    @BindView(R.id.network_error_layout) LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout) RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout) RelativeLayout mInitLayout;
    /**
     * Camera capture asks for storage read and write as well as camera; the whole array must be
     * granted before openCamera runs.
     */
    private String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    private String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static final int REQUEST_CAMERA_PERMISSION = 21;
    private static final int REQUEST_STORAGE_PERMISSION = 22;

    /**
     * Activity result codes, kept distinct so onActivityResult can tell camera from gallery and
     * slot 0 from slot 1 by the code alone.
     */
    private static final int REQUEST_TAKE_FIRST_PHOTO = 10;
    private static final int REQUEST_TAKE_SECOND_PHOTO = 11;
    private static final int REQUEST_PICK_FIRST_PHOTO = 13;
    private static final int REQUEST_PICK_SECOND_PHOTO = 14;

    /**
     * Static rather than carried in the Intent: start() writes them before launching and every
     * instance reads the latest values; in a fresh process they start as null and 0.
     */
    private static String bindId;
    private static String buildingNo;
    private static String roomNo;
    private static String communityId;
    private static int applyType;

    //0-开通 1-续费
    public static int ACTIVE_TYPE = 0;
    public static int RENEW_TYPE = 1;

    /**
     * Slot 0 and slot 1 photos: camera files are set before the camera launches, gallery files
     * after a result resolves, and both are cleared on a cancelled or failed result.
     */
    private File firstPhotoFile;
    private File secondPhotoFile;
    //两张图片选择共用同一个 galleryImageFile
    private File galleryImageFile;
    /**
     * Set in onSelectImage and read by openCamera and openGallery; because it is a field, it
     * survives the permission prompt, so the method re-run after a grant still launches the right
     * target.
     */
    private int requestCode;

    /**
     * Created in initView; showLoading2 and hideLoading are the only places that show or dismiss
     * it.
     */
    private LoadingViewDialog loadingDialog;

    private ActiveRenewContract.ActiveRenewPresenter presenter;

    /**
     * Shows the dialog under the tag "loading_view" in the support fragment manager.
     */
    private void showLoading2(){
        loadingDialog.show(getSupportFragmentManager(), "loading_view");
    }
    private void hideLoading(){
        loadingDialog.dismiss();
    }

    /**
     * Built in initView with applyType; onActivityResult null-checks it before handing photos
     * over.
     */
    ActiveRenewAdapter photoAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_renew);
        // Binding must come before initView, which reads the bound title and recycler view.
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        initView();
    }
    private void initView(){
        // Fixed cache file for gallery picks, passed as EXTRA_OUTPUT on Android 7.0 and above; the
        // pick result is still read from the returned data URI, not from this file.
        galleryImageFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
        if (applyType == ActiveRenewActivity.RENEW_TYPE) {
            mBarTitle.setText(R.string.access_control_renew);
        } else {
            mBarTitle.setText(R.string.access_control_active);
        }
        loadingDialog = new LoadingViewDialog();
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        // setListener's return value is assigned to photoAdapter, so the chained call must return
        // the adapter itself.
        photoAdapter = new ActiveRenewAdapter(getActivityContext(), applyType).setListener(this);
        mRecyclerView.setAdapter(photoAdapter);
        // The new object is not kept here; the presenter field is filled only through
        // setPresenter, and reload() on the next line dereferences it, so it has to be set by this
        // point.
        new LockApplyPresenterImpl(this, ActiveRenewActivity.applyType);
        reload();
    }

    /**
     * Writes the static fields first, then launches with an Intent that carries no extras.
     */
    public static void start(Context context, String bindId, String building, String room, String communityId, int type) {
        ActiveRenewActivity.bindId = bindId;
        ActiveRenewActivity.buildingNo = building;
        ActiveRenewActivity.roomNo = room;
        ActiveRenewActivity.communityId = communityId;
        ActiveRenewActivity.applyType = type;
        Intent intent = new Intent(context, ActiveRenewActivity.class);
        context.startActivity(intent);
    }

    //开启图库
    private void openGallery() {
        // Asks for any openable image; the result comes back under requestCode, which is 13 or 14
        // here.
        Intent pickPhotoIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickPhotoIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickPhotoIntent.setType("image/*");

        // On 7.0 and above the gallery file is offered through the FileProvider authority with
        // read and write grants; below that no output extra is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0 以上手机
            pickPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    getActivityContext(), "com.miralor.aimi.fileProvider", galleryImageFile));
            pickPhotoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            pickPhotoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(pickPhotoIntent, requestCode);
    }

    //拍照
    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a new file in the external cache named by the current milliseconds, so
        // earlier photos are not overwritten.
        File cameraImageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // The file is stored before launching so onActivityResult can find it; a requestCode that
        // is not a take code returns without starting the camera.
        switch (requestCode) {
            case REQUEST_TAKE_FIRST_PHOTO:
                firstPhotoFile = cameraImageFile;
                break;
            case REQUEST_TAKE_SECOND_PHOTO:
                secondPhotoFile = cameraImageFile;
                break;
            default:
                return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0 以上手机
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(
                    getActivityContext(), "com.miralor.aimi.fileProvider", cameraImageFile));
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraImageFile));
        }
        startActivityForResult(cameraIntent, requestCode);
    }

    /**
     * Shows the message as a toast and dismisses the loading dialog through showRemarkError, then
     * passes the same resource id to ActionRouter.handleCertFailure.
     */
    @Override
    public void showErrorRes(@StringRes int errorRes) {
        showRemarkError(getString(errorRes));
        ActionRouter.handleCertFailure(getActivityContext(), errorRes);
    }

    /**
     * Switches to the network-error layout and shows a toast; the loading dialog is left as it is.
     */
    @Override
    public void showError(String error) {
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(error);
    }
    /**
     * Renew path: fills the four location fields from the statics, then compresses all photo files
     * in one batch with default options. The loading dialog appears only after compression
     * succeeds, and the compressed paths, not the originals, go to submitRenew.
     */
    @Override
    public void onSubmitRenew(LockApplyBean lockApplyBean, File[] photoFiles) {
        lockApplyBean.setBindid(ActiveRenewActivity.bindId);
        lockApplyBean.setCommunityid(ActiveRenewActivity.communityId);
        lockApplyBean.setBuildingno(ActiveRenewActivity.buildingNo);
        lockApplyBean.setRoomno(ActiveRenewActivity.roomNo);

        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance()
                .source(photoFiles)
                .batchAsFile()
                .withOptions(options)
                .batchCompress(new FileBatchCallback() {
                    @Override
                    public void callback(boolean success, String[] paths) {
                        if (success) {
                            showLoading2();
                            presenter.submitRenew(token, lockApplyBean, paths);
                        } else {
                            // showLoading2 has not run on this path, so dismiss is called only
                            // when the dialog is actually added.
                            if (loadingDialog.isAdded()) {
                                hideLoading();
                            }
                            new AlertDialog.Builder(getActivityContext())
                                    .setTitle(R.string.tip)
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
     * Open path: only bindid and communityid are filled, and it goes through the same submitRenew
     * with null paths, so no photos are sent.
     */
    @Override
    public void onSubmitActive(LockApplyBean lockApplyBean) {
        lockApplyBean.setBindid(ActiveRenewActivity.bindId);
        lockApplyBean.setCommunityid(ActiveRenewActivity.communityId);
        showLoading2();
        presenter.submitRenew(token, lockApplyBean, null);
    }

    /**
     * Goes through showError, not showRemarkError, so the network-error layout appears and the
     * loading dialog is not dismissed here.
     */
    @Override
    public void showMessageRes(@StringRes int messageRes) {
        showError(getString(messageRes));
        ActionRouter.handleCertFailure(getActivityContext(), messageRes);
    }

    /**
     * LoginEvent refreshes token and profile, which later presenter calls read. SignedOutEvent and
     * CacheEvent close this screen. Other events are ignored.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                if (event instanceof LoginEvent) {
                    LoginEvent event1 = (LoginEvent) event;
                    token = event1.getToken();
                    profile = event1.getProfile();
                } else if (event instanceof SignedOutEvent) {
                    finish();
                } else if (event instanceof CacheEvent) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * A permanent denial shows the shared rationale dialog with text chosen by request code (tips
     * stays -1 for any other code); otherwise a plain tip dialog is shown, and only for the two
     * known codes.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int tips = -1;
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                tips = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                tips = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, tips);
        } else {
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_camera_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                new AlertDialog.Builder(getActivityContext())
                        .setTitle(R.string.tip)
                        .setMessage(R.string.permission_strong_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }


    /**
     * Sole writer of the presenter field that every submit and reload call uses.
     */
    @Override
    public void setPresenter(ActiveRenewContract.ActiveRenewPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Dialog item 0 means camera, any other item means gallery; imageIndex picks the slot. For
     * example, imageIndex 1 with item 1 sets REQUEST_PICK_SECOND_PHOTO (14) and asks for storage
     * permission. An imageIndex outside 0 and 1 returns and leaves requestCode unchanged.
     */
    @Override
    public void onSelectImage(int imageIndex) {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) { // 拍照
                            switch (imageIndex) {
                                case 0:
                                    requestCode = REQUEST_TAKE_FIRST_PHOTO;
                                    break;
                                case 1:
                                    requestCode = REQUEST_TAKE_SECOND_PHOTO;
                                    break;
                                default:
                                    return;
                            }
                            reqTakePhotoPermissions();
                        } else { // 选择图片
                            switch (imageIndex) {
                                case 0:
                                    requestCode = REQUEST_PICK_FIRST_PHOTO;
                                    break;
                                case 1:
                                    requestCode = REQUEST_PICK_SECOND_PHOTO;
                                    break;
                                default:
                                    return;
                            }
                            reqPickPhotoPermissions();
                        }
                    }
                })
                .show();
    }


    /**
     * Hides the initial layout and hands the list to the adapter; the loading layout's visibility
     * is not changed here.
     */
    @Override
    public void showApplies(List<LockApply> lockApplies) {
        mInitLayout.setVisibility(View.GONE);
        photoAdapter.setApplies(lockApplies);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Take results rely on the file already stored by openCamera. For both take and pick, a
        // cancel and any other failure show different toasts but both clear the slot's file.
        switch (requestCode) {
            case REQUEST_TAKE_FIRST_PHOTO:
                if (resultCode == RESULT_OK && firstPhotoFile != null) { // 拍照
                    if (photoAdapter != null) {
                        photoAdapter.setPhoto(firstPhotoFile, 0);
                    }
                } else {
                    if (resultCode == RESULT_CANCELED) {
                        firstPhotoFile = null;
                        showToastById(R.string.cancel_take_photo);
                    } else {
                        firstPhotoFile = null;
                        showToastById(R.string.error_take_photo);
                    }
                }
                break;
            case REQUEST_TAKE_SECOND_PHOTO:
                if (resultCode == RESULT_OK && secondPhotoFile != null) { // 拍照
                    if (photoAdapter != null) {
                        photoAdapter.setPhoto(secondPhotoFile, 1);
                    }
                } else {
                    if (resultCode == RESULT_CANCELED) {
                        secondPhotoFile = null;
                        showToastById(R.string.cancel_take_photo);
                    } else {
                        secondPhotoFile = null;
                        showToastById(R.string.error_take_photo);
                    }
                }
                break;
            // The URI is turned into a path with UriUtils. An empty path returns early and keeps
            // the previous file. A path that does not exist shows a toast, and the adapter is
            // still given firstPhotoFile as it was before.
            case REQUEST_PICK_FIRST_PHOTO:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) { // 选择图片
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        File imageFile = new File(imagePath);
                        if (!imageFile.exists()) {
                            showToastById(R.string.error_pick_photo);
                        } else {
                            firstPhotoFile = imageFile;
                        }
                    }
                    if (photoAdapter != null) {
                        photoAdapter.setPhoto(firstPhotoFile, 0);
                    }
                } else {
                    if (resultCode == RESULT_CANCELED) {
                        firstPhotoFile = null;
                        showToastById(R.string.cancel_pick_photo);
                    } else {
                        firstPhotoFile = null;
                        showToastById(R.string.error_pick_photo);
                    }
                }
                break;
            // Same flow as the first pick, for slot 1 and secondPhotoFile.
            case REQUEST_PICK_SECOND_PHOTO:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) { // 选择图片
                    String imagePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(imagePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        File imageFile = new File(imagePath);
                        if (!imageFile.exists()) {
                            showToastById(R.string.error_pick_photo);
                        } else {
                            secondPhotoFile = imageFile;
                        }
                    }
                    if (photoAdapter != null) {
                        photoAdapter.setPhoto(secondPhotoFile, 1);
                    }
                } else {
                    if (resultCode == RESULT_CANCELED) {
                        secondPhotoFile = null;
                        showToastById(R.string.cancel_pick_photo);
                    } else {
                        secondPhotoFile = null;
                        showToastById(R.string.error_pick_photo);
                    }
                }
                break;
        }
    }

    /**
     * Calls the presenter's onConfirm before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Uses the same arguments reload() would, renew with building and room and open with empty
     * strings, but leaves the layouts untouched.
     */
    @Override
    public void onSubmitSuccess() {
        hideLoading();

        showToast2("申请成功");

        // 申请成功后直接再请求一次
        if (ActiveRenewActivity.RENEW_TYPE == applyType) {
            presenter.submitActive(token, communityId, buildingNo, roomNo);
        } else {
            presenter.submitActive(token, communityId, "", "");
        }
    }


    /**
     * Also bound to the reload button. Without a network it only shows the error layout and makes
     * no presenter call.
     */
    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);

            if (ActiveRenewActivity.RENEW_TYPE == applyType) {
                presenter.submitActive(token, communityId, buildingNo, roomNo);
            } else {
                presenter.submitActive(token, communityId, "", "");
            }
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the first request and again through EasyPermissions once every storage permission in
     * the array is granted.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo),
                    REQUEST_STORAGE_PERMISSION,
                    storagePermissions);
        }
    }

    /**
     * Same pattern for the camera: openCamera runs only when all three permissions in
     * cameraPermissions are held.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo),
                    REQUEST_CAMERA_PERMISSION,
                    cameraPermissions);
        }
    }
    /**
     * Dismisses the loading dialog without checking isAdded, unlike the failure branch in
     * onSubmitRenew.
     */
    @Override
    public void showRemarkError(String remark) {
        showToast2(remark);
        hideLoading();
    }
}
