/*
 * Collects what a signed-in user needs to certify against a community, company or school, and
 * submits it through the presenter. The community id, name, type and bind id come from intent
 * extras or from the profile defaults, and the type picks both the field labels and the validation
 * messages. The user picks a building, whose id is then needed to load rooms, and picking a new
 * building clears the chosen room. The presenter's results come back through the View callbacks,
 * and a successful submit posts a CacheEvent and closes the screen. LoginEvent and FinishEvent
 * from RxBus refresh the credentials or close the screen.
 */
package com.miralor.aimi.ui.cert.add.company;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.event.CacheEvent;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.LocationPickerDialog;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AddCertActivity extends BaseActivity implements AddCertContract.View, LocationPickerDialog.PickerListener {

    private static final String TAG = "AddCertActivity";
    private static final int CODE_11 = 11;
    private static final int CODE_12 = 12;
    private static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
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
    @BindView(R.id.name_input)
    EditText mNameInput;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.community_text)
    TextView mCommunityText;
    @BindView(R.id.community_input)
    TextView mCommunityInput;
    @BindView(R.id.layout_community)
    LinearLayout mLayoutCommunity;
    @BindView(R.id.build_text)
    TextView mBuildText;
    @BindView(R.id.build_input)
    TextView mBuildInput;
    @BindView(R.id.layout_build)
    LinearLayout mLayoutBuild;
    @BindView(R.id.room_text)
    TextView mRoomText;
    @BindView(R.id.room_input)
    TextView mRoomInput;
    @BindView(R.id.layout_room)
    LinearLayout mLayoutRoom;
    InputMethodManager inputMethodManager;
    private AddCertContract.Presenter presenter;
    /**
     * Resolved together by readIntentExtras. communityId keys the building and room requests, and
     * communityType selects the labels and the checks.
     */
    private String communityId;
    private String communityType;
    private String bindId;
    /**
     * Ids, not display names, of the picked building and room, written by the picker callbacks.
     * Both must be non-empty before commitInput submits.
     */
    private String buildingNo;
    private String roomNo;
    private String communityName;

    @OnClick(R.id.bar_back)
    public void back() {
        finish();
    }

    /**
     * Bound to the toolbar's right text. Checks run in the order name, building, room, and stop at
     * the first gap with a single toast, so the user fixes one field at a time. A name of only
     * spaces trims to empty and fails, and an unknown type is refused outright. Only after every
     * check passes are the building, community and room ids copied into the bean and sent with the
     * current token.
     */
    @OnClick(R.id.bar_right_text)
    void commitInput() {
        if (TextUtils.isEmpty(mNameInput.getText().toString().trim())) {
            showToastById(R.string.please_enter_name);
            return;
        }
        CertBean certBean = new CertBean();
        certBean.setName(mNameInput.getText().toString().trim());
        // The contact number is the unmasked username, while the screen shows the masked form.
        certBean.setContactno(profile.getUsername());
        certBean.setBindid(bindId);
        // COMPANY and SCHOOL share the same area prompts; only COMMUNITY speaks of buildings and
        // rooms.
        if (communityType.equals("COMMUNITY")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_build);
                return;
            }
            if (TextUtils.isEmpty(roomNo)) {
                showToastById(R.string.please_select_room);
                return;
            }
        } else if (communityType.equals("COMPANY")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_area_name);
                return;
            }
            if (TextUtils.isEmpty(roomNo)) {
                showToastById(R.string.please_select_area_location);
                return;
            }
        } else if (communityType.equals("SCHOOL")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_area_name);
                return;
            }
            if (TextUtils.isEmpty(roomNo)) {
                showToastById(R.string.please_select_area_location);
                return;
            }
        } else {
            showToastById(R.string.unknow_cert_type);
            return;
        }
        certBean.setBuildingno(this.buildingNo);
        certBean.setCommunityid(this.communityId);
        certBean.setRoomno(this.roomNo);
        presenter.submitCert(token, certBean);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cert_add);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        // readIntentExtras must run first, because initViews writes communityName and sets labels
        // by communityType. initPresenter runs last, since it both sets the presenter field and
        // starts the name request.
        readIntentExtras();
        initViews();
        initPresenter();

    }

    private void initPresenter() {
        // the presenter registers itself with this view from its constructor
        new AddCertPresenter(this).subscribe();
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        presenter.loadName(token);
    }

    private void initViews() {
        mBarTitle.setText(R.string.cert_info);
        mBarRightText.setText(R.string.commit);
        mBarRightText.setVisibility(View.VISIBLE);
        mCommunityInput.setText(communityName);
        // Masks the middle four digits of an eleven-digit run, so 12345678901 becomes 123****8901.
        // A username without such a run is shown unchanged.
        mPhone.setText(profile.getUsername().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));

        updateLabels(communityType);
    }

    /**
     * A type matching none of the three leaves the layout's own labels in place.
     */
    void updateLabels(String type) {
        if (type.equals("COMMUNITY")) {
            mCommunityText.setText(R.string.community);
            mBuildText.setText(R.string.build_num);
            mRoomText.setText(R.string.room_num);
        } else if (type.equals("COMPANY")) {
            mCommunityText.setText(R.string.company_name);
            mBuildText.setText(R.string.area_name);
            mRoomText.setText(R.string.area_location);
        } else if (type.equals("SCHOOL")) {
            mCommunityText.setText(R.string.school_name);
            mBuildText.setText(R.string.area_name);
            mRoomText.setText(R.string.area_location);
        }
    }

    /**
     * All four extras must be non-empty to be used. If any one is missing, all four come from the
     * profile defaults, so the id, name, type and bind id never mix sources. For example, an
     * intent with id, name and type but no bind id falls back entirely to the profile.
     */
    private void readIntentExtras() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("communityId"))
                && !TextUtils.isEmpty(getIntent().getStringExtra("communityName"))
                && !TextUtils.isEmpty(getIntent().getStringExtra("communityType"))
                && !TextUtils.isEmpty(getIntent().getStringExtra("communityBindId"))
                ) {
            communityId = getIntent().getStringExtra("communityId");
            communityName = getIntent().getStringExtra("communityName");
            communityType = getIntent().getStringExtra("communityType");
            bindId = getIntent().getStringExtra("communityBindId");
        } else {
            communityId = profile.getDefaultCommunityid();
            communityName = profile.getDefaultCommunity();
            communityType = profile.getDefaulttype();
            bindId = profile.getDefaultbindid();
        }
    }

    @Override
    protected Disposable createDisposable() {
        // Events are delivered on the main thread. A LoginEvent swaps in the new token and profile
        // and resolves the community fields again, since the fallback values come from the
        // profile.
        return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (o instanceof LoginEvent) {
                    LoginEvent loginEvent = (LoginEvent) o;
                    token = loginEvent.getToken();
                    profile = loginEvent.getProfile();
                    readIntentExtras();
                } else if (o instanceof FinishEvent) {
                    finish();
                }
            }
        });
    }

    @Override
    public void fillName(String contactName) {
        // A non-empty name from the server is filled in and locked against editing; an empty one
        // leaves the field for the user to type.
        if (!TextUtils.isEmpty(contactName)) {
            mNameInput.setText(contactName);
            mNameInput.setFocusable(false);
            mNameInput.setFocusableInTouchMode(false);
        }

    }

    @OnClick(R.id.layout_build)
    public void selectBuild() {
        // Needs no prior choice; the presenter answers through showBuildPicker or an error
        // callback.
        presenter.loadBuildings(token, communityId);
    }

    @OnClick(R.id.layout_room)
    public void selectRoom() {
        // Rooms are listed per building, so a building must be chosen first; the type only changes
        // which prompt is shown.
        if (communityType.equals("COMMUNITY")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_build);
                return;
            }
        } else if (communityType.equals("COMPANY")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_area_name);
                return;
            }
        } else if (communityType.equals("SCHOOL")) {
            if (TextUtils.isEmpty(buildingNo)) {
                showToastById(R.string.please_select_area_name);
                return;
            }
        } else {
            showToastById(R.string.unknow_cert_type);
            return;
        }
        presenter.loadRooms(token, communityId, buildingNo);
    }

    @Override
    public void showRoomPicker(List<RoomModel> rooms) {
        // A null or empty list shows a toast instead of an empty dialog. The dialog reports back
        // to onRoomSelected on this activity.
        if (rooms != null && rooms.size() != 0) {
            new LocationPickerDialog().setRoomModels(rooms).setListener(this).show(getSupportFragmentManager(), TAG);
        } else {
            showToastById(R.string.not_found_rooms);
        }
    }

    @Override
    public void showBuildPicker(List<String> builds) {
        if (builds != null && builds.size() != 0) {
            new LocationPickerDialog().setBuildings(builds).setListener(this).show(getSupportFragmentManager(), TAG);
        } else {
            showToastById(R.string.not_found_buildings);
        }
    }

    @Override
    public void onRoomSelected(String roomName, String roomNo) {
        // The name is only displayed; the room id is what commitInput sends. The colour change
        // marks the field as filled rather than showing a hint.
        mRoomInput.setText(roomName);
        this.roomNo = roomNo;
        mRoomInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_11));
    }

    @Override
    public void onBuildingSelected(String buildName, String buildNo) {
        mBuildInput.setText(buildName);
        this.buildingNo = buildNo;
        mBuildInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_11));
        // A room belongs to the previous building, so it is cleared and the field is reset to the
        // hint prompt. commitInput will then ask for a room again.
        mRoomInput.setText(R.string.please_select_one);
        roomNo = null;
        mRoomInput.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.hint_color));
    }

    @Override
    public void setPresenter(AddCertContract.Presenter presenter) {
        // Called from the AddCertPresenter constructor, so presenter is set as soon as
        // initPresenter has built it.
        this.presenter = presenter;
    }

    @Override
    public void showErrorAndFinishRes(@StringRes int errorResId) {
        // finish only schedules closing, so handleCertFailure still runs with the resource id
        // after the toast.
        showErrorAndFinish(getString(errorResId));
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void showErrorAndFinish(String errorMsg) {
        showToastMessage(errorMsg);
        finish();
    }

    @Override
    public void showToast(String msg) {
        showToastMessage(msg);
    }
    /**
     * The resource-id variants (showErrorRes, showToastRes, showWarningRes) all toast and then
     * pass the id to ActionRouter.handleCertFailure; the String variants only toast. The presenter
     * uses showErrorRes for buildings and name, showToastRes for rooms and showWarningRes for
     * submit.
     */
    @Override
    public void showErrorRes(@StringRes int errorResId) {
        showToast(getString(errorResId));
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void showToastError(String errorMsg) {
        showToastMessage(errorMsg);
    }

    @Override
    public void showToastRes(@StringRes int errorResId) {
        showToast(getString(errorResId));
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void showErrorToast(String msg) {
        showToastMessage(msg);
    }

    @Override
    public void showWarningRes(@StringRes int errorResId) {
        showErrorToast(getString(errorResId));
        ActionRouter.handleCertFailure(getActivityContext(), errorResId);
    }

    @Override
    public void onAddSuccess() {
        showToastById(R.string.add_cert_success);
        // Tells other RxBus subscribers through a CacheEvent that stored data changed, then closes
        // the screen.
        RxBus.getInstance().post(new CacheEvent());
        finish();
    }
}
