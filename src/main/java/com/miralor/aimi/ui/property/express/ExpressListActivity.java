/*
 * Shows the user's parcel list with pull-to-refresh, paged loading and an ad banner header,
 * leaving all network work to an ExpressContract.ExpressPresenter. initViews builds the adapter,
 * restores cached ads from CacheHelper, creates the presenter (which calls back into setPresenter)
 * and only then calls reload, since reload and every list callback use presenter. Results arrive
 * through onRefreshed, onMoreLoaded, onAdsLoaded and onSignSuccess, which update the adapter and
 * the footer, empty and loading layouts. A sign click stores its row position in selectedPosition
 * until onSignSuccess marks that row signed.
 */
package com.miralor.aimi.ui.property.express;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.Carousel;
import com.miralor.aimi.data.model.Express;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.AdConstants;
import com.miralor.aimi.utils.CacheHelper;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ExpressListActivity extends BaseActivity
    implements ExpressContract.ExpressView, OnRefreshListener, OnLoadMoreListener,
    ExpressAdapter.OnSignListener {

  @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
  @BindView(R.id.bar_title) TextView mBarTitle;
  @BindView(R.id.bar_right) AppCompatImageButton mBarRight;
  @BindView(R.id.bar_right_text) TextView mBarRightText;
  @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
  @BindView(R.id.recyclerView) IRecyclerView mRecyclerView;
  @BindView(R.id.reload) AppCompatButton mReload;
  @BindView(R.id.network_error_layout) LinearLayout mNetworkErrorLayout;
  @BindView(R.id.loading_layout) RelativeLayout mLoadingLayout;
  @BindView(R.id.init_layout) RelativeLayout mInitLayout;
  @BindView(R.id.empty_common_layout) LinearLayout mEmptyCommonLayout;
  private LoadingFooterView loadMoreFooter;
  private ExpressContract.ExpressPresenter presenter;
  private ExpressAdapter adapter;
  private Gson gson;
  private CacheHelper prefs;
  private List<Carousel> carousels;
  /**
   * Only the latest clicked row is kept; a second click before the first sign succeeds overwrites
   * it.
   */
  private int selectedPosition;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_express_list);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this,
        ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initViews();
  }

  private void initViews() {
    gson = new Gson();
    prefs = CacheHelper.getInstance(getActivityContext());
    loadMoreFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
    mBarTitle.setText(R.string.my_express);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    adapter = new ExpressAdapter(this);
    adapter.setSignListener(this);

    // A non-empty cached ad list is shown as the header straight away, set silently because the
    // adapter is not attached yet.
    String fromPrefs = prefs.getString("EXPRESS_AD_NEW");
    if (!TextUtils.isEmpty(fromPrefs)) {
      List<Ad> ads = gson.fromJson(fromPrefs, new TypeToken<List<Ad>>() {
      }.getType());
      if (ads != null && !ads.isEmpty()) {
        adapter.setCarouselsSilently(ads);
      }
    }

    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.initLoadMoreFooter();
    mRecyclerView.setIAdapter(adapter);
    // The presenter registers itself through setPresenter
    new ExpressPresenterImpl(this);
    reload();
  }

  @OnClick(R.id.bar_back) void back() {
    finish();
  }

  @Override protected Disposable createDisposable() {
    // Login events replace the token and profile used for later requests. SignedOutEvent closes this
    // screen.
    return RxBus.getInstance().asObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
      if (obj instanceof LoginEvent) {
        token = ((LoginEvent) obj).getToken();
        profile = ((LoginEvent) obj).getProfile();
      } else if (obj instanceof SignedOutEvent) {
        finish();
      }
    });
  }

  @Override public void onRefresh() {
    presenter.refreshExpresses(token);
  }

  @Override public void onLoadMore() {
    // Skips paging while the footer reports it cannot load more, and while the list has no rows,
    // since the first page comes from reload or refresh.
    if (loadMoreFooter.canLoadMore() && adapter.getItemCount() > 0) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.LOADING);
      presenter.loadExpresses(token);
    }
  }

  @Override public void setPresenter(ExpressContract.ExpressPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void showMessage(String message) {
    showToast2(message);
  }

  /**
   * Shows the resolved text and also hands the raw resource id to ActionRouter.handleCertFailure,
   * so the argument must be a string resource id.
   */
  @Override public void showMessageRes(@StringRes int message) {
    showMessage(getString(message));
    ActionRouter.handleCertFailure(getActivityContext(), message);
  }

  /**
   * Clears every progress indicator so the screen is not left on a spinner after an error.
   */
  @Override public void onLoadFailed(String message) {
    mInitLayout.setVisibility(View.GONE);
    loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
    mRecyclerView.setRefreshing(false);
    showToast2(message);
  }

  @Override public void onLoadFailedRes(int messageRes) {
    onLoadFailed(getString(messageRes));
    ActionRouter.handleCertFailure(getActivityContext(), messageRes);
  }

  /**
   * A page with more behind it hides the footer and appends; a final page appends only if
   * non-empty and ends with THE_END_NO_DES when it was also the first page, else THE_END. For
   * example, a lone page of 5 items shows 5 rows and the no-description end marker.
   */
  @Override public void onMoreLoaded(PageModel<Express> expressPage) {
    mInitLayout.setVisibility(View.GONE);
    if (expressPage.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    }
    if (expressPage.isHasNextPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
      adapter.addExpresses(expressPage.getList());
    } else {
      if (expressPage.getSize() > 0) {
        adapter.addExpresses(expressPage.getList());
      }
      if (expressPage.isIsFirstPage() && expressPage.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
  }

  /**
   * Same footer rule as onMoreLoaded, but replaces the list, uses a fresh empty list when the page
   * has no items, hides the empty layout again when there are items, and stops the refresh spinner
   * in every case.
   */
  @Override public void onRefreshed(PageModel<Express> expressPage) {
    if (expressPage.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      mEmptyCommonLayout.setVisibility(View.GONE);
    }
    if (expressPage.isHasNextPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
      adapter.setExpresses(expressPage.getList());
    } else {
      if (expressPage.getSize() > 0) {
        adapter.setExpresses(expressPage.getList());
      } else {
        adapter.setExpresses(new ArrayList<>());
      }
      if (expressPage.isIsFirstPage() && expressPage.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
    mRecyclerView.setRefreshing(false);
  }

  @Override public void onAdsLoaded(List<Ad> ads) {
    // Stores the ads as JSON in CacheHelper, then setCarousels redraws the whole list because the
    // header may appear or shift the rows.
    prefs.putString(AdConstants.expressAdName, gson.toJson(ads));
    adapter.setCarousels(ads);
  }

  @Override public void onSignSuccess() {
    // Relies on selectedPosition from the most recent onSignClick.
    adapter.markSigned(selectedPosition);
  }

  @OnClick(R.id.reload) void reload() {
    // Without a network the error layout with the reload button is shown and no request is made.
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadExpresses(token);
      presenter.loadAds(token);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * The request carries only the uuid; the position is kept for markSigned once the sign succeeds.
   */
  @Override public void onSignClick(int position, Express express) {
    presenter.signExpress(token, express.getUuid());
    selectedPosition = position;
  }
}
