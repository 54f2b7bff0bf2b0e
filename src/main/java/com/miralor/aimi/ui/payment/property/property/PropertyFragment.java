/*
 * Lists the fees of one household cert and starts payment for them. initView reads the cert and
 * feed type from the arguments set by newInstance, shows the matching action bar, builds the
 * adapter and presenter and loads fees, and setCert can do the same setup later for a cert chosen
 * afterwards. The presenter answers through showFees or the error callbacks, and showFees hands
 * the list to the adapter. Submit pays for the fees picked in the list, while the three period
 * buttons pay for a fixed period without sending any fee ids.
 */
package com.miralor.aimi.ui.payment.property.property;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.PropertyFee;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.ui.payment.property.PropertyContract;
import com.miralor.aimi.ui.payment.property.PropertyPresenter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class PropertyFragment extends BaseFragment implements PropertyContract.View, OnRefreshListener {

    /**
     * Household record whose uuid keys the fee query and whose community, building and room fill
     * in the payment; null until the arguments or setCert supply one.
     */
    private CertModel cert;

    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;

    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.reload)
    AppCompatButton mReload;

    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;

    @BindView(R.id.recyclerView)
    IRecyclerView mRecyclerView;

    @BindView(R.id.submit)
    AppCompatButton mSubmit;

    @BindView(R.id.layout_action_other)
    RelativeLayout mLayoutActionOther;

    @BindView(R.id.button1)
    AppCompatButton mButton1;

    @BindView(R.id.button2)
    AppCompatButton mButton2;

    @BindView(R.id.button3)
    AppCompatButton mButton3;

    @BindView(R.id.layout_action_property)
    RelativeLayout mLayoutActionProperty;

    private PropertyAdapter adapter;

    /**
     * The last list given to showFees, and the same object the adapter holds, so adapter.clear()
     * empties it as well.
     */
    private List<PropertyFee> fees = new ArrayList<>();

    private PropertyContract.Presenter presenter;

    /**
     * "OTHER" for the other-fee feed and empty for property fees; passed to loadFees as the
     * category.
     */
    private String feedCategory;

    /**
     * Feed type codes, also read by PropertyAdapter to choose its row kind and header.
     */
    public static int FEED_TYPE_PROPERTY = 0;
    public static int FEED_TYPE_OTHER = 1;

    public int feedType = 0;

    private static final String FEED_TYPE_KEY = "feed_type";
    private static final String CERT_KEY = "CERT";

    @Override
    public void attachPresenter(Object p) {
        setPresenter((PropertyContract.Presenter)p);
    }

    @Override
    public void onCertListLoaded(List<CertModel> certs) {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_property, container, false);
        ButterKnife.bind(this, view);
        initView();

        return view;
    }

    private void initView() {
        Bundle bundle = getArguments();
        // Without arguments or a cert nothing is set up here, and setCert has to do it later.
        if (bundle == null) return;
        cert = bundle.getParcelable(CERT_KEY);
        feedType = bundle.getInt(FEED_TYPE_KEY);
        if (cert == null) return;
        if (feedType == FEED_TYPE_OTHER) {
            this.mLayoutActionOther.setVisibility(View.VISIBLE);
            this.mLayoutActionProperty.setVisibility(View.GONE);
            feedCategory = "OTHER";
        } else {
            this.mLayoutActionOther.setVisibility(View.GONE);
            this.mLayoutActionProperty.setVisibility(View.VISIBLE);
            feedCategory = "";
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setOnRefreshListener(this);
        adapter = new PropertyAdapter(feedType);
        mRecyclerView.setIAdapter(adapter);
        // The presenter is not stored on this line, yet reload uses presenter straight after, so
        // it must already be set through attachPresenter by then.
        new PropertyPresenter(this);
        reload();
    }

    @OnClick(R.id.reload)
    void reload() {
        // Online, shows the loading view and asks the presenter for fees with the inherited token;
        // offline, shows the retry layout instead. Needs cert and presenter to be set.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadFees(token, cert.getUuid(), feedCategory);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.submit)
    void submitOrder() {
        // This must run before getTotalMoney below, because it is the call that sums the selected
        // amounts.
        String selectedUuids = adapter.getSelectedUuids();
        if (TextUtils.isEmpty(selectedUuids)) {
            showToastById(R.string.please_select_at_latest_one_fee);
            return;
        }
        PayBean feeBean = new PayBean();
        feeBean.setFeeids(selectedUuids);
        feeBean.setBuildingno(cert.getBuildingno());
        feeBean.setRoomno(cert.getRoomno());
        feeBean.setHouseHoldId(cert.getUuid());
        feeBean.setCommunityid(cert.getCommunityid());
        // Selected-fee payments send source 4 together with fee ids and a formatted amount;
        // payForPeriod sends source 2 with a period instead.
        feeBean.setSource(4);
        feeBean.setPayCount(new DecimalFormat("0.00").format(adapter.getTotalMoney()) +
                getString(R.string.money_unit));
        // Example: community A, building 3 and room 201 give A-3-201.
        feeBean.setAddress(cert.getCommunity() + "-" + cert.getBuildingno() + "-" + cert.getRoomno());
        Intent intent = new Intent(requireContext(), PaymentActivity.class);
        intent.putExtra("payment", feeBean);
        startActivity(intent);
    }

    /**
     * Each period button sends one fixed period code: QUARTER, SEMI_ANNUAL or YEAR.
     */
    @OnClick(R.id.button1)
    void clickButton1() {
        payForPeriod("QUARTER");

    }

    @OnClick(R.id.button2)
    void clickButton2() {
        payForPeriod("SEMI_ANNUAL");

    }
    @OnClick(R.id.button3)
    void clickButton3() {
        payForPeriod("YEAR");

    }

    /**
     * Refuses when the last load gave no fees or no cert is set; unlike submitOrder it sends no
     * fee ids and no amount, only the chosen period.
     */
    private void payForPeriod(String payPeriod) {
        if (fees.isEmpty()) {
            showToastById(R.string.no_order_to_pay);
            return;
        }
        if (cert == null) {
            showToastById(R.string.please_select_community_for_pay);
            return;
        }
        Intent intent = new Intent(requireContext(), PaymentActivity.class);
        PayBean feeBean = new PayBean();
        feeBean.setBuildingno(cert.getBuildingno());
        feeBean.setRoomno(cert.getRoomno());
        feeBean.setHouseHoldId(cert.getUuid());
        feeBean.setCommunityid(cert.getCommunityid());
        feeBean.setAddress(cert.getCommunity() + "-" + cert.getBuildingno() + "-" + cert.getRoomno());
        feeBean.setSource(2);
        feeBean.setPayMonth(payPeriod);
        intent.putExtra("payment", feeBean);
        startActivity(intent);
    }


    /**
     * Lets a cert be chosen after creation. It builds the adapter and presenter only if initView
     * did not, so repeated calls reuse them, then hides the empty view, shows the init layout and
     * reloads; the view must already be bound.
     */
    public void setCert(CertModel cert) {
        this.cert = cert;
        if (adapter == null) {
            // feedType here is the value initView read from the arguments, or 0 (property) when
            // there were none.
            feedCategory = feedType == FEED_TYPE_OTHER ? "OTHER" : "";
            mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            mRecyclerView.setOnRefreshListener(this);
            adapter = new PropertyAdapter(feedType);
            mRecyclerView.setIAdapter(adapter);
        }
        if (presenter == null) {
            new PropertyPresenter(this);
        }
        this.mLayoutEmpty.setVisibility(View.GONE);
        this.mInitLayout.setVisibility(View.VISIBLE);
        reload();
    }


    @Override
    public void onRefresh() {
        // Nothing can be loaded without a cert; showErrorResource also passes the error on to
        // ActionRouter.
        if (cert == null) {
            showErrorResource(R.string.please_select_community);
            return;
        }
        // The list is emptied first so that old rows and car-fee selections do not show while the
        // new load runs.
        adapter.clear();
        presenter.loadFees(token, cert.getUuid(), feedCategory);
        // The header address joins the community with a space and building-room with a hyphen,
        // unlike the payment address.
        adapter.setAddress(cert.getCommunity() + " " + cert.getBuildingno() + "-" + cert.getRoomno());
    }

    @Override
    public void showErrorMessage(String message) {
        mInitLayout.setVisibility(View.GONE);
        // Stops the pull-to-refresh spinner so that a failed load does not leave it running.
        mRecyclerView.setRefreshing(false);
        showToast(message);
    }

    @Override
    public void showErrorResource(int resource) {
        showErrorMessage(getString(resource));
        // Besides the toast, the resource id goes to ActionRouter.handleCertFailure so the router
        // can act on that specific error.
        ActionRouter.handleCertFailure(requireContext(), resource);
    }

    @Override
    public void showFees(List<PropertyFee> fees) {
        this.mInitLayout.setVisibility(View.GONE);
        // Null and empty both show the empty layout, and null becomes an empty list so that later
        // uses of this.fees need no null check.
        if (fees == null || fees.isEmpty()) {
            this.mLayoutEmpty.setVisibility(View.VISIBLE);
        } else {
            this.mLayoutEmpty.setVisibility(View.GONE);
        }
        this.fees = fees == null ? new ArrayList<>() : fees;
        adapter.setFees(this.fees);
        mRecyclerView.setRefreshing(false);
    }

    public void setPresenter(PropertyContract.Presenter p) {
        this.presenter = p;
    }

    /**
     * initView reads these back under the same keys; putParcelable needs CertModel to be
     * Parcelable.
     */
    public static PropertyFragment newInstance(CertModel cert, int feedType) {
        PropertyFragment fragment = new PropertyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FEED_TYPE_KEY, feedType);
        bundle.putParcelable(CERT_KEY, cert);
        fragment.setArguments(bundle);
        return fragment;
    }
}
