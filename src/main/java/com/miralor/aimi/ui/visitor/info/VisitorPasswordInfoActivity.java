/*
 * Shows a visitor's pass (greeting, address, door passwords, visitor count, plate and a QR code)
 * and lets the user cancel the pass or share it as an image. On create it reads the Visitor parcel
 * and the share flag from the intent, builds a VisitorPasswordPresenter that hands itself back
 * through onResult2, and asks it to load fresh data; showVisitor then stores the result and
 * redraws the views. Cancelling goes through a confirm dialog, the presenter and the loading
 * dialog, and success posts a BaseEvent on RxBus before closing. Sharing needs storage permission,
 * renders the share area to a JPEG in the external cache and offers it through a FileProvider URI.
 */
package com.miralor.aimi.ui.visitor.info;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.event.BaseEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.QrCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the View2 end of the contract and as the EasyPermissions callback target for the
 * storage request that sharing makes.
 */
public class VisitorPasswordInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, VisitorPasswordContract.View2{

    private static final String TAG = VisitorPasswordInfoActivity.class.getSimpleName();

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
    @BindView(R.id.great_name)
    TextView mGreatName;
    @BindView(R.id.great_address)
    TextView mGreatAddress;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.phone_layout)
    LinearLayout mPhoneLayout;
    @BindView(R.id.password_label)
    TextView passwordLabel;
    @BindView(R.id.phone2)
    TextView mPhone2;
    @BindView(R.id.phone_layout2)
    LinearLayout mPhoneLayout2;
    @BindView(R.id.password_label2)
    TextView passwordLabel2;
    @BindView(R.id.visit_num)
    TextView mVisitNum;
    @BindView(R.id.visit_num_layout)
    LinearLayout mVisitNumLayout;
    @BindView(R.id.car_no)
    TextView mCarNo;
    @BindView(R.id.car_no_layout)
    LinearLayout mCarNoLayout;
    @BindView(R.id.share)
    AppCompatButton mShare;
    @BindView(R.id.share_layout)
    LinearLayout mShareLayout;
    @BindView(R.id.share_area)
    LinearLayout mShareArea;
    @BindView(R.id.confirm_enter)
    TextView mConfirmEnter;
    @BindView(R.id.code_image)
    ImageView mCodeImage;

    private static final int SHARE_PERMISSION_REQUEST = 24;

    /**
     * Assigned by onResult2 from inside the VisitorPasswordPresenter constructor, never directly
     * in initData.
     */
    private VisitorPasswordContract.Presenter presenter;
    private LoadingViewDialog loadingDialog;

    /**
     * Starts as the parcel from the intent and is replaced by the server copy in showVisitor; the
     * cancel request takes its uuid.
     */
    private Visitor visitor;
    /**
     * Read from the boolean extra "share", default false; refreshViews uses it to pick the title
     * and to show or hide the share button and the invalidate text.
     */
    private boolean shareMode;

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.bar_right_text)
    void invalidVisitor() {
        // Asks for confirmation before cancelling; only the positive button reaches
        // onInvalidConfirmed, and the negative one just closes the dialog.
        AlertDialog dialog = new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
                .setMessage(R.string.tip_cancel_passport).create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", (dialog1, which) -> onInvalidConfirmed(dialog1, which));
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", (dialog12, which) -> dialog12.dismiss());
        dialog.show();
    }

    private void onInvalidConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The inherited token and the loaded visitor's uuid identify the pass; the loading dialog
        // shown next is dismissed by showCancelSuccess, showCancelError or showErrorRes.
        presenter.cancelPassport(token, visitor.getUuid());
        loadingDialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onResult2(VisitorPasswordContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle paramBundle) {
        super.onCreate(paramBundle);
        // setContentView has to come before ButterKnife.bind, because binding looks the views up
        // in the inflated layout.
        setContentView(R.layout.activity_visitor_invite_visitor);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // initData runs after binding because the presenter's results write into the bound views.
        initData();
    }

    private void initData() {
        if (getIntent() == null || getIntent().getParcelableExtra("data") == null) {
            finish();
        }
        visitor = getIntent().getParcelableExtra("data");
        shareMode = getIntent().getBooleanExtra("share", false);
        // finish only schedules closing, so this return keeps a missing visitor from reaching the
        // presenter call below.
        if (visitor == null) {
            finish();
            return;
        }
        // The constructor calls onResult2, which stores the presenter in the field; that is why
        // loadVisitor can be called on the next line.
        new VisitorPasswordPresenter(this);
        presenter.loadVisitor(token, visitor.getUuid());
        // Created here but shown only once a cancel is confirmed.
        loadingDialog = new LoadingViewDialog();
    }

    @Override
    public void showVisitor(Visitor visitor) {
        this.visitor = visitor;
        refreshViews();
    }

    /**
     * Redraws every field from visitor on each showVisitor call.
     */
    private void refreshViews() {
        if (visitor.isStatusNew()) {
            mBarRightText.setVisibility(View.VISIBLE);
            mBarRightText.setText(R.string.invalid);
        } else {
            mBarRightText.setVisibility(View.GONE);
        }
        // Runs after the status check, so in share mode the invalidate text is shown, and
        // otherwise it is hidden, whatever the status.
        if (shareMode) {
            mBarTitle.setText(R.string.my_visitor_passport);
            mBarRightText.setVisibility(View.VISIBLE);
            mShareLayout.setVisibility(View.VISIBLE);
        } else {
            mBarTitle.setText(R.string.visitor_invite);
            mBarRightText.setVisibility(View.GONE);
            mShareLayout.setVisibility(View.GONE);
        }
        // A count of 3 shows "3人"; zero or less hides the whole row.
        if (visitor.getVisitornum() > 0) {
            mVisitNumLayout.setVisibility(View.VISIBLE);
            mVisitNum.setText(visitor.getVisitornum() + "人");
        } else {
            mVisitNumLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(visitor.getPlateno())) {
            mCarNo.setText(visitor.getPlateno());
        } else {
            mCarNo.setText("-");
        }

        if (!TextUtils.isEmpty(visitor.getDynamicpass())) {
            mPhone.setText(visitor.getDynamicpass());
        } else {
            mPhone.setText("-");
        }

        // A second password means two doors, so both labels are renamed to tell the unit door from
        // the main gate; otherwise the second row is hidden and the first gets the plain label.
        if (!TextUtils.isEmpty(visitor.getDynamicpass_pl())) {
            mPhone2.setText(visitor.getDynamicpass_pl());
            passwordLabel2.setText("门禁密码（大门）");
            passwordLabel.setText("门禁密码（单元门）");
        } else {
            mPhone2.setText("-");
            mPhone2.setVisibility(View.GONE);
            passwordLabel2.setVisibility(View.GONE);
            passwordLabel.setText("门禁密码");
        }
        // The greeting format takes the display name and the visit time; the address format takes
        // community, building and room in that order.
        mGreatName.setText(String.format(getString(R.string.visitor_visit_des),
                getDisplayName(),
                visitor.getVisittime()));
        mGreatAddress.setText(String.format(getString(R.string.visitor_visit_address), visitor.getCommunityname(), visitor
                .getBuildingno(), visitor.getRoomno()));
        if (visitor.isNeedconfirm()) {
            mConfirmEnter.setVisibility(View.VISIBLE);
        } else {
            mConfirmEnter.setVisibility(View.GONE);
        }
        try {
            // Renders the QR at 180 dp converted to pixels; if encoding fails, the image is left
            // as it was and a toast asks the user to retry.
            mCodeImage.setImageBitmap(QrCodeUtils.createQrCode(visitor.getQrcode(), dpToPx(180.0F)));
        } catch (WriterException e) {
            e.printStackTrace();
            showToast2("二维码生成失败，请重试");
        }
        // Checked after needconfirm, so a face lock always shows the confirm text, with its
        // wording replaced.
        if (visitor.getHasFaceLock()) {
            mConfirmEnter.setVisibility(View.VISIBLE);
            mConfirmEnter.setText(getString(R.string.recognize_qr_and_comfirm));
        }
    }

    private String getDisplayName(){
        // Gender "F" appends the title for women and "M" the title for men, so a name with "M"
        // gives name plus 先生; any other value, including null, gives the bare name.
        if ("F".equals(visitor.getGender())){
            return visitor.getName() + "女士";
        }
        if ("M".equals(visitor.getGender())){
            return visitor.getName() + "先生";
        }
        return visitor.getName();
    }

    @Override
    public void showCancelError(String msg) {
        // Dismisses the dialog shown in onInvalidConfirmed and toasts the fixed cancel_fail text.
        loadingDialog.dismiss();
        showToastById(R.string.cancel_fail);
    }

    @Override
    public void showCancelSuccess() {
        loadingDialog.dismiss();
        showToastById(R.string.cancel_success);
        // Posts a plain BaseEvent on RxBus for other subscribers before this screen closes.
        RxBus.getInstance().post(new BaseEvent());
        finish();
    }

    /**
     * A LoginEvent refreshes the token and profile used by later requests. A SignedOutEvent closes this
     * screen.
     */
    @Override
    protected Disposable createDisposable() {
        // observeOn the main thread keeps the token and profile writes and the call to finish on
        // the UI thread.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                if (o instanceof LoginEvent) {
                    VisitorPasswordInfoActivity.this.token = ((LoginEvent) o).getToken();
                    VisitorPasswordInfoActivity.this.profile = ((LoginEvent) o).getProfile();
                } else if (o instanceof SignedOutEvent) {
                    finish();
                }
            }
        });
    }

    /**
     * EasyPermissions calls this method again once both permissions are granted for request 24, so
     * a grant resumes sharing without a second tap.
     */
    @AfterPermissionGranted(SHARE_PERMISSION_REQUEST)
    @OnClick(R.id.share)
    void shareFile() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            //有权限
            Bitmap shareBit = captureDrawingCache(mShareArea);
            if (shareBit == null) {
                shareBit = drawViewToBitmap(mShareArea);
            }
            File file = saveShareImage(shareBit);
            if (file == null) {
                showToastById(R.string.share_fail);
                return;
            }
            // The authority has to match a FileProvider declared for the app, or getUriForFile
            // throws; the content URI lets the receiving app read the cache file.
            Uri photoUri = FileProvider.getUriForFile(getActivityContext(), "com.miralor.aimi.fileProvider", file);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, photoUri);
            intent.setType("image/*");
            startActivity(Intent.createChooser(intent, "分享到"));
        } else {
            // Shows the permission_share rationale and asks for both permissions; the answer comes
            // back through onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_share),
                    SHARE_PERMISSION_REQUEST,
                    perms);
        }
    }

    private Bitmap captureDrawingCache(View view) {
        Bitmap bitmap;
        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            // getDrawingCache can return null, and then createBitmap throws; the catch turns that
            // into null so shareFile falls back to drawViewToBitmap.
            bitmap = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    private Bitmap drawViewToBitmap(View view) {
        // Needs a view that has been laid out: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public File saveShareImage(Bitmap bitmap) {
        // Uses one fixed file name, so each share replaces the previous image.
        File image = new File(getExternalCacheDir(), "share.jpg");
        if (image.exists()) {
            image.delete();
        }
        try {
            FileOutputStream fo = new FileOutputStream(image);
            // Writes a JPEG at quality 100; the bitmap is recycled only after the write succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
            fo.flush();
            fo.close();
            bitmap.recycle();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            image = null;
        } catch (IOException e) {
            e.printStackTrace();
            image = null;
        } finally {

            // The return in finally hands back the File, or null when writing failed.
            return image;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and the @AfterPermissionGranted retry of shareFile.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // After a permanent denial the system no longer shows the request, so the helper's storage
        // rationale is shown instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            //权限被拒绝不再提示
            PermissionDialogHelper.getInstance().showPermissionRationale(this, R.string.storage);
        } else {
            // Other request codes get no dialog.
            if (requestCode == SHARE_PERMISSION_REQUEST) {
                new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
                        .setMessage(R.string.permission_update_denied)
                        .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    @Override
    public void showError(String error) {
        showToast2(error);
    }

    @Override
    public void showErrorRes(int error) {
        // Reuses showCancelError to dismiss the loading dialog and toast cancel_fail, then lets
        // ActionRouter act on the resource id, such as cert_fail or error_server from
        // cancelPassport.
        showCancelError(getString(error));
        ActionRouter.handleCertFailure(getActivityContext(), error);
    }
}
