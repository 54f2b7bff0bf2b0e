/*
 * Shows the outcome of a community certification lookup and drives what follows. onCreate reads
 * the passed CertConfirm and picks a panel: a confirm panel with the matched name, phone and
 * address, or a panel offering another way to certify. Confirming builds a CertBean and sends it
 * through the presenter with the inherited token. The presenter's answers come back through the
 * View2 callbacks, which dismiss the loading dialog and open the real-name screen, the face-lock
 * check, the face-detect screen or the certificate list. Opening the real-name screen or the
 * certificate list posts a CacheEvent, which this screen's own RxBus subscription answers by
 * finishing.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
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
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class InfoConformActivity extends BaseActivity implements CommitCertContract.View2, NewFunctionDialog.NewFunctionListener {

  private static final String TAG = "InfoConformActivity";

  @BindView(R.id.bar_back) AppCompatImageButton barBack;

  @BindView(R.id.bar_title) TextView barTitle;

  @BindView(R.id.bar_right) AppCompatImageButton barRight;

  @BindView(R.id.bar_right_text) TextView barRightText;

  @BindView(R.id.toolbar_layout) RelativeLayout toolbarLayout;

  @BindView(R.id.pre_cert_name) TextView preCertName;

  @BindView(R.id.pre_cert_phone) TextView preCertPhone;

  @BindView(R.id.pre_cert_address) TextView preCertAddress;

  @BindView(R.id.conform_cert) AppCompatButton conformCert;

  @BindView(R.id.layout_cert_conform) LinearLayout layoutCertConform;

  @BindView(R.id.other_way_cert) AppCompatButton otherWayCert;

  @BindView(R.id.layout_cert_other_way) LinearLayout layoutCertOtherWay;

  private CommitCertContract.Presenter presenter;
  private LoadingViewDialog loadingDialog;

  CertConfirm certConfirm;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_certt_info_conform);
    // Binding has to follow setContentView, because the generated binder looks each id up in the
    // inflated layout and throws if it is missing.
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initView();
  }

  @Override
  protected Disposable createDisposable(){
    // LoginEvent refreshes the token and profile that later submits read. SignedOutEvent and CacheEvent
    // both close this screen.
    return RxBus.getInstance().toObservable()
        .observeOn(AndroidSchedulers.mainThread()) // main thread
        .subscribe((Object event) -> {
          if (event instanceof LoginEvent) {
            token = ((LoginEvent) event).getToken();
            profile = ((LoginEvent) event).getProfile();
          } else if (event instanceof SignedOutEvent) {
            finish();
          } else if (event instanceof CacheEvent) {
            finish();
          }
        });
  }

  @SuppressLint("SetTextI18n")
  private void initView() {
    conformCert.setText(R.string.ensure);
    loadingDialog = new LoadingViewDialog();
    if (null != getIntent()) {
      certConfirm = getIntent().getParcelableExtra("cert_conform");
    }
    if (null != certConfirm) {
      // Only the statuses MEET_PHONE and MEET_INFO show the confirm panel. Any other status, or a
      // missing extra, shows the other-way panel instead. For example, MEET_INFO with building 3
      // and room 201 shows the default community, a space, then "3-201".
      if ("MEET_PHONE".equals(certConfirm.getStatus()) || "MEET_INFO".equals(certConfirm.getStatus())) {
        layoutCertConform.setVisibility(View.VISIBLE);
        preCertName.setText(certConfirm.getName());
        preCertPhone.setText(certConfirm.getContactno());
        preCertAddress.setText(profile.getDefaultCommunity() + " " + certConfirm.getBuildingno() + "-" + certConfirm.getRoomno());
      } else {
        layoutCertOtherWay.setVisibility(View.VISIBLE);
      }
    } else {
      layoutCertOtherWay.setVisibility(View.VISIBLE);
    }
    barTitle.setText(R.string.cert_info);
    // The presenter field is filled only through setPresenter. This line does not keep the new
    // instance itself.
    new CommitCertPresenterImpl(this);
  }

  @Override
  public void fillOcrResult(OcrResult ocrResult) {

  }

  @Override
  public void fillIdCardInfo(IDCard idCard) {

  }

  @Override
  public void showLoadingMessage(@StringRes int messageId) {

  }

  @Override
  public void setNetworkErrorVisible(boolean visible) {

  }

  @Override
  public void showErrorMessage(int errorMessage) {

  }

  @Override
  public void showDeedImage(String deedImage) {
    // Besides showing a deed image, this is used as the general path that shows a message and
    // clears the loading dialog.
    showToast2(deedImage);
    loadingDialog.dismiss();
  }

  @Override
  public void showName(String name) {

  }

  @Override
  public void showCardNo(String cardNo) {

  }

  @Override
  public void showDatetime(String datetime) {

  }

  @Override
  public void showCertStatement(String statement) {

  }

  @Override
  public void onUploadSuccess() {

  }

  @Override
  public void showSuccessMessage(int messageId) {

  }

  @Override
  public void showWarningMessage(@StringRes int warningMessage) {
    // Reuses showDeedImage to toast the warning text and dismiss the loading dialog. The raw
    // resource id then goes to ActionRouter for failure handling.
    showDeedImage(getString(warningMessage));
    ActionRouter.handleCertFailure(getActivityContext(), warningMessage);
  }

  @Override
  public void showDialogMessage(int messageId) {

  }

  @Override
  public void setButtonEnabled(Boolean isEnabled) {

  }

  /**
   * The CacheEvent is also received by this activity's subscription, so it finishes after starting
   * the list.
   */
  public void navigateToCertList() {
    Intent jumpTo = new Intent(getActivityContext(), CertListActivity.class);
    jumpTo.putExtra("SHOULD_SHOW_AD", true);
    startActivity(jumpTo);
    RxBus.getInstance().post(new CacheEvent());
  }

  @Override
  public void onActiveClick() {
    // Reached from the NewFunctionDialog shown when some access control entry is not authorized.
    Intent intent = new Intent(getActivityContext(), FaceDetectActivity.class);
    startActivity(intent);
  }

  @Override
  public void onCloseClick() {
    navigateToCertList();
  }

  @Override public void showToast(int message) {

  }

  @Override
  public void setSubmitEnabled(boolean isEnabled) {

  }

  @Override
  public void showIdentity(String identity) {

  }

  @Override
  public void showRelation(String relation) {
    // This result ends the submit started in conformCert, so the loading dialog shown there is
    // closed first.
    loadingDialog.dismiss();
    if ("CERTIFICATION".equals(relation)) {
      Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
      // The RealName screen receives the user's default community inside the same CertConfirm
      // parcel.
      certConfirm.setCommunity(profile.getDefaultCommunity());
      intent.putExtra("cert_conform", certConfirm);
      startActivity(intent);
      RxBus.getInstance().post(new CacheEvent());
    } else {
      if (faceLockConfig.isHasFaceLocks()) {
        if (TextUtils.isEmpty(faceLockConfig.getFaceLockServerIp())) {
          AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
        } else {
          AppConstants.customApiUrl = "https://" + faceLockConfig.getFaceLockServerIp() + ":8805";
        }
        // customApiUrl is a shared static field, so this overwrites it for any later reader too.
        presenter.updateIdentity(AppConstants.customApiUrl + "/lock/face/available", token);
      } else {
        navigateToCertList();
      }
    }
  }

  @Override
  public void showErrorText(String errorMessage) {
    showToast2(errorMessage);
  }

  @Override
  public void showAccessControlList(List<AccessControlModel> accessControlModelList) {
    // The dialog opens at the first unauthorized entry, and the loop stops there. If every entry
    // is authorized, or the list is empty, the flow goes straight to the certificate list.
    for (int i = 0; i < accessControlModelList.size(); i++) {
      if (!accessControlModelList.get(i).getAuthorized()) {
        NewFunctionDialog newFunctionDialog = new NewFunctionDialog();
        newFunctionDialog.setListener(this);
        newFunctionDialog.show(getSupportFragmentManager(), TAG);
        return;
      }
    }
    navigateToCertList();
  }

  @Override
  public void setPresenter(CommitCertContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @OnClick(R.id.bar_back)
  void back() {
    this.finish();
  }

  @OnClick(R.id.conform_cert)
  void conformCert() {
    CertBean certBean = new CertBean();
    // The certificate is filled from the passed CertConfirm, except the contact number. That comes
    // from the profile's username, not from the phone shown in the confirm panel.
    certBean.setBindid(certConfirm.getBindId());
    certBean.setCommunityid(certConfirm.getCommunityid());
    certBean.setName(certConfirm.getName());
    certBean.setContactno(profile.getUsername());
    certBean.setBuildingno(certConfirm.getBuildingno());
    certBean.setRoomno(certConfirm.getRoomno());
    certBean.setType(certConfirm.getType());
    // The loading dialog stays up until a presenter callback such as showRelation or showDeedImage
    // dismisses it.
    loadingDialog.show(getSupportFragmentManager(), TAG);
    presenter.submitCert(token, certBean);
  }

  @OnClick(R.id.other_way_cert)
  void otherWayCert() {
    // Forwards the same CertConfirm parcel, which is null if the starting intent lacked it.
    Intent intent = new Intent(getActivityContext(), UploadDataActivity.class);
    intent.putExtra("cert_conform", certConfirm);
    startActivity(intent);
  }
}
