/*
 * Shows the account security menu with two rows: one opens the phone-change choice screen, the
 * other opens the sign-up screen with an int ui_type extra of 2. ButterKnife fills the view fields
 * in onCreate before initViews reads them. A bus subscription built in createDisposable finishes
 * the screen on the UI thread when a SignedOutEvent arrives.
 */
package com.miralor.aimi.ui.user.security;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.ui.sign.up.SignUpActivity;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * Account security menu. It opens the phone-change flow or the password flow, and closes itself
 * when a SignedOutEvent is posted on RxBus.
 */
public class AccountSecurityActivity extends BaseActivity {

    /**
     * The generated binding fills this field and also routes clicks on this button to back(). It
     * fills the other toolbar fields the same way, but initViews only sets the title.
     */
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
    @BindView(R.id.change_phone)
    LinearLayout mChangePhone;
    @BindView(R.id.change_password)
    LinearLayout mChangePassword;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_security);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout. It must also come before initViews, which would otherwise read a null mBarTitle.
        ButterKnife.bind(this);

        initViews();
    }

    // Closes this screen once the matching event arrives on the bus.
    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        // Delivering on the main thread means finish() runs on the UI thread, whichever thread
        // posted the event.
        return RxBus.getInstance().asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) {
                        // Every other event type on the bus is ignored, so only SignedOutEvent closes
                        // this screen.
                        if (o instanceof SignedOutEvent) {
                            finish();
                        }
                    }
                });
    }

    private void initViews() {
        StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        mBarTitle.setText(R.string.security_account);
    }

    @OnClick(R.id.change_phone)
    void changePhone() {
        startActivity(new Intent(getActivityContext(), ChangePhoneTypeActivity.class));
    }

    @OnClick(R.id.change_password)
    void changePassword() {
        Intent intent = new Intent(getActivityContext(), SignUpActivity.class);
        // The extra is put as an int, so the receiving screen must read it with getIntExtra under
        // the same key.
        intent.putExtra("ui_type", 2);
        startActivity(intent);
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }
}
