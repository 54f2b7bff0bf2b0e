/*
 * This activity runs the real-name certification screen. The user enters a name and an ID number
 * and, in review mode, attaches front and back ID-card photos, which the presenter then uploads.
 * initViews reads the intent extras, sizes the card images, creates the presenter and calls
 * reload, which asks the presenter to check the relation. Presenter callbacks then either show an
 * error layout or call setNetworkErrorVisible, which switches on pendingReview and reveals the
 * photo section. Photo capture goes from capturePhoto through pendingRequestType, a permission
 * request, then takePhoto or pickPhotoFromGallery, and ends in onActivityResult. After a
 * successful upload, posting a CacheEvent closes the screen through the RxBus subscription.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.Manifest;
import android.app.Activity;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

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
import com.miralor.aimi.ui.dialog.ToLockDialogFragment;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.UriUtils;
import com.miralor.aimi.utils.GlideUtils;

import com.zxy.tiny.callback.FileBatchCallback;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

@Deprecated
public class RealNameActivity_Temp extends BaseActivity implements CommitCertContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * Also used as the fragment tag when submit shows the loading dialog.
     */
    private static final String TAG = "RealNameActivity";

    private static final int REQUEST_CAMERA_PERMISSION = 21;

    private static final int REQUEST_STORAGE_PERMISSION = 22;

    /**
     * Intent extra key read in initViews. When it holds a non-empty value, submit sends it as
     * householdids instead of building and room numbers.
     */
    public static final String EXTRA_HOUSE_HOLD_ID = "house_hold_id";

    /**
     * These four codes are stored in pendingRequestType and also passed as the
     * startActivityForResult request code, so onActivityResult can tell which card side and which
     * source (camera or gallery) a result belongs to.
     */
    private static final int REQUEST_TAKE_FRONT = 1; // 拍照 正面

    private static final int REQUEST_TAKE_BACK = 2; // 拍照 反面

    private static final int REQUEST_PICK_FRONT = 4; // 相册 正面

    private static final int REQUEST_PICK_BACK = 5; // 相册 反面

    /**
     * Shown by submit and dismissed by whichever presenter callback ends the request:
     * showIdentity, showDatetime, fillOcrResult, onUploadSuccess or the -1 branch of
     * showSuccessMessage. It is also dismissed when image compression fails.
     */
    private LoadingViewDialog loadingDialog;

    private CommitCertContract.Presenter presenter;

    /**
     * Set by fillOcrResult; cleared by showDatetime (and so by showToast) and when the front image
     * is deleted.
     */
    private OcrResult.ResultBean ocrResult;

    /**
     * Read from the "cert_conform" extra and may be null. When present, it supplies the community
     * id, the address line and the building and room numbers for submit.
     */
    private CertConfirm certConfirm;

    /**
     * False until setNetworkErrorVisible sets it. Once true, submit requires both card photos and
     * compresses them, and onUploadSuccess shows a toast and closes instead of opening the lock
     * dialog.
     */
    private boolean pendingReview;

    /**
     * Chosen once in initViews; both reload and submit send it to the presenter.
     */
    private String communityId;

    private String householdId;

    /**
     * A non-null file means the slot is taken, so capturePhoto ignores taps on it. takePhoto
     * assigns the file before the camera returns, and onActivityResult nulls it again on cancel or
     * error.
     */
    private File frontCardFile;

    private File backCardFile;

    /**
     * Set in the source dialog before permissions are requested, because the method that runs
     * after a grant can be re-invoked later by EasyPermissions and needs to know which side and
     * source it is serving.
     */
    private int pendingRequestType;

    /**
     * Requested as a group before taking a photo; picking from the gallery asks only for the two
     * storage permissions.
     */
    private String[] cameraPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.cert_text)
    TextView mCertText;
    @BindView(R.id.cert_data_statement)
    TextView mCertDataStatement;
    /**
     * The ID number input; submit trims it and sends it as idno with idtype "ID".
     */
    @BindView(R.id.ic_card_input)
    EditText mIcCardInput;
    @BindView(R.id.name_input)
    EditText mNameInput;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    /**
     * Delete buttons stay hidden until a photo is loaded into the slot next to them; tapping one
     * hides it again in clickDel.
     */
    @BindView(R.id.id_card_del_1)
    ImageButton mIDCardDel1;
    /**
     * Sized at runtime in initViews, overriding the layout's width and height.
     */
    @BindView(R.id.id_card_select_1)
    ImageView mIDCard1;
    @BindView(R.id.id_card_del_2)
    ImageButton mIDCardDel2;
    @BindView(R.id.id_card_select_2)
    ImageView mIDCard2;
    @BindView(R.id.layout_address)
    RelativeLayout mLayoutAddress;
    @BindView(R.id.layout_relationship)
    LinearLayout mLayoutRelationship;
    @BindView(R.id.layout_id_card)
    LinearLayout mLayoutIdCard;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
    @BindView(R.id.real_name_feature)
    TextView mRealNameFeature;
    /**
     * A fixed file in the external cache directory, offered to the gallery picker as EXTRA_OUTPUT
     * on Android N and later. The chosen image itself is read from the Uri the picker returns.
     */
    private File galleryTempFile;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind and bind before initViews, because
        // initViews reads and resizes the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    private void initViews() {
        mBarTitle.setText(R.string.cert_real_name);
        // Extras may be absent, so householdId and certConfirm can both end up null, and later
        // code checks each of them.
        if (getIntent() != null) {
            householdId = getIntent().getStringExtra(EXTRA_HOUSE_HOLD_ID);
            certConfirm = getIntent().getParcelableExtra("cert_conform");
        }
        galleryTempFile = new File(getExternalCacheDir(), "head_icon_gallery_ttt.jpg");

        loadingDialog = new LoadingViewDialog();
        // Each card image is half of the screen width minus 83dp of spacing, and its height is
        // 9/32 of that space, which gives a 9:16 height-to-width ratio. For example, with 1080 px
        // and dpToPx(83f) returning 249: spaceWidth 831, width 415, height 831*9/32 = 233 in
        // integer math.
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int spaceWidth = metrics.widthPixels - dpToPx(83f);
        int imageWidth = spaceWidth / 2;
        mIDCard1.getLayoutParams().width = imageWidth;
        mIDCard1.getLayoutParams().height = spaceWidth * 9 / 32;
        mIDCard2.getLayoutParams().width = imageWidth;
        mIDCard2.getLayoutParams().height = spaceWidth * 9 / 32;

        // The address row appears only when a certConfirm was passed, formatted as "community
        // building-room".
        if (certConfirm != null) {
            mLayoutAddress.setVisibility(View.VISIBLE);
            mAddress.setText(certConfirm.getCommunity() + " " + certConfirm.getBuildingno() + "-" + certConfirm.getRoomno());
        }
        // communityProfile comes from the base class. A haslocks value of "N" replaces the feature
        // label text.
        if (communityProfile != null && "N".equals(communityProfile.getHaslocks())) {
            mRealNameFeature.setText("业主表决");
        }
        // the presenter registers itself through setPresenter
        new CommitCertPresenterImpl(this);
        // Prefers the community from the intent and falls back to the profile's default community.
        if (certConfirm != null) {
            communityId = certConfirm.getCommunityid();
        } else {
            communityId = profile.getDefaultCommunityid();
        }
        // Starts the relation check right away. It has to run after the presenter constructor
        // above, because reload calls the presenter field.
        reload();
    }

    @Override
    public void setPresenter(CommitCertContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showName(String name) {

    }

    @Override
    public void showAccessControlList(List<AccessControlModel> models) {

    }

    @Override
    public void showRelation(String relation) {

    }

    @Override
    public void showCardNo(String cardNo) {

    }

    @Override
    public void fillIdCardInfo(IDCard idCard) {

    }

    @Override
    public void showSuccessMessage(int message) {
        // -1 is a sentinel for a failed certification: it shows a titled dialog whose sub-action
        // leads to manual review. Any other value is a string resource id that is shown and passed
        // to ActionRouter.
        if (message == -1) {
            loadingDialog.dismiss();
            new CommonTipsWithTitleDialog()
                    .setTitle(getString(R.string.your_real_name_cert_fail))
                    .setMessage(getString(R.string.please_input_correct_info_and_commit))
                    .setSubText(getString(R.string.commit_to_service_with_arrow))
                    .setListener(new CommonTipsWithTitleDialog.ActionListener() {
                        @Override
                        public void onSubConfirm() {
                            // Opens the manual review screen, passing a label extra that names the
                            // source feature.
                            Intent intent = new Intent(getActivityContext(), IDCardManualReviewActivity.class);
                            intent.putExtra("FEED_BACK_ACTIVITY", "实名认证");
                            startActivity(intent);
                        }

                        @Override
                        public void onConfirm() {

                        }
                    })
                    .show(getSupportFragmentManager(), "common_tips_with_titles_dialog");
        } else {
            // showIdentity dismisses the loading dialog before showing the text.
            showIdentity(getString(message));
            ActionRouter.handleCertFailure(getActivityContext(), message);
        }
    }


    @Override
    public void showToast(int message) {

        // Goes through showDatetime, so this also dismisses the loading dialog and drops any OCR
        // result.
        showDatetime(getString(message));
        ActionRouter.handleCertFailure(getActivityContext(), message);
    }

    @Override
    public void showDialogMessage(int message) {

    }

    @Override
    public void showWarningMessage(int message) {

    }

    @Override
    public void showHintMessage(int message) {

    }

    @Override
    public void showCertStatement(String statement) {
        // Shows the network error layout, which holds the reload button, and hides the loading
        // spinner.
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
        showToast2(statement);
    }

    @Override
    public void showIdentity(String identity) {
        loadingDialog.dismiss();
        showToast2(identity);
    }

    @Override
    public void showDatetime(String datetime) {
        loadingDialog.dismiss();
        showToast2(datetime);
        ocrResult = null;
    }

    @Override
    public void fillOcrResult(OcrResult result) {
        loadingDialog.dismiss();
        ocrResult = result.getResult();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {

    }

    @Override
    public void setButtonEnabled(Boolean enabled) {

    }

    @Override
    public void setNetworkErrorVisible(boolean visible) {
        // Switches the screen into review mode: the address and feature rows are hidden, the
        // certification text changes, and the relationship and ID-card sections appear once the
        // initial layout is hidden.
        pendingReview = true;
        if (true) {
            mLayoutAddress.setVisibility(View.GONE);
            mRealNameFeature.setVisibility(View.GONE);
            mCertText.setText("提交身份证件审核以完成认证");
        }
        mLayoutRelationship.setVisibility(View.VISIBLE);
        // pendingReview was just set to true, so the ID-card section is shown here.
        mLayoutIdCard.setVisibility(pendingReview ? View.VISIBLE : View.GONE);
        mInitLayout.setVisibility(View.GONE);
    }

    @Override
    protected Disposable createDisposable() {
        // A LoginEvent refreshes the token and profile used for later requests. A SignedOutEvent or
        // CacheEvent closes this screen, so the CacheEvent posts in onUploadSuccess also close it
        // through this subscription.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                // token and profile are base-class fields; reload and submit pick up the new token
                // on their next call.
                if (o instanceof LoginEvent) {
                    token = ((LoginEvent) o).getToken();
                    profile = ((LoginEvent) o).getProfile();
                } else if (o instanceof SignedOutEvent || o instanceof CacheEvent) {
                    finish();
                }
            }
        });
    }

    @Override
    public void showErrorMessage(int message) {
        // Routes the failure first, then shows the error layout and the message text.
        ActionRouter.handleCertFailure(getActivityContext(), message);

        showCertStatement(getString(message));
    }

    @Override
    public void showErrorText(String error) {

    }

    @Override
    public void showDeedImage(String url) {

    }

    @Override
    public void onUploadSuccess() {
        loadingDialog.dismiss();
        // In review mode the upload only queues the request, so the screen shows a wait message
        // and closes.
        if (pendingReview) {
            showToastById(R.string.add_real_name_success_please_wait);
            RxBus.getInstance().post(new CacheEvent());
            return;
        }
        // The dialog cannot be cancelled, so the user must choose. Both choices open another
        // screen and post a CacheEvent, which closes this one.
        DialogFragment toLockDialog = new ToLockDialogFragment()
                .setListener(new ToLockDialogFragment.LockListener() {
                    @Override
                    public void onLockListRequested() {
                        Intent intent = new Intent(getActivityContext(), LockListActivity.class);
                        if (certConfirm != null) {
                            // The parts are joined without separators; for example, "c1" + "3" +
                            // "201" gives "c13201".
                            intent.putExtra("COMMUNITY", certConfirm.getCommunityid() + certConfirm.getBuildingno() + certConfirm.getRoomno());
                        }
                        startActivity(intent);
                        RxBus.getInstance().post(new CacheEvent());
                    }

                    @Override
                    public void onClose() {
                        Intent intent = new Intent(getActivityContext(), CertListActivity.class);
                        startActivity(intent);
                        RxBus.getInstance().post(new CacheEvent());
                    }
                });
        toLockDialog.setCancelable(false);
        toLockDialog.show(getSupportFragmentManager(), "RealNameActivity");
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    /**
     * EasyPermissions
     */

    @AfterPermissionGranted(REQUEST_STORAGE_PERMISSION)
    void reqPickPhotoPermissions() {
        // When storage is already granted, the gallery opens at once. Otherwise a request is made,
        // and the annotation calls this method again after a grant, which then opens the gallery.
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            pickPhotoFromGallery();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_pick_photo),
                    REQUEST_STORAGE_PERMISSION,
                    storagePermissions);
        }
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    void reqTakePhotoPermissions() {
        // Same pattern as the storage request, but all three permissions must be held before
        // takePhoto runs.
        if (EasyPermissions.hasPermissions(this, cameraPermissions)) {
            takePhoto();
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_req_take_photo),
                    REQUEST_CAMERA_PERMISSION,
                    cameraPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so that onPermissionsDenied and the
        // @AfterPermissionGranted re-invocation fire.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(final int requestCode, List<String> perms) {
        // When any permission is permanently denied, the helper shows a rationale naming the
        // missing permission group. message stays -1 for request codes other than these two.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            int message = -1;
            if (requestCode == REQUEST_CAMERA_PERMISSION) {
                message = R.string.camera_and_storage;
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                message = R.string.storage;
            }
            PermissionDialogHelper.getInstance().showPermissionRationale(this, message);
        } else {
            // For a denial that can still be asked again, only a dismissible tip names the
            // permission.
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

    @OnClick({R.id.id_card_select_1, R.id.id_card_select_2})
    void capturePhoto(final View view) {
        // 正面
        if (view.getId() == R.id.id_card_select_1 && frontCardFile != null) {
            return;
        }

        // 反面
        if (view.getId() == R.id.id_card_select_2 && backCardFile != null) {
            return;
        }

        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.select_photo)
                .setItems(R.array.camera_and_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Index 0 is the first entry of camera_and_photo and leads to the camera
                        // path; any other index leads to the gallery path.
                        if (which == 0) {
                            if (view.getId() == R.id.id_card_select_1) {
                                pendingRequestType = REQUEST_TAKE_FRONT;
                            } else if (view.getId() == R.id.id_card_select_2) {
                                pendingRequestType = REQUEST_TAKE_BACK;
                            } else {
                                // An unexpected view leaves pendingRequestType unchanged and
                                // requests nothing.
                                return;
                            }
                            reqTakePhotoPermissions();
                        } else {
                            if (view.getId() == R.id.id_card_select_1) {
                                pendingRequestType = REQUEST_PICK_FRONT;
                            } else if (view.getId() == R.id.id_card_select_2) {
                                pendingRequestType = REQUEST_PICK_BACK;
                            } else {
                                return;
                            }
                            reqPickPhotoPermissions();
                        }
                    }
                })
                .show();
    }

    @OnClick({R.id.id_card_del_1, R.id.id_card_del_2})
    void clickDel(View view) {
        // The tapped delete button hides itself. Only deleting the front image also drops the OCR
        // result.
        view.setVisibility(View.GONE);
        switch (view.getId()) {
            case R.id.id_card_del_1:
                frontCardFile = null;
                ocrResult = null;
                mIDCard1.setImageResource(R.drawable.ic_id_card_select_1);
                break;
            case R.id.id_card_del_2:
                backCardFile = null;
                mIDCard2.setImageResource(R.drawable.ic_id_card_select_2);
                break;
        }
    }

    @OnClick(R.id.reload)
    void reload() {
        // When offline, the error layout with the reload button is shown instead of contacting the
        // presenter.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            // The reply arrives through the view callbacks, either setNetworkErrorVisible or the
            // error and statement methods.
            presenter.checkRelation(token, communityId);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.submit_button)
    void submit() {
        final IDCard idCard = new IDCard();
        // The household id takes precedence over building and room. With neither present, only the
        // community, ID type, number and name are sent.
        if (!TextUtils.isEmpty(householdId)) {
            idCard.householdids = householdId;
        } else if (certConfirm != null) {
            idCard.buildingno = certConfirm.getBuildingno();
            idCard.roomno = certConfirm.getRoomno();
        }
        String name = mNameInput.getText().toString().trim();
        String cardNo = mIcCardInput.getText().toString().trim();
        idCard.setCommunityid(communityId);
        idCard.setIdtype("ID");
        idCard.setIdno(cardNo);
        idCard.setRealname(name);
        // Name and number are checked first. In review mode both photos must also be present, and
        // each gap shows the same prompt.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(cardNo)) {
            showToastById(R.string.please_complete_info_and_commit);
        } else if (pendingReview) {
            if (frontCardFile != null && backCardFile != null) {
                loadingDialog.show(getSupportFragmentManager(), TAG);
                // Compression uses default options. batchAsFile hands back paths to the compressed
                // copies in source order, front then back, and these are passed to
                // uploadIdCardImages.
                com.zxy.tiny.Tiny.FileCompressOptions compressOptions = new com.zxy.tiny.Tiny.FileCompressOptions();
                com.zxy.tiny.Tiny.getInstance()
                        .source(new String[]{frontCardFile.getAbsolutePath(), backCardFile.getAbsolutePath()})
                        .batchAsFile()
                        .withOptions(compressOptions)
                        .batchCompress(new FileBatchCallback() {
                            @Override
                            public void callback(boolean success, String[] paths) {
                                if (success) {
                                    presenter.uploadIdCardImages(token, idCard, paths);
                                } else {
                                    // On failure no upload is made; the loading dialog is closed
                                    // and a tip explains what happened.
                                    loadingDialog.dismiss();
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
                showToastById(R.string.please_complete_info_and_commit);
            }
        } else {
            // Outside review mode only the typed details are uploaded, with no images.
            loadingDialog.show(getSupportFragmentManager(), TAG);
            presenter.uploadIdCard(token, idCard);
        }
    }

    private void pickPhotoFromGallery() {
        // Requests any openable image. onActivityResult turns the returned Uri into a file path
        // through UriUtils.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", galleryTempFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // The request code is REQUEST_PICK_FRONT or REQUEST_PICK_BACK, as set in capturePhoto.
        startActivityForResult(intent, pendingRequestType);
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each capture gets a new timestamped file. It is stored in the slot before the camera
        // starts, so the slot counts as taken until onActivityResult confirms or clears it.
        File temp = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        switch (pendingRequestType) {
            case REQUEST_TAKE_FRONT:
                frontCardFile = temp;
                break;
            case REQUEST_TAKE_BACK:
                backCardFile = temp;
                break;
            // For a non-camera pendingRequestType nothing is assigned and no camera is launched.
            default:
                return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", temp));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(temp));
        }
        startActivityForResult(intent, pendingRequestType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatches on the request code set from pendingRequestType, so each case updates only
        // its own slot.
        switch (requestCode) {
            case REQUEST_TAKE_FRONT:
                // The camera writes straight into frontCardFile, so a successful result only needs
                // Glide to display that file and the delete button to be shown.
                if (resultCode == Activity.RESULT_OK && frontCardFile != null) {
                    GlideUtils.getRequestManager(getActivityContext()).load(frontCardFile).into(mIDCard1);
                    mIDCardDel1.setVisibility(View.VISIBLE);
                    handleFrontCardSelected();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    frontCardFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    frontCardFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;

            case REQUEST_TAKE_BACK:
                if (resultCode == Activity.RESULT_OK && backCardFile != null) {
                    GlideUtils.getRequestManager(getActivityContext()).load(backCardFile).into(mIDCard2);
                    mIDCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    backCardFile = null;
                    showToastById(R.string.cancel_take_photo);
                } else {
                    backCardFile = null;
                    showToastById(R.string.error_take_photo);
                }
                break;


            case REQUEST_PICK_FRONT:
                // The picker reports its choice through the returned data Uri, which is checked
                // before resolving it to a path.
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String path = UriUtils.getPath(getActivityContext(), data.getData());
                    // An unresolved path leaves the slot unchanged and stops before any image is
                    // loaded.
                    if (TextUtils.isEmpty(path)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File tempFile = new File(path);
                    // Only a path that exists on disk becomes the front card file.
                    if (tempFile.exists()) {
                        frontCardFile = tempFile;
                        handleFrontCardSelected();
                    } else {
                        showToastById(R.string.error_pick_photo);
                    }
                    GlideUtils.getRequestManager(getActivityContext()).load(frontCardFile).into(mIDCard1);
                    mIDCardDel1.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    frontCardFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    frontCardFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;

            // Mirrors the front-pick case for the back slot, without the front-selection hook.
            case REQUEST_PICK_BACK:
                if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                    String path = UriUtils.getPath(getActivityContext(), data.getData());
                    if (TextUtils.isEmpty(path)) {
                        showToastById(R.string.error_pick_photo);
                        return;
                    }
                    File tempFile = new File(path);
                    // Only a path that exists on disk becomes the back card file.
                    if (tempFile.exists()) {
                        backCardFile = tempFile;
                    } else {
                        showToastById(R.string.error_pick_photo);
                    }
                    GlideUtils.getRequestManager(getActivityContext()).load(backCardFile).into(mIDCard2);
                    mIDCardDel2.setVisibility(View.VISIBLE);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    backCardFile = null;
                    showToastById(R.string.cancel_pick_photo);
                } else {
                    backCardFile = null;
                    showToastById(R.string.error_pick_photo);
                }
                break;
        }
    }

    void handleFrontCardSelected() {
    }

}
