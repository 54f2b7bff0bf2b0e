/*
 * Shows invite details carried in the EXTRA_CERT_INFO parcel (phone, community address, inviter
 * phone) and, on submit, forwards the same parcel to one of two confirm screens chosen by the
 * EXTRA_FROM extra. A missing intent or parcel closes the screen before anything is shown. While
 * open it listens to RxBus events on the main thread: a login event closes the screen when it came
 * from the sign flow and otherwise only refreshes token and profile, and a sign-out or cache event
 * always closes it.
 */
package com.miralor.aimi.ui.invite;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.invite.confirm.InviteConfirmActivity;
import com.miralor.aimi.ui.invite.sign.InviteSignConfirmActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class InviteInfoActivity extends BaseActivity {
  private static final String TAG = "InviteInfoActivity";

  public static final String EXTRA_CERT_INFO = "cert_info";
  public static final String EXTRA_FROM = "from";

  /**
   * FROM_CONFIRM is also the default whenever EXTRA_FROM is absent.
   */
  public static final int FROM_CONFIRM = 0;
  public static final int FROM_SIGN = 1;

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
  @BindView(R.id.phone)
  TextView mPhone;
  @BindView(R.id.address)
  TextView mAddress;
  @BindView(R.id.invite_from)
  TextView mInviteFrom;
  @BindView(R.id.submit_button)
  AppCompatButton mSubmitButton;

  private InviteCentInfo inviteInfo;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    skipLogin = true;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_info);
    ButterKnife.bind(this);

    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    // Must follow ButterKnife.bind, because fillInfo writes into the bound views.
    fillInfo();
  }

  @Override
  protected Disposable createDisposable() {
    // observeOn the main thread keeps finish and the token and profile writes on the UI thread.
    return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
      @Override
      public void accept(@NonNull Object o) throws Exception {
        if (o instanceof LoginEvent) {
          // finish does not return early, so token and profile are still updated after it for the
          // sign flow.
          if (getIntent()
                  .getIntExtra(EXTRA_FROM, FROM_CONFIRM) == FROM_SIGN) {
            finish();
          }
          token = ((LoginEvent) o).getToken();
          profile = ((LoginEvent) o).getProfile();
        } else if (o instanceof SignedOutEvent || o instanceof CacheEvent) {
          finish();
        }
      }
    });
  }

  private void fillInfo() {
    if (getIntent() == null) {
      finish();
      return;
    }
    mBarTitle.setText(R.string.cert_info);

    // A parcel that is absent or of another key yields null, which closes the screen.
    inviteInfo = getIntent().getParcelableExtra(EXTRA_CERT_INFO);


    if (inviteInfo == null) {
      finish();
      return;
    }

    mPhone.setText("手机号：" + inviteInfo.getPhone());
    // With community "Sunrise", building "3" and room "1201" the line reads the label followed by
    // "Sunrise 3-1201".
    mAddress.setText(getString(R.string.address_label_with_space)
            + inviteInfo.getCommunityname() + " " + inviteInfo.getBuildingno() + "-"
            + inviteInfo.getRoomno());
    mInviteFrom.setText("邀请人：" + inviteInfo.getInviterphone());
  }

  @OnClick(R.id.bar_back)
  public void back() {
    finish();
  }

  @OnClick(R.id.submit_button)
  public void onViewClicked() {
    Intent intent;
    // Same EXTRA_FROM test as the event handler: FROM_SIGN goes to InviteSignConfirmActivity,
    // anything else to InviteConfirmActivity.
    if (getIntent().getIntExtra(EXTRA_FROM, FROM_CONFIRM) == FROM_SIGN) {
      intent = new Intent(getActivityContext(), InviteSignConfirmActivity.class);
    } else {
      intent = new Intent(getActivityContext(), InviteConfirmActivity.class);
    }

    // The parcel is forwarded under the same key, and this screen stays open beneath the new one.
    intent.putExtra(EXTRA_CERT_INFO, inviteInfo);
    startActivity(intent);
  }
}
