/*
 * Shows one visitor's pass. It reads a Visitor from the launching intent and asks a presenter to
 * load the full record by its uuid with the current token. When the presenter calls showVisitor,
 * it fills in the visit details, a QR code and the tip texts. RxBus events keep the token and
 * profile current on login and close the screen on sign-out. The presenter arrives through
 * setPresenter, so it must be set before initData calls loadVisitor.
 */
package com.miralor.aimi.ui.visitor.info;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.WriterException;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.QrCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class VisitorInfoActivity extends BaseActivity implements VisitorPasswordContract.View2 {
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
  @BindView(R.id.code_area)
  ImageView mCodeArea;
  @BindView(R.id.card_layout)
  LinearLayout mCardLayout;
  @BindView(R.id.visit_time)
  TextView mVisitTime;
  @BindView(R.id.visit_time_layout)
  LinearLayout mVisitTimeLayout;
  @BindView(R.id.visit_num)
  TextView mVisitNum;
  @BindView(R.id.visit_num_layout)
  LinearLayout mVisitNumLayout;
  @BindView(R.id.car_no)
  TextView mCarNo;
  @BindView(R.id.car_no_layout)
  LinearLayout mCarNoLayout;
  @BindView(R.id.name_layout)
  LinearLayout mNameLayout;
  @BindView(R.id.tip1_tv)
  TextView tip1Tv;
  @BindView(R.id.tip2_tv)
  TextView tip2Tv;

  /**
   * Starts as the intent's copy and is replaced by the loaded record in showVisitor; showVisitInfo
   * reads whichever is current.
   */
  private Visitor visitor;

  /**
   * Assigned only through setPresenter; no other line in this class sets it.
   */
  private VisitorPasswordContract.Presenter presenter;

  @Override
  protected Disposable createDisposable() {
    // Events are handled on the main thread because a SignedOutEvent finishes the activity.
    return RxBus.getInstance().toObservable().
        observeOn(AndroidSchedulers.mainThread()).
        subscribe(this::handleEvent);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_visitor_visitor);
    // Binding must follow setContentView, because required views are looked up in the inflated
    // layout and a missing one throws.
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this,
        ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initData();
  }

  private void initData() {
    if (getIntent() == null || getIntent().getParcelableExtra("data") == null) {
      finish();
    }
    visitor = getIntent().getParcelableExtra("data");
    // Without a visitor there is no uuid to load, so the screen closes without creating a
    // presenter.
    if (visitor == null) {
      finish();
      return;
    }
    // The new presenter is not stored here; the next call works only if its constructor hands
    // itself back through setPresenter.
    new VisitorPasswordPresenter(this);
    presenter.loadVisitor(token, visitor.getUuid());
    mBarTitle.setText(R.string.my_visitor_passport);
  }

  private void handleEvent(Object object) throws Exception {
    if (object instanceof LoginEvent) {
      // Updates the session fields inherited from the base class, so the token and profile reflect
      // the latest login.
      token = ((LoginEvent) object).getToken();
      profile = ((LoginEvent) object).getProfile();
    } else if (object instanceof SignedOutEvent) {
      finish();
    }
  }

  private void showVisitInfo() {
    // Each section is made visible only when its value is present; otherwise its visibility stays
    // as the layout set it. A visitor count of 3 shows as "3人", while 0 leaves that row untouched.
    if (!TextUtils.isEmpty(visitor.getVisittime())) {
      mVisitTimeLayout.setVisibility(View.VISIBLE);
      mVisitTime.setText(visitor.getVisittime());
    }
    if (visitor.getVisitornum() > 0) {
      mVisitNumLayout.setVisibility(View.VISIBLE);
      mVisitNum.setText(visitor.getVisitornum() + "人");
    }
    if (!TextUtils.isEmpty(visitor.getPlateno())) {
      mCarNoLayout.setVisibility(View.VISIBLE);
      mCarNo.setText(visitor.getPlateno());
    }
  }

  @OnClick({R.id.bar_back})
  public void onViewClicked(View view) {
    // bar_back is the only id routed here, so the switch finishes the activity for it and does
    // nothing for any other id.
    switch (view.getId()) {
      case R.id.bar_back:
        finish();
        break;
    }
  }

  @Override
  public void setPresenter(VisitorPasswordContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showVisitor(Visitor visitor) {
    this.visitor = visitor;
    showVisitInfo();
    try {
      // The QR code is drawn at 140 dp converted to pixels; if encoding fails, the error is only
      // printed and the image view keeps its previous content.
      Bitmap codeBmp = QrCodeUtils.createQrCode(visitor.getQrcode(), dpToPx(140.0F));
      mCodeArea.setImageBitmap(codeBmp);
    } catch (WriterException e) {
      e.printStackTrace();
    }

    // For face-lock visitors the first tip is replaced with the scan-and-confirm text and the
    // second tip is hidden.
    if(visitor.getHasFaceLock()){
      tip1Tv.setText(getString(R.string.recognize_qr_and_comfirm));
      tip2Tv.setVisibility(View.GONE);
    }
  }

  @Override
  public void showErrorRes(@StringRes int errorRes) {

  }

  @Override
  public void showError(String error) {
    showToast2(error);
  }

  @Override
  public void showCancelSuccess() {

  }

  @Override
  public void showCancelError(String error) {

  }
}
