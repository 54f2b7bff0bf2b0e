/*
 * Edits the nickname and returns it to the caller as an activity result. The caller passes the
 * current value as the nickname extra, which pre-fills the field. Save trims the text and, when
 * something is left, finishes with RESULT_OK and the trimmed value under the same key. It also
 * listens on RxBus, keeping the inherited token and profile current and closing when a sign-out
 * event arrives.
 */
package com.miralor.aimi.ui.user.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SignedOutEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import com.jaeger.library.StatusBarUtil;

public class UserNameActivity extends BaseActivity {
    @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
    @BindView(R.id.bar_title) TextView mBarTitle;
    @BindView(R.id.bar_right) AppCompatImageButton mBarRight;
    @BindView(R.id.bar_right_text) TextView mBarRightText;
    @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
    @BindView(R.id.et_username) EditText mEtUsername;
    @BindView(R.id.edit_clear) AppCompatImageView mEditClear;
    @BindView(R.id.layout_username) LinearLayout mLayoutUsername;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name_change);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    protected Disposable createDisposable() {
        // Observed on the main thread because a SignedOutEvent calls finish.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    /**
                     * Consume the given value.
                     *
                     * @param o the value
                     * @throws Exception on error
                     */
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) o;
                            // Only the inherited fields change; the text field keeps whatever was
                            // typed.
                            token = loginEvent.getToken();
                            profile = loginEvent.getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    private void initData() {

    }

    private void initViews() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        // The right-hand toolbar text becomes the save action; the binding wires its click to
        // saveUsername.
        mBarRightText.setVisibility(View.VISIBLE);
        mBarRightText.setText(getString(R.string.save));
        mBarTitle.setText(R.string.change_nickname);

        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("nickname"))){
            mEtUsername.setText(getIntent().getStringExtra("nickname"));
            // Moves the cursor to the end of the pre-filled name.
            mEtUsername.setSelection(mEtUsername.getText().length());
        }
    }



    @OnClick(R.id.bar_back)
    void back() {
        // Finishing without setResult gives the caller a null intent, so the nickname stays as it
        // was.
        finish();
    }

    @OnClick(R.id.edit_clear)
    void clearUsername() {
        // Only clears the field; nothing is returned until save is tapped.
        mEtUsername.setText("");
    }


    @OnClick(R.id.bar_right_text)
    void saveUsername() {
        // Text of only spaces counts as empty: a toast is shown and the screen stays open.
        // Otherwise, e.g., "  Amy " is returned as "Amy".
        if (TextUtils.isEmpty(mEtUsername.getText().toString().trim())){
            showToastById(R.string.please_enter_nickname);
            return;
        }
        Intent intent=new Intent();
        intent.putExtra("nickname",mEtUsername.getText().toString().trim());
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

}
