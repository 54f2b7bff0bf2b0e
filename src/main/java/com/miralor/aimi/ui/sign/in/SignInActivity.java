/*
 * Sign-in screen: it validates the username and password, shows a loading state, and hands the
 * presenter a SignBean carrying a persisted device id. On success it stores the returned sign
 * model, starts whichever screen IntentRouter picks from the profiles, and posts a LoginEvent on
 * RxBus. Its own RxBus subscription answers that event by finishing this activity. Failure
 * callbacks hide the loader and re-enable the button, and an account-unbind reply shows a dialog
 * that may offer to dial the community contact.
 */
package com.miralor.aimi.ui.sign.in;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.SignBean;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.begin.protocol.ProtocolActivity;
import com.miralor.aimi.ui.sign.up.SignUpActivity;
import com.miralor.aimi.utils.DeviceIdUtil;
import com.miralor.aimi.utils.IntentRouter;

import io.reactivex.annotations.NonNull;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SignInActivity extends BaseActivity implements SignInContract.View {

    private SignInContract.Presenter presenter;

    @BindView(R.id.et_username)
    EditText mEtUsername;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.forget_password)
    AppCompatButton mForgetPassword;
    @BindView(R.id.sign_in_button)
    AppCompatButton mSignInButton;
    @BindView(R.id.loading_view)
    AVLoadingIndicatorView mLoadingView;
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
    @BindView(R.id.sign_up_button)
    AppCompatButton mSignUpButton;
    @BindView(R.id.service_deal_content)
    TextView mServiceDealContent;

    private String deviceId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees it while its own onCreate
        // runs.
        skipLogin = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mBarTitle.setText(R.string.welcome_login);
        // The presenter's constructor calls attachPresenter, which is how the presenter field gets
        // set; the instance is not kept anywhere else.
        new SignInPresenter(this);
        // The device id is generated once, stored in LockPrefs and reused on later launches, so
        // every login from this install reports the same id.
        deviceId = LockPrefs.getUuid(getActivityContext());
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceIdUtil.getDeviceId(getActivityContext());
            LockPrefs.setUuid(getActivityContext(),deviceId);

        }
    }

    @Override
    protected Disposable createDisposable() {
        // The subscription is created through the base class's createDisposable hook and observed
        // on the main thread, so finish is called there.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Any other event type on the bus is ignored.
                        if (o instanceof LoginEvent) {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void attachPresenter(SignInContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.forget_password)
    public void toResetPassword() {
        Intent i = new Intent(getActivityContext(), SignUpActivity.class);
        // Opens the same SignUpActivity as the sign-up button; the two are told apart only by the
        // ui_type extra of 2.
        i.putExtra("ui_type", 2);
        startActivity(i);
    }

    @OnClick(R.id.sign_up_button)
    public void signUp() {
        startActivity(new Intent(getActivityContext(), SignUpActivity.class));
    }

    @OnClick(R.id.bar_back)
    public void backActivity() {

        finish();
    }

    @Override
    public void onLoginSuccess(SignModel sign) {
        mLoadingView.setVisibility(View.GONE);
        mSignInButton.setEnabled(true);
        // Saved before routing, so the stored sign model is in place before the next screen
        // starts.
        UserPrefs.saveSignModel(getActivityContext(), sign);

        Intent intent = new IntentRouter().createDefaultIntent(getActivityContext(),
                sign.getCommunityProfile(), sign.getProfile());
        startActivity(intent);
        // Posted after startActivity, so this activity's bus subscriber finishes it and leaves the
        // routed screen on top.
        RxBus.getInstance().post(new LoginEvent(sign));
    }

    @Override
    public void onLoginError(String msg) {
        showToast2(msg);
        mLoadingView.setVisibility(View.GONE);
        mSignInButton.setEnabled(true);
    }

    @Override
    public void onLoginErrorRes(@StringRes int msg) {
        // Resolves the resource and reuses onLoginError, so both error paths reset the UI the same
        // way.
        onLoginError(getString(msg));
    }

    @OnClick(R.id.sign_in_button)
    public void login() {
        // Both values are trimmed, so input of only spaces counts as empty and is rejected with a
        // toast.
        String username = mEtUsername.getText().toString().trim();
        String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showToastById(R.string.error_username_null);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToastById(R.string.error_password_null);
            return;
        }
        // The button stays disabled until a success, error or unbind callback re-enables it, which
        // blocks duplicate submissions.
        mLoadingView.setVisibility(View.VISIBLE);
        mSignInButton.setEnabled(false);

        SignBean bean = new SignBean(username, password);
        bean.logindevice = deviceId;
        presenter.login(bean);
    }

    @Override
    public void onAccountNeedUnbind(String msg, final SignModel sign) {
        mSignInButton.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        // Without a sign model or at least one contact number, only an OK button is shown;
        // otherwise the dialog offers to call the first number.
        if (sign == null || sign.getCommunityProfile() == null
                || sign.getCommunityProfile().getContactnos() == null
                || sign.getCommunityProfile().getContactnos().isEmpty()) {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
        } else {
            new AlertDialog.Builder(getActivityContext())
                    .setTitle("账号异常")
                    .setMessage(msg)
                    .setPositiveButton("联系管理员", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // ACTION_DIAL opens the dialer with the number filled in but does not
                            // place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + sign.getCommunityProfile().getContactnos().get(0));
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).show();
        }
    }

    /**
     * Opens the service agreement screen when its text is tapped.
     */
    @OnClick(R.id.service_deal_content)
    void toProtocolActivity() {
        startActivity(new Intent(getActivityContext(), ProtocolActivity.class));
    }
}
