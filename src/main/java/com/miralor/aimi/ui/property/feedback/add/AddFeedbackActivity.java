/*
 * Lets the user write a feedback text, attach up to four photos from the camera or the gallery,
 * and submit the result. Tapping the next free image slot opens a chooser dialog. Permissions are
 * requested through EasyPermissions, and then a camera or gallery intent is started.
 * onActivityResult appends the returned file to selectedPhotos, and updateImageViews redraws the
 * four slots from that list. On commit, the text is validated and a progress dialog is shown.
 * Photos are then compressed and sent with presenter.uploadAttachments; with no photos,
 * presenter.submitFeedback is called instead. The presenter answers through onSubmitSuccess or
 * showErrorMessage, and both close the dialog.
 */
package com.miralor.aimi.ui.property.feedback.add;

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
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.FeedbackBean;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.ui.property.feedback.list.FeedbackListActivity;
import com.miralor.aimi.utils.ActionRouter;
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
 * 新建反馈.
 */

public class AddFeedbackActivity extends BaseActivity implements AddFeedbackContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * Intent extra key. When its string value is non-empty, initViews prefills the text box with a
     * default message, and commit attaches the value to the feedback as its tag.
     */
    public static final String FEEDBACK_EXTRA_KEY = "FEED_BACK_ACTIVITY";
    private static final int TAKE_PHOTO_PERMISSION_REQUEST = 21;
    private static final int PICK_PHOTO_PERMISSION_REQUEST = 22;
    private static final int TAKE_PHOTO_RESULT_REQUEST = 0;
    private static final int PICK_PHOTO_RESULT_REQUEST = 1;
    /**
     * The camera path asks for storage access plus the camera, while the gallery path below asks
     * only for the two storage permissions.
     */
    private String[] takePhotoPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private String[] pickPhotoPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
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
    private ProgressDialog progressDialog;
    /**
     * Ordered attachments, where index i is drawn in mImage(i+1) with delete button mDel(i+1).
     * capturePhoto only adds at the slot whose index equals the current size, so the list stays
     * between 0 and 4 entries.
     */
    private List<File> selectedPhotos = new ArrayList<>();
    /**
     * Replaced by every launchCamera call, and read back in onActivityResult when the camera
     * returns.
     */
    private File capturedPhotoFile; // 暂存拍照的文件
    /**
     * Fixed cache path set in initViews. Only openGallery uses it, as the EXTRA_OUTPUT uri on API
     * 24 and above.
     */
    private File pickedPhotoFile; // 暂存相册获取的图片
    private AddFeedbackContract.Presenter presenter;

    /**
     * Read from FEEDBACK_EXTRA_KEY. Being non-empty switches on both the prefilled text and the
     * tag on the submitted feedback.
     */
    private String feedbackTag;

    /**
     * Must run after ButterKnife.bind, because it sizes and fills the bound views directly.
     */
    private void initViews() {
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.commit_feedback));
        progressDialog.setCancelable(false);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        //margins value
        int margin = dpToPx(15.0F);
        // Five margins are removed: the left edge, the right edge and the three gaps between four
        // slots. For example, a 1080 px wide screen with margin = 45 px leaves 1080 - 225 = 855,
        // so each slot becomes a 213 px square.
        width -= margin * 5;
        mImage1.getLayoutParams().height = width / 4;
        mImage1.getLayoutParams().width = width / 4;
        mImage2.getLayoutParams().height = width / 4;
        mImage2.getLayoutParams().width = width / 4;
        mImage3.getLayoutParams().height = width / 4;
        mImage3.getLayoutParams().width = width / 4;
        mImage4.getLayoutParams().height = width / 4;
        mImage4.getLayoutParams().width = width / 4;
        mBarRightText.setText(R.string.my_feedback);
        mBarRightText.setVisibility(View.VISIBLE);
        mBarTitle.setText(R.string.advice_feedback);
        // The path is fixed, so every gallery request points at the same cache file.
        pickedPhotoFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");
        if (getIntent() != null) {

            feedbackTag = getIntent().getStringExtra(FEEDBACK_EXTRA_KEY);
        }
        //默认显示
        if (!TextUtils.isEmpty(feedbackTag)) {
            // The cursor is moved to the end of the prefilled text so the user can keep typing
            // after it.
            mRepairRemark.setText(R.string.default_unlock_fail);
            mRepairRemark.setSelection(getString(R.string.default_unlock_fail).length());
        }
        // The reference is not kept here. The presenter reaches this class only through
        // setPresenter.
        new AddFeedbackPresenter(this);
    }

    /**
     * Shows size + 1 slots, capped at four. The first "size" slots show photos with their delete
     * buttons, and the next slot shows the upload placeholder. With 4 photos, no placeholder is
     * shown. A size outside 0..4 matches no case and leaves the views unchanged.
     */
    private void updateImageViews() {
        switch (selectedPhotos.size()) {
            case 0:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.INVISIBLE);
                mImage3.setVisibility(View.INVISIBLE);
                mImage4.setVisibility(View.INVISIBLE);

                mDel1.setVisibility(View.INVISIBLE);
                mDel2.setVisibility(View.INVISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);

                // The placeholder image is set explicitly because the view may still hold a photo
                // drawn before a deletion.
                mImage1.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 1:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.INVISIBLE);
                mImage4.setVisibility(View.INVISIBLE);

                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.INVISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(0).getAbsolutePath())
                        .into(mImage1);
                mImage2.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 2:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.INVISIBLE);

                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.INVISIBLE);
                mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(1).getAbsolutePath())
                        .into(mImage2);
                mImage3.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 3:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.VISIBLE);

                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.VISIBLE);
                mDel4.setVisibility(View.INVISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(1).getAbsolutePath())
                        .into(mImage2);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(2).getAbsolutePath())
                        .into(mImage3);
                mImage4.setImageResource(R.drawable.ic_upload_repair_photo);
                break;
            case 4:
                mImage1.setVisibility(View.VISIBLE);
                mImage2.setVisibility(View.VISIBLE);
                mImage3.setVisibility(View.VISIBLE);
                mImage4.setVisibility(View.VISIBLE);

                mDel1.setVisibility(View.VISIBLE);
                mDel2.setVisibility(View.VISIBLE);
                mDel3.setVisibility(View.VISIBLE);
                mDel4.setVisibility(View.VISIBLE);

                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(0).getAbsolutePath())
                        .into(mImage1);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(1).getAbsolutePath())
                        .into(mImage2);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(2).getAbsolutePath())
                        .into(mImage3);
                GlideUtils.getRequestManager(getActivityContext())
                        .load(selectedPhotos.get(3).getAbsolutePath())
                        .into(mImage4);
                break;
        }
    }

    /**
     * EasyPermissions calls this annotated method again once every permission for code 22 is
     * granted. The second call passes the hasPermissions check and opens the gallery, which is why
     * onPermissionsGranted can stay empty.
     */
    @AfterPermissionGranted(PICK_PHOTO_PERMISSION_REQUEST)
    private void reqPickPhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, pickPhotoPermissions)) {
            openGallery();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_pick_photo), PICK_PHOTO_PERMISSION_REQUEST, pickPhotoPermissions);
        }
    }

    /**
     * Same re-entry pattern as the gallery request, using code 21 and also requiring the camera
     * permission.
     */
    @AfterPermissionGranted(TAKE_PHOTO_PERMISSION_REQUEST)
    private void reqTakePhotoPermissions() {
        if (EasyPermissions.hasPermissions(this, takePhotoPermissions)) {
            launchCamera();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_req_take_photo), TAKE_PHOTO_PERMISSION_REQUEST, takePhotoPermissions);
        }
    }

    /**
     * Besides the toast, the resource id is passed to ActionRouter.handleCertFailure, which
     * decides from that id what further action to take.
     */
    @Override
    public void showErrorResId(int resId) {
        showErrorMessage(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            token = ((LoginEvent) o).getToken();
                            profile = ((LoginEvent) o).getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            // Any SignedOutEvent on the bus closes this screen.
                            finish();
                        }
                    }
                });
    }

    /**
     * A permanent denial leads to the shared rationale dialog, labelled with the permission group
     * for that request. Any other denial shows a plain notice that only dismisses itself.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // The value stays -1 only for a request code other than the two used on this screen.
            int permissionCode = -1;
            if (requestCode == TAKE_PHOTO_PERMISSION_REQUEST) {
                permissionCode = R.string.camera_and_storage;
            } else if (requestCode == PICK_PHOTO_PERMISSION_REQUEST) {
                permissionCode = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, permissionCode);
        } else {
            if (requestCode == TAKE_PHOTO_PERMISSION_REQUEST) {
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
            } else if (requestCode == PICK_PHOTO_PERMISSION_REQUEST) {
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

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    void openGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", pickedPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // grant write and read permission
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivityForResult(intent, PICK_PHOTO_RESULT_REQUEST);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in. The user still places the call
     * themselves, so no call permission is needed.
     */
    @OnClick(R.id.call_support)
    void callSuport() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + getString(R.string.service_phone_number));
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Only the slot whose index equals the current photo count reacts; tapping a filled or hidden
     * slot returns at once. For example, with 2 photos only image3 opens the chooser. Choice 0 of
     * camera_and_photo starts the camera path, and any other choice starts the gallery path.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    void capturePhoto(View view) {
        switch (view.getId()) {
            case R.id.image1:
                if (selectedPhotos.size() != 0) return;
                break;
            case R.id.image2:
                if (selectedPhotos.size() != 1) return;
                break;
            case R.id.image3:
                if (selectedPhotos.size() != 2) return;
                break;
            case R.id.image4:
                if (selectedPhotos.size() != 3) return;
                break;
            default:
                return;
        }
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

    /**
     * The text is trimmed first, so input made only of whitespace counts as empty and is rejected
     * with a toast.
     */
    @OnClick(R.id.commit)
    void commit() {
        String content;
        content = mRepairRemark.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToastById(R.string.please_enter_feedback_content);
            return;
        }
        FeedbackBean feedback = new FeedbackBean();
        feedback.setContent(content);
        if (!TextUtils.isEmpty(feedbackTag)) {

            feedback.setTag(feedbackTag);
        }
        // Because the dialog is not cancelable, every path must dismiss it. That happens in
        // onSubmitSuccess, in showErrorMessage, or in the compression-failure branch below.
        progressDialog.show();
        if (selectedPhotos.size() > 0) {
            // Default compression options are used. The callback receives a success flag and the
            // output paths, and only the paths, not the original files, are passed to the
            // presenter.
            com.zxy.tiny.Tiny.FileCompressOptions options = new com.zxy.tiny.Tiny.FileCompressOptions();
            // Photos are first passed through com.zxy.tiny.Tiny. Only when it reports success are the
            // resulting paths handed to uploadAttachments together with the feedback.
            com.zxy.tiny.Tiny.getInstance()
                    .source(selectedPhotos.toArray(new File[selectedPhotos.size()]))
                    .batchAsFile()
                    .withOptions(options)
                    .batchCompress(new FileBatchCallback() {
                        @Override
                        public void callback(boolean success, String[] paths) {
                            if (success) {
                                presenter.uploadAttachments(token, feedback, paths);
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
            presenter.submitFeedback(token, feedback);
        }
    }

    /**
     * Called by the presenter after a successful upload. It closes the dialog, confirms with a
     * toast and leaves the screen.
     */
    @Override
    public void onSubmitSuccess() {
        progressDialog.dismiss();
        showToastById(R.string.add_feedback_success);
        finish();
    }

    @Override
    public void setPresenter(AddFeedbackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The isShowing check lets this method be called whether or not a submit is in progress, for
     * example from showErrorResId.
     */
    @Override
    public void showErrorMessage(String message) {
        showToast2(message);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Each delete button acts only when its slot holds a photo. Removing an entry shifts the later
     * photos left before the redraw. For example, with 3 photos, del2 removes index 1: the third
     * photo moves into slot 2, slot 3 becomes the placeholder and slot 4 is hidden.
     */
    @OnClick({R.id.del1, R.id.del2, R.id.del3, R.id.del4})
    void delImage(View view) {
        int index;
        switch (view.getId()) {
            case R.id.del1:
                if (selectedPhotos.size() < 1) return;
                index = 0;
                break;
            case R.id.del2:
                if (selectedPhotos.size() < 2) return;
                index = 1;
                break;
            case R.id.del3:
                if (selectedPhotos.size() < 3) return;
                index = 2;
                break;
            case R.id.del4:
                if (selectedPhotos.size() < 4) return;
                index = 3;
                break;
            default:
                return;
        }
        selectedPhotos.remove(index);
        updateImageViews();
    }

    /**
     * A timestamped file name gives each capture a new file, so photos already in selectedPhotos
     * are not overwritten. Below API 24, a plain file uri is passed to the camera app instead of a
     * FileProvider uri.
     */
    void launchCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capturedPhotoFile = new File(getExternalCacheDir(), String.valueOf(System.currentTimeMillis()) + ".jpg");
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", capturedPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedPhotoFile));
        }
        startActivityForResult(intent, TAKE_PHOTO_RESULT_REQUEST);
    }

    /**
     * For the camera, the returned Intent is ignored, because the image was written to the
     * EXTRA_OUTPUT file. For the gallery, the returned uri is turned into a filesystem path by
     * UriUtils.getPath.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKE_PHOTO_RESULT_REQUEST) {
            // If the result is RESULT_OK but capturedPhotoFile is null, neither of the first two
            // branches matches, so the error toast is shown.
            if (resultCode == Activity.RESULT_OK && capturedPhotoFile != null) {
                selectedPhotos.add(new File(capturedPhotoFile.getAbsolutePath()));
                updateImageViews();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_take_photo);
            } else {
                showToastById(R.string.error_take_photo);
            }
        } else if (requestCode == PICK_PHOTO_RESULT_REQUEST) {
            if (resultCode == Activity.RESULT_OK && (data != null) && (data.getData() != null)) {
                String imagePath = UriUtils.getPath(getActivityContext(), data.getData());
                // An empty path from UriUtils.getPath means the uri could not be mapped to a file,
                // so nothing is added and an error toast is shown.
                if (!TextUtils.isEmpty(imagePath)) {
                    selectedPhotos.add(new File(imagePath));
                    updateImageViews();
                } else {
                    showToastById(R.string.error_pick_photo);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                showToastById(R.string.cancel_pick_photo);
            } else {
                showToastById(R.string.error_pick_photo);
            }
        }
    }

    /**
     * The order matters: the layout must be set before ButterKnife.bind can find the views, and
     * initViews needs the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_feedback_add);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The toolbar's right-hand text, labelled in initViews, opens the list of earlier feedback
     * without closing this screen.
     */
    @OnClick(R.id.bar_right_text)
    void toFeedbackList() {
        startActivity(new Intent(getActivityContext(), FeedbackListActivity.class));
    }
}
