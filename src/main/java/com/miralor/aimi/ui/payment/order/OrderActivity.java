/*
 * Shows the payment history as a paged, pull-to-refresh list and switches the loading,
 * network-error, initial and empty layouts as results arrive. initViews builds the list, then
 * creates an OrderPresenter, whose constructor hands itself back through setPresenter, and only
 * then calls reload, so presenter is set before the first request. The presenter answers with
 * showPayments after a refresh, which replaces the list, with appendPayments for other loads,
 * which adds to it, and with showError or showErrorRes on failure. A LoginEvent on the bus
 * replaces token and profile for later requests.
 */
package com.miralor.aimi.ui.payment.order;

import android.os.Bundle;
import android.util.Log;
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
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity implements OrderContract.View2, OnRefreshListener,
    OnLoadMoreListener {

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

  private OrderAdapter adapter;
  private OrderContract.Presenter presenter;
  private LinearLayoutManager layoutManager;
  private LoadingFooterView loadMoreFooter;

  /**
   * Intent extra checked only for presence: any non-null value makes initViews post an ImageEvent
   * on the bus.
   */
  public static final String EXTRA_FROM_PAY = "from_pay";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_announce_list);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(this.getActivityContext(), R.color.status_bar), 0);
    initViews();
  }

  private void initViews() {
    if (getIntent().getStringExtra(EXTRA_FROM_PAY) != null) {
      RxBus.getInstance().post(new ImageEvent());
    }

    topView.setVisibility(View.GONE);
    // The footer is cast to LoadingFooterView; its status decides whether onLoadMore may fetch
    // another page.
    loadMoreFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
    mBarTitle.setText(R.string.payment_record);
    mBarBack.setVisibility(View.VISIBLE);
    layoutManager = new LinearLayoutManager(getActivityContext());
    mRecyclerView.setLayoutManager(layoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    // The adapter keeps the profile it is given here, so a later LoginEvent that replaces the
    // activity's profile does not change the addresses it builds.
    adapter = new OrderAdapter(profile);
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.initLoadMoreFooter();
    mRecyclerView.setIAdapter(adapter);

    // Must run before reload(): the presenter is assigned only through the setPresenter call made
    // inside this constructor.
    new OrderPresenter(this);
    reload();
  }

  /**
   * Shows the string as a message and then passes the same id to ActionRouter.handleCertFailure;
   * the presenter sends both cert_fail and error_server through here.
   */
  @Override
  public void showErrorRes(@StringRes int resId) {
    showError(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);

  }

  /**
   * A pull-to-refresh restarts paging at page 1, and the result comes back through showPayments.
   */
  @Override
  public void onRefresh() {
    presenter.refresh(token);
  }

  @OnClick(R.id.reload)
  void reload() {
    // Without a network, the error layout with the reload button is shown instead and no request
    // is made.
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadPayments(token);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @Override
  public void onLoadMore() {
    // Skipped while the list is empty or the footer says no more pages, so an empty result never
    // triggers further page requests.
    if (loadMoreFooter.canLoadMore() && adapter.getItemCount() > 0) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.LOADING);
      presenter.loadPayments(token);
    }
  }

  @Override
  public void showError(String msg) {
    // Resets every progress indicator so a failed first load, page load or refresh does not leave
    // a spinner showing.
    mInitLayout.setVisibility(View.GONE);
    loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
    mRecyclerView.setRefreshing(false);
    showToast2(msg);
  }

  @Override
  public void showPayments(final PageModel<Payment> pageModel) {
    // Total counts all records on the server, so the empty layout appears only when there are none
    // at all, not when a later page is empty.
    if (pageModel.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      mEmptyCommonLayout.setVisibility(View.GONE);
    }

    // With more pages to come, the list swap and footer reset wait 200 ms on the footer's handler;
    // without more pages they happen at once.
    if (pageModel.isHasNextPage()) {
      loadMoreFooter.postDelayed(new Runnable() {
        @Override
        public void run() {
          loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
          adapter.setPayments(pageModel.getList());
        }
      }, 200);
    } else {
      // A page of size 0 empties the list.
      if (pageModel.getSize() > 0) {
        adapter.setPayments(pageModel.getList());
      } else {
        adapter.setPayments(new ArrayList<>());
      }
      // A result that is both first and last page (everything fit on one page) gets the end status
      // without a description; longer lists get the plain end status.
      if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
    mRecyclerView.setRefreshing(false);
  }

  @Override
  public void appendPayments(final PageModel<Payment> pageModel) {
    mInitLayout.setVisibility(View.GONE);
    // Unlike showPayments, this also hides the initial layout, since the very first load from
    // reload() arrives here rather than in showPayments.
    mEmptyCommonLayout.setVisibility(pageModel.getTotal() == 0 ? View.VISIBLE : View.GONE);

    // Same 200 ms delayed update as showPayments, but adding the page to the list instead of
    // replacing it.
    if (pageModel.isHasNextPage()) {
      loadMoreFooter.postDelayed(new Runnable() {
        @Override
        public void run() {
          loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
          adapter.addPayments(pageModel.getList());
        }
      }, 200);
    } else {
      // An empty last page adds nothing; the footer still moves to an end status.
      if (pageModel.getSize() > 0) {
        adapter.addPayments(pageModel.getList());
      }
      if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
  }


  @Override
  public void setPresenter(OrderContract.Presenter presenter) {
    // Called from the OrderPresenter constructor; every request method in this screen needs it
    // set.
    this.presenter = presenter;
  }


  @Override
  protected Disposable createDisposable() {
    // Bus events are handled on the main thread. A LoginEvent replaces token and profile for later
    // requests, and a SignedOutEvent closes the screen.
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object o) throws Exception {
            if (o instanceof LoginEvent) {
              token = ((LoginEvent) o).getToken();
              profile = ((LoginEvent) o).getProfile();
            } else if (o instanceof SignedOutEvent) {
              finish();
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    Log.i("testDestroy", "PaymentActivity");
    super.onDestroy();
  }


}
