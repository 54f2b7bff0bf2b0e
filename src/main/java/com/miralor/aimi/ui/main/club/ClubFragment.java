/*
 * Shows one club type's feed as a pull-to-refresh, load-more list and serves as the view side of
 * the club contract. onCreateView binds the views and runs setupViews, which reads the argument,
 * token and profile, builds the adapter and presenter, shows any cached list and starts loading
 * page one. The presenter answers through showFirstPage, showNextPage, showError or
 * showErrorMessage. A first page replaces the list and the cache, while later pages are appended.
 * A LoginEvent on RxBus replaces the token sent by later requests.
 */
package com.miralor.aimi.ui.main.club;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseFragment;
import com.miralor.aimi.data.model.AimiFeed;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ClubFragment extends BaseFragment implements
        ClubAdapter.ItemClickListener,
        OnLoadMoreListener,
        OnRefreshListener,
        ClubContract.ClubView {

    private static final String ARG_CLUB_TYPE = "club_type";

    private Gson gson;

    private ClubContract.ClubPresenter presenter;

    @BindView(R.id.recyclerView)
    IRecyclerView mRecyclerView;

    @BindView(R.id.network_error_layout)
    LinearLayout mNetworkErrorLayout;

    @BindView(R.id.loading_layout)
    RelativeLayout mLoadingLayout;

    @BindView(R.id.init_layout)
    RelativeLayout mInitLayout;

    @BindView(R.id.empty_common_layout)
    LinearLayout mEmptyCommonLayout;

    private ClubAdapter adapter;

    /**
     * Null when the fragment was created without arguments; the cache key then becomes
     * club_cache_null.
     */
    private String clubType;

    /**
     * Load-more footer owned by the recycler view. Its status decides whether onLoadMore may
     * request another page.
     */
    private LoadingFooterView footerView;

    private List<AimiFeed> feeds;

    private CacheHelper cache;

    /**
     * Sent with every load request. It is read from UserPrefs in setupViews and replaced on each
     * LoginEvent.
     */
    private String token2;

    private Profile profile2;

    /**
     * One cache entry per club type, for example "news" gives "club_cache_news".
     */
    private String cacheKey(String clubType) {
        return "club_cache_" + clubType;
    }

    public static ClubFragment newInstance(String clubType) {
        ClubFragment fragment = new ClubFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CLUB_TYPE, clubType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViews() {
        gson = new Gson();
        if (getArguments() != null) {
            clubType = getArguments().getString(ARG_CLUB_TYPE);
        }
        footerView = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
        token2 = UserPrefs.getToken(getContext());
        profile2 = UserPrefs.getProfile(getContext());
        cache = CacheHelper.getInstance(getContext());

        adapter = new ClubAdapter(getContext());
        adapter.setItemClickListener(this);

        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);


        // The new presenter is not kept here. The presenter field is filled only by onResult2,
        // which must have run before reload() below dereferences it.
        new ClubListPresenter(this, clubType);
        mRecyclerView.setIAdapter(adapter);

        // A cached list is drawn at once so the screen is not blank while the first page loads. An
        // absent or empty entry is skipped.
        String cached = cache.get(cacheKey(clubType));
        if (!TextUtils.isEmpty(cached)) {
            // The anonymous TypeToken subclass keeps the element type, so Gson builds AimiFeed
            // objects rather than maps.
            feeds = gson.fromJson(cached, new TypeToken<ArrayList<AimiFeed>>(){}.getType());
            adapter.replaceFeeds(feeds);
        }
        reload();
    }



    @Override
    public void onItemClick(AimiFeed feed) {
        ActionRouter.openFeedDetail(getActivity(), feed);
    }

    @Override
    public void showFirstPage(PageModel<AimiFeed> pageModel) {
        mInitLayout.setVisibility(View.GONE);
        // The empty layout shows only while the first page has no items.
        if (pageModel.getTotal() == 0) {
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
        } else {
            mEmptyCommonLayout.setVisibility(View.GONE);
        }

        // With more pages to come, the list is replaced. On a last page it is replaced only if
        // that page has items, so an empty final answer keeps what is shown, such as the cached
        // list. A page that is both first and last ends with THE_END_NO_DES; any other last page
        // ends with THE_END.
        if (pageModel.isHasNextPage()) {
            footerView.setStatus(LoadingFooterView.Status.GONE);
            adapter.replaceFeeds(pageModel.getList());
        } else {
            if (pageModel.getSize() > 0) {
                adapter.replaceFeeds(pageModel.getList());
            }
            if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
                footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            } else {
                footerView.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
        mRecyclerView.setRefreshing(false);

        // The cache holds only the latest first page; showNextPage never writes pages it appends.
        cache.put(cacheKey(clubType), gson.toJson(pageModel.getList()));
    }

    @Override
    public void onResult2(ClubContract.ClubPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Appends instead of replacing. It never hides the empty layout, stops the refresh indicator
     * or writes the cache.
     */
    @Override
    public void showNextPage(PageModel<AimiFeed> pageModel) {
        mInitLayout.setVisibility(View.GONE);
        if (pageModel.getTotal() == 0) {
            mEmptyCommonLayout.setVisibility(View.VISIBLE);
        }

        if (pageModel.isHasNextPage()) {
            footerView.setStatus(LoadingFooterView.Status.GONE);
            adapter.addFeeds(pageModel.getList());
        } else {
            if (pageModel.getSize() > 0) {
                adapter.addFeeds(pageModel.getList());
            }
            if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
                footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
            } else {
                footerView.setStatus(LoadingFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void onLoadMore() {
        // With no rows there is no first page to continue from, so a load-more trigger on an empty
        // list does nothing.
        if (footerView.canLoadMore() && adapter.getItemCount() > 0) {
            footerView.setStatus(LoadingFooterView.Status.LOADING);
            presenter.loadNextPage(token2);
        }
    }

    /**
     * The same string resource id also goes to ActionRouter.handleCertFailure after the shared
     * error handling.
     */
    @Override
    public void showError(@StringRes int message) {
        showErrorMessage(getString(message));
        ActionRouter.handleCertFailure(getContext(), message);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_club_home, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        // presenter must already be set here, since it is dereferenced without a check.
        presenter.onConfirm();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh skips the network check and the layout switching that reload performs.
        presenter.loadFirstPage(token2);
    }

    @OnClick(R.id.reload)
    void reload() {
        // Runs at startup and from the reload button. Without a connection it shows only the error
        // layout and sends no request.
        if (isNetworkAvailable()) {
            mNetworkErrorLayout.setVisibility(View.GONE);
            mLoadingLayout.setVisibility(View.VISIBLE);
            presenter.loadFirstPage(token2);
        } else {
            mNetworkErrorLayout.setVisibility(View.VISIBLE);
            mLoadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected Disposable createDisposable() {
        // Events are handled on the main thread, the same thread that reads the token for
        // requests. Events other than LoginEvent are ignored, and a login does not reload the
        // list.
        return RxBus.getInstance()
                .asObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(@NonNull Object object) throws Exception {
                        if (object instanceof LoginEvent) {
                            LoginEvent event = (LoginEvent) object;
                            token2 = event.getToken();
                            profile2 = event.getProfile();
                            communityProfile = event.getCommunityProfile();
                        }
                    }
                });
    }

    @Override
    public void showErrorMessage(String message) {
        // Resets the footer, the initial layout and the refresh indicator. The message argument is
        // not displayed here, and the list stays as it is.
        footerView.setStatus(LoadingFooterView.Status.GONE);
        mInitLayout.setVisibility(View.GONE);
        mRecyclerView.setRefreshing(false);
    }
}
