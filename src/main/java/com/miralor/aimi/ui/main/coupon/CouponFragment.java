/*
 * Shows a paged, pull-to-refresh list of claimable coupons with ads, and lets the user claim a
 * coupon, use one or open its details. onCreateView binds the views, and initView builds the
 * adapter, reads the load-more footer and creates a CouponPresenterImpl with couponView. Each
 * presenter request is sent with token, and each answer comes back through a couponView callback
 * that updates the adapter, the footer, the init layout or the loading dialog. Loading starts at
 * onFirstResume through reload, and later pages come from onLoadMore. A claim stores the tapped
 * coupon in selectedCoupon so that the success callback can update that coupon.
 */
package com.miralor.aimi.ui.main.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.ui.announce.AnnounceDivider;
import com.miralor.aimi.ui.coupon.CouponContract;
import com.miralor.aimi.ui.coupon.CouponPresenterImpl;
import com.miralor.aimi.ui.coupon.EmptyCouponView;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.ui.coupon.pick.PickCouponAdapter;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import java.util.List;

/**
 * 领券中心
 */
public class CouponFragment extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, PickCouponAdapter.CouponActionListener {
    /**
     * Cache key under which showAds stores the ad list as JSON made by gson.
     */
    private static final String KEY = "COUPON_CENTER_AD";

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
    @BindView(R.id.recyclerView)
    IRecyclerView mRecyclerView;
    @BindView(R.id.reload)
    AppCompatButton mReload;
    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;
    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;
    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    private View rootView;
    private Unbinder unbinder;
    /**
     * Records whether loadingDialog is currently shown, so that showLoading and hideLoading each
     * act once per show and dismiss pair.
     */
    private boolean loadingShown;

    private LoadingViewDialog loadingDialog;
    private LoadingFooterView loadingFooter;

    private PickCouponAdapter adapter;

    /**
     * Assigned only in couponView.setPresenter, which is the only way the fragment gets its
     * presenter.
     */
    private CouponContract.CouponPresenter presenter;

    private Gson gson;
    private CacheHelper cacheManager;

    /**
     * Coupon whose claim request is pending. showReceiveSuccess writes the returned user coupon id
     * into it. A second claim tapped before the first answers overwrites it.
     */
    private Coupon selectedCoupon;

    /**
     * Receives the presenter's results, and each callback resets the part of the UI that the
     * matching request left waiting: claim and use callbacks dismiss the dialog shown by
     * onReceiveClick or onUsedClick, and page callbacks clear the refresh spinner or set the
     * footer.
     */
    private EmptyCouponView couponView = new EmptyCouponView() {
        @Override
        public void setPresenter(CouponContract.CouponPresenter presenter) {
            CouponFragment.this.presenter = presenter;
        }

        @Override
        public void showReceiveError(String msg) {
            hideLoading();
            showToast(msg);
        }

        @Override
        public void showFirstPage(PageModel<Coupon> page) {
            mInitLayout.setVisibility(View.GONE);
            // If more pages follow, the footer is hidden and the list is replaced. Otherwise the
            // footer shows why the list stops: EMPTY for a zero-size page, THE_END_NO_DES when the
            // page is both first and last, and THE_END in other cases.
            if (page.isHasNextPage()) {
                loadingFooter.setStatus(LoadingFooterView.Status.GONE);
                adapter.setCoupons(page.getList());
            } else {
                adapter.setCoupons(page.getList());
                // Example: a single page of 3 coupons with isIsFirstPage and isIsLastPage both
                // true ends with the footer in THE_END_NO_DES.
                if (page.getSize() == 0) {
                    loadingFooter.setStatus(LoadingFooterView.Status.EMPTY);
                } else {
                    if (page.isIsFirstPage() && page.isIsLastPage()) {
                        loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
                    } else {
                        loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
                    }
                }
            }

            // Stops the pull-to-refresh spinner, since the first page answers both onRefresh and
            // reload.
            mRecyclerView.setRefreshing(false);
        }

        @Override
        public void showReceiveSuccess(String usercouponid) {
            hideLoading();
            showToast("领取成功");
            // Null before any claim has been tapped; in that case only the toast appears.
            if (selectedCoupon != null) {
                selectedCoupon.setUsercouponid(usercouponid);
                adapter.updateCoupon(selectedCoupon);
            }
        }

        @Override
        public void showErrorRes(int resId) {
            // Does nothing once the fragment is detached, because getString needs an attached
            // context. The same resource id is then passed to ActionRouter.handleCertFailure.
            if (isAdded()) {
                String msg = getString(resId);
                showLoadError(msg);
                ActionRouter.handleCertFailure(getContext(), resId);
            }
        }

        @Override
        public void showLoadError(String msg) {
            // Clears every loading indicator but leaves the adapter alone, so items already shown
            // stay in place.
            mInitLayout.setVisibility(View.GONE);
            loadingFooter.setStatus(LoadingFooterView.Status.GONE);
            mRecyclerView.setRefreshing(false);

            showToast(msg);
        }

        @Override
        public void showCouponError(String msg) {
            hideLoading();

            showToast(msg);
        }

        @Override
        public void showAds(List<Ad> data) {
            // The list is cached as JSON under KEY before the adapter shows the same list.
            cacheManager.putString(KEY, gson.toJson(data));
            adapter.setAds(data);
        }

        @Override
        public void appendPage(PageModel<Coupon> page) {
            mInitLayout.setVisibility(View.GONE);
            if (page.isHasNextPage()) {
                loadingFooter.setStatus(LoadingFooterView.Status.GONE);
                adapter.addCoupons(page.getList());
            } else {
                // Unlike showFirstPage, this adds items below the existing ones. An empty last
                // page adds nothing, and the footer still ends in THE_END, or in THE_END_NO_DES
                // when the page is both first and last.
                if (page.getSize() > 0) {
                    adapter.addCoupons(page.getList());
                }

                loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
                if (page.isIsFirstPage() && page.isIsLastPage()) {
                    loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
                } else {
                    loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
                }
            }
        }

        @Override
        public void showCertFailure(String msg) {
            hideLoading();
            showToast(msg);
            // The server message is shown first, then the cert_fail resource goes through
            // ActionRouter.handleCertFailure.
            ActionRouter.handleCertFailure(getContext(), R.string.cert_fail);
        }

        @Override
        public void showCoupon(Coupon coupon) {
            hideLoading();
            // Coupon.useCoupon decides what using the loaded coupon does; this callback first
            // closes the dialog opened by onUsedClick.
            Coupon.useCoupon(getContext(), coupon);
        }

        @Override
        public void showDetailError(String msg) {
            showToast(msg);
            hideLoading();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflated with parent but with attachToRoot false, so the fragment manager attaches the
        // view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.activity_announce_list, parent, false);
        // The Unbinder is kept so that onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        loadingDialog = new LoadingViewDialog();
        initView();

        return rootView;
    }

    private void initView() {
        gson = new Gson();
        cacheManager = CacheHelper.getInstance(getContext());
        loadingFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();

        // A host can pass dismissBack=true in the arguments to hide the back button; if the
        // arguments or the key are missing, the button stays visible.
        if (getArguments() != null) {
            boolean dismissBack = getArguments().getBoolean("dismissBack", false);
            if (dismissBack) {
                mBarBack.setVisibility(View.GONE);
            }
        }

        mBarTitle.setText("领券中心");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new AnnounceDivider(getContext(), LinearLayoutManager.VERTICAL));

        // The fragment listens for the adapter's claim, use and detail actions.
        adapter = new PickCouponAdapter(getContext())
                .setActionListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.initLoadMoreFooter();
        mRecyclerView.setIAdapter(adapter);

        mBarRight.setImageResource(R.drawable.ic_home_coupon);
        mBarRight.setVisibility(View.VISIBLE);
        // The instance is not stored here; the fragment reaches the presenter only through the
        // field that couponView.setPresenter fills.
        new CouponPresenterImpl(couponView);
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so the presenter is notified while the fragment's views are still
        // bound.
        presenter.onConfirm();
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.bar_back)
    void back() {
        getActivity().finish();
    }

