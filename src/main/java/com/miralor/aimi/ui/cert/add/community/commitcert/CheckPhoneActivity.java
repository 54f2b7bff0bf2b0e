/*
 * Screen for confirming a certification by phone. It reads a CertConfirm from the intent and shows
 * its contact number with the asterisks removed as a fixed prefix; the user types the rest of the
 * number, picks a relationship and enters an SMS code. Requesting a code sends the combined number
 * to the presenter, which answers through setButtonEnabled: that either starts a 120-second
 * countdown on the button or shows an error label. Submitting builds a CertBean, shows a blocking
 * progress dialog and hands the bean to the presenter, and showRelation or showDeedImage later
 * closes the dialog. Login events refresh the token and profile; sign-out or cache events finish
 * the screen.
 */
package com.miralor.aimi.ui.cert.add.community.commitcert;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CommonCode;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.OcrResult;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.dialog.ToLockDialogFragment;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CommonCodeUtils;
import com.miralor.aimi.utils.PhoneValidator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import com.jaeger.library.StatusBarUtil;

public class CheckPhoneActivity extends BaseActivity implements CommitCertContract.View2 {

  private static final String TAG = "CheckPhoneActivity";
  @BindView(R.id.bar_back)
  AppCompatImageButton barBack;
  @BindView(R.id.bar_title)
  TextView barTitle;
  @BindView(R.id.bar_right)
  AppCompatImageButton barRight;
  @BindView(R.id.bar_right_text)
  TextView barRightText;
  @BindView(R.id.toolbar_layout)
  RelativeLayout toolbarLayout;
  @BindView(R.id.name_input)
  EditText nameInput;
  @BindView(R.id.build_text)
  TextView buildText;
  @BindView(R.id.build_input)
  TextView buildInput;
  @BindView(R.id.layout_relationship)
  LinearLayout layoutRelationship;
  @BindView(R.id.phone)
  TextView phone;
  @BindView(R.id.et_check_number)
  EditText etCheckNumber;
  @BindView(R.id.et_username)
  EditText etUsername;
  @BindView(R.id.req_sms_button)
  AppCompatButton reqSmsButton;
  @BindView(R.id.forget_phone)
  TextView forgetPhone;
  @BindView(R.id.submit_button)
  AppCompatButton submitButton;
  @BindView(R.id.cert_data_statement)
  TextView certDataStatement;
  @BindView(R.id.error_check_phone)
  TextView mErrorCheckPhone;
  /**
   * Created with the activity on the main thread and drives countdownTask; onDestroy removes its
   * pending runs.
   */
  private Handler handler = new Handler();
  private CommitCertContract.Presenter presenter;
  /**
   * Seconds left on the SMS button. startCountdown sets it to 120, and each countdownTask run
   * lowers it by one.
   */
  private int countdown;
  /**
   * Replaced in initViews by buildRelationCodes(false); these are the choices the relationship
   * picker shows.
   */
  private List<CommonCode> relationships = new ArrayList<>();
  /**
   * Read from the "cert_conform" intent extra and null if that extra is absent; commitCert refuses
   * to submit in that case.
   */
  private CertConfirm certConfirm;
  private ProgressDialog progressDialog;
  /**
   * Null until the user picks from the dialog; commitCert requires it.
   */
  private CommonCode selectedRelationship;

