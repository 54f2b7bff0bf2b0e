/*
 * Runs the real-name certification screen for a community, in one of two modes that the presenter
 * picks through setNetworkErrorVisible. In ID-card mode the user fills two card slots from the
 * camera or gallery, and submit batch-compresses both images and uploads them with the typed
 * fields. In the other mode, a scan image is compressed and uploaded, and the name and ID inputs
 * can be filled by fillOcrResult before submit sends only the typed fields. Every photo action
 * goes the same way: a dialog choice stores pendingRequestCode, a permission gate runs, a camera
 * or gallery intent is launched with that code, and onActivityResult dispatches on it. After a
 * successful upload the screen either opens the certificate list or asks the presenter to update
 * identity against a face-lock endpoint, and RxBus events can close it.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.add.review.IDCardManualReviewActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.CommonTipsWithTitleDialog;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.MediaFileUtils;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;

import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileBatchCallback;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class RealNameActivity extends BaseActivity implements CommitCertContract.View2, EasyPermissions.PermissionCallbacks, NewFunctionDialog.NewFunctionListener {

    /**
     * Used both as the log tag and as the fragment tag for the loading dialog and the new-function
     * dialog.
     */
    private static final String TAG = RealNameActivity.class.getSimpleName();

    /**
     * Each request code is passed to startActivityForResult and matched in onActivityResult, so
     * the six values must stay distinct.
     */
    private static final int TAKE_PHOTO_CARD1_REQUEST = 1;
    private static final int TAKE_PHOTO_CARD2_REQUEST = 2;
    private static final int PICK_PHOTO_CARD1_REQUEST = 4;
    private static final int PICK_PHOTO_CARD2_REQUEST = 5;
    private static final int TAKE_SCAN_PHOTO_REQUEST = 11;
    private static final int PICK_SCAN_PHOTO_REQUEST = 12;

    private static final int CAMERA_PERMISSION_REQUEST = 21;
    private static final int STORAGE_PERMISSION_REQUEST = 22;

    /**
     * Taking a photo also asks for the storage permissions, so one grant covers writing the camera
     * output file.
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

    /**
     * Slot 1 and slot 2 hold the card images, and a non-null value also blocks capturePhoto from
     * replacing that slot until it is deleted. galleryOutputFile is a fixed cache file that is
     * reused on every gallery pick, and scanImageFile holds the image for the scan upload.
     */
    private File idCardFile1, idCardFile2, galleryOutputFile, scanImageFile;
    /**
     * Set from the dialog choice before the permission check, because the permission callbacks
     * carry no other context. It is then reused as the activity request code and read in
     * takePhotoWithCamera to decide which file field gets the new output file.
     */
    private int pendingRequestCode;

    /**
     * Taken from the passed CertConfirm when present, otherwise from the profile's default
     * community. It is sent with checkRelation and with every IDCard.
     */
    private String communityId;
    /**
     * Read from the HOUSE_HOLD_ID_EXTRA intent extra, and submit prefers it over building and room
     * numbers.
     */
    private String householdId;

    private CommitCertContract.Presenter presenter;
    private LoadingViewDialog loadingDialog;
    /**
     * Cleared when card slot 1 is deleted and whenever showDatetime reports a message.
     */
    private OcrResult.ResultBean ocrResult;
    private CertConfirm certConfirm;
    /**
     * Set only through setNetworkErrorVisible. It decides which submit path runs and what
     * onUploadSuccess does next.
     */
    private boolean idCardMode;
    public static final String HOUSE_HOLD_ID_EXTRA = "house_hold_id";

    @BindView(R.id.real_name_feature)
    TextView mRealNameFeature;
    @BindView(R.id.cert_text)
    TextView mCertText;
    @BindView(R.id.layout_address)
    RelativeLayout mLayoutAddress;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.id_card_select_1)
    ImageView mIDCard1;
    @BindView(R.id.id_card_select_2)
    ImageView mIDCard2;
    @BindView(R.id.id_card_del_1)
    ImageButton mIDCardDel1;
    @BindView(R.id.id_card_del_2)
    ImageButton mIDCardDel2;
    @BindView(R.id.cert_data_statement)
    TextView mCertDataStatement;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.name_input)
    EditText mNameInput;
    @BindView(R.id.ic_card_input)
    EditText mIcCardInput;
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
    @BindView(R.id.layout_relationship)
    LinearLayout mLayoutRelationship;
    @BindView(R.id.layout_id_card)
    LinearLayout mLayoutIdCard;
    @BindView(R.id.scan_image)
    ImageView scanImage;

    /**
     * Hands the code to ActionRouter, then shows its string through showCertStatement, which also
     * switches to the network-error layout so the reload button is reachable.
     */
    @Override
    public void showErrorMessage(int subCode) {
        ActionRouter.handleCertFailure(getActivityContext(), subCode);
        String info = getString(subCode);
        showCertStatement(info);
    }

    /**
     * Dismisses the loading dialog first. In ID-card mode it stops at a toast and the list screen,
     * with no face-lock step.
     */
    @Override
    public void onUploadSuccess() {
        loadingDialog.dismiss();
        if (idCardMode) {
            showToastById(R.string.add_real_name_success_please_wait);
            navigateToCertList();
            return;
        }

        if (communityProfile.isHasFaceLocks()) {
            if (TextUtils.isEmpty(communityProfile.getFaceLockServerIp())) {
                AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
            } else {
                AppConstants.customApiUrl = "https://" + communityProfile.getFaceLockServerIp() + ":8805";
            }
            presenter.updateIdentity(AppConstants.customApiUrl + "/lock/face/available", token);
        } else {
            // This community doesn't have face locks, navigate to cert list directly.
            navigateToCertList();
        }
    }

    /**
     * Must have run before reload, because reload dereferences presenter without a null check.
     */
    @Override
    public void attachPresenter(CommitCertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setButtonEnabled(Boolean isEnbled) {}

    @Override
    public void showName(String certName) { }

    @Override
    public void showCardNo(String certCardno) {}

    @Override
    public void showWarningMessage(int warnSubCode) {}

    @Override
    public void showDialogMessage(int dialogSubCode) {}

    /**
     * Hides the loading layout and shows the network-error layout, so the user can retry with the
     * reload button.
     */
    @Override
    public void showCertStatement(String statement) {
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(statement);
    }

    @Override
    public void showDeedImage(String deedImageUrl) {}

    @Override
    public void showRelation(String relation) {}

    @Override
    public void fillIdCardInfo(IDCard card) {}

    /**
     * Dismisses the loading dialog that compressAndUpload opened, keeps the result bean, and
     * copies its name and ID number into the two inputs, which submit later reads.
     */
    @Override
    public void fillOcrResult(OcrResult result) {
        loadingDialog.dismiss();
        ocrResult = result.getResult();
        mNameInput.setText(ocrResult.getRealname());
        mIcCardInput.setText(ocrResult.getIdno());
    }

    /**
     * A code of -1 means a failed check. It gets a dialog whose sub-action opens manual ID review;
     * every other code is shown as a string through showIdentity and then routed through
     * ActionRouter.
     */
    @Override
    public void showSuccessMessage(int successSubCode) {
        if (successSubCode == -1) {
            loadingDialog.dismiss();
            CommonTipsWithTitleDialog dialog = new CommonTipsWithTitleDialog()
                    .setTitle(getString(R.string.your_real_name_cert_fail))
                    .setMessage(getString(R.string.please_input_correct_info_and_commit))
                    .setSubText(getString(R.string.commit_to_service_with_arrow))
                    .setListener(new CommonTipsWithTitleDialog.ActionListener() {
                        @Override
                        public void onSubConfirm() {
                            Intent intent = new Intent(getActivityContext(), IDCardManualReviewActivity.class);
                            // Passes a fixed label to the review screen under the
                            // FEED_BACK_ACTIVITY key.
                            intent.putExtra("FEED_BACK_ACTIVITY", "实名认证");
                            startActivity(intent);
                        }

                        @Override
                        public void onConfirm() {

                        }
                    });
            // The positive action does nothing, so confirming only closes the dialog.
            dialog.show(getSupportFragmentManager(), "common_tips_with_titles_dialog");
            return;
        }
        showIdentity(getString(successSubCode));
        ActionRouter.handleCertFailure(getActivityContext(), successSubCode);
    }

    /**
     * Sets up the screen and then starts the first load. The order matters: the intent extras and
     * the presenter must be in place before communityId is chosen and reload runs.
     */
    private void initViews() {
        mBarTitle.setText(R.string.cert_real_name);

        if (getIntent() != null) {
            householdId = getIntent().getStringExtra(HOUSE_HOLD_ID_EXTRA);
            certConfirm = getIntent().getParcelableExtra("cert_conform");
        }
        // A fixed file name, so each gallery pick reuses the same cache file.
        galleryOutputFile = MediaFileUtils.getCacheFile(this, "head_icon_gallery_ttt.jpg");
        loadingDialog = new LoadingViewDialog();

        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Subtracts 83 dp of margins from the screen width. Height is taken from that full width
        // times 9/32, and the width is then halved, so each card keeps a 16:9 shape. For example,
        // 1080 px at density 3 leaves 831 px, which gives a height of 233 (integer division) and a
        // width of 415.
        int width = outMetrics.widthPixels - dpToPx(24 + 24 + 10 + 25);
        int height = width * 9/32;
        width = width/2;
        // Layout params are changed in place during onCreate, before the first layout pass, so no
        // requestLayout call is needed.
        mIDCard1.getLayoutParams().width = width;
        mIDCard1.getLayoutParams().height = height;
        mIDCard2.getLayoutParams().width = width;
        mIDCard2.getLayoutParams().height = height;

        // The address row is shown only when a CertConfirm was passed in, and it is built as
        // community, building-room.
        if (certConfirm != null) {
            mLayoutAddress.setVisibility(View.VISIBLE);
            mAddress.setText(certConfirm.getCommunity() + " " + certConfirm.getBuildingno() + "-" + certConfirm.getRoomno());
        }
        if (communityProfile != null) {
            // A haslocks value of exactly "N" swaps the feature label; any other value, or a null
            // profile, keeps the layout text.
            if ("N".equals(communityProfile.getHaslocks())) {
                mRealNameFeature.setText("业主表决");
            }
        }

        // The presenter registers itself through attachPresenter.
        new CommitCertPresenterImpl(this);
        // Community choice: the confirmed certificate's community wins, otherwise the profile
        // default is used.
        if (certConfirm != null) {
            communityId = certConfirm.getCommunityid();
        } else {
            communityId = profile.getDefaultCommunityid();
        }
        reload();
    }

    /**
     * Bound to the reload button and also called once at the end of initViews. When offline it
     * shows only the error layout and makes no presenter call.
     */
    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.checkRelation(token, communityId);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    /**
     * Despite its name, this switches the form mode. ID-card mode hides the address and feature
     * rows and shows the two card slots; the other mode shows the scan image instead. Both modes
     * reveal the relationship section and hide the initial layout.
     */
    @Override
    public void setNetworkErrorVisible(boolean isIdentityCardMode) {
        Log.i(TAG, isIdentityCardMode + "");
        this.idCardMode = isIdentityCardMode;
        if (idCardMode) {
            mLayoutAddress.setVisibility(View.GONE);
            mRealNameFeature.setVisibility(View.GONE);
            mCertText.setText("提交身份证件审核以完成认证");
        }
        mLayoutRelationship.setVisibility(View.VISIBLE);
        mLayoutIdCard.setVisibility(idCardMode ? View.VISIBLE : View.GONE);
        scanImage.setVisibility(idCardMode ? View.GONE : View.VISIBLE);
        mInitLayout.setVisibility(View.GONE);
    }

    /**
     * The list counts as authorized only if no entry is unauthorized, so an empty list goes
     * straight to the certificate list. Any unauthorized entry opens NewFunctionDialog, whose
     * callbacks are onActiveClick and onCloseClick.
     */
    @Override
    public void showAccessControlList(List<AccessControlModel> checked) {
        boolean authorized = true;
        for (int i = 0; i < checked.size(); i++) {
            if (!checked.get(i).getAuthorized()) {
                authorized = false;
                break;
            }
        }

        if (!authorized) {
            NewFunctionDialog dialog = new NewFunctionDialog();
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), TAG);
        } else {
            navigateToCertList();
        }
    }

    /**
     * Posting CacheEvent also reaches this activity's own subscription in createDisposable, which
     * finishes this screen once the list has been started.
     */
    public void navigateToCertList() {
        Intent intent = new Intent(getActivityContext(), CertListActivity.class);
        intent.putExtra("SHOULD_SHOW_AD", true);
        startActivity(intent);
        RxBus.getInstance().post(new CacheEvent());
    }

    /**
     * Routes the code's string through showDatetime, which dismisses loading and clears ocrResult,
     * then hands the code to ActionRouter.
     */
    @Override
    public void showToast(int subCode) {
        showDatetime(getString(subCode));
        ActionRouter.handleCertFailure(getActivityContext(), subCode);
    }

    /**
     * Clears ocrResult as well as dismissing the loading dialog and showing the toast.
     */
    @Override
    public void showDatetime(String statement) {
        loadingDialog.dismiss();
        showToast2(statement);
        ocrResult = null;
    }

    @Override
    public void showErrorText(String errorText) {
        showToast2(errorText);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {

    }

    @Override
    public void showLoadingMessage(int msgSubCode) {}

    /**
     * Because && binds tighter than ||, the guard reads as (slot 1 and file 1 set) or (slot 2 and
     * file 2 set). A filled slot ignores taps until its delete button clears it.
     */
    @OnClick({R.id.id_card_select_1, R.id.id_card_select_2})
    void capturePhoto(@NonNull View sender) {
        if ((sender.getId() == R.id.id_card_select_1 && idCardFile1 != null) ||
                (sender.getId() == R.id.id_card_select_2) && idCardFile2 != null)
            return;
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, (dialog, which) -> {
                    if (which == 0) {
                        if (sender.getId() == R.id.id_card_select_1) {
                            pendingRequestCode = TAKE_PHOTO_CARD1_REQUEST;
                        } else if (sender.getId() == R.id.id_card_select_2) {
                            pendingRequestCode = TAKE_PHOTO_CARD2_REQUEST;
                        } else {
                            return;
                        }
                        reqTakePhotoPermissions();
                    } else {
                        if (sender.getId() == R.id.id_card_select_1) {
                            pendingRequestCode = PICK_PHOTO_CARD1_REQUEST;
                        } else if (sender.getId() == R.id.id_card_select_2) {
                            pendingRequestCode = PICK_PHOTO_CARD2_REQUEST;
                        } else {
                            return;
                        }
                        reqPickPhotoPermissions();
                    }
                })
                .show();
    }

    /**
     * Unlike the card slots, the scan image has no guard, so it can be replaced any number of
     * times.
     */
    @OnClick(R.id.scan_image)
    void scanImage() {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, (dialog, which) -> {
                    if (which == 0) {
                        pendingRequestCode = TAKE_SCAN_PHOTO_REQUEST;
                        reqTakePhotoPermissions();
                    } else {
                        pendingRequestCode = PICK_SCAN_PHOTO_REQUEST;
                        reqPickPhotoPermissions();
                    }
                })
                .show();
    }

    /**
     * If permissions are missing, EasyPermissions asks for them and, once all are granted, calls
     * this annotated method again, which then reaches takePhotoWithCamera.
     */
    @AfterPermissionGranted(CAMERA_PERMISSION_REQUEST)
    void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            takePhotoWithCamera();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_take_photo),
                    CAMERA_PERMISSION_REQUEST,
                    cameraPermissions);
        }
    }

    /**
     * Same gate as reqTakePhotoPermissions, for storage only, and it ends in pickPhotoFromGallery.
     */
    @AfterPermissionGranted(STORAGE_PERMISSION_REQUEST)
    void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            pickPhotoFromGallery();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_pick_photo),
                    STORAGE_PERMISSION_REQUEST,
                    storagePermissions);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {}

    /**
     * A permanent denial goes to the shared rationale helper. messageResId stays -1 for request
     * codes other than the two shown here. A plain denial shows a dialog that closes itself.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int messageResId = -1;
            if (requestCode == CAMERA_PERMISSION_REQUEST) {
                messageResId = R.string.camera_and_storage;
            } else if (requestCode == STORAGE_PERMISSION_REQUEST) {
                messageResId = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, messageResId);
        } else {
            // User doesn't grant permission
            if (requestCode == CAMERA_PERMISSION_REQUEST) {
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
            } else if (requestCode == STORAGE_PERMISSION_REQUEST) {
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

    /**
     * The timestamped output file is stored in the matching field before launch, so
     * onActivityResult can load it; the camera app writes into it. Any other pending code returns
     * without launching anything.
     */
    private void takePhotoWithCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File takePhotoOutputFile = MediaFileUtils.getCacheFile(this,
                System.currentTimeMillis() + ".jpg");
        if (pendingRequestCode == TAKE_PHOTO_CARD1_REQUEST) {
            idCardFile1 = takePhotoOutputFile;
        } else if (pendingRequestCode == TAKE_PHOTO_CARD2_REQUEST) {
            idCardFile2 = takePhotoOutputFile;
        } else if (pendingRequestCode == TAKE_SCAN_PHOTO_REQUEST) {
            scanImageFile = takePhotoOutputFile;
        } else {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivityContext(),
                    "com.miralor.aimi.fileProvider", takePhotoOutputFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(takePhotoOutputFile));
        }
        startActivityForResult(intent, pendingRequestCode);
    }

    /**
     * The picked image is read from data.getData() in onActivityResult. The request code is
     * whatever pendingRequestCode holds, either a card slot or the scan.
     */
    private void pickPhotoFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivityContext(),
                    "com.miralor.aimi.fileProvider", galleryOutputFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, pendingRequestCode);
    }

    /**
     * Cancel and error branches clear the slot's file field, which also unblocks the capturePhoto
     * guard. This matters for camera requests, because their file was assigned before launch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case TAKE_PHOTO_CARD1_REQUEST:
                if (resultCode == RESULT_OK && idCardFile1 != null) {
                    GlideUtils.getRequestManager(getActivityContext()).load(idCardFile1).into(mIDCard1);
                    mIDCardDel1.setVisibility(View.VISIBLE);
                    // Only card slot 1 triggers processFrontCard, which compresses and uploads the
                    // image. Slot 2 is only previewed here and is uploaded later by submit.
                    processFrontCard();
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFile1 = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardFile1 = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case TAKE_PHOTO_CARD2_REQUEST:
                if (resultCode == RESULT_OK && idCardFile2 != null) {
                    GlideUtils.getRequestManager(getActivityContext()).load(idCardFile2).into(mIDCard2);
                    mIDCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFile2 = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    idCardFile2 = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case TAKE_SCAN_PHOTO_REQUEST:
                if (resultCode == RESULT_OK && scanImageFile != null) {
                    // The scan photo is uploaded at once, with no preview in the view.
                    compressAndUpload(scanImageFile);
                } else if (resultCode == RESULT_CANCELED) {
                    scanImageFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    scanImageFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case PICK_SCAN_PHOTO_REQUEST:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    // UriUtils.getPath turns the content URI into a file path. An empty path or a
                    // missing file is reported as a pick error and leaves scanImageFile unchanged.
                    String filePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                    } else {
                        File imageFile = new File(filePath);
                        if (!imageFile.exists()) {
                            showToastById(R.string.error_pick_photo);
                        } else {
                            scanImageFile = imageFile;
                            compressAndUpload(scanImageFile);
                        }
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    scanImageFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    scanImageFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case PICK_PHOTO_CARD1_REQUEST:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String filePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                    } else {
                        final File imageFile = new File(filePath);
                        if (!imageFile.exists()) {
                            showToastById(R.string.error_pick_photo);
                            // Returning here ends onActivityResult, which has the same effect as
                            // the break, since nothing follows the switch.
                            return;
                        } else {
                            idCardFile1 = imageFile;
                            // Starts compression and upload, with the loading dialog, before the
                            // preview is loaded into slot 1.
                            processFrontCard();
                        }
                        GlideUtils.getRequestManager(getActivityContext()).load(idCardFile1).into(mIDCard1);
                        mIDCardDel1.setVisibility(View.VISIBLE);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFile1 = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardFile1 = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
            case PICK_PHOTO_CARD2_REQUEST:
                if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                    String filePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                    } else {
                        final File imageFile = new File(filePath);
                        if (!imageFile.exists()) {
                            showToastById(R.string.error_pick_photo);
                            return;
                        } else {
                            idCardFile2 = imageFile;
                        }
                        GlideUtils.getRequestManager(getActivityContext()).load(idCardFile2).into(mIDCard2);
                        mIDCardDel2.setVisibility(View.VISIBLE);
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    idCardFile2 = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    idCardFile2 = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
        }
    }

    /**
     * Hides the tapped delete button and restores the placeholder image. Deleting slot 1 also
     * drops ocrResult, which was tied to that image.
     */
    @OnClick({R.id.id_card_del_1, R.id.id_card_del_2})
    void clickDel(View view) {
        view.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_card_del_1:
                idCardFile1 = null;
                ocrResult = null;
                mIDCard1.setImageResource(R.drawable.ic_id_card_select_1);
                break;
            case R.id.id_card_del_2:
                idCardFile2 = null;
                mIDCard2.setImageResource(R.drawable.ic_id_card_select_2);
                break;
        }
    }

    /**
     * Guards against a slot that was cleared before this call.
     */
    void processFrontCard() {
        if (idCardFile1 == null) return;
        compressAndUpload(idCardFile1);
    }

    /**
     * Shows the loading dialog, which stays up until a presenter callback dismisses it or
     * compression fails. Tiny compresses with default options and passes the output path to
     * uploadCompressedImage.
     */
    private void compressAndUpload(File file) {
        loadingDialog.show(getSupportFragmentManager(), TAG);
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        Tiny.getInstance().source(file).asFile().withOptions(options).compress((success, path) -> uploadCompressedImage(success, path));
    }

    /**
     * Wraps the compressed file as the multipart field "uploadFile", named after the compressed
     * file. On failure it closes the loading dialog and shows a tip dialog instead of uploading.
     */
    private void uploadCompressedImage(boolean success, String path) {
        if (success) {
            File f = new File(path);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", f.getName(), requestBody);
            presenter.uploadFile(token, part);
        } else {
            loadingDialog.dismiss();
            new AlertDialog.Builder(getActivityContext())
                    .setTitle(R.string.tip)
                    .setMessage(R.string.image_compass_fail)
                    .setPositiveButton(R.string.ensure, (dialog, which) -> dialog.dismiss())
                    .show();
        }
    }

    /**
     * Builds the IDCard: a household ID wins, else building and room from CertConfirm, else
     * neither; the ID type is always "ID". Name and number are trimmed but only checked for
     * emptiness in the non-ID-card path.
     */
    @OnClick(R.id.submit_button)
    void submit() {
        IDCard idCard = new IDCard();
        if (!TextUtils.isEmpty(householdId)) {
            idCard.householdids = householdId;
        } else if (certConfirm != null) {
            idCard.buildingno = certConfirm.getBuildingno();
            idCard.roomno = certConfirm.getRoomno();
        }
        idCard.setCommunityid(communityId);
        idCard.setIdtype("ID");
        String realName = mNameInput.getText().toString().trim();
        String idNo = mIcCardInput.getText().toString().trim();
        idCard.setIdno(idNo);
        idCard.setRealname(realName);
        if (idCardMode) {
            // ID-card mode needs both slots filled; it does not require the text fields.
            if (idCardFile1 == null || idCardFile2 == null) {
                showToastById(R.string.please_complete_info_and_commit);
                return;
            }
            loadingDialog.show(getSupportFragmentManager(), TAG);
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            // Both files are batch-compressed with default options, and the resulting paths are
            // passed to the presenter together with the IDCard.
            Tiny.getInstance()
                    .source(new String[]{idCardFile1.getAbsolutePath(), idCardFile2.getAbsolutePath()})
                    .batchAsFile()
                    .withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean success, String[] paths) {
                            if (success) {
                                presenter.uploadIdCardImages(token, idCard, paths);
                            } else {
                                loadingDialog.dismiss();
                                new AlertDialog.Builder(getActivityContext())
                                        .setTitle(R.string.tip)
                                        .setMessage(R.string.image_compass_fail)
                                        .setPositiveButton(R.string.ensure, (dialog, which) -> dialog.dismiss())
                                        .show();
                            }
                        }
                    });
        } else {
            // The other mode needs both trimmed fields to be non-empty, and sends only the typed
            // data, without images.
            if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(idNo)) {
                showToastById(R.string.please_complete_info_and_commit);
                return;
            }
            loadingDialog.show(getSupportFragmentManager(), TAG);
            presenter.uploadIdCard(token, idCard);
        }
    }

    /**
     * Uses the message as the dialog title under a fixed ID-card tip; the confirm button has no
     * listener, so it only closes the dialog.
     */
    @Override
    public void showIdentity(String identityMessage) {
        loadingDialog.dismiss();
        new AlertDialog.Builder(getActivityContext())
                .setTitle(identityMessage)
                .setMessage(getString(R.string.error_id_card_tip))
                .setPositiveButton("确认", null)
                .create().show();
    }

    /**
     * Events are handled on the main thread. LoginEvent refreshes the inherited token and profile
     * used by later presenter calls; SignedOutEvent and CacheEvent both finish the screen.
     */
    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                        } else if (event instanceof SignedOutEvent) {
                            finish();
                        } else if (event instanceof CacheEvent) {
                            finish();
                        }
                    }
                });
    }

    /**
     * setContentView and ButterKnife.bind must come before initViews, which reads the bound views
     * straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The dialog's action opens face detection without leaving this screen.
     */
    @Override
    public void onActiveClick() {
        startActivity(new Intent(getActivityContext(), FaceDetectActivity.class));
    }

    /**
     * Closing the dialog goes to the certificate list, and through CacheEvent it also finishes
     * this screen.
     */
    @Override
    public void onCloseClick() {
        navigateToCertList();
    }
}
