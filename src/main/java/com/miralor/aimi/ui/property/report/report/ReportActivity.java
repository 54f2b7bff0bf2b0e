/*
 * Screen where a user files one report of type P, C or PR, taken from the launching intent, with a
 * required description, an optional remark and up to four photos. Setup sizes four square photo
 * slots, creates the presenter and loads certificates, keeping the first one so its household,
 * building and room can go into the report. Photos come from the camera or a gallery pick after
 * EasyPermissions checks, are kept in selectedPhotos and redrawn by refreshPhotoViews. On submit
 * the photos are compressed before the presenter uploads and submits. showError or showSuccess
 * then ends the request, and success opens the report list and closes this screen.
 */
package com.miralor.aimi.ui.property.report.report;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.RepairBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.repair.contract.RepairContract;
import com.miralor.aimi.repair.contract.RepairPresenter;
import com.miralor.aimi.ui.property.report.list.ReportListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;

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
 * Implements RepairContract.View so the presenter can report certificates, errors and success
 * back, and EasyPermissions.PermissionCallbacks so denied permission requests reach
 * onPermissionsDenied.
 */
public class ReportActivity extends BaseActivity implements RepairContract.View,
        EasyPermissions.PermissionCallbacks {
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.image1)
    ImageView mImage1;
    @BindView(R.id.image2)
    ImageView mImage2;
    @BindView(R.id.image3)
    ImageView mImage3;
    @BindView(R.id.image4)
    ImageView mImage4;
    @BindView(R.id.del1)
    ImageButton mDel1;
    @BindView(R.id.del2)
    ImageButton mDel2;
    @BindView(R.id.del3)
    ImageButton mDel3;
    @BindView(R.id.del4)
    ImageButton mDel4;
    @BindView(R.id.repair_title)
    EditText mRepairTitle;
    @BindView(R.id.repair_remark)
    EditText mRepairRemark;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;

    /**
     * Request codes for startActivityForResult; onActivityResult tells camera results from gallery
     * results by them.
     */
    private static final int REQUEST_TAKE_PHOTO = 0;
    private static final int REQUEST_PICK_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO_PERMISSIONS = 21;
    private static final int REQUEST_PICK_PHOTO_PERMISSIONS = 22;

    private static final String TAG = "RepairActivity";
    /**
     * Intent extra key for the report type; this screen reads it and passes the same type on to
     * ReportListActivity under the same key.
     */
    public static String EXTRA_TYPE = "ComplaintsActivity_type";

    private RepairContract.Presenter presenter;
    private File photoFile; // 拍摄照片的File对象
    private File galleryFile; // 从相册选择时传入的输出File对象
    /**
     * Taking a photo requires storage access as well as the camera, while picking from the gallery
     * only checks the two storage permissions.
     */
    private String[] cameraPermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private ProgressDialog progressDialog;
    /**
     * First certificate from loadCerts; it stays null when none came back, and submit then leaves
     * the household, building and room fields unset.
     */
    private CertModel cert;
    /**
     * Only P, C and PR are handled: another value leaves the title unset, and makes submit return
     * without a message.
     */
    private String reportType;

    //选定的图片file
    private List<File> selectedPhotos = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_property_add_complaints);

        ButterKnife.bind(this);

        com.jaeger.library.StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // Setup runs after ButterKnife.bind because it reads and resizes the bound views.
        initView();
    }

    private void initView() {
        // The dialog can't be cancelled by the user, so every submit path must dismiss it:
        // showSuccess, showError, or the compression-failure branch in submit.
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        int availableWidth = metrics.widthPixels;

        // Five gaps of dpToPx(15) are taken from the screen width before it is split into four
        // slots. If dpToPx(15) returns 45 on a 1080-pixel-wide screen, 1080 - 225 = 855 and each
        // slot becomes 855 / 4 = 213 pixels, because integer division drops the remainder.
        availableWidth -= dpToPx(15) * 5;

        // Height and width get the same value so every slot is square.
        this.mImage1.getLayoutParams().height = availableWidth/4;
        this.mImage1.getLayoutParams().width = availableWidth/4;

        this.mImage2.getLayoutParams().height = availableWidth/4;
        this.mImage2.getLayoutParams().width = availableWidth/4;

        this.mImage3.getLayoutParams().height = availableWidth/4;
        this.mImage3.getLayoutParams().width = availableWidth/4;

        this.mImage4.getLayoutParams().height = availableWidth/4;
        this.mImage4.getLayoutParams().width = availableWidth/4;

        this.reportType = getIntent().getStringExtra(EXTRA_TYPE);

        this.mBarRight.setImageResource(R.drawable.ic_home_my_report);
        this.mBarRight.setVisibility(View.VISIBLE);

        if ("P".equals(this.reportType)) {
            this.mBarTitle.setText(R.string.property_suggestion);
        } else if ("C".equals(this.reportType)) {
            this.mBarTitle.setText(R.string.property_complaints);
        } else if ("PR".equals(this.reportType)) {
            this.mBarTitle.setText(R.string.praise);
        }

        // The presenter field is only set through setPresenter, and reload below calls it, so this
        // construction has to come before reload().
        new RepairPresenter(this);
        this.galleryFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

        // Certificates load as soon as the screen opens; the reload button on the network error
        // layout runs the same method again.
        reload();
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    /**
     * Opens the report list with the current type forwarded under EXTRA_TYPE.
     */
    @OnClick(R.id.bar_right)
    void toRepairList() {
        Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
        intent.putExtra(EXTRA_TYPE, this.reportType);
        startActivity(intent);
    }

    /**
     * Redraws the four slots from selectedPhotos, where index 0 shows in image1 and so on. Each
     * filled slot shows its photo and delete button, and the first empty slot shows the upload
     * icon and acts as the add button. Slots past that one are hidden.
     */
    private void refreshPhotoViews() {
        int photoSize = this.selectedPhotos.size();
        // Only sizes 0 to 4 have a case; any other size leaves the views as they were.
        switch(photoSize) {
            case 0:
                this.mImage1.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps hidden slots taking up space, so the visible
                // thumbnails stay in place.
                this.mImage2.setVisibility(View.INVISIBLE);
                this.mImage3.setVisibility(View.INVISIBLE);
                this.mImage4.setVisibility(View.INVISIBLE);

                this.mDel1.setVisibility(View.INVISIBLE);
                this.mDel2.setVisibility(View.INVISIBLE);
                this.mDel3.setVisibility(View.INVISIBLE);
                this.mDel4.setVisibility(View.INVISIBLE);

                this.mImage1.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 1:
                this.mImage1.setVisibility(View.VISIBLE);
                this.mImage2.setVisibility(View.VISIBLE);
                this.mImage3.setVisibility(View.INVISIBLE);
                this.mImage4.setVisibility(View.INVISIBLE);

                this.mDel1.setVisibility(View.VISIBLE);
                this.mDel2.setVisibility(View.INVISIBLE);
                this.mDel3.setVisibility(View.INVISIBLE);
                this.mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(0).getAbsolutePath())
                        .into(this.mImage1);

                this.mImage2.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 2:
                this.mImage1.setVisibility(View.VISIBLE);
                this.mImage2.setVisibility(View.VISIBLE);
                this.mImage3.setVisibility(View.VISIBLE);
                this.mImage4.setVisibility(View.INVISIBLE);

                this.mDel1.setVisibility(View.VISIBLE);
                this.mDel2.setVisibility(View.VISIBLE);
                this.mDel3.setVisibility(View.INVISIBLE);
                this.mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(0).getAbsolutePath())
                        .into(this.mImage1);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(1).getAbsolutePath())
                        .into(this.mImage2);

                this.mImage3.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 3:
                this.mImage1.setVisibility(View.VISIBLE);
                this.mImage2.setVisibility(View.VISIBLE);
                this.mImage3.setVisibility(View.VISIBLE);
                this.mImage4.setVisibility(View.VISIBLE);

                this.mDel1.setVisibility(View.VISIBLE);
                this.mDel2.setVisibility(View.VISIBLE);
                this.mDel3.setVisibility(View.VISIBLE);
                this.mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(0).getAbsolutePath())
                        .into(this.mImage1);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(1).getAbsolutePath())
                        .into(this.mImage2);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(2).getAbsolutePath())
                        .into(this.mImage3);

                this.mImage4.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            // With four photos no upload icon is left, so nothing more can be added until a photo
            // is deleted.
            case 4:
                this.mImage1.setVisibility(View.VISIBLE);
                this.mImage2.setVisibility(View.VISIBLE);
                this.mImage3.setVisibility(View.VISIBLE);
                this.mImage4.setVisibility(View.VISIBLE);

                this.mDel1.setVisibility(View.VISIBLE);
                this.mDel2.setVisibility(View.VISIBLE);
                this.mDel3.setVisibility(View.VISIBLE);
                this.mDel4.setVisibility(View.VISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(0).getAbsolutePath())
                        .into(this.mImage1);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(1).getAbsolutePath())
                        .into(this.mImage2);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(2).getAbsolutePath())
                        .into(this.mImage3);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(this.selectedPhotos.get(3).getAbsolutePath())
                        .into(this.mImage4);
                break;
        }
    }

    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    void capturePhoto(View view) {
        // Only the first empty slot opens the picker, so photos are added one at a time and the
        // list stops at four. With two photos, tapping image3 continues, while tapping image1,
        // image2 or image4 returns at once.
        switch(view.getId()) {
            case R.id.image1:
                if (this.selectedPhotos.size() != 0) {
                    return;
                }
                break;

            case R.id.image2:
                if (this.selectedPhotos.size() != 1) {
                    return;
                }
                break;

            case R.id.image3:
                if (this.selectedPhotos.size() != 2) {
                    return;
                }
                break;

            case R.id.image4:
                if (this.selectedPhotos.size() != 3) {
                    return;
                }
                break;

            default:
                return;
        }

        // Item 0 of the dialog starts the camera path and any other item starts the gallery path;
        // each path checks permissions first.
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            reqTakePhotoPermissions();
                        } else {
                            reqPickPhotoPermissions();
                        }
                    }
                })
                .show();
    }

    @OnClick({R.id.del1, R.id.del2, R.id.del3, R.id.del4})
    void delImage(View view) {
        // Each delete button only acts when its slot holds a photo. With three photos, del2
        // removes index 1 and del4 does nothing.
        int index;
        switch(view.getId()) {
            case R.id.del1:
                if (this.selectedPhotos.size() < 1) {
                    return;
                }
                index = 0;
                break;

            case R.id.del2:
                if (this.selectedPhotos.size() < 2) {
                    return;
                }
                index = 1;
                break;

            case R.id.del3:
                if (this.selectedPhotos.size() < 3) {
                    return;
                }
                index = 2;
                break;

            case R.id.del4:
                if (this.selectedPhotos.size() < 4) {
                    return;
                }
                index = 3;
                break;
            default:
                return;
        }

        // Removing an entry shifts later photos down one index, so the redraw moves them one slot
        // left. After deleting the second of three photos, the third photo shows in image2 and
        // image3 becomes the upload icon.
        this.selectedPhotos.remove(index);
        refreshPhotoViews();
    }

    /**
     * When permissions are missing, the request goes out with a rationale string, and the
     * annotation makes EasyPermissions call this method again once all of them are granted; the
     * second call then reaches openCamera.
     */
    @AfterPermissionGranted(REQUEST_TAKE_PHOTO_PERMISSIONS)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            openCamera();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_req_take_photo),
                    REQUEST_TAKE_PHOTO_PERMISSIONS,
                    cameraPermissions);
        }
    }

    @AfterPermissionGranted(REQUEST_PICK_PHOTO_PERMISSIONS)
    private void reqPickPhotoPermissions() {
        // Same pattern as the camera request, but only the storage permissions are needed before
        // the gallery opens.
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.permission_req_pick_photo),
                    REQUEST_PICK_PHOTO_PERMISSIONS,
                    storagePermissions);
        }
    }

    /**
     * A LoginEvent replaces the token and profile used by later requests, and a SignedOutEvent closes
     * the screen. Events are observed on the main thread because they touch activity state.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance()
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        // token and profile are inherited fields that reload and submit read on
                        // each call, so requests made after a LoginEvent use the new values.
                        if (o instanceof LoginEvent) {
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void setPresenter(RepairContract.Presenter presenter) {
        // The only place the presenter field is assigned; every presenter call on this screen goes
        // through it.
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        // Hides the initial layout so a failure during loading doesn't leave it covering the form.
        this.mInitLayout.setVisibility(View.GONE);

        showToast2(error);

        // Dismissing here ends a submit that failed, so the non-cancellable dialog doesn't stay
        // over the screen.
        if (progressDialog!=null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorRes(@StringRes int resId) {
        this.showError(getString(resId));

        // After the shared error handling, the same resource id also goes to
        // ActionRouter.handleCertFailure.
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The millisecond timestamp gives each capture its own file, so a new photo does not
        // overwrite one already in selectedPhotos.
        File file = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg");

        // Kept in a field because the camera returns no path; onActivityResult adds this file once
        // the result is OK.
        this.photoFile = file;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri_out = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", photoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_out);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    void openGallery() {
        // Asks for any openable image; the chosen item comes back as a URI in the result intent.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Uri uri_out = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", galleryFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri_out);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        startActivityForResult(intent, REQUEST_PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_PHOTO) { // 拍照
            // photoFile is checked too, since only openCamera sets it; a cancel gives one toast
            // and any other failure gives another.
            if (resultCode == Activity.RESULT_OK && this.photoFile != null) {
                this.selectedPhotos.add(new File(this.photoFile.getAbsolutePath()));
                refreshPhotoViews();
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    showToastById(R.string.cancel_take_photo);
                } else {
                    showToastById(R.string.error_take_photo);
                }
            }

        } else if (requestCode == REQUEST_PICK_PHOTO) { // 从相册选择
            // A gallery result counts only when it is OK and carries a data URI; a missing URI
            // falls to the failure toasts below.
            if( resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                // The list holds File objects, so the returned URI is turned into a path; an empty
                // path is reported as a failed pick and nothing is added.
                String pickedImagePath = UriUtils.getPath(getActivityContext(), data.getData());

                if (TextUtils.isEmpty(pickedImagePath)) {
                    showToastById(R.string.error_pick_photo);
                } else {
                    this.selectedPhotos.add(new File(pickedImagePath));
                    refreshPhotoViews();
                }
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    showToastById(R.string.error_pick_photo);
                }
            }

        }
    }

    /** 以下是权限回调方法, 将权限申请结果传给EasyPermissions处理 */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsDenied or
        // onPermissionsGranted and re-run the annotated request methods.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // When a permission is permanently denied, asking again shows no system prompt, so a
        // rationale dialog from PermissionDialogHelper takes its place. Its message names the
        // permissions involved: camera and storage, or storage alone.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int msgResId = -1;
            if (requestCode == REQUEST_TAKE_PHOTO_PERMISSIONS) {
                msgResId = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_PICK_PHOTO_PERMISSIONS) {
                msgResId = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, msgResId);
            return;
        }

        // A plain denial only shows a notice; the user can tap a slot again to trigger a new
        // request.
        if (requestCode == REQUEST_TAKE_PHOTO_PERMISSIONS) { // 拍照权限申请被拒绝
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
        } else if (requestCode == REQUEST_PICK_PHOTO_PERMISSIONS) { // 读取相册权限申请被拒绝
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @OnClick(R.id.reload)
    void reload() {

        // Offline, only the network error layout shows and no request is made. Online, the loading
        // layout shows while certificates load for the profile's default community.
        if (isNetworkAvailable()) {
            this.mNetworkErrorLayout.setVisibility(View.GONE);
            this.mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadCerts(token, profile.getDefaultCommunityid());
        } else {
            this.mNetworkErrorLayout.setVisibility(View.VISIBLE);
            this.mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCerts(List<CertModel> certModels) {
        // Loading has finished, so the initial layout is hidden whatever came back.
        this.mInitLayout.setVisibility(View.GONE);

        // On null or an empty list the user gets a toast and cert stays null; the form can still
        // be submitted without the household fields.
        if (certModels == null || certModels.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
            return;
        }

        // Only the first certificate is used; any others are ignored.
        this.cert = certModels.get(0);
    }

    @OnClick(R.id.submit_button)
    void submit() {
        // Submission order: check that the description is filled in for the current type, fill the
        // bean, show the progress dialog, then either compress and upload the photos or submit
        // straight away.
        final RepairBean repair = new RepairBean();

        String des = this.mRepairTitle.getText().toString().trim();

        // Each known type needs a non-blank description and shows its own prompt when it is
        // missing; trim() makes a description of only spaces count as empty.
        if ("C".equals(this.reportType)) {
            if (TextUtils.isEmpty(des)) {
                showToastById(R.string.please_enter_complaints_des);
                return;
            }
        } else if ("P".equals(this.reportType)) {
            if (TextUtils.isEmpty(des)) {
                showToastById(R.string.please_enter_suggestion_des);
                return;
            }
        } else if ("PR".equals(this.reportType)) {
            if (TextUtils.isEmpty(des)) {
                showToastById(R.string.please_enter_praise_des);
                return;
            }
        } else {
            // An unknown type ends here with no message and no request.
            return;
        }

        // Household, building and room are only copied when a certificate was loaded.
        if (this.cert != null) {
            repair.setHouseholdid(this.cert.getUuid());
            repair.setBuildingno(this.cert.getBuildingno());
            repair.setRoomno(this.cert.getRoomno());
        }



        repair.setType(this.reportType);
        repair.setTitle(des);

        String remark = this.mRepairRemark.getText().toString().trim();
        // The remark is optional; when blank, content is left unset on the bean.
        if (!TextUtils.isEmpty(remark)) {
            repair.setContent(remark);
        }

        // Shown before compression starts, so the user can't edit or submit again while photos are
        // processed.
        this.progressDialog.show();

        // Every selected photo goes into one batch compression, in slot order.
        if (this.selectedPhotos.size() > 0) {
            // 先压缩选定的图片, 再上传并提交
            com.zxy.tiny.Tiny.FileCompressOptions photoUtils = new com.zxy.tiny.Tiny.FileCompressOptions();
            com.zxy.tiny.Tiny.getInstance()
                    .source(this.selectedPhotos.toArray(new File[this.selectedPhotos.size()]))
                    .batchAsFile()
                    .withOptions(photoUtils)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] outputPaths) {
                            // Only the compressed output paths are sent to the presenter, not the
                            // original files.
                            if (isSuccess) {
                                presenter.uploadAndSubmit(token, repair, outputPaths);
                            } else {
                                // The presenter is never called on this path, so the dialog is
                                // dismissed here before the failure notice.
                                progressDialog.dismiss();
                                new AlertDialog.Builder(getActivityContext())
                                        .setTitle(R.string.tip)
                                        .setMessage(R.string.image_compass_fail)
                                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
        } else {
            // Without photos, the report is sent through submitRepair with no upload step.
            presenter.submitRepair(token, repair);
        }
    }

    @Override
    public void showSuccess() {
        // The success message depends on the report type; an unknown type shows no toast, though
        // submit never sends one.
        this.progressDialog.dismiss();

        if ("P".equals(this.reportType)) {
            showToastById(R.string.add_suggestion_success);
        } else if ("PR".equals(this.reportType)) {
            showToastById(R.string.add_praise_success);
        } else if ("C".equals(this.reportType)) {
            showToastById(R.string.add_complaints_success);
        }

        // Posts a plain AppEvent on RxBus so that other subscribers can react to the new report.
        RxBus.getInstance().post(new AppEvent());

        Intent intent = new Intent(getActivityContext(), ReportListActivity.class);
        intent.putExtra(EXTRA_TYPE, this.reportType);
        startActivity(intent);

        // Finishing after opening the list keeps the filled form out of the back stack.
        finish();
    }

}
