/*
 * Collects front and back ID card photos plus an optional remark and submits them for manual
 * review. A tap on an empty card slot opens a camera/gallery chooser and stores the matching
 * request code in pendingRequestCode. It then checks permissions through EasyPermissions and
 * launches the camera or picker, and onActivityResult uses the same code to decide which slot's
 * file and preview to fill. commit() requires both files, compresses them as a batch and hands the
 * resulting paths and the token to the presenter, which reports back through onCommitSuccess or
 * the error methods.
 */
package com.miralor.aimi.ui.cert.add.review;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.property.feedback.list.FeedbackListActivity;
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

public class IDCardManualReviewActivity extends BaseActivity implements IDCardManualReviewContract.View2,
        EasyPermissions.PermissionCallbacks {

    /**
     * Request codes double as activity-result codes and must stay distinct: they evaluate to 1, 2,
     * 4 and 5, because 1 << 2 | 1 is 4 | 1 (shifts bind tighter than |).
     */
    private static final int REQUEST_TAKE_PHOTO_1 = 1;
    private static final int REQUEST_TAKE_PHOTO_2 = 1 << 1;
    private static final int REQUEST_PICK_PHOTO_1 = 1 << 2;
    private static final int REQUEST_PICK_PHOTO_2 = 1 << 2 | 1;
    private static final int REQUEST_CAMERA_PERMISSION = 21;
    private static final int REQUEST_STORAGE_PERMISSION = 22;

    /**
     * Intent extra holding the tag copied into the submitted FeedbackBean; when it is absent or
     * empty, no tag is set.
     */
    public static final String FEEDBACK_EXTRA_KEY = "FEED_BACK_ACTIVITY";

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
    @BindView(R.id.repair_remark)
    EditText mRepairRemark;
    @BindView(R.id.id_card_select_1)
    ImageView mIdCardSelect1;
    @BindView(R.id.id_card_del_1)
    ImageButton mIdCardDel1;
    @BindView(R.id.id_card_select_2)
    ImageView mIdCardSelect2;
    @BindView(R.id.id_card_del_2)
    ImageButton mIdCardDel2;

    /**
     * The camera set also asks for storage, so it is a superset of the storage set; the instance
     * initializer fills both arrays before any method runs.
     */
    private String[] cameraPermissions;
    private String[] storagePermissions;

    /**
     * Null means the slot is empty: capturePhoto ignores taps on a filled slot, and commit refuses
     * to run until both are non-null. For camera shots the file is assigned before the camera
     * starts, so it may name a file that is not yet written.
     */
    private File frontPhotoFile;
    private File backPhotoFile;

    /**
     * Code chosen in the chooser dialog and read later by startCameraCapture and startGalleryPick,
     * possibly after a permission round trip, so the result is routed back to the right slot.
     */
    private int pendingRequestCode;

    private ProgressDialog progressDialog;
    private IDCardManualReviewContract.Presenter presenter;
    private String feedbackTag;
    /**
     * Fixed cache file passed to the picker as EXTRA_OUTPUT on API 24 and up; picked results are
     * read from the returned Uri, not from this file.
     */
    private File galleryTempFile;

    {
        cameraPermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        storagePermissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    /**
     * EasyPermissions calls this again when REQUEST_STORAGE_PERMISSION is granted, so the picker
     * opens without another tap; capturePhoto must already have set pendingRequestCode.
     */
    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            startGalleryPick();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_pick_photo),
                    REQUEST_STORAGE_PERMISSION,
                    storagePermissions);
        }
    }

    /**
     * EasyPermissions calls this again when REQUEST_CAMERA_PERMISSION is granted;
     * startCameraCapture then relies on pendingRequestCode still holding a take-photo code.
     */
    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            startCameraCapture();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_take_photo), REQUEST_CAMERA_PERMISSION,
                    cameraPermissions);
        }
    }

    /**
     * Shows the text, which also closes the progress dialog, and then passes the same resource id
     * to ActionRouter.handleCertFailure for any failure-specific handling.
     */
    @Override
    public void showErrorRes(int stringRes) {
        showErrorMessage(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(),stringRes);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * When any permission was permanently denied, a rationale naming the needed permission group
     * is shown through PermissionDialogHelper; otherwise a dismiss-only dialog explains the denial
     * for the camera or storage request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int hintRes = -1;
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                hintRes = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                hintRes = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, hintRes);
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
                        })
                        .show();
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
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
     * A LoginEvent refreshes token and profile, which commit() reads later. A SignedOutEvent closes
     * this screen.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance()
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Dispatches on the request code that launched the activity. On RESULT_OK the slot's file is
     * shown through Glide and its delete button appears. On cancel or any other result the slot's
     * file is cleared, so a camera file assigned in advance does not linger, and a toast says why.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TAKE_PHOTO_1:
                // frontPhotoFile was set by startCameraCapture before launch and the camera writes
                // into it through EXTRA_OUTPUT, so the returned Intent is not read here.
                if (resultCode == RESULT_OK && frontPhotoFile != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(frontPhotoFile)
                            .into(mIdCardSelect1);
                    mIdCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    frontPhotoFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    frontPhotoFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            // Same flow as REQUEST_TAKE_PHOTO_1, filling the back slot.
            case REQUEST_TAKE_PHOTO_2:
                if (resultCode == RESULT_OK && backPhotoFile != null) {
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(backPhotoFile)
                            .into(mIdCardSelect2);
                    mIdCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    backPhotoFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    backPhotoFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;
            case REQUEST_PICK_PHOTO_1:
                // The picker returns a Uri that UriUtils.getPath turns into a filesystem path. An
                // empty path or a missing file returns early and leaves the slot's previous value,
                // which is null for an empty slot.
                if (resultCode == RESULT_OK && data != null &&
                        data.getData() != null) {
                    String filePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File file = new File(filePath);
                    if (!file.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        frontPhotoFile = file;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(frontPhotoFile)
                            .into(mIdCardSelect1);
                    mIdCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    frontPhotoFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    frontPhotoFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;

            // Same flow as REQUEST_PICK_PHOTO_1, filling the back slot.
            case REQUEST_PICK_PHOTO_2:
                if (resultCode == RESULT_OK && data != null &&
                        data.getData() != null) {
                    String filePath = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(filePath)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File file = new File(filePath);
                    if (!file.exists()) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    } else {
                        backPhotoFile = file;
                    }
                    GlideUtils.getRequestManager(getActivityContext())
                            .load(backPhotoFile)
                            .into(mIdCardSelect2);
                    mIdCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == RESULT_CANCELED) {
                    backPhotoFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    backPhotoFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_id_card_manual_review);
        // bind needs the content view set first, and initViews needs the bound fields, so these
        // steps must keep this order.
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(),
                        R.color.status_bar),
                0);
        initViews();
    }

    /**
     * The progress dialog is not cancelable, so it stays up until showErrorMessage,
     * onCommitSuccess or a compression failure dismisses it.
     */
    private void initViews() {
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.commit_feedback));
        progressDialog.setCancelable(false);

        mBarTitle.setText(R.string.commit_for_review);
        // Fixed file name in the external cache dir, reused on every pick.
        galleryTempFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
        if (getIntent() != null) {
            // getStringExtra gives null when the extra is absent, and commit then leaves the tag
            // unset.
            feedbackTag = getIntent().getStringExtra(FEEDBACK_EXTRA_KEY);
        }
        // the presenter registers itself through setPresenter
        new ReviewPresenter(this);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Dismissing here closes the progress dialog on any presenter error, including errors
        // routed through showErrorRes; the isShowing check makes repeated calls harmless.
        showToast2(message);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Creates a file in the external cache dir named by the current time in milliseconds, stores
     * it as the slot's file according to pendingRequestCode, and asks the camera app to write
     * there. If pendingRequestCode is not a take-photo code, the method returns without launching
     * anything.
     */
    private void startCameraCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        switch (pendingRequestCode) {
            case REQUEST_TAKE_PHOTO_1:
                frontPhotoFile = file;
                break;
            case REQUEST_TAKE_PHOTO_2:
                backPhotoFile = file;
                break;
            default:
                return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivityContext(),
                            "com.miralor.aimi.fileProvider", file));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
        }
        startActivityForResult(intent, pendingRequestCode);
    }

    /**
     * Opens an app that can return an openable image; the result arrives under pendingRequestCode,
     * which capturePhoto set to a pick code.
     */
    private void startGalleryPick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivityContext(),
                            "com.miralor.aimi.fileProvider", galleryTempFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, pendingRequestCode);
    }

    /**
     * A slot that already holds a file ignores taps, so the user must clear it with its delete
     * button first. Item 0 of camera_and_photo means camera and any other item means gallery; that
     * choice plus the tapped slot selects one of the four request codes before the permission
     * check.
     */
    @OnClick({R.id.id_card_select_1, R.id.id_card_select_2})
    void capturePhoto(final View view) {
        if (view.getId() == R.id.id_card_select_1 && frontPhotoFile != null) {
            return;
        }
        if (view.getId() == R.id.id_card_select_2 && backPhotoFile != null) {
            return;
        }
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {// take photo
                            if (view.getId() == R.id.id_card_select_1) {
                                pendingRequestCode = REQUEST_TAKE_PHOTO_1;
                            } else if (view.getId() == R.id.id_card_select_2) {
                                pendingRequestCode = REQUEST_TAKE_PHOTO_2;
                            } else {
                                return;
                            }
                            reqTakePhotoPermissions();
                        } else { // pick photo
                            if (view.getId() == R.id.id_card_select_1) {
                                pendingRequestCode = REQUEST_PICK_PHOTO_1;
                            } else if (view.getId() == R.id.id_card_select_2) {
                                pendingRequestCode = REQUEST_PICK_PHOTO_2;
                            } else {
                                return;
                            }
                            reqPickPhotoPermissions();
                        }
                    }
                })
                .show();

    }

    /**
     * Hides the tapped delete button, clears that slot's file and restores the placeholder, which
     * makes the slot tappable again. Only the reference is dropped; the file on disk is not
     * deleted.
     */
    @OnClick({R.id.id_card_del_1, R.id.id_card_del_2})
    void clickDel(View view) {
        view.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_card_del_1:
                frontPhotoFile = null;
                mIdCardSelect1.setImageResource(R.drawable.ic_id_card_select_1);
                break;
            case R.id.id_card_del_2:
                backPhotoFile = null;
                mIdCardSelect2.setImageResource(R.drawable.ic_id_card_select_2);
                break;
        }
    }

    /**
     * Checks run in this order: the remark is trimmed and left unset when empty, both photos are
     * required, and the tag is optional. The progress dialog is shown only after the photo check
     * passes, so that early return never leaves it open.
     */
    @OnClick(R.id.commit)
    void commit() {
        final FeedbackBean feedback = new FeedbackBean();
        String content = mRepairRemark.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            feedback.setContent(content);
        }
        if (frontPhotoFile == null || backPhotoFile == null) {
            showToastById(R.string.please_upload_id_card);
            return;
        }
        if (!TextUtils.isEmpty(feedbackTag)) {
            feedback.setTag(feedbackTag);
        }
        progressDialog.show();
        List<File> photos = new ArrayList<>();
        photos.add(frontPhotoFile);
        photos.add(backPhotoFile);
        if (photos.size() > 0) {
            // Tiny compresses both files and reports the new paths in results. On success those
            // paths and the token go to submitWithImages. On failure the dialog is dismissed and
            // an alert is shown, while both photo fields stay set so a second tap can retry.
            com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
            com.zxy.tiny.Tiny.getInstance()
                    .source(photos.toArray(new File[photos.size()]))
                    .batchAsFile()
                    .withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean isSuccess, String[] results) {
                            if (isSuccess) {
                                presenter.submitWithImages(token, feedback, results);
                            } else {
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
            presenter.submit(token, feedback);
        }
    }

    /**
     * The presenter calls this after a successful submission; it closes the dialog and then the
     * screen.
     */
    @Override
    public void onCommitSuccess() {
        progressDialog.dismiss();
        showToastById(R.string.add_commit_review_success);
        finish();
    }

    @OnClick(R.id.bar_right_text)
    void toFeedbackList() {
        Intent intent = new Intent(getActivityContext(), FeedbackListActivity.class);
        startActivity(intent);
    }

    /**
     * The only place presenter is assigned, so the submit calls in commit depend on this having
     * run.
     */
    @Override
    public void setPresenter(IDCardManualReviewContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults,
                this);
    }
}
