/*
 * Shows announcements in a list with pull-to-refresh and load-more, and opens a tapped one in
 * WebViewActivity. onCreate binds the views, and initViews wires up the list and then constructs
 * AnnouncePresenter, which hands itself back through onResult2 before reload issues the first
 * request. The presenter answers a refresh with onAnnouncementsLoaded, which replaces the rows,
 * and answers any other page with onMoreAnnouncementsLoaded, which appends them. Both set the
 * footer from the page flags in the reply. Failures arrive as showError or showErrorResource,
 * which stop every spinner this class controls and show a toast.
 */
package com.miralor.aimi.ui.announce;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Announcement;
import com.miralor.aimi.data.model.AnnouncementList;
import com.miralor.aimi.ui.web.WebViewActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

public class AnnounceActivity extends BaseActivity implements AnnounceContract.View2, AnnounceAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    /**
     * Null until the AnnouncePresenter constructor calls onResult2, so every path that uses it
     * must run after initViews has built the presenter.
     */
    private AnnounceContract.Presenter presenter;
    private AnnounceAdapter adapter;
    /**
     * The footer belongs to mRecyclerView, and this reference is how each callback switches its
     * status; canLoadMore on it also gates onLoadMore.
     */
    private LoadingFooterView loadingFooter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.top_view)
    View topView;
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

    private void initViews() {
        topView.setVisibility(View.GONE);
        mBarBack.setVisibility(View.VISIBLE);
        // The cast assumes the list's load-more footer is a LoadingFooterView.
        loadingFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
        mBarTitle.setText(R.string.community_head_post);

        layoutManager = new LinearLayoutManager(getActivityContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // Reserves and paints a 1-pixel gap between rows.
        mRecyclerView.addItemDecoration(new AnnounceDivider(getActivityContext(), 1));

        adapter = new AnnounceAdapter().setOnItemClickListener(this);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.initLoadMoreFooter();
        mRecyclerView.setIAdapter(adapter);

        // The presenter registers itself with this view
        new AnnouncePresenter(this);
        // Must follow the presenter construction, because reload calls presenter.loadPage and
        // presenter is only assigned in that constructor's onResult2 call. No refresh has happened
        // yet, so this first page comes back through onMoreAnnouncementsLoaded.
        reload();
    }

    @Override
    public void onItemClick(Announcement announcement) {
        // WebViewActivity receives the announcement's uuid under target_url, tagged with url_type
        // "announce".
        Intent intent = new Intent(getActivityContext(), WebViewActivity.class);
        intent.putExtra("url_type", "announce");
        intent.putExtra("target_url", announcement.getUuid());
        startActivity(intent);
    }

    @Override
    public void onAnnouncementsLoaded(AnnouncementList announcements) {
        // The empty view follows the server's total count, not the number of rows on screen.
        mEmptyCommonLayout.setVisibility(announcements.getTotal() == 0 ? View.VISIBLE : View.GONE);

        // When more pages exist, the footer is hidden. Otherwise it shows an end marker, and the
        // plain THE_END_NO_DES is used when the whole list fits on a single page.
        if (announcements.isHasNextPage()) {
            loadingFooter.setStatus(LoadingFooterView.Status.GONE);
            adapter.setAnnouncements(announcements.getList());
        } else {
            // A final page with no items keeps the current rows instead of replacing them with an
            // empty list.
            if (announcements.getSize() > 0) {
                adapter.setAnnouncements(announcements.getList());
            }

            if (announcements.isIsFirstPage() && announcements.isIsLastPage()) {
                loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            } else {
                loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
            }
        }

        // Ends the pull-to-refresh spinner started by onRefresh.
        mRecyclerView.setRefreshing(false);
    }

    @Override
    public void showError(String errorMessage) {
        // Hides both the initial placeholder and the footer, so a failed first load or load-more
        // leaves no spinner running; rows already shown stay.
        mInitLayout.setVisibility(View.GONE);
        loadingFooter.setStatus(LoadingFooterView.Status.GONE);
        mRecyclerView.setRefreshing(false);

        showToast2(errorMessage);
    }

    @Override
    public void showErrorResource(@StringRes int stringRes) {
        showError(getString(stringRes));
        // Every resource-based error, including R.string.cert_fail and R.string.error_server from
        // the presenter, is also handed to ActionRouter.
        ActionRouter.handleCertFailure(getActivityContext(), stringRes);
    }

    @Override
    public void onResult2(AnnounceContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick({R.id.bar_back})
    void back() {
        finish();
    }

    @Override
    public void onMoreAnnouncementsLoaded(AnnouncementList announcements) {
        // The presenter's first reply lands here, so this is where the initial placeholder goes
        // away.
        mInitLayout.setVisibility(View.GONE);
        mEmptyCommonLayout.setVisibility(announcements.getTotal() == 0 ? View.VISIBLE : View.GONE);

        if (announcements.isHasNextPage()) {
            loadingFooter.setStatus(LoadingFooterView.Status.GONE);
            adapter.addAnnouncements(announcements.getList());
        } else {
            // Unlike onAnnouncementsLoaded, this appends rows. An empty last page adds nothing but
            // still switches the footer to an end marker.
            if (announcements.getSize() > 0) {
                adapter.addAnnouncements(announcements.getList());
            }

            if (announcements.isIsFirstPage() && announcements.isIsLastPage()) {
                loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            } else {
                loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // Requests more only when the footer allows it and at least one row exists, so reaching
        // the end of a still-empty list starts no load before the first page arrives.
        if (loadingFooter.canLoadMore() && adapter.getItemCount() > 0) {
            loadingFooter.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadPage(token);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce_list);
        ButterKnife.bind(this);
        com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

        initViews();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1; the presenter drops any request still pending.
        presenter.refresh(token);
    }

    @OnClick({R.id.reload})
    void reload() {
        // Without a network, only the error layout with its reload button is shown and no request
        // is made, so pressing reload repeats this check.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadPage(token);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }
}
