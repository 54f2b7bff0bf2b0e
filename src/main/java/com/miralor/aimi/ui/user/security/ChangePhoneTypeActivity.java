/*
 * Offers two rows for starting a phone change. can_receive opens AccountCertPhoneActivity with
 * phone_is_new set to false, and can_not_receive opens AccountCertPassActivity. Views are bound in
 * onCreate before initViews sets the title. A bus subscription from createDisposable finishes the
 * screen on the UI thread when a LoginEvent arrives.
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
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.event.LoginEvent;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class ChangePhoneTypeActivity extends BaseActivity {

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
    @BindView(R.id.can_receive)
    LinearLayout mCanReceive;
    @BindView(R.id.can_not_receive)
    LinearLayout mCanNotReceive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_type);
        // Must follow setContentView and precede initViews, which dereferences mBarTitle.
        ButterKnife.bind(this);

        initViews();
    }

    // Closes this screen once the matching event arrives on the bus.
    @Override
    protected io.reactivex.disposables.Disposable createDisposable() {
        // Unlike the account security screen, this one reacts only to LoginEvent; any other object
        // on the bus, including a SignedOutEvent, leaves it open.
        return RxBus.getInstance().asObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object object) {
                        if (object instanceof LoginEvent) {
                            finish();
                        }
                    }
                });
    }

    private void initViews() {
        StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        mBarTitle.setText(R.string.change_phone);

    }

    @OnClick(R.id.can_receive)
    void canReceive() {
        Intent intent = new Intent(getActivityContext(), AccountCertPhoneActivity.class);
        // Passed as a boolean, so the receiver must read it with getBooleanExtra; false is the
        // value sent from this row.
        intent.putExtra("phone_is_new", false);
        startActivity(intent);
    }

    @OnClick(R.id.can_not_receive)
    void canNotReceive() {
        // No extras are passed on this path.
        startActivity(new Intent(getActivityContext(), AccountCertPassActivity.class));
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }
}
