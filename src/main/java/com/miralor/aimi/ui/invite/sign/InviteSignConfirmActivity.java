/*
 * Collects what is needed to accept an invitation to a community home (a name, a household
 * identity or a tenant relationship, and an SMS code sent to the invited phone) and submits it
 * through the presenter. The invitation arrives as a parcelable extra. The presenter is created in
 * initData and hands itself back through onResult2; after that, SMS requests, submission and the
 * face-lock check all go through it. A successful sign-in saves the returned model and picks the
 * next screen from its next action, sometimes after an access-control check. Posting LoginEvent
 * closes this screen through its own RxBus subscription, and every success path except starting
 * face detection posts one.
 */
package com.miralor.aimi.ui.invite.sign;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

import com.jaeger.library.StatusBarUtil;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CommonCode;
import com.miralor.aimi.data.model.Identity;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.ui.main.CommunityActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.CommonCodeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Serves as the presenter's view and also as the listener for both pickers and for the face-lock
 * prompt dialog.
 */
public class InviteSignConfirmActivity extends BaseActivity implements PickDialog.OnPickListener, InviteSignContract.View2, NewFunctionDialog.NewFunctionListener {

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
    @BindView(R.id.input_name)
    EditText mInputName;
    @BindView(R.id.identity_text)
    TextView mIdentityText;
    @BindView(R.id.identity_layout)
    LinearLayout mIdentityLayout;
    @BindView(R.id.relation_ship)
    TextView mRelationShip;
    @BindView(R.id.relation_text)
    TextView mRelationText;
    @BindView(R.id.layout_relationship)
    LinearLayout mLayoutRelationship;
    @BindView(R.id.phone_number)
    TextView mPhoneNumber;
    @BindView(R.id.sms_code)
    EditText mSmsCode;
    @BindView(R.id.get_sms_code)
    Button mGetSmsCode;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;

    private LoadingViewDialog loadingDialog;
    /**
     * The invitation being answered; its type, phone, code and community fields shape both the
     * form and the request.
     */
    private InviteCentInfo inviteInfo;
    private List<Identity> identities;
    private List<CommonCode> commonCodes;
    /**
     * The current picks. Choosing a new identity clears selectedRelation, so a relation chosen
     * under an earlier identity is never submitted.
     */
    private Identity selectedIdentity;
    private CommonCode selectedRelation;
    private InviteSignContract.Presenter presenter;
    /**
     * Set only on the face-lock path, so the access-list result and the dialog callbacks can still
     * navigate with the sign-in model.
     */
    private SignModel signModel;

