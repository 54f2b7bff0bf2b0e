/*
 * Runs a sign-in screen with three paths: phone plus SMS code, operator one-key login through
 * SecVerify, and scanning an invite QR code. Each path checks input locally, shows a loading state
 * and hands the request to the presenter, which answers through the View2 callbacks here. Those
 * callbacks clear the loading state and either show an error or call navigateAfterSignIn. That
 * method saves the sign model, opens the next screen and posts a LoginEvent on RxBus, which this
 * activity also receives and answers by finishing. A handler drives the SMS resend countdown, and
 * a device id is created once and reused.
 */
package com.miralor.aimi.ui.sign.in_code;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mob.secverify.OperationCallback;
import com.mob.secverify.SecVerify;
import com.mob.secverify.VerifyCallback;
import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.datatype.VerifyResult;
import com.mob.secverify.exception.VerifyException;
import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.OneKeyLoginBean;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.begin.protocol.ProtocolActivity;
import com.miralor.aimi.ui.common.ScanQRCodeActivity;
import com.miralor.aimi.ui.invite.InviteInfoActivity;
import com.miralor.aimi.ui.sign.in.SignInActivity;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.CommonCodeUtils;
import com.miralor.aimi.utils.DeviceIdUtil;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.PhoneValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

public class SignInWithCodeActivity extends BaseActivity
        implements SignInContract.View2, EasyPermissions.PermissionCallbacks {
    /**
     * Request code that onPermissionsDenied matches before showing its dialog; any other code is
     * ignored there.
     */
    private static final int PHONE_STATE_REQUEST_CODE = 3000;

    @BindView(R.id.et_username)
    EditText mEtUsername;

    @BindView(R.id.req_sms_button)
    AppCompatButton mReqSmsButton;

    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;

    @BindView(R.id.sign_with_pass)
    TextView mSignWithPass;

    @BindView(R.id.sign_in_button)
    AppCompatButton mSignInButton;

    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;

    @BindView(R.id.sign_with_invite)
    TextView mSignWithInvite;

    @BindView(R.id.service_deal_content)
    TextView mServiceDealContent;

    @BindView(R.id.one_key_login_layout)
    ConstraintLayout oneKeyLoginLayout;

    /**
     * Seconds left before the SMS button can be pressed again; set to 120 by startCountdown and
     * counted down by updateCountdown.
     */
    private int countdownSeconds;
    /**
     * Filled only through setPresenter; the presenter built in initViews is not kept by this class
     * directly.
     */
    private SignInContract.Presenter presenter;
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler();
    /**
     * One shared instance, so removeCallbacks in updateCountdown and onDestroy can cancel exactly
     * the ticks that were posted.
     */
    private Runnable countdownRunnable;
    /**
     * Device id sent with both SMS sign-in and one-key login; read from LockPrefs or generated and
     * stored there on first use.
     */
    private String loginDevice;

    /**
     * Handles text returned by the QR scanner: anything empty or not starting with the expected
     * invite prefix is rejected with a toast before any parsing.
     */
    private void handleScanResult(String content) {
        if (TextUtils.isEmpty(content) || !content.startsWith("http://api.community.example/household/invite/invite_code")) {
            showToastById(R.string.can_not_recognize_qr_code);
            return;
        }

        // The code and sign query parameters become the user id and house id passed to
        // signInWithInviteCode.
        String userid = CommonCodeUtils.extractQueryParam(content, "code");
        String houseid = CommonCodeUtils.extractQueryParam(content, "sign");

        // A result equal to the parameter name itself is treated as unrecognized and stops here,
        // so the presenter is not called.
        if ("code".equals(userid) || "sign".equals(houseid)) {
            showToastById(R.string.can_not_recognize_qr_code);
            return;
        }
        // Only the inline indicator is shown; showInviteInfo or showSignInError hides it when the
        // presenter answers.
        mLoadingView.setVisibility(View.VISIBLE);
        presenter.signInWithInviteCode(userid, houseid);


    }

    private void initViews() {
        // Must be assigned before anything can call startCountdown, which posts this runnable.
        countdownRunnable = this::updateCountdown;
        new SignInWithCodePresenter(this);
        // The id is generated only when none is stored, so the same login device value is kept
        // across launches.
        loginDevice = LockPrefs.getUuid(getActivityContext());
        if (TextUtils.isEmpty(loginDevice)) {
            loginDevice = DeviceIdUtil.getDeviceId(getActivityContext());
            LockPrefs.setUuid(getActivityContext(), loginDevice);
        }
        // Pre-verification is started ahead of any tap so SecVerify can prepare before oneKeyLogin
        // calls verify.
        preVerify();
        configureOneKeyUi();
        // Below API 21 (Lollipop) the one-key entry is hidden, so only the SMS and invite paths
        // remain.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            oneKeyLoginLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Each tick shows the current value, then either schedules the next tick one second later or,
     * at zero, restores the button. Trace: 120 shows "120S" and becomes 119; the tick at 0 shows
     * "0S", re-enables the button, resets its label and leaves the counter at -1.
     */
    private void updateCountdown() {
        // Locale.CHINA is passed explicitly so the digits are formatted the same way whatever the
        // device locale.
        mReqSmsButton.setText(String.format(Locale.CHINA, "%dS", countdownSeconds));
        if (countdownSeconds <= 0) {
            handler.removeCallbacks(countdownRunnable);
            mReqSmsButton.setEnabled(true);
            mReqSmsButton.setText(R.string.get_sms_code);
        } else handler.postDelayed(countdownRunnable, 1000);
        countdownSeconds--;
    }

    /**
     * Dials the first contact number of the community profile; showAccountAbnormal only offers
     * this after checking the list is non-null and non-empty.
     */
    private void callContactAdmin(SignModel signModel, DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + signModel.getCommunityProfile().getContactnos().get(0)));
        startActivity(intent);
    }

    /**
     * Any LoginEvent closes this screen, including the one posted by navigateAfterSignIn here, so
     * a successful sign-in from this or another screen removes it from the back stack.
     */
    private void onEventReceived(Object event) throws Exception {
        if (event instanceof LoginEvent) {
            finish();
        }
    }


    /**
     * A successful result is ignored and a failure is only printed, so the one-key entry stays
     * visible either way.
     */
    private void preVerify() {
        SecVerify.preVerify(new OperationCallback() {
            @Override
            public void onComplete(Object data) {

            }

            @Override
            public void onFailure(VerifyException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Configures the SecVerify authorization page; the custom agreement link points at the
     * protocol page bundled in the app assets.
     */
    private void configureOneKeyUi() {
        SecVerify.setUiSettings(new UiSettings.Builder()
                //是否开启隐私页面沉浸式
                .setImmersiveTheme(true)
                //状态栏文字颜色是否为黑色
                .setImmersiveStatusTextColorBlack(true)
                //是否显示切换手机号
                .setSwitchAccHidden(true)
                // 设置checkBox默认是否为选中状态
                .setCheckboxDefaultState(true)
                //设置导航栏图标
                .setNavCloseImgId(R.drawable.back)
                //设置一键登录按钮的背景图片
                .setLoginBtnImgId(R.drawable.circle_button_pressed)
                //设置一键登录按钮的字体大小
                .setLoginBtnTextSize(16)
                //设置一键登录按钮的字体颜色
                .setLoginBtnTextColorId(R.color.white)
                // 设置自定义checkBox button图片
                .setCheckboxImgId(R.drawable.select_check_bg)
                .setAgreementColorId(R.color.colorPrimary)
                //设置自定义协议名称和url
                .setCusAgreementNameId2(R.string.service_deal)
                .setCusAgreementColor2(R.color.colorPrimary)
                .setCusAgreementUrl2("file:///android_asset/protocol.html")
                .setAgreementTextSize(12)
                .build());


    }

    /**
     * Order matters: the house type and sign model are stored before the next screen starts, and
     * the LoginEvent is posted last, which finishes this activity through onEventReceived.
     */
    private void navigateAfterSignIn(SignModel signModel) {
        AppConstants.houseVersion = signModel.getType();
        UserPrefs.saveSignModel(getActivityContext(), signModel);
        startActivity(new IntentRouter().createDefaultIntent(getActivityContext(),
                signModel.getCommunityProfile(),
                signModel.getProfile()));
        RxBus.getInstance().post(new LoginEvent(signModel));
    }

    /**
     * Hides both the dialog-style loading and the inline indicator, since sign-in requests from
     * this screen may have shown either one.
     */
    @Override
    public void showSignInError(String errorMsg) {

        dismissLoading();
        mLoadingView.setVisibility(View.GONE);
        showToast2(errorMsg);
    }

    @Override
    public void onOneKeyLoginSuccess(SignModel signModel) {
        dismissLoading();
        navigateAfterSignIn(signModel);

    }

    /**
     * Re-enables the button disabled in signIn before moving on.
     */
    @Override
    public void onSignInSuccess(SignModel signModel) {
        mSignInButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        navigateAfterSignIn(signModel);

    }

    /**
     * Only the loading shown by oneKeyLogin needs clearing here; the inline indicator is not used
     * on that path.
     */
    @Override
    public void onOneKeyLoginError(String errorMsg) {
        dismissLoading();
        showToast2(errorMsg);
    }

    @Override

    public void showSmsSendErrorRes(@StringRes int errorMsg) {

        showSmsSendError(getString(errorMsg));
    }


    /**
     * Shows a fixed toast rather than the message passed in, then restores the SMS button disabled
     * in reqSmsCode so the user can retry without waiting for a countdown.
     */
    @Override
    public void showSmsSendError(String errorMsg) {
        showToastById(R.string.validationcode_send_error);
        mReqSmsButton.setEnabled(true);
        mReqSmsButton.setText(R.string.get_sms_code);
    }

    @Override
    public void showSignInErrorRes(int errorMsg) {

        showSignInError(getString(errorMsg));
    }


    /**
     * Events are delivered on the main thread, so finish in onEventReceived runs on the UI thread.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEventReceived);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * The dialog has one button with no action; it only informs the user that one-key login will
     * not work.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == PHONE_STATE_REQUEST_CODE) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("提示")
                    .setMessage("禁用获取手机状态权限，将无法使用本机号码一键登陆功能")
                    .setPositiveButton("确定", null)
                    .create()
                    .show();
        }
    }

    /**
     * Opens the invite details screen with a from flag of 1 and the certificate info from the
     * invite code lookup.
     */
    @Override
    public void showInviteInfo(InviteCentInfo inviteCentInfo) {
        mLoadingView.setVisibility(View.GONE);
        Intent intent = new Intent(getActivityContext(), InviteInfoActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("cert_info", inviteCentInfo);

        startActivity(intent);
    }

    /**
     * The SMS button stays disabled from reqSmsCode until the countdown started here reaches zero.
     */
    @Override
    public void onSmsCodeSent() {
        showToastById(R.string.validationcode_send);
        startCountdown();

    }

    @Override
    public void setPresenter(SignInContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * parseActivityResult returns null for results that are not from the scanner, so other
     * activity results are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // When getContents() is null the scanned text is taken from the "result" extra instead; an empty
            // extra is ignored.
            if (result.getContents() == null) {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("result"))) {
                    handleScanResult(data.getStringExtra("result"));
                }

            } else {
                handleScanResult(result.getContents());
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the base class sees it from the start of its own onCreate.
        skipLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin_with_code);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Clears pending countdown ticks and the delayed loading dismissal so none of them touch
        // views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets EasyPermissions route the outcome to onPermissionsGranted or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Shows a loading state and starts SecVerify; on success the verification tokens, operator and
     * device id go to the presenter, and onOneKeyLoginSuccess or onOneKeyLoginError later clears
     * the loading.
     */
    @OnClick(R.id.one_key_login_layout)
    void oneKeyLogin() {
        showLoading3();
        SecVerify.verify(new VerifyCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                OneKeyLoginBean oneKeyLoginBean = new OneKeyLoginBean();
                oneKeyLoginBean.setToken(data.getToken());
                oneKeyLoginBean.setLogindevice(loginDevice);
                oneKeyLoginBean.setOpToken(data.getOpToken());
                oneKeyLoginBean.setOperator(data.getOperator());
                presenter.oneKeyLogin(token, oneKeyLoginBean);
            }

            @Override
            public void onFailure(VerifyException e) {
                // On failure the loading is dismissed 100 ms after the toast, through the UI
                // handler, not straight away.
                showToast2(e.getMessage());
                e.printStackTrace();//将错误信息打印到控制台
                handler.postDelayed(() -> {
                    dismissLoadingAction();
                }, 100);

            }

            private void dismissLoadingAction() {
                dismissLoading();
            }


            @Override
            public void onUserCanceled() {
                dismissLoading();
            }

            @Override
            public void onOtherLogin() {
                dismissLoading();
            }
        });
    }


    @Override
    public void showLoginErrorRes(@StringRes int errorMsg) {

        showLoginError(getString(errorMsg));
    }

    /**
     * Posts the first tick at once; it shows 120 and schedules the rest at one-second steps.
     */
    void startCountdown() {
        countdownSeconds = 120;
        handler.post(countdownRunnable);
    }

    @Override
    public void showLoginError(String errorMsg) {
        mSignInButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        showToast2(errorMsg);
    }

    @OnClick(R.id.req_sms_button)
    void reqSmsCode() {


        String username = mEtUsername.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToastById(R.string.please_enter_phone);
            return;
        }
        if (!PhoneValidator.isValidPhone(username)) {
            showToastById(R.string.error_phone_reg);
            return;
        }
        presenter.requestSmsCode(username);
        mReqSmsButton.setEnabled(false);


    }

    @OnClick(R.id.sign_in_button)
    void signIn() {
        String username = mEtUsername.getText().toString().trim();
        String validationCode = mEtSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToastById(R.string.error_username_null);
            return;
        }
        if (TextUtils.isEmpty(validationCode)) {
            showToastById(R.string.error_validationcode);
            return;
        }
        mSignInButton.setEnabled(false);
        mLoadingView.setVisibility(View.VISIBLE);


        SignBean signBean = new SignBean();
        signBean.setPhone(username);
        signBean.setValidationCode(validationCode);
        // The device id from initViews goes with the request, the same value that one-key login
        // sends.
        signBean.logindevice = loginDevice;
        presenter.signIn(signBean);
    }

    /**
     * The scanned text comes back through onActivityResult, which passes it to handleScanResult.
     */
    @OnClick(R.id.sign_with_invite)
    void signWithInvite() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setCaptureActivity(ScanQRCodeActivity.class);
        integrator.initiateScan();
    }

    @OnClick(R.id.sign_with_pass)
    void signWithPass() {
        Intent intent = new Intent(getActivityContext(), SignInActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.service_deal_content)
    void toProtocolActivity() {
        startActivity(new Intent(getActivityContext(), ProtocolActivity.class));
    }

    /**
     * Clears every loading state, then offers a contact-administrator button only when the model
     * carries at least one contact number, since callContactAdmin reads the first entry; otherwise
     * a plain dialog with one dismiss button is shown.
     */
    @Override
    public void showAccountAbnormal(String msg, SignModel signModel) {
        mSignInButton.setEnabled(true);
        dismissLoading();
        mLoadingView.setVisibility(View.GONE);

        if (signModel != null && signModel.getCommunityProfile() != null
                && (signModel.getCommunityProfile().getContactnos() != null && !signModel.getCommunityProfile().getContactnos().isEmpty())) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("联系管理员", (dialogInterface, i) -> callContactAdmin(signModel, dialogInterface, i))
                    .setNegativeButton("取消", (dialogInterface, i) -> {
                    })
                    .show();
        } else {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("确定", (dialogInterface, i) -> {
                    })
                    .show();
        }
    }


    /**
     * Saves the flag passed in through UserPrefs.setFeedbackFlag.
     */
    @Override
    public void setProtocolAgreed(boolean signIn) {
        UserPrefs.setFeedbackFlag(getActivityContext(), signIn);
    }

}