  /**
   * Writes to bound views, so it must run after ButterKnife.bind. It ends by creating the
   * presenter, so no request may be made before it finishes.
   */
  private void initViews() {
    barTitle.setText(R.string.cert_info);

    progressDialog = new ProgressDialog(getActivityContext());
    progressDialog.setMessage(getString(R.string.apply_lock_access_ing));
    // The dialog cannot be cancelled, so it stays up until showRelation or showDeedImage dismisses
    // it.
    progressDialog.setCancelable(false);

    relationships = CommonCodeUtils.buildRelationCodes(false);
    if (getIntent() != null) {
      certConfirm = getIntent().getParcelableExtra("cert_conform");
    }

    if (certConfirm != null) {
      // Asterisks are stripped and the remaining digits kept as the prefix; for example, "123****"
      // shows as "123", and the user types the rest in etCheckNumber.
      phone.setText(certConfirm.getContactno()
          .replaceAll("\\*", ""));
      // A known real name is filled in and made unfocusable, so it cannot be edited.
      if (!TextUtils.isEmpty(certConfirm.getRealName())) {
        nameInput.setText(certConfirm.getRealName());
        nameInput.setFocusable(false);
        nameInput.setFocusableInTouchMode(false);
      }
    }
    // Hides the error label once the user returns to the number field after a failed code request.
    etCheckNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
          mErrorCheckPhone.setVisibility(View.INVISIBLE);
        }
      }
    });

    // the presenter registers itself through setPresenter
    new CommitCertPresenterImpl(this);
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @OnClick(R.id.submit_button)
  void commitCert() {

    if (certConfirm == null) {
      showToastById(R.string.cert_info_not_complete);
      return;
    }

    String realName = nameInput.getText().toString().trim();
    if (TextUtils.isEmpty(realName)) {
      showToastById(R.string.please_enter_real_name);
      return;
    }

    if (selectedRelationship == null) {
      showToastById(R.string.please_select_relationship);
      return;
    }

    String smsCode = etUsername.getText().toString().trim();
    if (TextUtils.isEmpty(smsCode)) {
      showToastById(R.string.please_enter_sms_code);
      return;
    }

    // The phone is the prefix plus the typed rest, so it is empty only when both parts are empty.
    String mPhone = phone.getText().toString() + etCheckNumber.getText().toString();
    if (TextUtils.isEmpty(mPhone)) {
      showToastById(R.string.please_enter_phone_complete);
      return;
    }

    CertBean cert = new CertBean();

    cert.setBindid(certConfirm.getBindId());
    cert.setCommunityid(certConfirm.getCommunityid());
    cert.setName(realName);
    cert.setBuildingno(certConfirm.getBuildingno());
    cert.setRoomno(certConfirm.getRoomno());
    cert.setType(certConfirm.getType());
    // The contact number comes from the logged-in profile's username, while the combined typed
    // number goes in as the reserved phone.
    cert.setContactno(profile.getUsername());
    cert.setReservedphone(mPhone);
    cert.setValidationcode(smsCode);

    // Dismissed later by showRelation, or by showDeedImage either directly or through
    // showWarningMessage.
    progressDialog.show();
    presenter.submitCert(token, cert);
  }

  @OnClick(R.id.req_sms_button)
  void reqSmsCode() {
    // Clearing focus means the next tap on the number field counts as a focus gain, which hides
    // the error label again.
    etCheckNumber.clearFocus();
    String number = phone.getText().toString() + etCheckNumber.getText().toString();
    // Validates the full combined number, not only the typed part.
    if (!PhoneValidator.isPhoneNumber(number)) {
      showToastById(R.string.error_phone_reg);
      return;
    }

    // Stays disabled until the presenter answers. setButtonEnabled(false) or showName re-enables
    // it, while setButtonEnabled(true) keeps it off for the countdown.
    reqSmsButton.setEnabled(false);
    presenter.commitCertData(token, certConfirm.getCommunityid(), certConfirm.getBuildingno(),
        certConfirm.getRoomno(), number);
  }

  @OnClick(R.id.forget_phone)
  void selectOtherWay() {
    // Passes the same CertConfirm under the same extra key that initViews reads.
    Intent intent = new Intent(getActivityContext(), UploadDataActivity.class);
    intent.putExtra("cert_conform", certConfirm);
    startActivity(intent);
  }

  @OnClick(R.id.layout_relationship)
  void selectRelationship(View view) {
    new PickDialog()
        .setItems(relationships)
        .setListener(new PickDialog.OnPickListener() {
          @Override
          public void onPicked(PickData pickData) {
            // The cast relies on the picker holding only the CommonCode items from relationships.
            // The pick is stored both here and on certConfirm, and its text is then shown in the
            // gray_33 color.
            selectedRelationship = (CommonCode) pickData;
            certConfirm.setRealtionShip(selectedRelationship);

            buildInput.setText(selectedRelationship.getString());
            buildInput.setTextColor(ContextCompat.getColor(getActivityContext(),
                R.color.gray_33));
          }
        })
        .show(getSupportFragmentManager(), TAG);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_cert_check_phone);
    // Binding must come before initViews, which reads the bound views.
    ButterKnife.bind(this);

    StatusBarUtil
        .setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    initViews();
  }

  @Override
  protected void onDestroy() {
    // Removes a pending countdown tick so it does not run after the activity is finished.
    handler.removeCallbacks(countdownTask);
    super.onDestroy();
  }

  @Override
  public void setPresenter(CommitCertContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showLoadingMessage(@StringRes int resId) {
    String message = getString(resId);
    showToast2(message);

    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }

  @Override
  public void setButtonEnabled(Boolean result) {
    if (result) {
      showToastById(R.string.validationcode_send);
      startCountdown();
    } else {
      mErrorCheckPhone.setVisibility(View.VISIBLE);
      reqSmsButton.setEnabled(true);
    }
  }

  void startCountdown() {
    // The first tick is posted at once, so the button reads "120S" immediately.
    countdown = 120;
    handler.post(countdownTask);
  }

  @Override
  public void showName(String name) {
    // Shows the text and re-enables the SMS button.
    showToast2(name);
    reqSmsButton.setEnabled(true);
  }

  @Override
  public void setSubmitEnabled(boolean enabled) {

  }

  @Override
  public void showCardNo(String cardNo) {

  }

  @Override
  public void fillIdCardInfo(IDCard idCard) {

  }

  @Override
  public void showErrorText(String text) {

  }

  @Override
  public void showToast(int resId) {

  }

  @Override
  public void showDatetime(String datetime) {

  }

  @Override
  public void fillOcrResult(OcrResult ocrResult) {

  }

  @Override
  public void showDialogMessage(int resId) {

  }

  @Override
  public void showAccessControlList(List<AccessControlModel> models) {

  }

  @Override
  public void showErrorMessage(int resId) {

  }

  @Override
  public void onUploadSuccess() {

  }

  @Override
  public void showSuccessMessage(int resId) {

  }

  @Override
  protected Disposable createDisposable() {
    // Events arrive on the main thread. LoginEvent refreshes the token and profile that the
    // requests use. SignedOutEvent or CacheEvent closes this screen.
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object o) throws Exception {
            if (o instanceof LoginEvent) {
              token = ((LoginEvent) o).getToken();
              profile = ((LoginEvent) o).getProfile();
            } else if (o instanceof SignedOutEvent || o instanceof CacheEvent) {
              finish();
            }
          }
        });
  }

  @Override
  public void showRelation(String result) {
    // Closes the progress dialog and shows a non-cancelable dialog that leads either to the lock
    // list for this home or to the cert list.
    progressDialog.dismiss();
    DialogFragment fragment = new ToLockDialogFragment()
        .setListener(new ToLockDialogFragment.LockListener() {
          @Override
          public void onLockListRequested() {
            Intent intent = new Intent(getActivityContext(), LockListActivity.class);
            // The extra is the community id, building number and room number joined with no
            // separator; for example, "C1", "B2" and "305" give "C1B2305".
            intent.putExtra("COMMUNITY", certConfirm.getCommunityid()
                + certConfirm.getBuildingno()
                + certConfirm.getRoomno());
            startActivity(intent);

            // Posted after the next screen is started; this screen's own bus subscription reacts
            // to CacheEvent by finishing.
            RxBus.getInstance().post(new CacheEvent());
          }

          @Override
          public void onClose() {
            startActivity(new Intent(getActivityContext(), CertListActivity.class));
            RxBus.getInstance().post(new CacheEvent());
          }
        });
    fragment.setCancelable(false);
    fragment.show(getSupportFragmentManager(), TAG);

  }

  @Override
  public void showIdentity(String result) {

  }

  @Override
  public void showDeedImage(String url) {
    // Dismisses the progress dialog and shows the given text as a toast; showWarningMessage routes
    // string resources through here.
    progressDialog.dismiss();

    showToast2(url);
  }

  @Override
  public void showWarningMessage(int resId) {
    showDeedImage(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }

  @Override
  public void showCertStatement(String certData) {

  }

  @Override
  public void setNetworkErrorVisible(boolean visible) {

  }

  /**
   * Each run shows the current value, then either schedules itself again in one second or, at
   * zero, restores the button. Starting from 120, it shows 120S, 119S and so on down to 1S; at 0
   * the text is replaced by the get-code label and the button is enabled again, so the button
   * stays locked for about 120 seconds.
   */
  private Runnable countdownTask = new Runnable() {
    @Override
    public void run() {
      reqSmsButton.setText(countdown + "S");

      if (countdown <= 0) {
        handler.removeCallbacks(countdownTask);
        reqSmsButton.setEnabled(true);
        reqSmsButton.setText(R.string.get_sms_code);
      } else {
        handler.postDelayed(countdownTask, 1000);
      }
      // The decrement comes after the check, so the value tested is the one shown. After the last
      // run it becomes -1 until the next startCountdown resets it.
      countdown--;
    }
  };
}
