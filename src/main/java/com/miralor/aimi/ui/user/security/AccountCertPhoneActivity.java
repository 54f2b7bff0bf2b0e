/*
 * Two-mode screen for changing the account's phone number with an SMS code. In old-phone mode it
 * shows the current number masked and read-only, sends a code to that number and submits it with
 * updateSign. On success it broadcasts and saves the new sign data, then reopens itself in
 * new-phone mode. In new-phone mode the user types a number that must differ from the current one,
 * and submitSign sends it with the token; success posts SignedOutEvent and moves to code sign-in.
 * A Handler-driven countdown blocks new code requests for about two minutes after a send succeeds,
 * and an RxBus subscription keeps token and profile current.
 */
package com.miralor.aimi.ui.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.utils.PhoneValidator;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AccountCertPhoneActivity extends BaseActivity implements SignContract.Presenter {

    /**
     * Intent extra read in initViews; true selects new-phone mode, while an absent or false value
     * selects old-phone mode.
     */
    public static final String EXTRA_PHONE_IS_NEW = "phone_is_new";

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

    @BindView(R.id.et_username)
    EditText mEtUsername;

    @BindView(R.id.req_sms_button)
    AppCompatButton mReqSmsButton;

    @BindView(R.id.et_sms_code)
    EditText mEtSmsCode;

    @BindView(R.id.next_step)
    AppCompatButton mNextStep;

    private SignContract.View2 presenter;
    /**
     * Set once from the launch intent; it decides which number goNext and reqSmsCode use and which
     * submit call goNext makes.
     */
    private boolean isNewPhone = false;
    /**
     * Seconds left on the resend countdown; startCountdown sets it to 120 and countdownTask lowers
     * it until it ends at -1.
     */
    private int countdownSeconds;
    /**
     * Created while the activity is built, so ticks run on the main thread and may touch views.
     */
    private Handler handler = new Handler();
    private Runnable countdownTask;

    @OnClick(R.id.bar_back)
    public void back() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_phone);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so the countdown cannot touch views after the activity is
        // destroyed.
        handler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    private void initViews() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // A null intent or a missing extra falls through to old-phone mode.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_PHONE_IS_NEW, false)) {
            mEtUsername.setHint(R.string.please_enter_new_phone);
            mBarTitle.setText(R.string.change_phone);
            mNextStep.setText(R.string.ensure);
            isNewPhone = true;
        }else {
            mEtUsername.setHint(R.string.please_enter_old_phone);
            mBarTitle.setText(R.string.cert_phone);
            mNextStep.setText(R.string.next_step);
            // With an 11-digit number such as 12345678901 the mask gives 123****8901; text without
            // 11 digits in a row is shown unchanged.
            if (profile != null && !TextUtils.isEmpty(profile.getUsername())) {
                // Mask the middle four digits of the phone number
                mEtUsername.setText(profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
            // Read-only here because, in this mode, goNext and reqSmsCode take the number from the
            // profile and not from the text box.
            mEtUsername.setFocusable(false);
            mEtUsername.setFocusableInTouchMode(false);
        }

        // Ticks once a second until the SMS button can be used again
        countdownTask = new Runnable() {
            @Override
            public void run() {
                // Trace: startCountdown sets 120, so the first tick shows "120S", reposts itself
                // after 1000 ms and leaves 119. The tick that sees 0 restores the button text,
                // enables the button and stops. The button therefore stays off for about 120
                // seconds over 121 ticks.
                mReqSmsButton.setText(countdownSeconds + "S");
                if (countdownSeconds <= 0) {
                    // This tick was not reposted, so the call only clears any other tick chain
                    // still queued, such as one from a second startCountdown.
                    handler.removeCallbacks(countdownTask);
                    mReqSmsButton.setEnabled(true);
                    mReqSmsButton.setText(R.string.get_sms_code);
                } else {
                    handler.postDelayed(countdownTask, 1000);
                }
                // Lowered even on the final tick, so the value rests at -1 until the next
                // startCountdown.
                countdownSeconds--;
            }
        };
        new SignPresenter(this);
    }



    @Override
    public void showSign(SignModel signModel) {
        Intent intent;
        // Old phone confirmed: save and broadcast the new sign data, then reopen this screen in
        // new-phone mode. New phone confirmed: SignedOutEvent closes the listening screens and the user
        // must sign in again.
        if (!isNewPhone) {
            RxBus.getInstance().post(new LoginEvent(signModel));
            UserPrefs.saveSignModel(getActivityContext(), signModel);
            // Relaunches this same class with the extra set; the current old-phone instance
            // finishes right after starting it.
            intent = new Intent(getActivityContext(), AccountCertPhoneActivity.class);
            intent.putExtra(AccountCertPhoneActivity.EXTRA_PHONE_IS_NEW, true);
        }else {
            RxBus.getInstance().post(new SignedOutEvent());
            // Uses the overridden showToastById, so the message appears as a plain toast even
            // though this screen is finishing.
            showToastById(R.string.tip_change_phone_please_sign_retry);
            intent = new Intent(getActivityContext(), SignInWithCodeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void showCodeSent() {
        showToastById(R.string.validationcode_send);
        // The SMS button was disabled in reqSmsCode and stays off until the countdown reaches
        // zero.
        startCountdown();
    }

    @Override
    public void showSendCodeError(@StringRes int resId) {
        // Goes through showToast, which shows its fixed send-error text and re-enables the SMS
        // button for another try.
        showToast(getString(resId));
    }

    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            token = ((LoginEvent) event).getToken();
                            profile = ((LoginEvent) event).getProfile();
                        } else if (event instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void setPresenter(SignContract.View2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSignError(@StringRes int resId) {
        showErrorMessage(getString(resId));
    }

    @Override
    public void showErrorMessage(String message) {
        showToast2(message);
        mNextStep.setEnabled(true);
    }

    void startCountdown() {
        countdownSeconds = 120;
        // The first tick is posted with no delay, so the button shows 120S at once.
        handler.post(countdownTask);
    }

    @OnClick(R.id.next_step)
    public void goNext() {
        final String phone;
        if (isNewPhone) {
            phone = mEtUsername.getText().toString().trim();
        }else {
            // In old-phone mode the number comes from the profile, since the text box holds only
            // the masked form.
            phone = profile.getUsername();
        }
        String code = mEtSmsCode.getText().toString().trim();

        // Checks run phone first, then code, so only the first missing value is reported.
        if (TextUtils.isEmpty(phone)) {
            showToastById(R.string.please_enter_phone);
        }else if (TextUtils.isEmpty(code)) {
            showToastById(R.string.please_enter_sms_code);
        } else {
            // Disabled before submitting; showErrorMessage re-enables it on failure, and showSign
            // finishes the screen on success.
            mNextStep.setEnabled(false);
            SignBean signBean = new SignBean();
            signBean.setPhone(phone);
            signBean.setValidationCode(code);

            if (isNewPhone) {
                // The new-number request carries the current token; the old-phone step sends only
                // phone and code.
                presenter.submitSign(token, signBean);
            }else {
                presenter.updateSign(signBean);
            }
        }
    }

    @OnClick(R.id.req_sms_button)
    void reqSmsCode() {
        final String phone;
        if (isNewPhone) {
            phone = mEtUsername.getText().toString().trim();
            // The number is compared to the raw profile username before the empty and format
            // checks, so an unchanged number is the first thing rejected.
            if (profile.getUsername().equals(phone)) {
                showToastById(R.string.phone_cant_not_same);
                return;
            }
        }else {
            phone = profile.getUsername();
        }
        if (TextUtils.isEmpty(phone)) {
            showToastById(R.string.please_enter_phone);
        } else if (!PhoneValidator.isValidPhone(phone)) {
            showToastById(R.string.error_phone_reg);
        }else {
            presenter.sendCode(phone);
            // Re-enabled by showToast if sending fails, or by the countdown after showCodeSent.
            mReqSmsButton.setEnabled(false);
        }
    }

    /**
     * Plain toasts: BaseActivity.showToastById goes through showToast, which on this screen is the
     * contract's send-failure callback.
     */
    @Override
    protected void showToastById(int resId) {
        showToast2(getString(resId));
    }

    @Override
    public void showToast(String message) {
        // Whatever message is passed, this shows the fixed send-error text and resets the SMS
        // button so the user can request again.
        showToastById(R.string.validationcode_send_error);
        mReqSmsButton.setEnabled(true);
        mReqSmsButton.setText(R.string.get_sms_code);
    }
}
