/*
 * Shows a household's unpaid property, parking and other fees, lets the user tick them, and passes
 * the selection to the payment screen. reload asks the presenter for the certificate list.
 * showCertList shows the first entry and requests its fees, and showFeeModel stores the returned
 * flat list and its two fee types. The flat fees list is the shared state: title rows, top-level
 * fee rows, and sub rows spliced in after their parent, which getVisibleFees filters for the
 * adapter. Every selection change ends in refreshSummary, which recomputes the total, the check
 * marks and whether pay is enabled.
 */
package com.miralor.aimi.ui.payment.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.FeeInfo;
import com.miralor.aimi.data.model.FeeType;
import com.miralor.aimi.data.model.PickData;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.data.model.PropertyFeeModel;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.PickDialog;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.ui.payment.order.OrderActivity;
import com.miralor.aimi.utils.ActionRouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view and as the listener for the address PickDialog; presenter is only
 * assigned in setPresenter, and reload needs it to be set.
 */
public class PropertyPayPageActivity extends BaseActivity implements PropertyFeeContract.PropertyFeeView, PickDialog.OnPickListener {

    private static final String TAG = "PropertyPayPageActivity";

    @BindView(R.id.bar_back)
    AppCompatImageButton mBarBack;
    @BindView(R.id.bar_right)
    AppCompatImageButton mBarRight;
    @BindView(R.id.bar_title)
    TextView mBarTitle;
    @BindView(R.id.bar_right_text)
    TextView mBarRightText;
    @BindView(R.id.toolbar_layout)
    RelativeLayout mToolbarLayout;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;

    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.empty_common_layout)
    LinearLayout mEmptyCommonLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.all_check_layout)
    RelativeLayout allCheckLayout;
    @BindView(R.id.all_check_image)
    ImageView allCheckImage;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.total_account_tv)
    TextView totalAccountTv;
    @BindView(R.id.pay_tv)
    TextView payTv;

    private UnpaidFeeAdapter feeAdapter;
    private PropertyFeeContract.PropertyFeePresenter presenter;

    /**
     * Stays null until showCertList receives a non-empty list; onAddressClick refuses to open the
     * picker while it is null or empty.
     */
    private List<CertModel> certs = null;
    /**
     * Null until showFeeModel runs, so refreshSummary, updatePayButton, getVisibleFees and
     * allCheckClick return early while it is null.
     */
    private List<PropertyFee> fees;
    private CertModel selectedCert;
    /**
     * Mirrors the all-check image; updateAllCheckState rewrites it from the rows, and
     * allCheckClick flips it.
     */
    private boolean allChecked;

    /**
     * Both come from showFeeModel; updatePayButton does nothing until both are set.
     */
    private FeeType propertyFeeType, parkingFeeType;
    private int pendingIndex;

    /**
     * Converts each selected fee's daterange (year-month) to a month index and returns false only
     * when the span from earliest to latest selected month is shorter than the fee type's
     * duration. For example, indices 100 and 102 give a span of 102 - 100 + 1 = 3, which fails a
     * duration of 6. Rows whose date does not parse are skipped. With nothing parsed, min and max
     * stay -1 and the result is true; -1 works as "unset" because real indices are positive.
     */
    private boolean hasEnoughMonths(List<PropertyFee> _fees, FeeType feeType) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
        Calendar c = Calendar.getInstance();
        int max = -1;
        int min = -1;
        for (int j = 0; j < _fees.size(); j++) {
            if (_fees.get(j).selected) {
                String daterange = _fees.get(j).getDaterange();
                Date n = null;
                try {
                    n = df.parse(daterange);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (n != null) {
                    c.setTime(n);
                    // year*12+month makes consecutive months differ by exactly 1, even across a
                    // year boundary.
                    int curValue = c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
                    if (max == -1 || max < curValue) {
                        max = curValue;
                    }
                    if (min == -1 || min > curValue) {
                        min = curValue;
                    }
                }
            }
        }
        if (min != -1 && max != -1 && max - min + 1 < feeType.getDuration()) {
            return false;
        }
        return true;
    }

    /**
     * 所有停车费用都选择或者都不选择都为true，否则收费规则判断
     */
    private boolean isParkingFeeValid() {
        boolean isLegal = true;
        // Only month-based parking fees are checked. A partial selection is rejected when its
        // month span is too short. Selecting every parking row passes even when the span is short.
        if (parkingFeeType.isMonth()) {

            List<PropertyFee> parkingFees = new ArrayList<>();
            for (PropertyFee fee : fees) {
                if (fee.isParkingFee() && !fee.isTitle() && !fee.isSub()) {
                    parkingFees.add(fee);
                }
            }
            if (parkingFees.size() > 0) {
                int count = 0;
                for (PropertyFee _f : parkingFees) {
                    if (_f.selected) {
                        count++;
                    }
                }
                if (count > 0) {
                    if (!hasEnoughMonths(parkingFees, parkingFeeType)) {
                        if (count < parkingFees.size()) {
                            isLegal = false;
                        }
                    }
                }
            }
        }
        return isLegal;
    }

    /**
     * Applies the same rule to property rows with propertyFeeType: if some but not all are
     * selected, the selected months must span at least the type's duration.
     */
    private boolean isPropertyFeeValid() {
        boolean isLegal = true;
        if (propertyFeeType.isMonth()) {
            List<PropertyFee> propertyFees = new ArrayList<>();
            for (PropertyFee fee : fees) {
                if (fee.isPropertyFee() && !fee.isTitle() && !fee.isSub()) {
                    propertyFees.add(fee);
                }
            }
            if (propertyFees.size() > 0) {
                int count = 0;
                for (PropertyFee _f : propertyFees) {
                    if (_f.selected) {
                        count++;
                    }
                }
                if (count > 0) {
                    if (!hasEnoughMonths(propertyFees, propertyFeeType)) {
                        if (count < propertyFees.size()) {
                            isLegal = false;
                        }
                    }
                }
            }
        }
        return isLegal;
    }

    /**
     * Builds the adapter's rows from fees. Every title row is kept. The rows after a title are
     * kept only while that title's selected flag is true; here the flag means the group is open,
     * and onTitleClick toggles it. Sub rows also need isSubShow. This relies on each title coming
     * before its group in fees.
     */
    private List<PropertyFee> getVisibleFees() {
        if(fees == null){
            return null;
        }
        final List<PropertyFee> visibles = new ArrayList<>();
        boolean groupVisible = false;
        for (PropertyFee fee : fees) {
            if (fee.isTitle()) {
                groupVisible = fee.selected;
                visibles.add(fee);
                continue;
            }
            if (!groupVisible) {
                continue;
            }
            if (fee.isSub()) {
                if (fee.isSubShow()) {
                    visibles.add(fee);
                }
                continue;
            }
            visibles.add(fee);
        }
        return visibles;
    }

    /**
     * Wires the toolbar, presenter, item listener and adapter before calling reload, because
     * reload immediately uses the presenter and the loaded data goes to feeAdapter.
     */
    private void initView() {
        mBarTitle.setText(R.string.fee_property);
        mBarRight.setVisibility(View.VISIBLE);
        mBarRight.setImageResource(R.drawable.ic_home_my_payment);
        new PropertyFeePresenter(this);
        FeeItemListener listener = new FeeItemListener() {
            @Override
            public void onFeeClick(PropertyFee fee) {
                // A loaded row only toggles its sub rows. An unloaded row is marked expanded
                // before queryFee is sent, so showFeeList shows the subs as soon as they arrive.
                if (fee.hasDetail()) {
                    if (fee.isExpand()) {
                        collapseFee(fee);
                    } else {
                        if (fee.isSubLoaded()) {
                            expandFee(fee);
                        } else {
                            fee.setExpand(true);
                            presenter.queryFee(token,fee.getUuid());
                        }
                    }
                    feeAdapter.submitList(getVisibleFees());
                }
            }

            @Override
            public void onTitleClick(PropertyFee fee) {
                fee.selected = !fee.selected;
                feeAdapter.submitList(getVisibleFees());
            }

            @Override
            public void onFeeCheck(PropertyFee fee) {
                // Property and parking rows are kept as a prefix of their group. Checking a row
                // selects it and every earlier row in the group; unchecking a row clears it and
                // every later row. For example, in a group of four, checking the third selects
                // rows one to three, and then unchecking the second leaves only row one.
                if (fee.isPropertyFee() || fee.isParkingFee()) {
                    List<PropertyFee> groupFees = new ArrayList<>();
                    for (PropertyFee _fee : fees) {
                        if (!_fee.isTitle() && !_fee.isSub() && fee.getFeegroup().equals(_fee.getFeegroup())) {
                            groupFees.add(_fee);
                        }
                    }
                    // Read before the loops, because the clicked row is itself in groupFees and
                    // its flag gets overwritten.
                    boolean selected = !fee.selected;
                    boolean find = false;
                    if (selected) {
                        for (int i = groupFees.size() - 1; i >= 0; i--) {
                            if (groupFees.get(i).getUuid().equals(fee.getUuid())) {
                                find = true;
                            }
                            if (find) {
                                groupFees.get(i).selected = selected;
                            }
                        }
                    } else {
                        for (int i = 0; i < groupFees.size(); i++) {
                            if (groupFees.get(i).getUuid().equals(fee.getUuid())) {
                                find = true;
                            }
                            if (find) {
                                groupFees.get(i).selected = selected;
                            }
                        }
                    }

                } else {//其他费用
                    // Other fees have no month rule, so each row toggles on its own.
                    fee.selected = !fee.selected;
                }
                refreshSummary();
            }

            @Override
            public void onTitleCheck(PropertyFee titleFee) {
                // Sets every child row of the title to the title's new state at once. Such
                // all-or-none selections always pass the month checks in updatePayButton.
                titleFee.childAllCheck = !titleFee.childAllCheck;
                for (PropertyFee _f : fees) {
                    if (!_f.isTitle() && !_f.isSub() && _f.isTitleChild(titleFee.getLabelType())) {
                        _f.selected = titleFee.childAllCheck;
                    }
                }
                feeAdapter.notifyDataSetChanged();
                refreshSummary();
            }
        };
        feeAdapter = new UnpaidFeeAdapter(new UnpaidFeeAdapter.PropertyFeeDiffCallback());
        feeAdapter.setListener(listener);
        recyclerView.setAdapter(feeAdapter);
        reload();
    }

    private void collapseFee(PropertyFee titleFee) {
        setFeeExpanded(titleFee, false);
    }

    private void expandFee(PropertyFee titleFee) {
        setFeeExpanded(titleFee, true);
    }

    /**
     * A row counts as a child when it is a sub row and its uuid is contained in the parent's uuid
     * string, the same match showFeeList uses when inserting subs.
     */
    private void setFeeExpanded(PropertyFee parentFee, boolean expanded) {
        parentFee.setExpand(expanded);
        for (PropertyFee fee : fees) {
            if (parentFee.getUuid().contains(fee.getUuid()) && fee.isSub()) {
                fee.setSubShow(expanded);
            }
        }
    }

    /**
     * A null cert leaves selectedCert unchanged and goes through showMessageRes, which also shows
     * the error layout.
     */
    private void showCert(CertModel cert) {
        if (cert == null) {
            showMessageRes(R.string.please_select_community);
            return;
        }
        selectedCert = cert;
        mAddress.setText(cert.getCommunity() + " " + cert.getBuildingno() + "-" + cert.getRoomno());
    }

    /**
     * Counts as all selected only when no top-level row is unselected; an empty list therefore
     * shows as all selected.
     */
    private void updateAllCheckState() {
        boolean allSelected = true;
        for (PropertyFee fee : fees) {
            if (!fee.isTitle() && !fee.isSub() && !fee.selected) {
                allSelected = false;
                break;
            }
        }
        if (allSelected) {
            allChecked = true;
            allCheckImage.setImageResource(R.drawable.ic_lock_selected);
        } else {
            allChecked = false;
            allCheckImage.setImageResource(R.drawable.ic_lock_unselected);
        }
    }

    /**
     * Returns before touching the button until both fee types are known. Pay stays disabled with
     * nothing selected, and otherwise needs both group rules to pass.
     */
    private void updatePayButton() {
        if (propertyFeeType == null || parkingFeeType == null)
            return;
        if(fees == null){
            payTv.setEnabled(false);
            return;
        }
        int count = 0;
        for (int i = 0; i < fees.size(); i++) {
            if (!fees.get(i).isTitle() && !fees.get(i).isSub() && fees.get(i).selected) {
                count++;
            }
        }
        if (count == 0) {
            payTv.setEnabled(false);
        } else {
            if (isParkingFeeValid() && isPropertyFeeValid()) {
                payTv.setEnabled(true);
            } else {
                payTv.setEnabled(false);
            }
        }
    }

    /**
     * Every selection handler ends here. The adapter is notified last so rows redraw with the
     * group flags just computed.
     */
    private void refreshSummary() {
        if(fees == null){
            return;
        }
        updateTotal();
        updateAllCheckState();
        updateGroupChecks();
        updatePayButton();
        feeAdapter.notifyDataSetChanged();
    }

    /**
     * Sums the selected top-level rows in BigDecimal and shows two places, rounded half-up; for
     * example, 10.25 and 3.125 sum to 13.375, shown as 13.38.
     */
    private void updateTotal() {
        BigDecimal totalMoney = new BigDecimal(0);
        for (int j = 0; j < fees.size(); j++) {
            if (!fees.get(j).isTitle() && !fees.get(j).isSub() && fees.get(j).selected) {
                totalMoney = totalMoney.add(new BigDecimal(fees.get(j).getTotalmoney()));
            }
        }
        totalAccountTv.setText(String.valueOf(totalMoney.setScale(2, BigDecimal.ROUND_HALF_UP)));
    }

    /**
     * Each label type has at most one title row whose childAllCheck is recomputed.
     */
    private void updateGroupChecks() {
        updateGroupCheck("PROPERTY_FEE");
        updateGroupCheck("PARKING_FEE");
        updateGroupCheck("OTHER_FEE");
    }

    /**
     * Sets the matching title's childAllCheck to whether all its non-sub children are selected.
     * The scan stops at the first unselected child, so the title must come before its children for
     * its flag to be cleared.
     */
    private void updateGroupCheck(String labelType) {
        boolean allChilsSelected = true;
        PropertyFee parentFee = null;
        for (PropertyFee fee : fees) {
            if (fee.isSub()) {
                continue;
            }
            if (fee.isTitle() && labelType.equals(fee.getLabelType())) {
                parentFee = fee;
            }
            if (!fee.isTitle() && fee.isTitleChild(labelType)) {
                if (!fee.selected) {
                    allChilsSelected = false;
                    break;
                }
            }
        }
        if (parentFee != null) {
            parentFee.childAllCheck = allChilsSelected;
        }
    }

    @Override
    public void showFeeList(List<PropertyFee> fees) {
        for (PropertyFee fee : fees) {
            fee.setSub(true);
        }
        for (int i = 0; i < this.fees.size(); i++) {
            PropertyFee fee = this.fees.get(i);
            if (!fee.isSub()) {
                for (PropertyFee sub : fees) {
                    if (fee.getUuid().contains(sub.getUuid())) {
                        if (fee.isExpand()) {
                            sub.setSubShow(true);
                        }
                        i++;
                        this.fees.add(i, sub);
                        fee.setSubLoaded(true);
                    }
                }
            }
        }
        feeAdapter.submitList(getVisibleFees());
    }

    @Override
    public void showFeeModel(PropertyFeeModel feeModel) {
        mInitLayout.setVisibility(View.GONE);
        this.fees = feeModel.list;
        this.propertyFeeType = feeModel.propertyFeeType;
        this.parkingFeeType = feeModel.parkingFeeType;
        feeAdapter.submitList(getVisibleFees());
        refreshSummary();
        if (fees == null || fees.size() == 0) {
            emptyTv.setVisibility(View.VISIBLE);
            emptyTv.setText(getResources().getString(R.string.no_payment));
            totalAccountTv.setText("0.00");
            payTv.setEnabled(false);
        } else {
            emptyTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected Disposable createDisposable() {
        // A LoginEvent keeps the token and profile current for later requests. SignedOutEvent and
        // ImageEvent close this screen.
        return RxBus.getInstance().asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o instanceof LoginEvent) {
                        token = ((LoginEvent) o).getToken();
                        profile = ((LoginEvent) o).getProfile();
                    } else if (o instanceof SignedOutEvent || o instanceof ImageEvent) {
                        finish();
                    }
                });
    }

    @Override
    public void showFeeType(FeeType araasFeeType) {

    }

    @Override
    public void showFeeInfo(FeeInfo feeInfo) {

    }

    @Override
    public void showNameList(List<String> nameList) {

    }

    @Override
    public void showCertList(List<CertModel> certList) {
        if (certList == null || certList.isEmpty()) {
            showToastById(R.string.error_not_cert_in_community);
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
        } else {
            certs = certList;
            showCert(certList.get(0));
            CertModel cert = certList.get(0);
            presenter.payFee(token, cert.getUuid(), cert.getBindid(), cert.getCommunityid());
        }
    }

    @OnClick(R.id.all_check_layout)
    void allCheckClick() {
        allChecked = !allChecked;
        if(fees == null){
            return;
        }
        for (PropertyFee fee : fees) {
            if (!fee.isTitle() && !fee.isSub()) {
                fee.selected = allChecked;
            }
        }
        feeAdapter.notifyDataSetChanged();
        refreshSummary();
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void showError(String err) {
        showToast2(err);
        mNetworkErrorLayout.setVisibility(View.VISIBLE);
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showMessageRes(@StringRes int res) {
        showError(getString(res));
        ActionRouter.handleCertFailure(getActivityContext(), res);
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void showToast(String message) {
    }

    @Override
    public void showWarning(String message) {
    }

    @Override
    public void onPicked(PickData pickItem) {
        CertModel cert = (CertModel) pickItem;
        showCert(cert);
        mInitLayout.setVisibility(View.VISIBLE);
        presenter.payFee(token, cert.getUuid(), cert.getBindid(), cert.getCommunityid());
    }

    @Override
    public void setPresenter(PropertyFeeContract.PropertyFeePresenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.address_layout)
    public void onAddressClick() {
        if (certs == null || certs.size() == 0) {
            showToastById(R.string.error_not_cert);
            return;
        }
        PickDialog dialog = new PickDialog();
        dialog.setItems(certs)
                .setListener(this)
                .show(getSupportFragmentManager(), TAG);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_payment);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(),R.color.status_bar),0);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The adapter receives this through setListener; initView supplies the only implementation
     * shown.
     */
    public interface FeeItemListener {
        void onFeeClick(PropertyFee parentFee);

        void onTitleClick(PropertyFee fee);

        void onFeeCheck(PropertyFee fee);

        void onTitleCheck(PropertyFee fee);
    }

    public final static String[] feeTypeLabels = new String[]{"物业费", "车位费", "其它费用"};


    @OnClick(R.id.pay_tv)
    void pay() {
        List<String> groups = new ArrayList<>();
        String ids = "";
        double totalPrice = 0d;
        for (PropertyFee fee : fees) {
            if (!fee.isTitle() && !fee.isSub() && fee.selected) {
                totalPrice += fee.getTotalmoney();
                if (!"".equals(ids)) {
                    ids += ",";
                }
                ids += fee.getUuid();
                if (!groups.contains(fee.getFeegroup())) {
                    groups.add(fee.getFeegroup());
                }
            }
        }
        String group = "";
        for (int i = 0; i < groups.size(); i++) {
            if (!"".equals(group)) {
                group += ",";
            }
            group += groups.get(i);
        }
        PayBean payBean = new PayBean();
        payBean.setFeeids(ids);
        payBean.setBuildingno(selectedCert.getBuildingno());
        payBean.setRoomno(selectedCert.getRoomno());
        payBean.setHouseHoldId(selectedCert.getUuid());
        payBean.setCommunityid(selectedCert.getCommunityid());
        payBean.setFeegroup(group);
        payBean.setSource(4);

        payBean.setPayCount(new DecimalFormat("0.00")
                .format(totalPrice) + getString(R.string.money_unit));
        payBean.setAddress(selectedCert.getCommunity() + "-" + selectedCert.getBuildingno() + "-" + selectedCert.getRoomno());
        Intent intent = new Intent(getActivityContext(), PaymentActivity.class);
        intent.putExtra("payment", payBean);
        startActivity(intent);
    }

    @OnClick(R.id.reload)
    void reload() {
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadCertList(token, profile.getDefaultCommunityid());
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.bar_right)
    void rightBarClick() {
        startActivity(new Intent(getActivityContext(), OrderActivity.class));
    }
}
