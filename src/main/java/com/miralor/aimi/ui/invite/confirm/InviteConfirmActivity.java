/*
 * Lets an invited user confirm an invite, using the invite info passed in the "cert_info" extra.
 * The user enters a name and either picks a household identity (plus a relation for some
 * identities) or picks a relation to the renter. initView creates the presenter and pre-fills the
 * name from the stored ID card. commitCert validates the input and submits it through the
 * presenter. The type string returned by the server in onCommitSuccess chooses the next screen,
 * and posting CacheEvent on the RxBus closes this screen through the subscriber in
 * createDisposable.
 */
package com.miralor.aimi.ui.invite.confirm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.InviteConfirm;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CommonCode;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.Identity;
import com.miralor.aimi.data.model.InviteCentInfo;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.NewFunctionDialog;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.facedetect.FaceDetectActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AppConstants;
import com.miralor.aimi.utils.CommonCodeUtils;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 类说明 :确认信息（邀请的邀请码）
 */
public class InviteConfirmActivity extends BaseActivity implements InviteConfirmContract.InviteConfirmView, PickDialog.OnPickListener, NewFunctionDialog.NewFunctionListener {

    private static final String TAG = InviteConfirmActivity.class.getSimpleName();
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.name_input)
    EditText mNameInput;
    @BindView(R.id.identity_text)
    TextView mIdentityText;
    @BindView(R.id.relation_text)
    TextView mRelationText;
    @BindView(R.id.submit_button)
    AppCompatButton mSubmitButton;
    @BindView(R.id.identity_layout)
    LinearLayout mIdentityLayout;
    @BindView(R.id.relation_layout)
    LinearLayout mRelationLayout;

    /**
     * Both lists are built once in initView and handed to PickDialog, and picks come back through
     * onPicked.
     */
    private List<Identity> identityList;
    private List<CommonCode> relationList;
    /**
     * These stay null until the user picks, and commitCert relies on null to mean "not chosen".
     */
    private Identity selectedIdentity;
    private CommonCode selectedRelation;

    private InviteConfirmContract.InviteConfirmPresenter presenter;
    /**
     * This is the invite read from the intent and is read again by commitCert and onCommitSuccess,
     * so the activity finishes early in initView when it is missing.
     */
    private InviteCentInfo certInfo;

    private LoadingViewDialog loadingDialog;

    private void initView() {

        loadingDialog = new LoadingViewDialog();

        mBarTitle.setText(R.string.invite_confirm_complete);
        // The lists are built before this null check, but when certInfo is null the presenter is
        // never created and the screen is closed at once.
        certInfo = getIntent().getParcelableExtra("cert_info");
        identityList = Identity.getHouseholdIdentityList();
        relationList = CommonCodeUtils.buildCoreRelationCodes();

        if (certInfo == null) {
            finish();
            return;
        }

        // For HOUSEHOLD the relation row starts hidden and is shown only after picking a RELATION
        // or CO-OWNER identity in onPicked. Any other type hides the identity row and asks only
        // for a relation to the renter.
        if ("HOUSEHOLD".equals(certInfo.getType())) {
            mRelationLayout.setVisibility(View.GONE);
        } else {
            mIdentityLayout.setVisibility(View.GONE);
            mRelationText.setText(R.string.please_select_relation_with_renter);
        }

        // The constructor calls setPresenter(this), which fills the presenter field; without this
        // call the next line would throw a NullPointerException.
        new InviteConfirmPresenterImpl(this);
        // This pre-fills the name through showIdCard, using the token inherited from the base
        // activity.
        presenter.loadIdCard(token);
    }

    private void showIdentityDialog() {

        PickDialog dialog = new PickDialog();
        dialog.setItems(identityList).setListener(this).show(getSupportFragmentManager(), TAG);
    }

    private void showRelationDialog() {

        PickDialog dialog = new PickDialog();
        dialog.setItems(relationList).setListener(this).show(getSupportFragmentManager(), TAG);
    }

    /**
     * The checks run in order: name, then identity (household only), then relation. The first
     * failure shows a toast and returns before any request or loading dialog. For example,
     * HOUSEHOLD with identity RELATION and no relation picked stops at please_select_relation.
     */
    private void commitCert() {

        String profileName = mNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(profileName)) {
            showToastById(R.string.please_input_you_name);
            return;
        }

        InviteConfirm confirm = new InviteConfirm();

        //输入类型选择了家庭
        if ("HOUSEHOLD".equals(certInfo.getType())) {
            if (selectedIdentity == null) {
                showToastById(R.string.please_select_identity);
                return;
            }
            confirm.setHouseholdtype(selectedIdentity.getValue());
            // Only these two identity values need a relationship; for any other identity the
            // relationship is left unset on the request.
            if ("RELATION".equals(selectedIdentity.getValue())
                    || "CO-OWNER".equals(selectedIdentity.getValue())) {

                if (selectedRelation == null) {
                    showToastById(R.string.please_select_relation);
                    return;
                } else {
                    confirm.setRelationship(selectedRelation.getCode());
                }
            }
        } else { //输入类型选择了租客

            if (selectedRelation == null) {
                showToastById(R.string.please_select_relation);
                return;
            }

            confirm.setRelationship(selectedRelation.getCode());
        }

        confirm.setName(profileName);
        confirm.setCode(certInfo.getCode());

        //显示弹出框
        loadingDialog.show(getSupportFragmentManager(),
                InviteConfirmActivity.class.getSimpleName());

        // The loading dialog shown above is dismissed by showCommitError (also reached through
        // showErrorRes) or by onCommitSuccess.
        presenter.commit(token, confirm);
    }

    @Override
    public void setPresenter(InviteConfirmContract.InviteConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCommitError(String msg) {
        showToast2(msg);
        loadingDialog.dismiss();
    }

    @Override
    public void onCommitSuccess(String type) {

        loadingDialog.dismiss();
        if ("CERTICATION".equals(type)) {
            Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
            CertConfirm certConfirm = new CertConfirm();
            certConfirm.setCommunityid(certInfo.getCommunityid());
            certConfirm.setBuildingno(certInfo.getBuildingno());
            certConfirm.setRoomno(certInfo.getRoomno());
            certConfirm.setCommunity(certInfo.getCommunityname());
            intent.putExtra("cert_conform", certConfirm);
            startActivity(intent);
            RxBus.getInstance().post(new CacheEvent());
        } else if ("AUTO_GRANT_LOCK".equals(type)) {

            if (faceLockConfig.isHasFaceLocks()) {
                if(TextUtils.isEmpty(faceLockConfig.getFaceLockServerIp())){
                    AppConstants.customApiUrl = AppConstants.GATEWAY_BASE_URL + "/api/device";
                }else{
                    AppConstants.customApiUrl = "https://" + faceLockConfig.getFaceLockServerIp() + ":8805";
                }
                presenter.loadAccessControl(AppConstants.customApiUrl+"/lock/face/available", token);
            } else {
                // With no face locks the user goes straight to the cert list with the ad flag.
                startCertList();
            }

        } else {
            startActivity(new Intent(getActivityContext(), CertListActivity.class));
            RxBus.getInstance().post(new CacheEvent());
        }
    }

    @Override
    protected Disposable createDisposable() {
        // Events are observed on the main thread because they change fields read by click handlers
        // and call finish. A LoginEvent swaps in the new token and profile for later requests, and
        // a sign-out or cache event closes this screen.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object event) throws Exception {
                        if (event instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) event;
                            token = loginEvent.getToken();
                            profile = loginEvent.getProfile();
                        } else if (event instanceof SignedOutEvent || event instanceof CacheEvent) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Unlike the plain cert-list route in onCommitSuccess, this one sets SHOULD_SHOW_AD. It then
     * posts CacheEvent so this screen finishes through the bus subscriber.
     */
    public void startCertList() {
        Intent intent1 = new Intent(getActivityContext(), CertListActivity.class);
        intent1.putExtra("SHOULD_SHOW_AD", true);
        startActivity(intent1);
        RxBus.getInstance().post(new CacheEvent());
    }

    @Override
    public void showIdCard(IDCard card) {

        // A null card or an empty real name leaves the field as it is. Otherwise the name is
        // filled in and the cursor is placed at its end.
        if (card != null) {
            if (!TextUtils.isEmpty(card.getRealname())) {
                mNameInput.setText(card.getRealname());
                mNameInput.setSelection(card.getRealname().length());
            }
        }
    }

    /**
     * These two callbacks come from NewFunctionDialog. Closing goes to the cert list, while
     * activating opens face detection without posting CacheEvent, so this screen stays open.
     */
    @Override
    public void onCloseClick() {
        startCertList();
    }

    @Override
    public void onActiveClick() {
        startActivity(new Intent(getActivityContext(), FaceDetectActivity.class));
    }

    @Override
    public void showAccessError(String msg) {
        showToast2(msg);
        dismissLoading();
    }

    @Override
    public void onPicked(PickData data) {
        // Both pick dialogs share this listener, so the branch is chosen by the runtime type of
        // the picked item.
        if (data instanceof CommonCode) {
            selectedRelation = (CommonCode) data;
            mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
            mRelationText.setText(selectedRelation.getCodevalue());
        } else if (data instanceof Identity) {
            selectedIdentity = (Identity) data;
            // Changing the identity drops any earlier relation and resets its text to the hint
            // colour. This stops a relation chosen for an old identity from being submitted with
            // the new one.
            selectedRelation = null;
            if ("RELATION".equals(selectedIdentity.getValue()) || "CO-OWNER".equals(selectedIdentity.getValue())) {
                mRelationLayout.setVisibility(View.VISIBLE);
            } else {
                mRelationLayout.setVisibility(View.GONE);
            }
            mRelationText.setText(R.string.please_select_relation_with_household);
            mRelationText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));
            mIdentityText.setText(selectedIdentity.getDes());
            mIdentityText.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
        }
    }

    @Override
    public void onAccessControlLoaded(List<AccessControlModel> lockModels) {
        dismissLoading();
        // The first lock that is not authorized shows the new-function dialog and stops the scan.
        // If every lock is authorized, or the list is empty, the loop finishes and the user goes
        // to the cert list.
        for (int i = 0; i < lockModels.size(); i++) {
            if (!lockModels.get(i).getAuthorized()) {
                NewFunctionDialog newFunctionDialog = new NewFunctionDialog();
                newFunctionDialog.setListener(this);
                newFunctionDialog.show(getSupportFragmentManager(), TAG);
                return;
            }
        }
        startCertList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_confirm);
        // Binding must happen before initView, because initView writes to the bound views.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initView();
    }

    @OnClick({R.id.bar_back, R.id.identity_layout, R.id.relation_layout, R.id.submit_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.identity_layout:
                showIdentityDialog();
                break;
            case R.id.relation_layout:
                showRelationDialog();
                break;
            case R.id.submit_button:
                commitCert();
                break;
        }
    }

    @Override
    public void showErrorRes(@StringRes int resId) {
        // This shows the message and dismisses the loading dialog through showCommitError, then
        // passes the same resource id to ActionRouter for failure handling; the presenter uses it
        // for cert_fail and error_server.
        showCommitError(getString(resId));

        ActionRouter.handleCertFailure(getActivityContext(), resId);
    }
}
