/*
 * Shows a paged list of claimable coupons with an ad banner, and lets the user claim, use or open
 * a coupon. onCreate binds the views and calls initViews, which builds the list and adapter,
 * creates the presenter, and then calls reload to request the first page and the ads. The
 * presenter reports back through the EmptyCouponView held in `listener`, whose callbacks fill the
 * adapter, set the load-more footer status and show or hide the overlay layouts. Clicks from the
 * adapter and the toolbar go to the presenter with the inherited `token`, or open another screen.
 */
package com.miralor.aimi.ui.coupon.pick;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Coupon;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.ui.announce.AnnounceDivider;
import com.miralor.aimi.ui.coupon.CouponContract;
import com.miralor.aimi.ui.coupon.CouponPresenterImpl;
import com.miralor.aimi.ui.coupon.EmptyCouponView;
import com.miralor.aimi.ui.coupon.MyCouponListActivity;
import com.miralor.aimi.ui.coupon.info.CouponInfoActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the list's refresh and load-more listener and as the adapter's action listener, so row
 * clicks, pull-to-refresh and scroll-to-end all come back into this activity.
 */
public class PickCouponListActivity extends BaseActivity implements
        OnRefreshListener, OnLoadMoreListener,
        PickCouponAdapter.CouponActionListener {
    private CouponContract.CouponPresenter presenter;
    private PickCouponAdapter adapter;
    private LoadingFooterView loadMoreFooter;

    /**
     * Set on each claim request. showReceiveSuccess writes the returned usercouponid onto this coupon
     * and redraws its row. It stays null until the first claim.
     */
    private Coupon selectedCoupon;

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
    @BindView(R.id.empty_common_layout)
    LinearLayout mEmptyCommonLayout;
    private Gson gson;
    private CacheHelper prefs;

    private void initViews() {
        gson = new Gson();
        this.prefs = CacheHelper.getInstance(this.getActivityContext());
        // The footer is kept in a field because both page callbacks and onLoadMore read and set
        // its status.
        loadMoreFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
        mBarTitle.setText("领券中心");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new AnnounceDivider(getActivityContext(), LinearLayout.VERTICAL));
        adapter = new PickCouponAdapter(getActivityContext()).setActionListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.initLoadMoreFooter();
        mRecyclerView.setIAdapter(adapter);
        mBarRight.setImageResource(R.drawable.ic_home_coupon);
        mBarRight.setVisibility(View.VISIBLE);

        // the presenter hands itself back through setPresenter
        new CouponPresenterImpl(listener);

        // reload calls the presenter, so it has to run after the presenter has been created and
        // handed back.
        reload();
    }

    /**
     * Assigned when the activity object is built, so it already exists when initViews passes it to
     * the presenter; its callbacks use adapter, prefs and gson, which initViews sets.
     */
    private EmptyCouponView listener = new EmptyCouponView() {
        @Override
        public void setPresenter(CouponContract.CouponPresenter presenter) {
            PickCouponListActivity.this.presenter = presenter;
        }

        @Override
        public void showCertFailure(String err) {
            dismissLoading();
            showToast(err);
            ActionRouter.handleCertFailure(getActivityContext(),
                    R.string.cert_fail);
        }

        @Override
        public void showCouponError(String msg) {
            showToast(msg);
            dismissLoading();
        }

        @Override
        public void showReceiveError(String e) {
            dismissLoading();
            showToast(e);
        }

        @Override
        public void showAds(List<Ad> ads) {
            // The ad list is saved as JSON under this key before the adapter gets it.
            prefs.putString("COUPON_CENTER_AD", gson.toJson(ads));
            adapter.setAds(ads);
        }

        // Replaces the whole list, unlike appendPage, which appends. A one-page result,
        // first and last at once, gets THE_END_NO_DES; a multi-page end gets THE_END.
        @Override
        public void showFirstPage(PageModel<Coupon> page) {
            // A total of zero shows the empty layout, and any other total hides it, so a refresh
            // that finds coupons again removes an empty view left from before.
            if (page.getTotal() == 0) {
                mEmptyCommonLayout.setVisibility(View.VISIBLE);
            } else {
                mEmptyCommonLayout.setVisibility(View.GONE);
            }
            // When more pages exist, the footer stays hidden rather than showing an end marker, so
            // a later scroll to the end can ask for the next page.
            if (page.isHasNextPage()) {
                loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
                adapter.setCoupons(page.getList());
            } else {
                // An empty last page clears the rows already shown.
                adapter.setCoupons(page.getSize() > 0 ? page.getList() : new ArrayList<Coupon>());
                if (page.isIsFirstPage() && page.isIsLastPage()) {
                    loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
                } else {
                    loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
                }
            }
            // Stops the pull-to-refresh spinner once the new first page is in place.
            mRecyclerView.setRefreshing(false);
        }

        @Override
        public void showLoadError(String msg) {
            // Clears the initial overlay, hides the footer and stops the spinner, so a failed load
            // does not leave the list stuck in a loading state.
            mInitLayout.setVisibility(View.GONE);
            loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
            mRecyclerView.setRefreshing(false);
            showToast(msg);
        }

        @Override
        public void showDetailError(String msg) {
            dismissLoading();
            showToast(msg);
        }

        @Override
        public void showCoupon(Coupon coupon) {
            // The coupon passed in is the one the presenter loaded after onUsedClick, looked up by
            // its usercouponid.
            dismissLoading();
            // use coupon
            Coupon.useCoupon(getActivityContext(), coupon);
        }

        @Override
        public void showReceiveSuccess(String usercouponid) {
            dismissLoading();
            showToast("领取成功");
            // selectedCoupon is still null if no claim was started from this screen, so the row
            // update is skipped.
            if (selectedCoupon != null) {
                selectedCoupon.setUsercouponid(usercouponid);
                adapter.updateCoupon(selectedCoupon);
            }
        }

        // Resolves the message once, resets the list state through showLoadError, then passes the
        // same resource id to the cert-failure handler.
        @Override
        public void showErrorRes(int id) {
            // This is the only callback that both resets the list state and sends the user to the
            // cert-failure handling.
            showLoadError(getString(id));
            ActionRouter.handleCertFailure(getActivityContext(), id);
        }

        @Override
        public void appendPage(PageModel<Coupon> page) {
            // Unlike showFirstPage, this hides the initial overlay, and it only ever shows the
            // empty layout, never hides it.
            mInitLayout.setVisibility(View.GONE);
            if (page.getTotal() == 0) {
                mEmptyCommonLayout.setVisibility(View.VISIBLE);
            }
            if (page.isHasNextPage()) {
                loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
                adapter.addCoupons(page.getList());
            } else {
                // A last page with no rows adds nothing, but the footer below still changes to an
                // end status.
                if (page.getSize() > 0) {
                    adapter.addCoupons(page.getList());
                }
                // Example: a result that is both the first and the last page gets THE_END_NO_DES,
                // while page 3 of 3 gets THE_END.
                if (page.isIsFirstPage() && page.isIsLastPage()) {
                    loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
                } else {
                    loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
                }
            }
        }
    };

    /**
     * Using a coupon goes by its usercouponid; the actual use happens in showCoupon once the
     * presenter answers.
     */
    @Override
    public void onUsedClick(Coupon coupon) {
        showLoading3();
        presenter.loadCoupon(token, coupon.getUsercouponid());
    }

    @Override
    public void onReceiveClick(Coupon coupon) {
        showLoading3();
        // Claiming goes by the coupon's uuid, while using goes by its usercouponid.
        presenter.receiveCoupon(token, coupon.getUuid());
        // The coupon is remembered so that showReceiveSuccess can write the new usercouponid onto
        // the same object and redraw its row.
        selectedCoupon = coupon;
    }

    @Override
    public void onActionClick(Coupon coupon, int action) {
        // Action 0 opens the info screen by usercouponid and action 1 by uuid. Any other value
        // does nothing.
        if (action == 0) {
            CouponInfoActivity.launch(this, coupon.getUsercouponid(), 0);
        } else if (action == 1) {
            CouponInfoActivity.launch(this, coupon.getUuid(), 1);
        }
    }

    @OnClick(R.id.bar_back)
    void back() {
        finish();
    }

    @Override
    public void onLoadMore() {
        // Loading more needs a footer that allows it and at least one row, so an empty list never
        // asks for a next page. The footer is set to LOADING before the request is sent.
        if (loadMoreFooter.canLoadMore() && adapter.getItemCount() > 0) {
            loadMoreFooter.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadCouponPage(token);
        }
    }

    @OnClick(R.id.bar_right)
    void onBarRightButtonClick() {
        Intent intent = new Intent(this, MyCouponListActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_list);
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this,
                ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
        initViews();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh asks the presenter to reload from the start. The result comes back
        // through showFirstPage or an error callback.
        presenter.refresh(token);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the info screen or the my-coupons list,
        // refreshes the list so rows show any coupon claimed or used there.
        onRefresh();
    }

    @OnClick(R.id.reload)
    void reload() {
        // Without a network, only the network error layout is shown and no request is made. The
        // reload button then calls this method again.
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
}
