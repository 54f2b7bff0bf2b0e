/*
 * Password step of an identity check that comes before a phone-number change. The entered password
 * is paired with the current profile's username and sent through the sign presenter. On success
 * the new sign data is saved and broadcast, and the phone screen opens in new-phone mode. On
 * failure a toast is shown and the next button is enabled again. An RxBus subscription keeps the
 * inherited token and profile fields current and closes the screen on SignedOutEvent. The
 * presenter arrives through setPresenter while initViews runs, so the click handlers work only
 * after onCreate.
 */
package com.miralor.aimi.ui.user.security;

import android.content.Intent;
import android.os.Bundle;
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

import com.jaeger.library.StatusBarUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AccountCertPassActivity extends BaseActivity implements SignContract.Presenter {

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

    @BindView(R.id.et_password)
    EditText mEtPassword;

    @BindView(R.id.btn_delete)
    AppCompatImageButton mBtnDelete;

    @BindView(R.id.next_step)
    AppCompatButton mNextStep;

    /**
     * Assigned in setPresenter and used by nextStep to send the sign request; it is null until
     * initViews has run.
     */
    private SignContract.View2 presenter;

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.next_step)
    void nextStep() {
        // Surrounding spaces are trimmed, so a password made only of spaces counts as empty and is
        // rejected.
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            showToastById(R.string.please_enter_password);
        } else {
            SignBean signBean = new SignBean(profile.getUsername(), password);
            presenter.submitSignInfo(signBean);
            // Disabled after submitting so a second tap cannot send a duplicate request;
            // showErrorMessage turns it back on, and success finishes the screen.
            mNextStep.setEnabled(false);
        }
    }

    @OnClick(R.id.btn_delete)
    void clearText(){
        mEtPassword.setText("");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_password);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    private void initViews(){
        mBarTitle.setText(R.string.identity_cert);
        // The instance is not kept here; the object this screen calls arrives through
        // setPresenter.
        new SignPresenter(this);
    }

    @Override
    public void showSign(SignModel signModel) {
        // Persisted and then broadcast to listening screens; this screen also copies the token and
        // profile into its own fields directly.
        UserPrefs.saveSignModel(getActivityContext(), signModel);
        this.token = signModel.getToken();
        this.profile = signModel.getProfile();
        RxBus.getInstance().post(new LoginEvent(signModel));

        Intent intent = new Intent(getActivityContext(), AccountCertPhoneActivity.class);
        // Opens the phone screen straight in new-phone mode, because the password has already
        // served as the identity check that old-phone mode would ask for.
        intent.putExtra(AccountCertPhoneActivity.EXTRA_PHONE_IS_NEW, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void showSignError(@StringRes int resId) {
        // Routed through showErrorMessage so that a failed sign also turns the next button back
        // on.
        showErrorMessage(getString(resId));
    }

    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        // LoginEvent keeps token and profile in step with sign-ins made on other screens.
        // SignedOutEvent, posted once a phone change completes, closes this screen.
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
    public void showErrorMessage(String message) {
        showToast2(message);
        // Re-enabled here because nextStep disabled it while the request was pending.
        mNextStep.setEnabled(true);
    }

    /**
     * This screen only calls submitSignInfo and never asks for a code, so the code callbacks have
     * nothing to show.
     */
    @Override
    public void showCodeSent() {

    }

    @Override
    public void showSendCodeError(@StringRes int resId) {

    }

    /**
     * Plain toasts: BaseActivity.showToastById goes through showToast, which on this screen is the
     * contract's send-failure callback.
     */
    @Override
    protected void showToastById(int resId) {
        showToast2(getString(resId));
    }

    /**
     * Messages passed here are not displayed; visible toasts on this screen go through showToast2.
     */
    @Override
    public void showToast(String message) {

    }


}
