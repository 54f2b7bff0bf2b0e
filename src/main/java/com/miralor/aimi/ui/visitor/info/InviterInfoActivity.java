/*
 * Shows one visitor invitation: a greeting, the address, opening instructions, an optional QR code
 * and the visitor's details. The user can revoke the pass or share a picture of the card. onCreate
 * tints the status bar and calls initData, which reads a Visitor from the "data" extra and asks
 * the presenter to load the full record by uuid. showVisitor stores that record and fills the
 * screen. Revoking goes through a confirm dialog, a loading dialog and cancelPassport. Sharing
 * needs storage permissions, writes a JPEG of the card and offers it through a chooser. RxBus
 * events refresh the token or close the screen.
 */
package com.miralor.aimi.ui.visitor.info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import com.google.zxing.WriterException;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.event.BaseEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.QrCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 访客二维码展示页面
 */

public class InviterInfoActivity extends BaseActivity implements VisitorPasswordContract.View2, EasyPermissions.PermissionCallbacks {

    /**
     * EasyPermissions matches on this code: the AfterPermissionGranted annotation calls shareFile
     * again once every permission for it is granted, and onPermissionsDenied checks it.
     */
    private static final int PERMISSION_REQUEST_CODE = 24;
    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.great_name)
    TextView mGreatName;
    @BindView(R.id.great_address)
    TextView mGreatAddress;
    @BindView(R.id.open_des)
    TextView mOpenDes;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.name_layout)
    LinearLayout mNameLayout;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.visit_time)
    TextView mVisitTime;
    @BindView(R.id.visit_time_layout)
    LinearLayout mVisitTimeLayout;
    @BindView(R.id.visit_num)
    TextView mVisitNum;
    @BindView(R.id.visit_num_layout)
    LinearLayout mVisitNumLayout;
    @BindView(R.id.car_no)
    TextView mCarNo;
    @BindView(R.id.car_no_layout)
    LinearLayout mCarNoLayout;
    @BindView(R.id.visit_remark)
    TextView mVisitRemark;
    @BindView(R.id.visit_remark_layout)
    LinearLayout mVisitRemarkLayout;
    @BindView(R.id.qr_view)
    ImageView qrView;
    @BindView(R.id.download_layout)
    LinearLayout downloadLayout;
    @BindView(R.id.card_layout)
    LinearLayout mCardLayout;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.share)
    AppCompatButton mShare;
    private VisitorPasswordContract.Presenter presenter;
    private com.miralor.aimi.data.model.Visitor visitor;
    private LoadingViewDialog loadingDialog;

    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String TAG = "InviterInfoActivity";

    /**
     * Runs from the share button and again after a grant. With the permissions held, it renders
     * mCardLayout to a bitmap, writes it to a file and wraps the file in a content Uri. The
     * authority must match a FileProvider the app declares, or getUriForFile throws. Without the
     * permissions it requests them and shows a rationale string.
     */
    @OnClick(R.id.share)
    @AfterPermissionGranted(PERMISSION_REQUEST_CODE)
    void shareFile() {
        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            File file = saveShareImage(captureView(mCardLayout));
            // saveShareImage returns null when the file can't be opened or written.
            if (file == null) {
                showToastById(R.string.share_fail);
            } else {
                Uri imageUri = FileProvider.getUriForFile(getActivityContext(),
                        "com.miralor.aimi.fileProvider", file);

                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.setType("image/*");

                startActivity(Intent.createChooser(shareIntent, "分享到"));
            }
        } else {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_share),
                    PERMISSION_REQUEST_CODE,
                    storagePermissions);
        }
    }

    /**
     * The drawing cache is copied into a new bitmap before it is disabled, because disabling it
     * releases the cached bitmap. The view must already be laid out with a non-zero size, or
     * getDrawingCache has nothing to copy.
     */
    private Bitmap captureView(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap screenshot = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return screenshot;
    }

    /**
     * Adds a title to the name, chosen by the gender code "F" or "M". Any other code, null
     * included, gives back the bare name.
     */
    private String getVisitorDisplayName() {
        if ("F".equals(visitor.getGender())) {
            return visitor.getName() + "女士";
        } else if ("M".equals(visitor.getGender())) {
            return visitor.getName() + "先生";
        }
        return visitor.getName();
    }

    /**
     * From the intent's Visitor, only the uuid is used here; the loaded record replaces it in
     * showVisitor. The presenter field is set only through onResult2, so loadVisitor depends on
     * the VisitorPasswordPresenter constructor having called it.
     */
    private void initData() {
        if (null == getIntent() || null == getIntent().getParcelableExtra("data")) {
            finish();
        }
        visitor = getIntent().getParcelableExtra("data");
        if (null == visitor) {
            finish();
            return;
        }
        mBarTitle.setText(R.string.visitor_invite);
        new VisitorPasswordPresenter(this);
        // Created before any request so that the cancel flow can show it and the result callbacks
        // can dismiss it.
        loadingDialog = new LoadingViewDialog();
        presenter.loadVisitor(token, visitor.getUuid());
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    /**
     * Replaces BaseActivity's subscription hook. Events are observed on the main thread so
     * handleEvent can finish the activity directly.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> handleEvent(o));
    }

    /**
     * Runs on the main thread. A LoginEvent refreshes the token and profile used by later
     * requests. A SignedOutEvent closes the screen.
     */
    private void handleEvent(Object object) throws Exception {
        if (object instanceof LoginEvent) {
            LoginEvent loginEvent = (LoginEvent) object;
            token = loginEvent.getToken();
            profile = loginEvent.getProfile();
        } else if (object instanceof SignedOutEvent) {
            finish();
        }
    }

    /**
     * Fills the screen from the current visitor each time showVisitor delivers a record. Only a
     * visitor whose isStatusNew is true gets the revoke text and keeps the share button. Detail
     * rows are only ever turned visible here, and only for values that are not empty.
     */
    private void showVisitorInfo() {
        if (visitor.isStatusNew()) {
            mBarRightText.setText(R.string.invalid);
            mBarRightText.setVisibility(View.VISIBLE);
        } else {
            mShare.setVisibility(View.GONE);
        }

        mGreatName.setText("尊敬的" + getVisitorDisplayName());
        // The format string takes four values in this order: visit time, community name, building
        // number and room number.
        mGreatAddress.setText(String.format(getString(R.string.invite_info_address),
                visitor.getVisittime(),
                visitor.getCommunityname(),
                visitor.getBuildingno(),
                visitor.getRoomno()));
        if (visitor.isNeedconfirm()) {
            mOpenDes.setText(R.string.please_open_app_and_show_visitor_code);
        } else {
            mOpenDes.setText(R.string.you_can_use_app_and_open_lock);
        }

        // With a face lock, the instruction and download rows are hidden, the tip is shown, and a
        // QR code for getQrcode is drawn at the size given by dpToPx(80). Without one, a fixed
        // placeholder image is shown. A WriterException leaves the image unchanged and shows a
        // toast.
        if (visitor.getHasFaceLock()) {
            mOpenDes.setVisibility(View.GONE);
            downloadLayout.setVisibility(View.GONE);
            tipTv.setVisibility(View.VISIBLE);
            mOpenDes.setText(getString(R.string.recognize_qr_and_comfirm));
            try {
                qrView.setImageBitmap(QrCodeUtils.createQrCode(visitor.getQrcode(), dpToPx(80.0F)));
            } catch (WriterException e) {
                e.printStackTrace();
                showToast2("二维码生成失败，请重试");
            }
        } else {
            qrView.setImageResource(R.drawable.ic_qr_code);
        }

        if (!TextUtils.isEmpty(visitor.getName())) {
            mNameLayout.setVisibility(View.VISIBLE);
            mName.setText(getVisitorDisplayName());
        }
        if (!TextUtils.isEmpty(visitor.getContactno())) {
            mPhoneLayout.setVisibility(View.VISIBLE);
            mPhone.setText(visitor.getContactno());
        }
        if (!TextUtils.isEmpty(visitor.getVisittime())) {
            mVisitTimeLayout.setVisibility(View.VISIBLE);
            mVisitTime.setText(visitor.getVisittime());
        }
        // A count of zero or less leaves the row as the layout set it. A count of 3 shows as 3
        // followed by the person unit.
        if (visitor.getVisitornum() > 0) {
            mVisitNumLayout.setVisibility(View.VISIBLE);
            mVisitNum.setText(visitor.getVisitornum() + "人");
        }
        if (!TextUtils.isEmpty(visitor.getPlateno())) {
            mCarNoLayout.setVisibility(View.VISIBLE);
            mCarNo.setText(visitor.getPlateno());
        }
        if (!TextUtils.isEmpty(visitor.getRemarks())) {
            mVisitRemarkLayout.setVisibility(View.VISIBLE);
            mVisitRemark.setText(visitor.getRemarks());
        }
    }

    /**
     * The right icon and the right text both open this dialog. Its negative button only dismisses
     * it.
     */
    @OnClick({R.id.bar_right, R.id.bar_right_text})
    void invalidVisitor() {
        AlertDialog dlg = new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.tip_cancel_passport)
                .create();
        dlg.setButton(AlertDialog.BUTTON_POSITIVE,
                "确定",
                (dlgInterface, which) -> onInvalidConfirmed(dlgInterface, which));
        dlg.setButton(AlertDialog.BUTTON_NEGATIVE,
                "取消",
                (dlgInterface, which) -> dlgInterface.dismiss());
        dlg.show();
    }

    /**
     * The result arrives in showCancelSuccess, showCancelError or showErrorRes, and each of them
     * dismisses loadingDialog.
     */
    private void onInvalidConfirmed(DialogInterface dlg, int which) {
        dlg.dismiss();
        presenter.cancelPassport(token, visitor.getUuid());
        loadingDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to one fixed file in the external cache. Any earlier
     * copy is deleted first, so each share overwrites the last. On an open or write error it
     * returns null. The bitmap is recycled only after a successful write and must not be drawn
     * after that.
     */
    public File saveShareImage(Bitmap bitmap) {
        File file = new File(getExternalCacheDir(), "share.jpg");
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            file = null;
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        } finally {
            return file;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_invite);
        ButterKnife.bind(this);

        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initData();
    }

    @Override
    public void onResult2(VisitorPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The loaded record replaces the one from the intent, so later cancelPassport calls use this
     * record's uuid.
     */
    @Override
    public void showVisitor(com.miralor.aimi.data.model.Visitor visitor) {
        this.visitor = visitor;
        showVisitorInfo();
    }

    @Override
    public void showCancelSuccess() {
        loadingDialog.dismiss();
        showToastById(R.string.cancel_success);
        // Posts a plain BaseEvent for other RxBus subscribers. This screen's handleEvent ignores
        // it, because it is neither of the two types that handleEvent checks.
        RxBus.getInstance().post(new BaseEvent());
        finish();
    }

    @Override
    public void showError(String errorMsg) {
        showToast2(errorMsg);
    }

    /**
     * For failures given as a string resource: it ends the cancel flow the same way
     * showCancelError does, then passes the same resource to ActionRouter.handleCertFailure.
     */
    @Override
    public void showErrorRes(int resId) {
        showCancelError(getString(resId));
        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }

    /**
     * Closes the loading dialog and shows the fixed cancel-failed text instead of errorMsg.
     */
    @Override
    public void showCancelError(String errorMsg) {
        loadingDialog.dismiss();
        showToastById(R.string.cancel_fail);
    }

    /**
     * Passes the system's answer to EasyPermissions. That in turn calls onPermissionsGranted or
     * onPermissionsDenied, and reruns the annotated shareFile once all the permissions are
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The retry after a grant comes from the AfterPermissionGranted annotation on shareFile, so
     * nothing is needed here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // If any permission is permanently denied, the system will no longer prompt for it, so the
        // helper's storage rationale is shown. Otherwise, for this request code, a dialog explains
        // the denial, and its button only closes it.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            PermissionDialogHelper.getInstance().showPermissionRationale(this, R.string.storage);
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle(R.string.tip)
                    .setMessage(R.string.permission_update_denied)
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
