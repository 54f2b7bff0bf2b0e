/*
 * Collects the details for adding a certification to a community: an identity (renter, household
 * or worker), a building and a room, or a company, an address and a name when the profile's
 * default type is PARK. The form then goes to a presenter, which answers through the view
 * callbacks below. The community id, name, type and bind id come from intent extras or the
 * profile's defaults, and the picked building and room ids are kept in fields that submission
 * checks. The presenter is created in initViews before reload first uses it, and server results
 * lead on to the confirm, upload, phone-check, real-name or certificate-list screens.
 */
package com.miralor.aimi.ui.cert.add.community.prevalidate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.PreCertBean;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.ui.cert.add.community.commitcert.CheckPhoneActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.InfoConformActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.RealNameActivity;
import com.miralor.aimi.ui.cert.add.community.commitcert.UploadDataActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.LocationPickerDialog;
import com.miralor.aimi.ui.dialog.ParkAddrPickDialog;
import com.miralor.aimi.ui.dialog.WechatConnectDialog;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the listener for the building/room picker and the connect
 * dialog, so every pick flows back into onBuildingSelected, onRoomSelected or onSelected.
 */
public class PreValidateActivity extends BaseActivity implements PreValidateContract.PreValidateContractView, LocationPickerDialog.PickerListener, WechatConnectDialog.WechatConnectListener {
    private static final String TAG = "PreValidateActivity";

    /**
     * Intent key under which a CertConfirm is handed to InfoConformActivity, UploadDataActivity or
     * CheckPhoneActivity.
     */
    public static final String CERT_CONFORM_EXTRA = "cert_conform";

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

    @BindView(R.id.community_text)
    TextView communityText;

    @BindView(R.id.community_input)
    TextView communityInput;

    @BindView(R.id.build_text)
    TextView buildText;

    @BindView(R.id.build_input)
    TextView buildInput;

    @BindView(R.id.room_text)
    TextView roomText;

    @BindView(R.id.room_input)
    TextView roomInput;

    @BindView(R.id.submit_button)
    AppCompatButton submitButton;

    @BindView(R.id.cert_data_statement)
    TextView certDataStatement;

    @BindView(R.id.layout_community)
    LinearLayout layoutCommunity;

    @BindView(R.id.layout_build)
    LinearLayout layoutBuild;

    @BindView(R.id.layout_room)
    LinearLayout layoutRoom;

    @BindView(R.id.layout_name)
    LinearLayout mLayoutName;

    @BindView(R.id.name_text)
    TextView mNameText;

    @BindView(R.id.name_input)
    EditText mNameInput;

    @BindView(R.id.tenants)
    TextView tenants;

    @BindView(R.id.owner)
    TextView owner;

    @BindView(R.id.worker)
    TextView worker;

    @BindView(R.id.park_hide_layout)
    LinearLayout mParkHideLayout;

    @BindView(R.id.phone)
    TextView phone;

    /**
     * One of RENTER, HOUSEHOLD or WORKER once a role button is tapped; null until then, which
     * nextStep rejects outside park mode.
     */
    private String userType;
    private String communityId;
    private String communityName;
    private String communityType;
    /**
     * Bind id sent with worker and park submissions and always copied onto a CertConfirm before it
     * is passed on.
     */
    private String bindId;
    private String roomId;
    private String buildingId;
    /**
     * Set by onSelected from the connect dialog and passed to RealNameActivity when binding
     * returns CERTIFICATION.
     */
    private String houseHoldId;

    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;

    @BindView(R.id.reload)
    AppCompatButton mReload;

    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    private PreValidateContract.PreValidateContractPresenter presenter;
    private LoadingViewDialog loadingDialog;
    /**
     * Holds the last confirm from showCertConfirm so that showCertStatus can finish routing it
     * after the second request returns.
     */
    private CertConfirm certConfirm;
    /**
     * Kept as the list last shown in the connect dialog; null when the presenter returned nothing.
     */
    private ArrayList<CertModel> wechatCerts;

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    // 园区模式下选中公司后，自动选中返回的第一个地址
    private boolean pendingRoomSelect;

