/*
 * Serves both phone sign-up and password reset, with the mode chosen in setupToolbar from the
 * ui_type extra. Input is validated locally and then handed to the presenter. Its callbacks
 * re-enable the buttons, hide the loading view and show results. A successful SMS request starts a
 * 120-second countdown on the SMS button, driven by a main-thread Handler. onCreate must bind the
 * views, then run setupToolbar, then initSession, which builds the countdown runnable, the
 * presenter and the device id.
 */
package com.miralor.aimi.ui.sign.up;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.DeviceIdUtil;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.PhoneValidator;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignUpActivity extends BaseActivity implements SignUpContract.View2 {

    /**
     * Intent extra key. The value UI_TYPE_RESET_PASSWORD selects reset mode; any other value, or a
     * missing extra read as 0, keeps sign-up.
     */
    public static final String EXTRA_UI_TYPE = "ui_type";
    public static final int UI_TYPE_SIGN_UP = 1;
    public static final int UI_TYPE_RESET_PASSWORD = 2;

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.et_new_password_repeat)
    EditText mEtNewPasswordRepeat;
    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;
    @BindView(R.id.req_sms_button)
    AppCompatButton mReqSmsButton;
    @BindView(R.id.ensure_button)
    AppCompatButton mEnsureButton;
    @BindView(R.id.phone_error)
    TextView phoneError;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;

    private SignUpContract.Presenter presenter;
    /**
     * Bound to the looper of the thread constructing the activity; it runs each countdown tick.
     */
    private Handler handler = new Handler();
    private Runnable countdownRunnable;
    /**
     * Seconds left on the SMS button. It is decremented after each tick is shown, so it ends at -1
     * once the countdown finishes.
     */
    private int countdownSeconds;
    /**
     * Persistent device id, sent only with sign-up requests.
     */
    private String deviceId;
    /**
     * Defaults to sign-up; setupToolbar may switch it to reset before any click handler can run.
     */
    private int mode = UI_TYPE_SIGN_UP;

    private void initSession() {
        // Each run shows the remaining seconds, then either restores the button (count at or below
        // zero) or reposts itself one second later. For example, after startCountdown sets 120,
        // the button shows 120S, 119S, down to 1S over 120 seconds. On the run that sees 0, the 0S
        // text is replaced at once by the get-code label and the button is enabled again.
        countdownRunnable = new Runnable() {
            @Override
            public void run() {
                mReqSmsButton.setText(countdownSeconds + "S");

                if (countdownSeconds <= 0){
                    // Removes any other pending post of this runnable, so the countdown stops
                    // completely once it reaches zero.
                    handler.removeCallbacks(countdownRunnable);
                    mReqSmsButton.setEnabled(true);
                    mReqSmsButton.setText(R.string.get_sms_code);
                } else {
                    handler.postDelayed(countdownRunnable, 1000);
                }

                countdownSeconds--;
            }
        };

        new SignUpPresenter(this);

        // Reuses a stored id when present. Otherwise it takes one from DeviceIdUtil and saves it,
        // so later launches send the same value.
        deviceId = LockPrefs.getUuid(getActivityContext());
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtil.getDeviceId(getActivityContext());
            LockPrefs.setUuid(getActivityContext(), deviceId);
        }
    }

    private void setupToolbar(){
        //状态栏颜色
        StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // Reset mode is chosen only for an exact match on the extra; a null intent keeps sign-up.
        if (getIntent() != null && getIntent().getIntExtra(EXTRA_UI_TYPE, 0) == UI_TYPE_RESET_PASSWORD) {
            mode = UI_TYPE_RESET_PASSWORD;
            mBarTitle.setText(getString(R.string.reset_password));
            // With a profile, the phone field shows the masked account number and cannot be
            // edited. For example, a username of 12345678901 keeps its first three and last four
            // digits and becomes 123****8901. A value without that digit pattern is shown
            // unchanged.
            if (profile != null) {
                // 隐藏手机号中间四位
                mEtPhone.setText(profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
                mEtPhone.setFocusable(false);
                mEtPhone.setFocusableInTouchMode(false);
            }
        } else {
            mBarTitle.setText(getString(R.string.sign_up_phone));
        }

    }

    @OnFocusChange(R.id.et_phone)
    void etPhoneFocusChange(View v, boolean hasFocus){
        // In reset mode the phone field is not editable, so focus changes are ignored.
        if (mode == UI_TYPE_RESET_PASSWORD) return;

        if (hasFocus) {
            // Focusing the field hides the registered-number warning that showPhoneRegistered
            // displays.
            phoneError.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.req_sms_button)
    void getValidationCode() {
        String mobile;
        // The real number is taken from the profile, because in this case the field holds only the
        // masked text.
        if (mode == UI_TYPE_RESET_PASSWORD && profile != null) {
            mobile = profile.getUsername();
        } else {
            mobile = mEtPhone.getText().toString().trim();
        }

        if (TextUtils.isEmpty(mobile)) {
            showToastById(R.string.error_phone);
            return;
        }

        if (!PhoneValidator.isPhoneNumber(mobile)) {
            showToastById(R.string.error_phone_reg);
            return;
        }

        if (mode == UI_TYPE_RESET_PASSWORD) {
            presenter.sendCode(mobile);
        } else {
            presenter.checkAndSendCode(mobile);
        }
        // The button stays disabled until a callback restores it. showCodeSent starts the
        // countdown, which re-enables it at the end, while showMessage, showSendError and
        // showPhoneRegistered re-enable it at once.
        mReqSmsButton.setEnabled(false);
    }

    private void startCountdown() {
        // handler.post runs the first tick right away, so 120S appears immediately.
        countdownSeconds = 120;
        handler.post(countdownRunnable);
    }

    @OnClick(R.id.ensure_button)
    void signUp() {
        String mobile;
        if (mode == UI_TYPE_RESET_PASSWORD && profile != null) {
            mobile = profile.getUsername();
        } else {
            mobile = mEtPhone.getText().toString().trim();
        }

        String password = mEtNewPassword.getText().toString().trim();
        String passwordRepeat = mEtNewPasswordRepeat.getText().toString().trim();
        String smsCode = mEtSmsCode.getText().toString().trim();

        // Checks run in this order: phone, password, repeat, match, SMS code. The first failure
        // shows its toast and stops. Both empty-password cases share one message.
        if (TextUtils.isEmpty(mobile)) {
            showToastById(R.string.error_phone);
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showToastById(R.string.error_password_null);
            return;
        }

        if (TextUtils.isEmpty(passwordRepeat)) {
            showToastById(R.string.error_password_null);
            return;
        }

        if (!password.equals(passwordRepeat)) {
            showToastById(R.string.error_password_repeat);
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            showToastById(R.string.error_validationcode);
            return;
        }

        // Stays disabled, with the spinner visible, until showErrorMessage, showSignUpError,
        // showNetworkError, showCertificate, showSignUpSuccess or showRebindPrompt restores them.
        mEnsureButton.setEnabled(false);
        mLoadingView.setVisibility(View.VISIBLE);

        // Both modes build the same bean. Only sign-up adds the device id, and reset goes to
        // uploadCertification instead of signUp.
        if (mode == UI_TYPE_RESET_PASSWORD) {
            SignBean signBean = new SignBean(mobile, password, smsCode);
            presenter.uploadCertification(signBean);
        } else {
            SignBean signBean = new SignBean(mobile, password, smsCode);
            signBean.logindevice = deviceId;
            presenter.signUp(signBean);
        }
    }

    @Override
    public void setPresenter(SignUpContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base onCreate already sees the value.
        this.skipLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        // Binding must come before setupToolbar, which writes to the bound title and phone views.
        ButterKnife.bind(this);
        setupToolbar();
        initSession();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick so the runnable does not touch the button after
        // destruction.
        handler.removeCallbacks(countdownRunnable);
    }

    @Override
    protected Disposable createDisposable() {
        // Once active, this subscription finishes the activity on any LoginEvent, such as the one
        // posted by showSignUpSuccess.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void showMessage(String msg) {
        // Shows a fixed send-error string whatever msg holds, then restores the SMS button for
        // another attempt.
        showToastById(R.string.validationcode_send_error);
        mReqSmsButton.setEnabled(true);
        mReqSmsButton.setText(R.string.get_sms_code);
    }

    @Override
    public void showErrorMessage(String msg) {
        mEnsureButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        showToast2(msg);
    }

    /**
     * Reset success path: restores the controls, confirms with a toast, opens the code sign-in
     * screen and closes this one.
     */
    @Override
    public void showCertificate(String msg) {
        mEnsureButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        showToastById(R.string.reset_password_success);

        Intent intent = new Intent(getActivityContext(), SignInWithCodeActivity.class);
        startActivity(intent);
        // SignedOutEvent is posted after the sign-in screen is started, then this screen closes.
        RxBus.getInstance().post(new SignedOutEvent());
        finish();
    }

    @Override
    public void showRetryError(@StringRes int id) {
        showToast2(getString(id));
    }

    @Override
    public void showNetworkError(@StringRes int id) {
        // Network errors reuse the sign-up error path, so the ensure button and spinner are
        // restored as well.
        showSignUpError(getString(id));
    }

    @Override
    public void showSendError(@StringRes int id) {
        // Goes through showMessage, which shows its own fixed toast and restores the SMS button.
        showMessage(getString(id));
    }

    @Override
    public void showPhoneRegistered() {
        phoneError.setVisibility(View.VISIBLE);
        // Moves focus off the phone field, so focusing it again hides the warning through
        // etPhoneFocusChange.
        mEtSmsCode.requestFocus();
        mReqSmsButton.setEnabled(true);
        mReqSmsButton.setText(R.string.get_sms_code);
    }

    @Override
    public void showCodeSent() {
        showToastById(R.string.validationcode_send);
        startCountdown();
    }

    @Override
    public void showSignUpSuccess(SignModel signModel) {
        mEnsureButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        // Sets the shared static flag before the model is saved and the next screen is chosen.
        AppConstants.houseVersion = "NEW";
        UserPrefs.saveSignModel(getActivityContext(), signModel);

        // The destination intent is built from the returned model's community profile and profile.
        Intent intent = new IntentRouter().createDefaultIntent(
                getActivityContext(),
                signModel.getCommunityProfile(),
                signModel.getProfile());

        startActivity(intent);
        showToastById(R.string.sign_up_cuccess);
        RxBus.getInstance().post(new LoginEvent(signModel));
    }

    @Override
    public void showSignUpError(String msg) {
        mEnsureButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        showToast2(msg);
    }

    @Override
    public void showRebindPrompt(String msg, final SignModel model) {
        mEnsureButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        // The dial button appears only when the model carries at least one contact number. A null
        // anywhere along the chain, or an empty list, selects the single-button dialog.
        if (model == null
                || model.getCommunityProfile() == null
                || model.getCommunityProfile().getContactnos() == null
                || model.getCommunityProfile().getContactnos().isEmpty()) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        } else {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("拨打电话", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // Uses the first contact number, which the check above guarantees
                            // exists. ACTION_DIAL opens the dialer with the number filled in but
                            // does not place the call.
                            String phoneNumber = model.getCommunityProfile().getContactnos().get(0);
                            Uri uri = Uri.parse("tel:" + phoneNumber);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }

    }
}