    @OnClick(R.id.bar_right)
    void onBarRightButtonClick() {
        startActivity(new Intent(getContext(), MyCouponListActivity.class));
    }

    @Override
    public void onRefresh() {
        presenter.refresh(token);
    }

    @Override
    public void onLoadMore() {
        // Requests the next page only when the footer's canLoadMore allows it and the adapter
        // already has items. The footer shows LOADING until appendPage or showLoadError resets it.
        if (loadingFooter.canLoadMore()
                && adapter.getItemCount() > 0) {
            loadingFooter.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadCouponPage(token);
        }
    }

    @Override
    protected void onFirstResume() {
        super.onFirstResume();

        // The first load runs on first resume rather than in onCreateView.
        reload();
    }

    @OnClick(R.id.reload)
    void reload() {
        // Without a network, shows the error layout, whose reload button calls this method again.
        // With a network, shows the loading layout and requests both the first coupon page and the
        // ads.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);

            presenter.loadCouponPage(token);
            presenter.loadAds(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceiveClick(Coupon coupon) {
        showLoading();
        presenter.receiveCoupon(token, coupon.getUuid());
        // showReceiveSuccess reads this field, so it must be set before the claim response is
        // delivered.
        selectedCoupon = coupon;
    }

    @Override
    public void onUsedClick(Coupon coupon) {
        // The dialog stays up until showCoupon, showDetailError or another callback calls
        // hideLoading.
        showLoading();
        presenter.loadCoupon(token, coupon.getUsercouponid());
    }

    @Override
    public void onActionClick(Coupon coupon, int type) {
        // Any type value other than 0 or 1 is ignored.
        if (type == 0) {
            // 按用户券 id 跳转到优惠券详细
            CouponInfoActivity.launch(getContext(), coupon.getUsercouponid(), 0);
        } else if (type == 1) {
            // 按券 uuid 跳转到优惠券详细
            CouponInfoActivity.launch(getContext(), coupon.getUuid(), 1);
        }
    }

    protected void showLoading() {
        // Guarded by loadingShown so that repeated taps do not show the dialog twice; the same
        // LoadingViewDialog instance is reused for each show.
        if (!loadingShown) {
            loadingDialog.show(getFragmentManager(), "loading_dialog");
            loadingShown = true;
        }
    }

    protected void hideLoading() {
        // Callbacks call this even when no dialog is up, for example showReceiveError; the flag
        // makes that call do nothing.
        if (loadingShown) {
            loadingDialog.dismiss();
            loadingShown = false;
        }
    }
}