    /**
     * With a network it swaps the error view for the loading view and asks for certificates and
     * the community name; without one it only shows the error view, so tapping reload again
     * retries.
     */
    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);

            presenter.loadCertModels(token, communityId);
            presenter.loadCommunityName(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the loading dialog before the request; showBuildings or the load-error callback
     * dismisses it.
     */
    @OnClick(R.id.layout_build)
    public void selectBuild() {
        loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
        presenter.loadBuildings(token, communityId);
    }

    /**
     * A room list is scoped to a building, so no request is made until a building (or, in park
     * mode, a company) is chosen.
     */
    @OnClick(R.id.layout_room)
    public void selectRoom() {
        if (TextUtils.isEmpty(buildingId)) {
            if ("PARK".equals(profile.getDefaulttype())) {
                showToast2("请选择公司");
            } else {
                showToastById(R.string.please_select_build);
            }
            return;
        }

        loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
        presenter.loadRooms(token, communityId, buildingId);
    }

    /**
     * Marks renter as the only highlighted role; leaving worker clears building and room, because
     * the worker path had filled them with the property office entry.
     */
    @OnClick(R.id.tenants)
    void selectTenants() {
        tenants.setBackgroundResource(R.drawable.user_type_select);
        tenants.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));

        owner.setBackgroundResource(R.drawable.user_type_un_select);
        owner.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        worker.setBackgroundResource(R.drawable.user_type_un_select);
        worker.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        //如果切换前用户是通其它两个选项选择物管后切换到租客，则取消物管选择
        if("WORKER".equals(userType)) {
            // Without this reset the fixed property office building and room would be submitted as
            // a renter's address.
            resetSelection();
        }

        userType = "RENTER";
        mLayoutName.setVisibility(View.GONE);
    }

    @OnClick(R.id.owner)
    void selectOwner() {
        tenants.setBackgroundResource(R.drawable.user_type_un_select);
        tenants.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        owner.setBackgroundResource(R.drawable.user_type_select);
        owner.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));

        worker.setBackgroundResource(R.drawable.user_type_un_select);
        worker.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        //如果切换前用户是通其它两个选项选择物管后切换到业主，则取消物管选择
        if("WORKER".equals(userType)) {
            resetSelection();
        }

        userType = "HOUSEHOLD";
        mLayoutName.setVisibility(View.GONE);
    }

    /**
     * Nulls both ids and restores the placeholder text and grey colour, so nextStep treats
     * building and room as unpicked again.
     */
    private void resetSelection() {
        buildingId = null;
        roomId = null;

        buildInput.setText(R.string.please_select_one);
        buildInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        roomInput.setText(R.string.please_select_one);
        roomInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));
    }

    /**
     * Choosing worker shows the name field and asks the presenter whether the community has a
     * property office; if found, showPropertyOfficeFound fills building and room for the user.
     */
    @OnClick(R.id.worker)
    void selectWorker() {
        tenants.setBackgroundResource(R.drawable.user_type_un_select);
        tenants.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        owner.setBackgroundResource(R.drawable.user_type_un_select);
        owner.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));

        worker.setBackgroundResource(R.drawable.user_type_select);
        worker.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.white));

        userType = "WORKER";
        mLayoutName.setVisibility(View.VISIBLE);

        loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
        presenter.checkPropertyOffice(token, communityId);
    }


    /**
     * Validates in a fixed order and stops at the first gap with a toast. Park mode always submits
     * a WORKER certificate directly. Otherwise workers update a certificate with their name, and
     * renters and households go to a pre-check whose answer arrives in showCertConfirm.
     */
    @OnClick(R.id.submit_button)
    void nextStep() {

        // Park mode is judged from the profile's default type, not from the communityType field
        // read in loadCommunityArgs.
        if ("PARK".equals(profile.getDefaulttype())) {
            if (TextUtils.isEmpty(buildingId)) {
                showToast2("请选择公司");
                return;
            }

            if (TextUtils.isEmpty(roomId)) {
                showToast2("请选择地址");
                return;
            }

            // The check trims the name, but the bean below receives the untrimmed text, so leading
            // or trailing spaces are sent as typed.
            if (TextUtils.isEmpty(mNameInput.getText().toString().trim())) {
                showToast2("请选择姓名");
                return;
            }

            CertBean certBean = new CertBean();
            certBean.setBindid(bindId);
            certBean.setCommunityid(communityId);
            certBean.setContactno(profile.getUsername());
            certBean.setBuildingno(buildingId);
            certBean.setRoomno(roomId);
            certBean.setName(mNameInput.getText().toString());
            certBean.setType("WORKER");

            presenter.submitCert(token, certBean);
            loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
            return;
        }

        // The role is only checked outside park mode, because park mode has no role buttons and
        // uses WORKER.
        if (TextUtils.isEmpty(userType)) {
            showToastById(R.string.please_select_identity);
            return;
        }

        if (TextUtils.isEmpty(buildingId)) {
            showToastById(R.string.please_select_build);
            return;
        }

        if (TextUtils.isEmpty(roomId)) {
            showToastById(R.string.please_select_room);
            return;
        }

        // A worker's building and room usually come from the property office lookup, so only the
        // name still needs checking here.
        if ("WORKER".equals(userType)) {
            if (TextUtils.isEmpty(mNameInput.getText().toString().trim())) {
                showToastById(R.string.please_input_name);
                return;
            }

            CertBean certBean = new CertBean();
            certBean.setBindid(bindId);
            certBean.setCommunityid(communityId);
            certBean.setContactno(profile.getUsername());
            certBean.setBuildingno(buildingId);
            certBean.setRoomno(roomId);
            certBean.setType(userType);
            certBean.setName(mNameInput.getText().toString());

            presenter.updateCert(token, certBean);
            loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
        } else {
            // Renters and households send only the four ids and the role; the server's verdict
            // decides the next screen in showCertConfirm.
            loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
            PreCertBean preCertBean = new PreCertBean(communityId, buildingId, roomId, userType);
            presenter.preCheckCert(token, preCertBean);
        }
    }

    /**
     * Order matters: views must be bound before initViews touches them, community args must be
     * loaded before initViews shows the name, and initViews must create the presenter before
     * reload calls it.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cert_first);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0); // 设置状态栏颜色

        loadCommunityArgs();

        initViews();

        // Starts the first load through the same path as the reload button, so the offline state
        // is handled on launch too.
        reload();
    }

    /**
     * Sets up the loading dialog, titles and mode-specific labels, shows the renter option only if
     * the face-lock config allows renting, and last of all constructs the presenter.
     */
    private void initViews() {
        loadingDialog = new LoadingViewDialog();
        barTitle.setText(R.string.cert_info);
        communityInput.setText(communityName);
        // Park mode hides the phone and role section and relabels the three pickers and the name
        // field for company, address and name.
        if ("PARK".equals(profile.getDefaulttype())) {
            mParkHideLayout.setVisibility(View.GONE);
            mLayoutName.setVisibility(View.VISIBLE);

            communityText.setText("园区");
            buildText.setText("公司");
            roomText.setText("地址");
            mNameText.setText("姓名");
        } else {
            // The statement keeps its space (INVISIBLE, not GONE). The masking below keeps the
            // first three and last four digits of an eleven-digit run in the username, e.g.
            // 12345678901 becomes 123****8901; a username without such a run shows unchanged.
            certDataStatement.setVisibility(View.INVISIBLE);
            submitButton.setText(R.string.next_step);

            // 隐藏手机号中间四位
            phone.setText(profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        }

        // When renting is not allowed the renter button is removed, so userType can only become
        // HOUSEHOLD or WORKER.
        if(faceLockConfig.isRent_allowed()){
            tenants.setVisibility(View.VISIBLE);
        }else{
            tenants.setVisibility(View.GONE);
        }

        // The constructor gets this view; the presenter field is only ever assigned through
        // attachPresenter.
        new PreValidatePresenter(this);
    }

    /**
     * Subscribes to the app-wide bus on the main thread: a login swaps in the new token and
     * profile and re-reads the community arguments, while sign-out or a cache event closes this
     * screen.
     */
    @Override
    protected Disposable createDisposable() {
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Only the ids and names are refreshed; labels already on screen, such as
                        // communityInput, keep their old values.
                        if (o instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) o;
                            token = loginEvent.getToken();
                            profile = loginEvent.getProfile();

                            loadCommunityArgs();
                        } else if (o instanceof SignedOutEvent || o instanceof CacheEvent) {
                            // The subscription built here finishes on CacheEvent, and this
                            // activity posts CacheEvent itself after a successful submit or bind,
                            // so once the subscription is active it closes after handing off.
                            finish();
                        }
                    }
                });
    }

    /**
     * Intent extras are used only if all four are non-empty; if any one is missing, all four
     * values come from the profile's defaults, so extras and defaults are never mixed.
     */
    private void loadCommunityArgs() {
        if (getIntent() == null ||
                TextUtils.isEmpty(getIntent().getStringExtra("communityId")) ||
                TextUtils.isEmpty(getIntent().getStringExtra("communityName")) ||
                TextUtils.isEmpty(getIntent().getStringExtra("communityType")) ||
                TextUtils.isEmpty(getIntent().getStringExtra("communityBindId"))) {
            communityId = profile.getDefaultCommunityid();
            communityName = profile.getDefaultCommunity();
            communityType = profile.getDefaulttype();
            bindId = profile.getDefaultbindid();

        } else {
            communityId = getIntent().getStringExtra("communityId");
            communityName = getIntent().getStringExtra("communityName");
            communityType = getIntent().getStringExtra("communityType");
            bindId = getIntent().getStringExtra("communityBindId");
        }
    }

    @Override
    public void attachPresenter(PreValidateContract.PreValidateContractPresenter preValidateContractPresenter) {
        presenter = preValidateContractPresenter;
    }

    @Override
    public void showMessage(String message) {
        loadingDialog.dismiss();
        showToast2(message);
    }

    @Override
    public void showErrorMessage(String message) {
        loadingDialog.dismiss();
        showToast2(message);
    }

    /**
     * The fixed label is used as both name and id for building and room, so a worker is certified
     * against the property office without picking anything.
     */
    @Override
    public void showPropertyOfficeFound() {
        loadingDialog.dismiss();

        // Outside park mode onBuildingSelected only resets the room, so the following
        // onRoomSelected call is what fills it; in park mode it also starts a room request.
        onBuildingSelected("物业管理处", "物业管理处");
        onRoomSelected("物业管理处", "物业管理处");
    }

    @Override
    public void showPropertyOfficeMissing() {
        loadingDialog.dismiss();
    }

    /**
     * Hides the initial cover on every result. Only a non-empty list opens the connect dialog,
     * whose pick comes back through onSelected.
     */
    @Override
    public void showCertModels(ArrayList<CertModel> certs) {
        mInitLayout.setVisibility(View.GONE);

        if (certs == null || certs.isEmpty()) {
            return;
        }

        wechatCerts = certs;

        WechatConnectDialog dialog = new WechatConnectDialog();
        dialog.setListener(this);
        Bundle bundle = new Bundle();
        // The dialog receives the list as a parcelable array list under the key wechat_certs.
        bundle.putParcelableArrayList("wechat_certs", certs);
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager(), "WechatConnectDialog");
    }

    /**
     * A non-empty value replaces the text in the name field; an empty or null value leaves the
     * field as it was.
     */
    @Override
    public void showCommunityName(String communityName) {
        if (!TextUtils.isEmpty(communityName)) {
            mNameInput.setText(communityName);
        }
    }

    /**
     * Fills blank fields of the server's confirm with the local selection, always overwrites the
     * bind id, and routes by status. MEET_PHONE and MEET_INFO open the info screen at once.
     * RESERVED_PHONE and MANUAL_CHECK need one more request. Other statuses start nothing from
     * here.
     */
    @Override
    public void showCertConfirm(CertConfirm confirm) {
        if (confirm == null) {
            loadingDialog.dismiss();
            return;
        }

        String status = confirm.getStatus();

        // Only blank fields are filled, so a building, room, community or type sent by the server
        // takes precedence over the local picks.
        if (TextUtils.isEmpty(confirm.getBuildingno())) {
            confirm.setBuildingno(buildingId);
        }
        if (TextUtils.isEmpty(confirm.getCommunityid())) {
            confirm.setCommunityid(communityId);
        }
        if (TextUtils.isEmpty(confirm.getRoomno())) {
            confirm.setRoomno(roomId);
        }
        if (TextUtils.isEmpty(confirm.getType())) {
            confirm.setType(userType);
        }
        confirm.setBindId(bindId);
        // Stored because showCertStatus reads it after loadCertStatus returns, so it must be set
        // first.
        certConfirm = confirm;

        if ("MEET_PHONE".equals(status) || "MEET_INFO".equals(status)) {
            loadingDialog.dismiss();

            Intent intent = new Intent(getActivityContext(), InfoConformActivity.class);
            intent.putExtra(CERT_CONFORM_EXTRA, confirm);
            startActivity(intent);
        } else if ("RESERVED_PHONE".equals(status) || "MANUAL_CHECK".equals(status)) {
            // The loading dialog stays up during this call; showCertStatus or the server-error
            // callback dismisses it.
            presenter.loadCertStatus(token);
        }
    }

    /**
     * The returned status string is stored on the saved confirm as its real name before the
     * confirm is forwarded.
     */
    @Override
    public void showCertStatus(String status) {
        loadingDialog.dismiss();

        // Relies on certConfirm having been set by showCertConfirm before loadCertStatus was called.
        certConfirm.setRealName(status);

        // The route follows the status saved by showCertConfirm: MANUAL_CHECK goes to the upload
        // screen and RESERVED_PHONE to the phone check.
        if ("MANUAL_CHECK".equals(certConfirm.getStatus())) {
            Intent intent = new Intent(getActivityContext(), UploadDataActivity.class);
            intent.putExtra(CERT_CONFORM_EXTRA, certConfirm);
            startActivity(intent);
        } else if ("RESERVED_PHONE".equals(certConfirm.getStatus())) {
            Intent intent = new Intent(getActivityContext(), CheckPhoneActivity.class);
            intent.putExtra(CERT_CONFORM_EXTRA, certConfirm);
            startActivity(intent);
        }


    }

    @Override
    public void showCertConfirmError(String message) {
        loadingDialog.dismiss();
        showToast2(message);
    }

    /**
     * Each *Res callback first shows the text through its string-based sibling, which dismisses
     * the dialog, and then hands the same resource id to ActionRouter.handleCertFailure.
     */
    @Override
    public void showCertConfirmErrorRes(int stringRes) {
        showCertConfirmError(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    /**
     * The message argument is not shown; a fixed success text is used instead, then the
     * certificate list opens with its ad flag set.
     */
    @Override
    public void showCertSubmitted(String message) {
        loadingDialog.dismiss();
        showToastById(R.string.submit_success);

        Intent intent = new Intent(getActivityContext(), CertListActivity.class);
        intent.putExtra("SHOULD_SHOW_AD", true);
        startActivity(intent);

        // The cache event tells other subscribers the certificate data changed.
        RxBus.getInstance().post(new CacheEvent());
    }

    /**
     * Uses showMessage, which dismisses the loading dialog that showCertConfirm left open before
     * calling loadCertStatus.
     */
    @Override
    public void showCertStatusServerError(int stringRes) {
        showMessage(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    @Override
    public void showCertSubmitError(String message) {
        loadingDialog.dismiss();
        showToast2(message);
    }

    @Override
    public void showCertSubmitErrorRes(int stringRes) {
        showCertSubmitError(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    @Override
    public void showCertModelsError(String message) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(message);
    }

    @Override
    public void showCertModelsErrorRes(int stringRes) {
        showCertModelsError(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    /**
     * An empty or null list only gets a toast worded for the mode. Otherwise park mode opens the
     * address picker dialog and other modes open the building picker, both reporting back to this
     * activity.
     */
    @Override
    public void showBuildings(List<String> buildings) {
        loadingDialog.dismiss();

        if (buildings == null || buildings.size() == 0) {
            if ("PARK".equals(profile.getDefaulttype())) {
                showToast2("未搜索到公司");
            } else {
                showToastById(R.string.not_found_buildings);
            }
            return;
        }

        if ("PARK".equals(profile.getDefaulttype())) {
            new ParkAddrPickDialog()
                    .setAddresses(buildings)
                    .setPickListener(this)
                    .show(getSupportFragmentManager(), TAG);
        } else {
            new LocationPickerDialog()
                    .setBuildings(buildings)
                    .setListener(this)
                    .show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void showLoadErrorRes(int stringRes) {
        showErrorMessage(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    @Override
    public void showRoomsLoadErrorRes(int stringRes) {
        showRoomsError(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    /**
     * A CERTIFICATION result sends the user to real-name verification with the household id from
     * onSelected; any other result goes to the certificate list. Both branches post a cache event.
     */
    @Override
    public void showBindSuccess(String verifyStatus) {
        loadingDialog.dismiss();

        if ("CERTIFICATION".equals(verifyStatus)) {
            Intent intent = new Intent(getActivityContext(), RealNameActivity.class);
            intent.putExtra("house_hold_id", houseHoldId);
            startActivity(intent);

            RxBus.getInstance().post(new CacheEvent());
        } else {
            Intent intent = new Intent(getActivityContext(), CertListActivity.class);
            intent.putExtra("SHOULD_SHOW_AD", true);
            startActivity(intent);

            RxBus.getInstance().post(new CacheEvent());
        }
    }

    @Override
    public void showBindError(String message) {
        loadingDialog.dismiss();

        showToast2(message);
    }

    @Override
    public void showBindErrorRes(int stringRes) {
        showBindError(getString(stringRes));
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    /**
     * An empty result also clears pendingRoomSelect, so a later manual room pick shows the picker
     * instead of selecting automatically.
     */
    @Override
    public void showRooms(List<RoomModel> rooms) {
        loadingDialog.dismiss();

        if (rooms == null || rooms.size() == 0) {
            pendingRoomSelect = false;

            if ("PARK".equals(profile.getDefaulttype())) {
                showToast2("未搜索到地址");
            } else {
                showToastById(R.string.not_found_rooms);
            }
            return;
        }

        // Set only by onBuildingSelected in park mode, so the first entry of the first room's
        // number list becomes the address, used as both label and id, without showing a picker.
        if (pendingRoomSelect) {
            pendingRoomSelect = false;
            onRoomSelected(rooms.get(0).getRoomnos().get(0), rooms.get(0).getRoomnos().get(0));
        } else {
            new LocationPickerDialog()
                    .setRoomModels(rooms)
                    .setListener(this)
                    .show(getSupportFragmentManager(), TAG);
        }
    }

    /**
     * Clears the auto-select flag so a failed park lookup doesn't make the next successful room
     * load select on its own.
     */
    @Override
    public void showRoomsError(String message) {
        pendingRoomSelect = false;
        loadingDialog.dismiss();
        showToast2(message);
    }

    /**
     * A new building invalidates any earlier room, so the room goes back to the placeholder. In
     * park mode the address list is requested right away and showRooms picks its first entry.
     */
    @Override
    public void onBuildingSelected(String buildingName, String buildingNo) {
        buildInput.setText(buildingName);
        buildingId = buildingNo;
        buildInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));

        // Without this a room from another building could be submitted with the new building id.
        roomInput.setText(R.string.please_select_one);
        roomId = null;
        roomInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_c8));


        if ("PARK".equals(profile.getDefaulttype())) {
            pendingRoomSelect = true;

            loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
            presenter.loadRooms(token, communityId, buildingId);
        }

    }

    /**
     * The label and the id are stored separately; only the id field is checked and sent by
     * nextStep.
     */
    @Override
    public void onRoomSelected(String roomName, String roomId) {
        roomInput.setText(roomName);
        this.roomId = roomId;

        roomInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_33));
    }

    /**
     * Called by the connect dialog with the chosen household id; the id is kept for
     * RealNameActivity before the bind request goes out.
     */
    @Override
    public void onSelected(String houseHoldId) {
        this.houseHoldId = houseHoldId;

        loadingDialog.show(getSupportFragmentManager(), "LoadingViewDialog");
        presenter.bindHousehold(token, houseHoldId);
    }
}
