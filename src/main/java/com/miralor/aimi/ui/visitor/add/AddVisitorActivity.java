/*
 * Runs the screen for inviting a visitor. It loads the user's certified addresses through the
 * presenter and fills the form from typed input, a past visitor, the plate input screen or a
 * device contact. It then validates the form and hands a VisitorBean, a BleCore instance and the
 * session token to the presenter. The presenter reports back through showCerts, showVisitorAdded,
 * showErrorMessage and the toast callbacks. The token and profile inherited from the base activity
 * are replaced when a LoginEvent arrives on RxBus, and a SignedOutEvent closes the screen.
 */
package com.miralor.aimi.ui.visitor.add;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.HistoryVisitorBean;
import com.miralor.aimi.data.bean.VisitorBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.data.model.Visitor;
import com.miralor.aimi.event.BaseEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.common.NumberPlateInputActivity;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.visitor.history.HistoryVisitorActivity;
import com.miralor.aimi.ui.visitor.info.InviterInfoActivity;
import com.miralor.aimi.ui.visitor.info.VisitorPasswordInfoActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PhoneValidator;

import app.ble.core.BleCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

public class AddVisitorActivity extends BaseActivity implements AddVisitorContract.View2, PickDialog.OnPickListener, EasyPermissions.PermissionCallbacks {

    private static final String TAG = "AddVisitorActivity";

    /**
     * Request codes let onActivityResult tell apart results from the history list and the contact
     * picker; the plate screen uses its own code from NumberPlateInputActivity.
     */
    private static final int REQUEST_VISITOR = 234;
    private static final int REQUEST_PICK_CONTACT = 1122;
    /**
     * This code is shared by the permission request and the AfterPermissionGranted annotation on
     * goContacts, so that goContacts is re-run once READ_CONTACTS is granted.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 222;

    private static final String[]
            CONTACTS_PERMISSIONS = new String[]{Manifest.permission.READ_CONTACTS};

    /**
     * Hidden as soon as certificates or an error message arrive from the presenter.
     */
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;

    @BindView(R.id.cert_address)
    TextView mCertAddress;
    @BindView(R.id.name)
    EditText mName;
    @BindView(R.id.sir)
    TextView mSir;
    @BindView(R.id.lady)
    TextView mLady;
    @BindView(R.id.phone)
    EditText mPhone;
    @BindView(R.id.car_no)
    TextView mCarNo;
    @BindView(R.id.visit_num)
    TextView mVisitNum;
    @BindView(R.id.visit_time)
    TextView mVisitTime;
    @BindView(R.id.visit_remark)
    EditText mVisitRemark;
    /**
     * Visible only while the name field holds text, as kept by the watcher set up in initViews.
     */
    @BindView(R.id.clear_name_image)
    ImageView mClearNameImage;



    /**
     * Assigned only through setPresenter; loadCerts and addVisitor are called on it, so it must be
     * set before reload first runs.
     */
    private AddVisitorContract.Presenter presenter;

    /**
     * Holds "M" or "F". selectSir runs in initViews, so a fresh form starts as "M".
     */
    private String gender;
    /**
     * Stays null until a date is picked, and submitVisitor refuses to submit while it is null.
     */
    private Calendar visitTime;

    private SimpleDateFormat dateFormat;

    private ProgressDialog progressDialog;

    /**
     * Created on the first submission and reused for later ones from the same activity instance.
     */
    private BleCore generator;

