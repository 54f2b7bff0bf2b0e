/*
 * Runs the invite-family screen. It loads the user's certified addresses and lets the user pick
 * one, then checks a phone number and submits an invitation; it can also scan an invite QR code.
 * Each request goes to the presenter created in initViews, and results come back through the
 * InviteFamilyView callbacks on the main thread. Selection state lives in currentCert and
 * currentIdentity: showCerts and onPicked set them, and submitInvite and openQrCode read them.
 * Events on the shared RxBus can replace the token, close the screen or trigger a reload.
 */
package com.miralor.aimi.ui.invite.family;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.InviteCertBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.Identity;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.common.ScanQRCodeActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.invite.InviteInfoActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CommonCodeUtils;
import com.miralor.aimi.utils.PhoneValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class InviteFamilyActivity extends BaseActivity
  implements InviteContract.InviteFamilyView, PickDialog.OnPickListener
{
  /**
   * Same text as the fragment tag that is passed as a literal to the loading and pick dialogs
   * below.
   */
  private static final String TAG = "INVITE_FAMILY_ACTIVITY";

  @BindView(R.id.bar_title)
  TextView mBarTitle;

  @BindView(R.id.bar_right)
  AppCompatImageButton mBarRight;

  @BindView(R.id.repair_type)
  TextView mRepairAddress;

  @BindView(R.id.network_error_layout)
  LinearLayout mNetworkErrorLayout;

  @BindView(R.id.loading_layout)
  RelativeLayout mLoadingLayout;

  @BindView(R.id.init_layout)
  RelativeLayout mInitLayout;

  @BindView(R.id.relation_text)
  TextView mRelationText;

  @BindView(R.id.phone_input)
  EditText mPhoneInput;

  @BindView(R.id.empty_layout)
  LinearLayout mEmptyLayout;

  @BindView(R.id.relation_layout)
  RelativeLayout mRelationLayout;

  @BindView(R.id.img_select)
  ImageView mImgSelect;
  /**
   * Extra keys for openQrCode's target and address. openQrCode writes the same strings as
   * literals, so changing these constants alone does not change what is sent.
   */
  public static final String EXTRA_TARGET = "target";
  public static final String EXTRA_ADDR = "addr";
  private InviteContract.InviteFamilyPresenter presenter;
  private LoadingViewDialog loadingDialog;
  /**
   * Holds the last non-empty list from showCerts and is null until then; showCertPicker refuses to
   * open while it is null or empty.
   */
  private List<CertModel> certs;
  /**
   * Set by showCerts or the picker; submitInvite checks it, but openQrCode assumes it is already
   * set.
   */
  private CertModel currentCert;
  /**
   * Filled only when the selected cert has type HOUSEHOLD; otherwise it keeps any earlier value or
   * stays null.
   */
  private List<Identity> identities;
  /**
   * Replaced by updateIdentity on every address selection; onPicked can override it with an
   * Identity from the picker.
   */
  private Identity currentIdentity;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_family);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    // initViews must run before reload, because constructing the presenter there is what fills the
    // presenter field that reload calls.
    initViews();

    reload();
  }

  private void submitInvite()
  {
    // Checks run in a fixed order: address, identity, empty phone, then phone format. The first
    // failure shows its toast and nothing is sent.
    if (this.currentCert == null) {
      showToastById(R.string.please_select_cert_address);
      return;
    }
    if (this.currentIdentity == null) {
      showToastById(R.string.please_select_identity);
      return;
    }
    String phone = this.mPhoneInput.getText().toString().trim();
    if (TextUtils.isEmpty(phone))
    {
      showToastById(R.string.please_enter_phone);
      return;
    }
    if (!PhoneValidator.isPhoneNumber(phone))
    {
      showToastById(R.string.error_phone_reg);
      return;
    }
    // Copies the bind id, community, building and room from the selected cert into the request
    // body. The type comes from the current identity, which updateIdentity sets to HOUSEHOLD or
    // RENTER unless the picker replaced it.
    InviteCertBean certBean = new InviteCertBean();
    certBean.setBindid(this.currentCert.getBindid());
    certBean.setCommunityid(this.currentCert.getCommunityid());
    certBean.setBuildingno(this.currentCert.getBuildingno());
    certBean.setRoomno(this.currentCert.getRoomno());
    certBean.setPhone(phone);
    certBean.setType(this.currentIdentity.getValue());

    // The dialog stays up until the presenter answers; showSubmitError and openQrCode are the
    // callbacks that dismiss it.
    this.loadingDialog.show(getSupportFragmentManager(), "INVITE_FAMILY_ACTIVITY");
    this.presenter.submitCertification(this.token, certBean);
  }

  private void handleScanResult(String scanText)
  {
    // Only text with the expected invite URL prefix is accepted; anything else, including an empty
    // scan, ends with the unrecognized-QR toast.
    if ((TextUtils.isEmpty(scanText)) || (!scanText.startsWith("http://api.service.example/household/invite/invite_code"))) {
      showToastById(R.string.can_not_recognize_qr_code);
      return;
    }
    // The code and sign query parameters are read from the scanned URL and sent with the token.
    // The answer arrives in openInviteInfo or as a toast.
    String inviteCode = CommonCodeUtils.extractQueryParam(scanText, "code");
    String sign = CommonCodeUtils.extractQueryParam(scanText, "sign");
    if (("code".equals(inviteCode)) || ("sign".equals(sign))) {
      showToastById(R.string.can_not_recognize_qr_code);
      return;
    }
    this.presenter.submitInviteCode(this.token, inviteCode, sign);
  }

  private void initViews()
  {
    // Created once and reused for every submit, so each show and dismiss acts on this one
    // instance.
    this.loadingDialog = new LoadingViewDialog();
    // 0 is View.VISIBLE, which turns the right bar button into the scan button.
    this.mBarRight.setVisibility(0);
    this.mBarRight.setImageResource(R.drawable.ic_scan_code);
    this.mBarTitle.setText(R.string.invite_family);
    // The presenter constructor calls setPresenter on this activity, which stores it; the new
    // instance is not kept anywhere else here.
    new InviteFamilyPresenterImpl(this);
  }

  private void startQrScan()
  {
    // Launches the app's own capture screen; its result comes back through onActivityResult.
    IntentIntegrator integrator = new IntentIntegrator(this);
    integrator.setCaptureActivity(ScanQRCodeActivity.class);
    integrator.initiateScan();
  }

  private void showCertPicker()
  {
    // With no loaded certs there is nothing to pick, so a toast is shown instead of an empty
    // dialog.
    if ((this.certs == null) || (this.certs.size() == 0)) {
      showToastById(R.string.error_not_cert);
      return;
    }
    // The chosen CertModel comes back through onPicked.
    new PickDialog().setItems(this.certs).setListener(this).show(getSupportFragmentManager(), "INVITE_FAMILY_ACTIVITY");
  }

  private void showIdentityPicker()
  {
    // Requires a selected address; the chosen Identity comes back through onPicked.
    if (this.currentCert == null)
    {
      showToastById(R.string.please_select_a_cert);
      return;
    }
    new PickDialog().setItems(this.identities).setListener(this).show(getSupportFragmentManager(), "INVITE_FAMILY_ACTIVITY");
  }

  private void selectCert(CertModel cert)
  {
    this.currentCert = cert;
    // The label is community, space, building, dash, room; for example community A, building 3 and
    // room 201 give "A 3-201". Changing the address always resets the identity.
    this.mRepairAddress.setText(String.valueOf(new StringBuilder().append(cert.getCommunity()).append(" ").append(cert.getBuildingno()).append("-").append(cert.getRoomno())));
    updateIdentity();
  }

  private void updateIdentity()
  {
    // A HOUSEHOLD cert yields the HOUSEHOLD identity and loads the identity list, while any other
    // type, null included, yields RENTER. In both cases the relation row is disabled and its arrow
    // hidden, so the identity follows the address.
    if ("HOUSEHOLD".equals(this.currentCert.getType())){
      this.identities = Identity.getIdentityList();
      this.currentIdentity = new Identity("业主", "HOUSEHOLD");
      this.mRelationLayout.setEnabled(false);
      this.mImgSelect.setVisibility(View.INVISIBLE);
    }
    else
    {
      this.currentIdentity = new Identity("租户", "RENTER");
      this.mRelationLayout.setEnabled(false);
      this.mImgSelect.setVisibility(View.INVISIBLE);
    }
    // Uses the same darker text color that onPicked applies to a chosen identity.
    this.mRelationText.setText(this.currentIdentity.getString());
    this.mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
  }

  private void reload()
  {
    // With no network, the error layout replaces the loading layout and no request is made;
    // tapping reload calls this method again.
    if (isNetworkAvailable())
    {
      // 8 is View.GONE and 0 is View.VISIBLE.
      this.mNetworkErrorLayout.setVisibility(8);
      this.mLoadingLayout.setVisibility(0);
      // Requests certs for the profile's default community; the answer arrives in showCerts,
      // showLoadError or showLoadErrorRes.
      this.presenter.loadCerts(this.token, this.profile.getDefaultCommunityid());
      return;
    }
    this.mNetworkErrorLayout.setVisibility(0);
    this.mLoadingLayout.setVisibility(8);
  }

  @Override
  public void showMessage(String message)
  {
    showToast2(message);
  }

  @Override
  public void showLoadError(String message)
  {
    // Both the init and empty layouts are hidden, so only the toast reports the failure.
    this.mInitLayout.setVisibility(8);
    this.mEmptyLayout.setVisibility(8);
    showToast2(message);
  }

  @Override
  public void showSubmitError(String message)
  {
    showToast2(message);
    // Closes the loading dialog opened in submitInvite so the user can try again.
    this.loadingDialog.dismiss();
  }

  @Override
  public void showSubmitErrorRes(int messageRes)
  {
    showSubmitError(getString(messageRes));
    // After the toast, the resource id goes to ActionRouter; each of the three Res callbacks does
    // this, including for cert_fail.
    ActionRouter.handleCertFailure(getActivityContext(), messageRes);
  }

  @Override
  public void showMessageRes(int messageRes)
  {
    showMessage(getString(messageRes));
    ActionRouter.handleCertFailure(getActivityContext(), messageRes);
  }

  @Override
  public void openQrCode(String target)
  {
    // The address extra is rebuilt from currentCert in the same format as selectCert. target is
    // the data string the presenter got from a successful submit.
    this.loadingDialog.dismiss();
    Intent intent = new Intent(getActivityContext(), QRCodeActivity.class);
    intent.putExtra("addr", String.valueOf(new StringBuilder().append(this.currentCert.getCommunity()).append(" ").append(this.currentCert.getBuildingno()).append("-").append(this.currentCert.getRoomno())));
    intent.putExtra("target", target);
    startActivity(intent);
  }

  @Override
  protected Disposable createDisposable()
  {
    // LoginEvent replaces the token and profile used by later requests. SignedOutEvent closes the
    // screen. CacheEvent reloads the certs. All other events are ignored.
    return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>()
    {
      @Override
      public void accept(@NonNull Object event)
        throws Exception
      {
        if ((event instanceof LoginEvent))
        {
          InviteFamilyActivity.this.token = ((LoginEvent)event).getToken();
          InviteFamilyActivity.this.profile = ((LoginEvent)event).getProfile();
        }
        else if ((event instanceof SignedOutEvent))
        {
          InviteFamilyActivity.this.finish();
        }
        else if ((event instanceof CacheEvent))
        {
          InviteFamilyActivity.this.reload();
        }
      }
    });
  }

  @Override
  public void showLoadErrorRes(int messageRes)
  {
    showLoadError(getString(messageRes));
    ActionRouter.handleCertFailure(getActivityContext(), messageRes);
  }

  @Override
  public void showCerts(List<CertModel> list)
  {
    // The init layout is hidden whatever the result. A null or empty list shows the empty layout
    // and leaves certs unchanged.
    mInitLayout.setVisibility(8);

    if((null == list) || (list.isEmpty())) {
      mEmptyLayout.setVisibility(View.VISIBLE);

    } else {
      mEmptyLayout.setVisibility(View.GONE);
      this.certs = list;
      // The first address is selected automatically, so a user with one address can submit
      // straight away.
      this.selectCert(list.get(0));
      // With exactly one address, the label gets an icon and loses its click listener, so tapping
      // it no longer opens the picker.
      if(list.size() == 1) {
        Drawable promotionDrawable = this.getResources().getDrawable(
                R.drawable.ic_type_community);
        // setCompoundDrawables uses the drawable's bounds exactly as set, so they are sized to its
        // minimum width and height first.
        promotionDrawable.setBounds(0, 0,
                promotionDrawable.getMinimumWidth(),
                promotionDrawable.getMinimumHeight());
        this.mRepairAddress.setCompoundDrawables(promotionDrawable, null, null, null);
        this.mRepairAddress.setOnClickListener(null);
      }
    }
  }

  @Override
  public void openInviteInfo(InviteCentInfo info)
  {
    Intent intent = new Intent(getActivityContext(), InviteInfoActivity.class);
    // The info already carries the invite code that the presenter stored on it.
    intent.putExtra("cert_info", info);
    startActivity(intent);
  }

  @Override
  public void setPresenter(InviteContract.InviteFamilyPresenter presenter)
  {
    this.presenter = presenter;
  }

  @Override
  public void onPicked(PickData pickData)
  {
    // One PickDialog type serves both lists, so the picked item's class decides whether it changes
    // the identity or the address.
    if ((pickData instanceof Identity))
    {
      this.currentIdentity = ((Identity)pickData);
      this.mRelationText.setText(this.currentIdentity.getString());
      this.mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
    }
    else if ((pickData instanceof CertModel))
    {
      // Picking an address also resets the identity through selectCert.
      selectCert((CertModel)pickData);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // IntentIntegrator returns null for results that are not its own, and those are ignored. If
    // the parsed result has no getContents() value, the "result" string extra of the returned intent is used
    // instead.
    IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    if (result != null) {
      if (result.getContents() == null) {
        if ((data != null) && (!TextUtils.isEmpty(data.getStringExtra("result")))) {
          handleScanResult(data.getStringExtra("result"));
        }
      }
      else {
        handleScanResult(result.getContents());
      }
    }
  }

  @OnClick({R.id.bar_back, R.id.ensure_button, R.id.bar_right, R.id.repair_type, R.id.reload, R.id.relation_layout})
  public void onViewClicked(View v){
    // Each id in the OnClick list reaches this method through the generated binding, and the view
    // id selects the action.
    switch (v.getId()) {
      case R.id.bar_back:
        finish();
        break;
      case R.id.ensure_button:
        submitInvite();
        break;
      case R.id.bar_right:
        startQrScan();
        break;
      case R.id.reload:
        reload();
        break;
      case R.id.repair_type:
        showCertPicker();
        break;
    }
  }
}