    /**
     * Created with the activity, so it posts to the main thread and the countdown can update the
     * button directly.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left on the resend timer; it drops by one on each tick and ends at -1.
     */
    private int countdownSeconds;
    private Runnable countdownTask;
    private static final String TAG = "InviteSignConfirmActivity";



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag is already in place for anything
        // BaseActivity does there.
        skipLogin = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invite_sign_confirm);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initData();

    }

    /**
     * Both picker lists are built before the null check. A missing invitation finishes the screen
     * at once, before any listener or presenter is set up.
     */
    private void initData() {
        loadingDialog = new LoadingViewDialog();
        mBarTitle.setText(R.string.invite_confirm_complete);

        inviteInfo = getIntent().getParcelableExtra("cert_info");
        identities = Identity.getHouseholdIdentityList();
        commonCodes = CommonCodeUtils.buildRelationCodes(false);
        if (inviteInfo == null) {
            finish();
            return;
        }
        // Household invitations ask for an identity and show the relationship row only for some
        // identities. Any other type hides the identity row and always asks for a relationship,
        // labelled as tenant.
        if ("HOUSEHOLD".equals(inviteInfo.getType())) {
            mLayoutRelationship.setVisibility(View.GONE);
        } else {
            mIdentityLayout.setVisibility(View.GONE);
            mRelationShip.setText("房屋承租人");
        }
        mPhoneNumber.setText(inviteInfo.getPhone());
        // Each tick shows the remaining seconds and schedules itself one second later. At 0 it
        // restores the normal label and re-enables the button. Starting from 120, the label runs
        // from 120S down to 1S and is restored on the 121st tick, about two minutes after the code
        // was sent.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                mGetSmsCode.setText(countdownSeconds + "S");
                if (countdownSeconds <= 0) {
                    handler.removeCallbacks(countdownTask);
                    mGetSmsCode.setEnabled(true);
                    mGetSmsCode.setText(R.string.get_sms_code);
                } else {
                    handler.postDelayed(countdownTask, 1000);
                }
                countdownSeconds--;
            }
        };
        // The constructor calls onResult2 with itself, and that call is what fills the presenter
        // field.
        new SignConfirmPresenter(this);
    }


    @Override
    public void onSignSuccess(SignModel model) {
        AppConstants.houseVersion = model.getType();
        loadingDialog.dismiss();
        UserPrefs.saveSignModel(getActivityContext(), model);
        if ("CERTICATION".equals(model.getNextAction())) {//去认证
            Intent certIntent = new Intent(getActivityContext(), RealNameActivity.class);
            CertConfirm certConfirm = new CertConfirm();
            certConfirm.setCommunityid(inviteInfo.getCommunityid());
            certConfirm.setBuildingno(inviteInfo.getBuildingno());
            certConfirm.setRoomno(inviteInfo.getRoomno());
            certConfirm.setCommunity(inviteInfo.getCommunityname());
            certIntent.putExtra("cert_conform", certConfirm);
            // Starting both at once places CommunityActivity beneath RealNameActivity, so leaving
            // certification returns to the community screen.
            Intent[] intents = {new Intent(getActivityContext(), CommunityActivity.class), certIntent};
            startActivities(intents);
            // This also finishes this activity through the subscription in createDisposable.
            RxBus.getInstance().post(new LoginEvent(model));
            return;
        } else if ("AUTO_GRANT_LOCK".equals(model.getNextAction())) {
            if (model.getCommunityProfile().isHasFaceLocks()) {
                signModel = model;
                // Read at onCreate, before this sign-in, so it is taken from the new sign-in here.
                faceLockConfig = model.getCommunityProfile();
                if (TextUtils.isEmpty(faceLockConfig.getFaceLockServerIp())) {
                    AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
                } else {
                    AppConstants.customApiUrl = "https://" + faceLockConfig.getFaceLockServerIp() + ":8805";
                }
                presenter.fetchAccessControl(AppConstants.customApiUrl + "/lock/face/available", signModel.getToken());
                return;
            }
        } else {
            Intent communityIntent = new Intent(getActivityContext(), CommunityActivity.class);
            startActivity(communityIntent);
            RxBus.getInstance().post(new LoginEvent(model));
            return;
        }
        navigateAfterSign(model);
    }

    @Override
    public void showErrorMessage(String err) {
        showToast2(err);
        loadingDialog.dismiss();
    }

    @OnClick({R.id.bar_back, R.id.identity_layout, R.id.layout_relationship, R.id.get_sms_code, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.identity_layout:
                showIdentityPicker();
                break;
            case R.id.layout_relationship:
                showRelationPicker();
                break;
            case R.id.get_sms_code:
                sendSmsCode();
                break;
            case R.id.submit_button:
                commitCert();
                break;
        }
    }

    /**
     * Validates in screen order and stops at the first gap with a toast: name, then identity and
     * relationship, then SMS code. The loading dialog appears only once every check has passed.
     */
    private void commitCert() {
        String name = mInputName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastById(R.string.please_input_you_name);
            return;
        }
        InviteConfirm certRequest = new InviteConfirm();
        if ("HOUSEHOLD".equals(inviteInfo.getType())) {
            if (selectedIdentity == null) {
                showToastById(R.string.please_select_identity);
                return;
            }
            certRequest.setHouseholdtype(selectedIdentity.getValue());
            // Only these two household identities carry a relationship; the other identities send
            // the household type alone.
            if ("RELATION".equals(selectedIdentity.getValue()) || "CO-OWNER".equals(selectedIdentity.getValue())) {
                if (selectedRelation == null) {
                    showToastById(R.string.please_select_relation);
                    return;
                }
                certRequest.setRelationship(selectedRelation.getCode());
            }
        } else {
            if (selectedRelation == null) {
                showToastById(R.string.please_select_relation);
                return;
            }
            certRequest.setRelationship(selectedRelation.getCode());
        }

        String validationCode = mSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(validationCode)) {
            showToastById(R.string.please_input_sms_code);
            return;
        }
        certRequest.setName(name);
        certRequest.setValidation_code(validationCode);
        certRequest.setCode(inviteInfo.getCode());
        // The dialog is dismissed later by onSignSuccess or by one of the error callbacks.
        loadingDialog.show(getSupportFragmentManager(), TAG);
        presenter.commitInvite(token, certRequest);
    }

    private void showRelationPicker() {
        new PickDialog().setItems(commonCodes).setListener(this).show(getSupportFragmentManager(), TAG);
    }

    private void showIdentityPicker() {
        new PickDialog().setItems(identities).setListener(this).show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onPicked(PickData data) {
        if (data instanceof CommonCode) {
            selectedRelation = (CommonCode) data;
            mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
            mRelationText.setText(selectedRelation.getCodevalue());
        } else if (data instanceof Identity) {
            selectedIdentity = (Identity) data;
            // The relationship row goes back to its grey placeholder, so the user must pick again
            // after changing identity.
            selectedRelation = null;
            if ("RELATION".equals(selectedIdentity.getValue()) || "CO-OWNER".equals(selectedIdentity.getValue())) {
                mLayoutRelationship.setVisibility(View.VISIBLE);
            } else {
                mLayoutRelationship.setVisibility(View.GONE);
            }
            mRelationText.setText(R.string.please_select);
            mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));
            mIdentityText.setText(selectedIdentity.getDes());
            mIdentityText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
        }
    }

    @Override
    public void onResult2(InviteSignContract.Presenter repository) {
        presenter = repository;
    }

    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        if (o instanceof SignedOutEvent || o instanceof LoginEvent) {
                            finish();
                        }
                    }
                });
    }

    /**
     * The button is disabled before the reply arrives. Only the end of the countdown or an SMS
     * error re-enables it, which blocks repeated requests.
     */
    public void sendSmsCode() {
        presenter.requestSmsCode(inviteInfo.getCode());
        mGetSmsCode.setEnabled(false);
    }

    @Override
    public void showSmsSent() {
        showToastById(R.string.validationcode_send);
        startCountdown();
    }

    @Override
    public void showSmsSendErrorRes(@StringRes int resId) {
        // Routes through showSmsSendError, so both error kinds end with the button restored.
        showSmsSendError(getString(resId));
    }

    @Override
    public void showSmsSendError(String msg) {
        // Shows the same fixed toast whatever message is passed, then resets the button so the
        // user can ask again.
        showToastById(R.string.validationcode_send_error);
        mGetSmsCode.setEnabled(true);
        mGetSmsCode.setText(R.string.get_sms_code);
    }

    @Override
    public void showAccessControlList(List<AccessControlModel> list) {
        dismissLoading();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getAuthorized()) {
                NewFunctionDialog dialog = new NewFunctionDialog();
                dialog.setListener(this);
                dialog.show(getSupportFragmentManager(), TAG);
                return;
            }
        }
        navigateAfterSign(signModel);
    }

    /**
     * The sign model is used only for the LoginEvent, which then closes this screen.
     */
    public void navigateAfterSign(SignModel sign) {
        Intent intent = new Intent(getActivityContext(), CertListActivity.class);
        intent.putExtra("SHOULD_SHOW_AD", true);
        startActivity(intent);
        RxBus.getInstance().post(new LoginEvent(sign));

    }

    @Override
    public void showAccessError(String msg) {
        showToast2(msg);
        dismissLoading();
    }

    void startCountdown() {
        // Restarts from 120 each time a code is sent successfully.
        countdownSeconds = 120;
        handler.post(countdownTask);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending countdown tick, so it cannot touch views after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void showErrorRes(@StringRes int error) {
        // Shows the message, dismisses loading, and then passes the same resource id to
        // ActionRouter for any follow-up on a certification failure.
        showErrorMessage(getString(error));
        ActionRouter.handleCertFailure(getActivityContext(), error);
    }

    @Override
    public void onCloseClick() {
        // Closing the face-lock prompt continues as if access were fine.
        navigateAfterSign(signModel);
    }

    @Override
    public void onActiveClick() {
        // Opens face enrollment without posting LoginEvent, so this screen stays open underneath.
        startActivity(new Intent(getActivityContext(), FaceDetectActivity.class));
    }
}