    /**
     * Defaults to the first certificate returned by loadCerts, and is replaced by a pick from the
     * dialog.
     */
    private CertModel selectedCert;
    private List<CertModel> certList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visitor);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    private void initViews()  {
        progressDialog = new ProgressDialog(getActivityContext());
        progressDialog.setMessage(getString(R.string.submiting_please_wait));
        progressDialog.setCancelable(false);

        mBarTitle.setText(R.string.invite_visitor);
        // The visitor count is kept both as text and as an Integer tag. minus, plus and
        // submitVisitor read only the tag and cast it to int, so the tag must always hold an
        // Integer and be updated together with the text.
        mVisitNum.setText("1");
        mVisitNum.setTag(1);
        selectSir();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // The presenter is given this view, and the presenter field is set through setPresenter;
        // the next line calls reload, which already uses it.
        new AddVisitorPresenterImpl(this);
        reload();
        mBarRightText.setText(getString(R.string.history_visitor));
        mBarRightText.setVisibility(View.VISIBLE);

        //img display logic
        this.mName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear-name icon is hidden only when the text is exactly empty, so a name of
                // spaces still shows it.
                if(s.toString().equals(""))
                    AddVisitorActivity.this.mClearNameImage.setVisibility(View.INVISIBLE);
                else
                    AddVisitorActivity.this.mClearNameImage.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void showCerts(List<CertModel> certs) {
        mInitLayout.setVisibility(View.GONE);
        // A null or empty list shows the empty view, leaves certList and selectedCert unset, and
        // makes showCertPicker and submitVisitor show their own messages.
        if (certs == null || certs.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            this.certList = certs;
            selectedCert = this.certList.get(0);
            refreshCertAddress();
        }
    }

    private void showCertPicker() {
        if (certList == null || certList.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
        } else {
            // The dialog lists the same CertModel objects, so the cast in onPicked holds for any
            // item it returns.
            new PickDialog().setItems(certList).setListener(this).show(getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onPicked(PickData data) {
        selectedCert = (CertModel) data;
        refreshCertAddress();
    }

    private void showVisitDatePicker() {
        // The picker opens on today, and the same instant is used as the minimum date, so no past
        // day can be chosen.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog pickerDialog = new DatePickerDialog(getActivityContext(),
                DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // A fresh Calendar keeps the current seconds and milliseconds, and only
                        // the hour and minute are cleared; only the yyyy-MM-dd date part is
                        // formatted and sent.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        calendar.set(Calendar.HOUR_OF_DAY, 0);
                        calendar.set(Calendar.MINUTE, 0);
                        visitTime = calendar;
                        mVisitTime.setText(dateFormat.format(visitTime.getTime()));
                        mVisitTime.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_66));
                        mVisitTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        pickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        pickerDialog.show();
    }


    private void refreshCertAddress() {
        if (selectedCert != null) {
            // For example, community "Park", building "3" and room "201" display as "Park 3-201".
            mCertAddress.setText(selectedCert.getCommunity() + " " +
                    selectedCert.getBuildingno() + "-" +
                    selectedCert.getRoomno());
        }
    }

    /**
     * The checks run in this order, and the first one that fails shows its message and returns
     * without sending anything or showing the progress dialog.
     */
    private void submitVisitor() {
        VisitorBean visitor = new VisitorBean();
        if (selectedCert == null) {
            showToastById(R.string.please_select_cert_address);
            return;
        }
        String name = mName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToastById(R.string.please_input_visitor_name);
            return;
        }
        if (TextUtils.isEmpty(gender)) {
            showToastById(R.string.please_select_gender);
            return;
        }
        String phone = mPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToastById(R.string.please_input_visitor_phone);
            return;
        }
        if (!PhoneValidator.isPhoneNumber(phone)) {
            showToastById(R.string.phone_number_type_error);
            return;
        }
        if (visitTime == null) {
            showToastById(R.string.please_select_visitor_time);
            return;
        }
        // Bounded to 1..99 by minus and plus, so this check only fails if the tag is changed
        // elsewhere.
        int visitNum = (int) mVisitNum.getTag();
        if (visitNum <= 0) {
            showToastById(R.string.please_select_visitor_num);
            return;
        }


        // The plate and remark are optional and are sent as they are, possibly empty.
        String plateNo = mCarNo.getText().toString().trim();
        String remarks = mVisitRemark.getText().toString().trim();

        visitor.setCommunityid(selectedCert.getCommunityid());
        visitor.setBindid(selectedCert.getBindid());
        visitor.setBuildingno(selectedCert.getBuildingno());
        visitor.setRoomno(selectedCert.getRoomno());
        visitor.setName(name);
        visitor.setGender(gender);
        visitor.setContactno(phone);
        visitor.setPlateno(plateNo);
        visitor.setRemarks(remarks);
        // The count and the visit date are sent as strings; the date uses the same yyyy-MM-dd
        // format as the on-screen label.
        visitor.setVisitornum(String.valueOf(visitNum));
        visitor.setVisittime(dateFormat.format(visitTime.getTime()));
        visitor.setInvitetype("FRIENDS");

        // BleCore is fetched and initialised only once per activity instance, and the same
        // generator is passed with every addVisitor call.
        if (generator == null) {
            generator = BleCore.getInstance(this);

            generator.init(this);
            generator.setScanFilter(2, null, false);
        }
        presenter.addVisitor(generator, this.token, visitor);
        // The progress dialog cannot be cancelled, so it stays up until showVisitorAdded or
        // showToast dismisses it.
        progressDialog.show();
    }

    @Override
    public void showVisitorAdded(Visitor visitor) {
        // The event and the success toast are posted even when the returned visitor is null; in
        // that case the screen simply stays open.
        progressDialog.dismiss();
        RxBus.getInstance().post(new BaseEvent());
        showToastById(R.string.invite_visitor_success);
        if (visitor == null) return;
        Intent intent;
        // An ULTRASONIC lock type opens the inviter info screen. Any other lock type, including
        // null, opens the password screen with the share flag set.
        if ("ULTRASONIC".equals(visitor.getLocktype())) {
            intent = new Intent(getActivityContext(), InviterInfoActivity.class);
        } else {
            intent = new Intent(getActivityContext(), VisitorPasswordInfoActivity.class);
            intent.putExtra("share", true);
        }
        intent.putExtra("data", visitor);
        startActivity(intent);
        // Finishing here removes the form, so pressing back from the info screen does not return
        // to it.
        finish();
    }

    @OnClick({R.id.bar_back, R.id.cert_address, R.id.visit_time, R.id.submit, R.id.reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.cert_address:
                showCertPicker();
                break;
            case R.id.visit_time:
                showVisitDatePicker();
                break;
            case R.id.submit:
                submitVisitor();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.reload)
    void reload() {
        // With no network only the error layout is shown, and tapping reload runs this check
        // again.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            // Certificates are requested for the profile's default community, using the current
            // token, which a LoginEvent can replace.
            presenter.loadCerts(token, profile.getDefaultCommunityid());
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        mInitLayout.setVisibility(View.GONE);
        showToast2(message);
    }

    @Override
    protected Disposable createDisposable() {
        // Events are observed on the main thread because the handler changes activity state and
        // may call finish.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                        // A new login replaces the token and profile that later loadCerts and
                        // addVisitor calls use. SignedOutEvent closes the screen.
                        if (o instanceof LoginEvent) {
                            LoginEvent loginEvent = (LoginEvent) o;
                            AddVisitorActivity.this.token = loginEvent.getToken();
                            AddVisitorActivity.this.profile = loginEvent.getProfile();
                        } else if (o instanceof SignedOutEvent) {
                            AddVisitorActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void showToast(String message) {
        // Any toast from the presenter also ends the submit wait, so a failed addVisitor does not
        // leave the progress dialog on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        showToast2(message);
    }

    @Override
    public void showToastRes(int message) {
        showToast(getString(message));
        // After the toast, the same resource id is passed to ActionRouter.handleCertFailure.
        ActionRouter.handleCertFailure(getActivityContext(), message);
    }

    @Override
    public void showErrorRes(int message) {
        showErrorMessage(getString(message));
        ActionRouter.handleCertFailure(getActivityContext(), message);
    }

    @Override
    public void setPresenter(AddVisitorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.sir)
    void selectSir() {
        mSir.setBackgroundResource(R.drawable.border_primary_c_4);
        mSir.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
        mLady.setBackgroundResource(R.drawable.gray_border_4);
        mLady.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_66));
        gender = "M";
    }

    @OnClick(R.id.lady)
    void lady() {
        mSir.setBackgroundResource(R.drawable.gray_border_4);
        mSir.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_66));
        mLady.setBackgroundResource(R.drawable.border_primary_c_4);
        mLady.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.colorPrimary));
        gender = "F";
    }

    @OnClick(R.id.car_no)
    void inputNumberPlate() {
        Intent intent = new Intent(getActivityContext(), NumberPlateInputActivity.class);
        startActivityForResult(intent, NumberPlateInputActivity.requestCode);
    }

    @OnClick(R.id.minus)
    void minus() {
        // The count never goes below 1; at 1 a tap does nothing, and at 2 a tap gives 1.
        int number = (int) mVisitNum.getTag();
        if (number <= 1)
            return;
        number = number - 1;
        mVisitNum.setText(String.valueOf(number));
        mVisitNum.setTag(number);
    }

    @OnClick(R.id.plus)
    void plus() {
        int number = (int) mVisitNum.getTag();
        // The count never goes above 99; at 99 a tap does nothing.
        if (number >= 99)
            return;
        number = number + 1;
        mVisitNum.setText(String.valueOf(number));
        mVisitNum.setTag(number);
    }

    @OnClick(R.id.visitor_list)
    void showVisitorList() {
        Intent intent = new Intent(this, HistoryVisitorActivity.class);
        startActivityForResult(intent, REQUEST_VISITOR);
    }



    @OnClick(R.id.clear_name_image)
    void clearName(){
        this.mName.setText("");
    }

    @OnClick(R.id.select_contacts_image)
    void goContactsPermissionCheck() {
        // If the permission is already held, the picker opens at once. Otherwise EasyPermissions
        // asks with a rationale, and on grant the annotated goContacts runs.
        boolean perm = EasyPermissions.hasPermissions(this.getActivityContext(), CONTACTS_PERMISSIONS);
        if (perm) {
            goContacts();
        } else {
            EasyPermissions.requestPermissions(this,
                    "选择联系人需要读取通讯录权限",
                    REQUEST_CONTACTS_PERMISSION,
                    CONTACTS_PERMISSIONS);
        }
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CONTACTS_PERMISSION)
    public void goContacts() {
        // ACTION_PICK on the contacts URI returns the chosen contact's URI in the result data,
        // which loadContactInfo reads.
        Intent contactIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);

        startActivityForResult(contactIntent, REQUEST_PICK_CONTACT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A plate result is applied only when it is non-empty, so an empty return keeps the
        // current plate and its colour.
        if (requestCode == NumberPlateInputActivity.requestCode && resultCode == NumberPlateInputActivity.resultCode) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("number_plate"))) {
                mCarNo.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_66));
                mCarNo.setText(data.getStringExtra("number_plate"));
            }
        }
        if (requestCode == REQUEST_VISITOR && resultCode == RESULT_OK && data != null) {
            HistoryVisitorBean visitor = data.getParcelableExtra("visitor");
            if (visitor != null) {
                mName.setText(visitor.getName());
                mPhone.setText(visitor.getContactno());
                mCarNo.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.gray_66));
                mCarNo.setText(visitor.getPlateno());
                // Any gender other than exactly "M", including null, selects the lady option.
                if ("M".equals(visitor.getGender())) {
                    selectSir();
                } else {
                    lady();
                }
            }
        }
        // The contact result is handled whenever data is present, whatever the result code. The
        // else belongs only to this if, so super also receives the plate and history results.
        if(requestCode == REQUEST_PICK_CONTACT && data != null){
            try{
                loadContactInfo(data);
            }
            catch (Exception ex){
                showToast2("无法获取到联系人");
                MobclickAgent.reportError(this, ex.getMessage());
            }

        }
        else{
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Removes every character that is not an ASCII digit; for example, "12-34 5" becomes "12345",
     * and "" stays "".
     */
    public String stripNonDigits(String input){
        return Pattern.compile("[^0-9]").matcher(input).replaceAll("").trim();
    }

    /**
     * Reads the first row of the picked contact for its display name, phone flag and id, then
     * looks up phone rows by that id. It fills the name and digits-only phone fields, leaving the
     * phone empty when the contact has no number.
     */
    private void loadContactInfo(Intent data) {
        if (data == null) {
            return;
        }

        if (data.getData() == null) {
            return;
        }

        Uri uri = data.getData();
        String phone = "";

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
        if ((cursor != null) && cursor.moveToFirst()) {
            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // HAS_PHONE_NUMBER is read as text: "1" means true, and any other value means false.
            boolean hasNumber = Boolean.parseBoolean(hasPhone.equalsIgnoreCase("1") ? "true" : "false");

            if (hasNumber) {
                // get the user's phone number
                Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                try {
                    // Each row overwrites phone, so a contact with several numbers ends up with
                    // the last one returned.
                    while (c.moveToNext()) {
                        phone = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                } finally {
                    c.close();
                }
            }

            // The finally block below closes this cursor again on every path, including when the
            // early read throws.
            cursor.close();

            mName.setText(name);
            mPhone.setText(stripNonDigits(phone));

        } else {
            // Shown when the query returns no cursor or no first row; the form fields are left
            // unchanged.
            showToast2("未获取到联系人信息");
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result on to EasyPermissions, which triggers the AfterPermissionGranted
        // method and the two callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty because a grant for the contacts request is handled by the annotation on
     * goContacts.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
