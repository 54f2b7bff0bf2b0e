/*
 * Drives the face-recognition door access screen: it checks the user's certification state, shows
 * name, phone, community, face card and the access-control list, and lets the user photograph a
 * face, upload it and activate access. Each presenter request answers through a View2 callback
 * that picks the next request, so one chain runs checkCert, loadIdCard, then loadFaceCard with
 * loadAccessControls, and, when no card exists, loadFaceStatus and updateFace. A new photo enters
 * through onActivityResult; an existing card is removed before the new face is registered, with
 * pendingFaceCard carrying the face across those two callbacks. Every endpoint is built from the
 * static AppConstants.customApiUrl chosen in onCreate, and the busy flag gates both photo changes
 * and activation.
 */
package com.miralor.aimi.ui.facedetect;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.UpdateFaceModel;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.ui.announce.AnnounceDivider;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateActivity;
import com.miralor.aimi.ui.dialog.CertificationCouponDialog;
import com.miralor.aimi.ui.dialog.NotifyActiveDialog;
import com.miralor.aimi.ui.facedetect.takephoto.TakePhotoActivity;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.CameraUtils;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.RoundedCornersTransformation;
import com.miralor.aimi.utils.ThrottledClickListener;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

import com.jaeger.library.StatusBarUtil;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the MVP view, the adapter's activate-button listener, the EasyPermissions callback
 * target and the activation dialog's listener, so several entry points converge on
 * OnActiveBtnClicked.
 */
