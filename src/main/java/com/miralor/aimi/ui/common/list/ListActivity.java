/*
 * Shows a paged list with pull-to-refresh and load-more. The layout and toolbar hooks are the same
 * as in List2Activity, and this class registers itself as both gesture listeners. requestPage asks
 * the subclass for the page in currentPage. A guard flag lets only one request run at a time, and
 * the result goes to refreshPage, which replaces the items, or to showPage, which appends them,
 * depending on isRefreshing. refresh cancels pending work and restarts from page 1. onLoadMore
 * only asks for the next page when the footer allows it and the list is non-empty, and the
 * footer's status records whether more pages remain.
 */
package com.miralor.aimi.ui.common.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class ListActivity<T> extends BaseActivity implements OnRefreshListener,
    OnLoadMoreListener {

  private static final String LOG_TAG = ListActivity.class.getSimpleName();

  private LinearLayoutManager layoutManager;
  private ListAdapter adapter;
  /**
   * Its status drives load-more: refreshPage and showPage set it to GONE while more pages exist,
   * and to an end state otherwise.
   */
  private LoadingFooterView footerView;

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

  /**
   * The page the next request will fetch. A successful first load of page 1 moves it to 2, each
   * load-more adds 1, and a failed request leaves it unchanged, so retrying asks for the same page
   * again.
   */
  private int currentPage = 1;

  private CompositeDisposable disposables;

  private void initRecyclerView() {
    disposables = new CompositeDisposable();

    footerView = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
    layoutManager = new LinearLayoutManager(getActivityContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    if (getItemDecoration() != null) {
      mRecyclerView.addItemDecoration(getItemDecoration());
    }

    adapter = createAdapter();
    if (getItemClickListener() != null) {
      adapter.setItemClickListener(getItemClickListener());
    }

    // This activity handles both gestures itself through onRefresh and onLoadMore.
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);

    mRecyclerView.initLoadMoreFooter();
    mRecyclerView.setIAdapter(adapter);

    reload();
  }

  public abstract ListAdapter createAdapter();

  public abstract String getScreenTitle();

  public abstract Flowable<BaseModel<PageModel<T>>> createObservable(int page);

  public abstract ItemClickListener getItemClickListener();

  public RecyclerView.ItemDecoration getItemDecoration() {
    return null;
  }

  public int getBarRightIcon() {
    return 0;
  }

  public void onRightClick() {
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @OnClick(R.id.bar_right)
  void onBarRightClick() {
    onRightClick();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_announce_list);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    initToolbar();
    initRecyclerView();
  }

  protected void initToolbar() {
    if (!TextUtils.isEmpty(getScreenTitle())) {
      mBarTitle.setText(getScreenTitle());
    }
    if (getBarRightIcon() > 0) {
      mBarRight.setVisibility(View.VISIBLE);
      mBarRight.setImageResource(getBarRightIcon());
    }
    if (getBackgroundRes() > 0){
      mRecyclerView.setBackgroundResource(getBackgroundRes());
    }
  }

  public int getBackgroundRes(){
    return 0;
  }

  @Override
  protected void onDestroy() {
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }

    super.onDestroy();
  }

  @Override
  public void onRefresh() {
    refresh();
  }

  /**
   * isRequesting blocks overlapping requests; isRefreshing tells the success handler whether to
   * replace the items or append to them.
   */
  private boolean isRequesting;
  private boolean isRefreshing;

  private void requestPage() {
    // Only one page request at a time
    if (isRequesting) {
      Log.e(LOG_TAG, "is requesting!");
      return;
    }
    // A subclass may return null for a page; this only logs and returns before isRequesting is
    // set, so later requests are not blocked.
    Flowable<BaseModel<PageModel<T>>> observable = createObservable(currentPage);
    if (observable == null) {
      Log.e(LOG_TAG, "request is null!");
      return;
    }
    isRequesting = true;
    Disposable disposable = createObservable(currentPage)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<PageModel<T>>>() {
          @Override
          public void accept(BaseModel<PageModel<T>> bbsListBaseModel) throws Exception {
            // Cleared first so that every response, whether successful, a certificate failure or
            // another error, reopens the guard.
            isRequesting = false;
            if (bbsListBaseModel.isSuccessful()) {
              if (isRefreshing) {
                refreshPage(bbsListBaseModel.getData());
                isRefreshing = false;
                // The first page was reloaded, so loading more continues with page 2
                currentPage = 2;
              } else {
                // Example: the initial load fetches page 1 and sets currentPage to 2, so the next
                // onLoadMore asks for page 2.
                currentPage++;
                showPage(bbsListBaseModel.getData());
              }
            } else if (bbsListBaseModel.isCertFail()) {
              showErrorRes(R.string.cert_fail);
            } else {
              showError(bbsListBaseModel.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            showErrorRes(R.string.error_server);
            // The error path must reopen the guard too, or no further page could ever be
            // requested.
            isRequesting = false;
          }
        });
    disposables.add(disposable);
  }

  /**
   * clear() cancels any request in flight so its response never arrives; that request would never
   * reset isRequesting, so the flag is reset by hand here.
   */
  public void refresh() {
    disposables.clear();
    isRequesting = false;
    currentPage = 1;
    isRefreshing = true;
    requestPage();
  }

  @Override
  public void onLoadMore() {
    // The item-count check keeps load-more from starting before the first page has filled the
    // list.
    if (footerView.canLoadMore() && adapter.getItemCount() > 0) {
      footerView.setStatus(LoadingFooterView.Status.LOADING);
      requestPage();
    }
  }

  /**
   * Unlike showPage, this also hides the empty layout when the new total is non-zero, because a
   * refresh can turn an empty list into a filled one.
   */
  public void refreshPage(PageModel<T> page) {
    if (page.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      mEmptyCommonLayout.setVisibility(View.GONE);
    }
    if (page.isHasNextPage()) {
      footerView.setStatus(LoadingFooterView.Status.GONE);
      adapter.setPage(page);
    } else {
      adapter.setPage(page);
      // A page that is both first and last means the whole list fit in one page, which gets the
      // THE_END_NO_DES footer; later final pages get THE_END.
      if (page.isIsFirstPage() && page.isIsLastPage()) {
        footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        footerView.setStatus(LoadingFooterView.Status.THE_END);
      }
    }

    // Stops the pull-to-refresh indicator once the replacement is on screen.
    mRecyclerView.setRefreshing(false);
  }

  /**
   * Handles the initial load and every load-more: the page is appended, and the init placeholder
   * is hidden.
   */
  public void showPage(PageModel<T> page) {
    mInitLayout.setVisibility(View.GONE);

    if (page.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    }
    if (page.isHasNextPage()) {
      footerView.setStatus(LoadingFooterView.Status.GONE);
      adapter.addPage(page);
    } else {
      // A final page whose getSize() is 0 adds nothing to the adapter, but the footer is still set
      // to its end state.
      if (page.getSize() > 0) {
        adapter.addPage(page);
      }
      if (page.isIsFirstPage() && page.isIsLastPage()) {
        footerView.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        footerView.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
  }

  /**
   * Resets the footer to GONE and stops the refresh indicator, so a failed page or refresh does
   * not leave a spinner running.
   */
  public void showError(String errorMsg) {
    mInitLayout.setVisibility(View.GONE);
    footerView.setStatus(LoadingFooterView.Status.GONE);
    mRecyclerView.setRefreshing(false);
    showToast2(errorMsg);
  }

  /**
   * Each id passed here, including error_server, is shown as a toast and then handed to
   * ActionRouter.handleCertFailure.
   */
  public void showErrorRes(int stringId) {
    showError(getString(stringId));
    ActionRouter.handleCertFailure(getActivityContext(), stringId);
  }

  /**
   * Shares the guard in requestPage, so pressing reload while a request is running only logs and
   * sends nothing new.
   */
  @OnClick(R.id.reload)
  void reload() {
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      requestPage();
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }
}