public class FaceDetectActivity extends BaseActivity implements FaceDetectContract.View2,
        AccessControlAdapter.ActiveButtonListener, EasyPermissions.PermissionCallbacks, NotifyActiveDialog.OnActiveListener {
    /**
     * Assigned only through setPresenter; every network step goes through it, so it must be set
     * before initViews calls checkCert.
     */
    private FaceDetectContract.Presenter presenter;
    private AccessControlAdapter accessControlAdapter;
    /**
     * Request code matched in onActivityResult to recognise the TakePhotoActivity result.
     */
    private static final int REQUEST_TAKE_PHOTO = 101;

    public static final int REQUEST_CAMERA_PERMISSION = 301;
    /**
     * Boolean intent extra read in onCreate; when true it sets adShowPending.
     */
    public static final String EXTRA_SHOULD_SHOW_AD = "shouldShowAd";
    @BindView(R.id.bar_title)
    TextView mBarTitle;

    @BindView(R.id.submit_button)
    Button submitBtn;

    @BindView(R.id.phone_tv)
    TextView mPhoneTv;

    @BindView(R.id.commity_tv)
    TextView mCommityTv;

    @BindView(R.id.user_head)
    ImageView userHeadImage;

    @BindView(R.id.name_tv)
    TextView mNameTv;

    @BindView(R.id.recycler)
    IRecyclerView mRecyclerView;

    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.wait_comfrim_tv)
    TextView waitComfirmTv;
    @BindView(R.id.top_layout3)
    ConstraintLayout topLayout3;
    @BindView(R.id.top_layout1)
    ConstraintLayout topLayout1;
    @BindView(R.id.face_detect_layout)
    ConstraintLayout faceDetectLayout;
    @BindView(R.id.community_label)
    TextView communityLabelTv;
    @BindView(R.id.phone_label)
    TextView phoneLabelTv;
    @BindView(R.id.name_label)
    TextView nameLabelTv;
    @BindView(R.id.loading_layout)
    RelativeLayout loadingLayout;
    @BindView(R.id.intro_layout)
    ConstraintLayout introLayout;
    /**
     * Holds the new face URL and the old card's uuid while the remove request runs;
     * showSubmitSuccess consumes it and showNetworkError drops it, so a later success after a
     * failure does nothing.
     */
    private HumanFaceCard pendingFaceCard;
    /**
     * The face card currently shown; a non-empty uuid decides whether a new photo needs a
     * confirmation and a remove step.
     */
    private HumanFaceCard faceCard;
    /**
     * Compared by exact text in showUploadError; a message equal to it skips the orientation
     * counter and the error report.
     */
    private static final String FREQUENT_CHANGE_ERROR = "请勿频繁更换您的授权信息";
    /**
     * Set by showFaceCardError and cleared by showFaceCard; while true both the head image click
     * and the submit button only show a busy toast.
     */
    private boolean busy = false;
    /**
     * Set when the user leaves for certification screens so onResume re-runs checkCert once on
     * return.
     */
    private boolean pendingRefresh = false;
    /**
     * One-shot flag from the intent extra; resetAuthState clears it before loading ads, so ads are
     * requested at most once per activity instance.
     */
    private boolean adShowPending = false;
    private CertificationCouponDialog couponDialog;

    private final String TAG = FaceDetectActivity.class.getSimpleName();
    private NotifyActiveDialog notifyDialog;

    @Override
    public void showUploadError(String msg) {
        showToast2(msg);
        if (!FREQUENT_CHANGE_ERROR.equals(msg)) {
            CameraUtils.cachedOrientation += 1;
            if (CameraUtils.orientationLocked) {
                MobclickAgent.reportError(this, "Face Upload Fail:" +
                        user.getUsername() + " " + user.getDefaultCommunity());
            }
        }
    }

    @Override
    public void showUpdateFaceError(String msg) {
        showToast2(msg);
    }

    @Override
    public void showNetworkError(String msg) {
        showToast2(msg);
        pendingFaceCard = null;
    }

    @Override
    public void showFaceStatus(String url) {
        if (!TextUtils.isEmpty(url)) {
            loadHeadImage(url, userHeadImage);
            UpdateFaceModel updateFaceModel = new UpdateFaceModel(null,
                    url,
                    user.getDefaultbindid(),
                    user.getDefaultCommunityid());
            presenter.updateFace(AppConstants.customApiUrl + "/lock/face/card/app"
                    , token, updateFaceModel);
        }
    }

    @OnClick(R.id.submit_button)
    @Override
    public void OnActiveBtnClicked() {
        if (busy) {
            showToast2("系统忙，请返回重试");
            return;
        }
        if (faceCard != null && !TextUtils.isEmpty(faceCard.getFaceurl())) {
            showLoading3();
            presenter.submitRealName(AppConstants.customApiUrl + "/lock/face/card/active/" + faceCard.getUuid(), token);
        } else {
            showToast2("请先上传人像");
        }
    }

    @Override
    public void showSubmitSuccess(String url) {
        if (pendingFaceCard != null) {
            UpdateFaceModel updateFaceModel = new UpdateFaceModel(pendingFaceCard.getUuid(),
                    pendingFaceCard.getFaceurl(),
                    user.getDefaultbindid(),
                    user.getDefaultCommunityid());
            presenter.updateFace(AppConstants.customApiUrl + "/lock/face/card/app"
                    , token, updateFaceModel);
            presenter.loadAccessControls(AppConstants.customApiUrl + "/lock/face/available", token);
            pendingFaceCard = null;
        }
    }

    @Override
    public void showFaceCardError(String msg) {
        busy = true;
        showToast2(msg);
    }

    @Override
    public void showUpdateFaceSuccess(HumanFaceCard faceCard) {
        this.faceCard = faceCard;
        if (!TextUtils.isEmpty(faceCard.getUuid())) {
            showNotifyDialog();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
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
                break;
        }
    }

    @Override
    public void showUploadSuccess(String url) {
        loadHeadImage(url, userHeadImage);
        String uuid = null;
        if (faceCard != null) {
            uuid = faceCard.getUuid();
            faceCard.setFaceurl(url);
        }
        if (uuid != null) {
            // The existing card is removed first; the new face is uploaded once that succeeds
            pendingFaceCard = new HumanFaceCard();
            pendingFaceCard.setFaceurl(url);
            pendingFaceCard.setUuid(uuid);
            presenter.submitCheck(AppConstants.customApiUrl + "/lock/face/card/remove/" + uuid, token);
        } else {
            // Here uuid is always null, so the server is asked to create a new card for this face.
            UpdateFaceModel updateFaceModel = new UpdateFaceModel(uuid,
                    url,
                    user.getDefaultbindid(),
                    user.getDefaultCommunityid());
            presenter.updateFace(AppConstants.customApiUrl + "/lock/face/card/app"
                    , token, updateFaceModel);
        }
    }

    @Override
    public void showRealNameError(String message) {
        presenter.loadAccessControls(AppConstants.customApiUrl + "/lock/face/available", token);
        showToast2(message);
    }

    /**
     * Called once from onCreate after binding; it fills the static labels, masks the phone number,
     * wires the list and the head-image click, then starts the chain with checkCert.
     */
    public void initViews() {
        // The middle filler is drawn in white between the two label characters, so each label
        // takes four characters of width.
        nameLabelTv.setText(Html.fromHtml("姓<font color='#FFFFFF'>补空</font>名"));
        phoneLabelTv.setText(Html.fromHtml("电<font color='#FFFFFF'>补空</font>话"));
        communityLabelTv.setText(Html.fromHtml("小<font color='#FFFFFF'>补空</font>区"));
        mBarTitle.setText("人脸识别");
        // The regex keeps the first three and last four of an 11-digit number, e.g. 12345678901
        // becomes 123****8901; other lengths are left unchanged.
        mPhoneTv.setText(user.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        mCommityTv.setText(user.getDefaultCommunity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new AnnounceDivider(getActivityContext(),
                LinearLayoutManager.VERTICAL));
        accessControlAdapter = new AccessControlAdapter(this);
        mRecyclerView.setIAdapter(accessControlAdapter);
        // Throttled so rapid taps are dropped through the empty onRapidClick; with no card uuid
        // the camera opens directly, otherwise a dialog warns that changing the face clears door
        // permissions and needs re-activation.
        userHeadImage.setOnClickListener(new ThrottledClickListener() {
            @Override
            protected void onValidClick() {
                if (busy) {
                    showToast2("系统忙，请返回重试");
                    return;
                }
                if (faceCard == null || TextUtils.isEmpty(faceCard.getUuid())) {
                    openCamera();
                } else {
                    AlertDialog dialog = new AlertDialog.Builder(getActivityContext())
                            .setTitle("提示")
                            .setMessage("更换人像会清除人脸识别门禁权限，需要更换人像后重新激活")
                            .setPositiveButton("确定", (DialogInterface dialog1, int which) -> {
                                onPositiveClick(dialog1, which);
                            })
                            .setNegativeButton("取消", null)
                            .create();
                    dialog.show();
                }
            }

            @Override
            protected void onRapidClick() {
            }

            private void onPositiveClick(DialogInterface dialog1, int which) {
                openCamera();
            }
        });
        presenter.checkCert(token);
    }

    @OnClick(R.id.back_rl)
    void barBack() {
        finish();
    }

    @Override
    public void onActiveConfirmed() {
        OnActiveBtnClicked();
    }

    @Override
    public void setPresenter(FaceDetectContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A new dialog is created on each call and registered with this activity as listener, so
     * confirming calls onActiveConfirmed.
     */
    public void showNotifyDialog() {
        notifyDialog = new NotifyActiveDialog();
        notifyDialog.setListener(this);
        notifyDialog.show(getSupportFragmentManager(), TAG);
    }

    @OnClick(R.id.close_rl)
    public void dismissIntroLayout() {
        introLayout.setVisibility(View.GONE);
        // Calls StatusBarUtil.j with the regular status_bar colour, undoing the translate_88 value passed
        // while the intro was visible.
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(),
                R.color.status_bar), 0);
    }

    @Override
    public void showToastRes(int resourceId) {
        // A resource message is handled as an upload error, so it also bumps the orientation
        // counter unless it is the frequent-change text. showUploadError toasts it once.
        showUploadError(getString(resourceId));
    }

    public void resetAuthState() {
        // When the intent extra set the flag, clears it and asks for ads placed under AUTH_APPLY.
        if (adShowPending) {
            adShowPending = false;
            presenter.loadAds(token, "AUTH_APPLY");
        }
    }

    /**
     * The ad image is loaded first and the coupon dialog is shown only when a drawable with
     * positive intrinsic width arrives; ads without a media URL are skipped.
     */
    public void showAdDialog(final Ad ad) {
        if (ad != null && !TextUtils.isEmpty(ad.getMediaurl())) {
            GlideUtils.getRequestManager(getActivityContext())
                    .load(ad.getMediaurl())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(final Drawable drawable, Transition<? super Drawable> transition) {
                            if (drawable != null && drawable.getIntrinsicWidth() > 0) {
                                couponDialog = new CertificationCouponDialog();
                                Bundle args = new Bundle();
                                // The dialog receives the Ad as a parcelable under the key "Ad".
                                args.putParcelable("Ad", ad);
                                couponDialog.setArguments(args);
                                couponDialog.show(getSupportFragmentManager(), TAG);
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.family_proxy_items)
    void familyProxy() {
        Intent intent = new Intent(this, WebViewActivity.class);
        Log.i("familyUrl",
                String.format("%s/#/familyProxy?bindid=%s&communityid=%s",
                "https://m.portal.example",
                user.getDefaultbindid(),
                user.getDefaultCommunityid())
        );
        intent.putExtra("target_url",
                String.format("%s/#/familyProxy?bindid=%s&communityid=%s",
                "https://m.portal.example",
                user.getDefaultbindid(),
                user.getDefaultCommunityid())
        );
        intent.putExtra("url_type", "AIMI_H5");
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(String message) {
        showToast2(message);
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Clears the placeholder background and loads the URL with rounded corners of 8.
     */
    public void loadHeadImage(String url, ImageView imageView) {
        imageView.setBackground(null);
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransformation(8));
        Glide.with(getActivityContext())
                .load(url).apply(options)
                .into(imageView);
    }

    @OnClick(R.id.go_comfirm_btn)
    public void goComfirm() {
        startActivity(new Intent(getActivityContext(), PreValidateActivity.class));
        pendingRefresh = true;
    }

    @OnClick(R.id.go_fill_realname_btn)
    public void goFillRealName() {
        startActivity(new Intent(getActivityContext(), RealNameActivity.class));
        pendingRefresh = true;
    }

    @Override
    public void showCertResult(String authStatus) {
        if ("APP".equals(authStatus)) {
            presenter.loadIdCard(token);
        } else if ("PENDING".equals(authStatus)) {
            loadingLayout.setVisibility(View.GONE);
            waitComfirmTv.setVisibility(View.VISIBLE);
            topLayout1.setVisibility(View.GONE);
            topLayout3.setVisibility(View.GONE);
            faceDetectLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            topLayout1.setVisibility(View.VISIBLE);
            waitComfirmTv.setVisibility(View.GONE);
            topLayout3.setVisibility(View.GONE);
            faceDetectLayout.setVisibility(View.GONE);
        }
    }

    public void startTakePhoto() {
        // The current card, possibly null, goes to the camera screen under "card"; the result
        // returns to onActivityResult.
        Intent intent = new Intent(getActivityContext(), TakePhotoActivity.class);
        intent.putExtra("card", faceCard);
        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    @Override
    public void showResError(@StringRes int stringId) {
        showErrorMessage(getString(stringId));
    }

    @Override
    public void showMessageError(String mesasge) {
        showToast2(mesasge);
    }

    @Override
    public void showAccessError(String error) {
        showToast2(error);
        dismissLoading();
    }

    @Override
    public void showAds(List<Ad> ads) {
        if (ads.size() > 0) {
            showAdDialog(ads.get(0));
        }
    }

    @Override
    public void showAccessControls(List<AccessControlModel> list) {
        titleTv.setText(String.format("门禁列表（%s）", list.size()));
        accessControlAdapter.replaceModels(list);
        boolean authorize = false;
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getAuthorized()) {
                authorize = true;
                break;
            }
        }
        if (authorize) {
            submitBtn.setEnabled(true);
        } else {
            submitBtn.setEnabled(false);
        }
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("onactivityresults", "" + resultCode);
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && intent != null) {
            String path = intent.getStringExtra("path");
            if (path == null) {
                return;
            }
            File image = new File(path);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), image);
            MultipartBody.Part body = MultipartBody.Part.createFormData("uploadFile", image.getName(), requestFile);
            presenter.uploadFace(token, body);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_detect);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        // Use the local face lock server when one is configured, otherwise the gateway
        if (TextUtils.isEmpty(faceLockConfig.getFaceLockServerIp())) {
            AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
        } else {
            AppConstants.customApiUrl = "https://" + faceLockConfig.getFaceLockServerIp() + ":8805";
        }
        // The constructed object is not kept here; this activity's presenter field is filled by
        // setPresenter.
        new FaceDetectPresenter(this);
        initViews();
        // Read after initViews, so the flag is in place before resetAuthState can run from an
        // activation result.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra(EXTRA_SHOULD_SHOW_AD, false)) {
                adShowPending = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Notifies the presenter before the activity is torn down.
        presenter.onConfirm();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, on grant, re-runs the method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            pendingRefresh = false;
            presenter.checkCert(token);
        }
    }

    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    public void openCamera() {
        if (EasyPermissions.hasPermissions(this,
                Manifest.permission.CAMERA)) {
            startTakePhoto();
        } else {
            EasyPermissions.requestPermissions(this,
                    "拍照需要摄像机权限",
                    REQUEST_CAMERA_PERMISSION,
                    Manifest.permission.CAMERA);
        }
    }

    @Override
    public void showIdCard(IDCard card) {
        if (card != null && !TextUtils.isEmpty(card.getIdno())) {
            Log.i("getRealName", "success");
            mNameTv.setText(card.getRealname());
            presenter.loadFaceCard(token);
            presenter.loadAccessControls(AppConstants.customApiUrl + "/lock/face/available", token);
            faceDetectLayout.setVisibility(View.VISIBLE);
            topLayout1.setVisibility(View.GONE);
            waitComfirmTv.setVisibility(View.GONE);
            topLayout3.setVisibility(View.GONE);
            loadingLayout.setVisibility(View.GONE);
            // When isFaceDetectIntroShown returns true the intro overlay is shown with the
            // translate_88 status bar colour and markFaceDetectIntroShown is called.
            if (LockPrefs.isFaceDetectIntroShown(this)) {
                introLayout.setVisibility(View.VISIBLE);
                StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(),
                        R.color.translate_88), 0);
                LockPrefs.markFaceDetectIntroShown(this);
            } else {
                StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(),
                        R.color.status_bar), 0);
            }
        } else {
            loadingLayout.setVisibility(View.GONE);
            Log.i("getRealName", "fail");
            topLayout3.setVisibility(View.VISIBLE);
            topLayout1.setVisibility(View.GONE);
            waitComfirmTv.setVisibility(View.GONE);
            faceDetectLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFaceCard(HumanFaceCard card) {
        busy = false;
        if (card != null) {
            timeTv.setText(card.getEndtimeStr());
            faceCard = card;
            loadHeadImage(card.getFaceurl(), userHeadImage);
        } else {
            presenter.loadFaceStatus(token);
        }
    }

    @Override
    public void showRealNameSuccess(String stateCode, String message) {
        if ("SUCCESS".equals(stateCode)) {
            showToast2("激活成功");
        } else {
            showToast2(message);
        }
        // Ads are requested, when the intent asked for them, whether or not activation succeeded.
        resetAuthState();
        presenter.loadAccessControls(AppConstants.customApiUrl + "/lock/face/available", token);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

}
