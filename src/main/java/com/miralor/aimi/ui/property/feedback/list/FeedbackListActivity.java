/*
 * Shows the user's feedback entries as a paged list with pull-to-refresh and load-more, and opens
 * one entry when it is tapped. initView builds the adapter and presenter and starts the first load
 * through reload. After that, showFeedbacks replaces the adapter's items, appendFeedbacks adds to
 * them, and showError or showErrorRes reports a failure. Every request passes the token field,
 * which a LoginEvent from RxBus can replace while the screen is open, and a SignedOutEvent closes
 * the screen. The loading, network-error, empty and initial layouts are switched by visibility
 * inside these callbacks.
 */
package com.miralor.aimi.ui.property.feedback.list;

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
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.property.feedback.FeedbackActivity;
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

public class FeedbackListActivity extends BaseActivity
    implements FeedbackListContract.FeedbackListView, OnRefreshListener, OnLoadMoreListener, FeedbackListAdapter.OnItemClickListener {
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
   * Both shows the load state at the end of the list and, through canLoadMore, decides whether
   * onLoadMore may request another page.
   */
  private LoadingFooterView loadMoreFooter;
  private FeedbackListContract.FeedbackListPresenter presenter;
  private FeedbackListAdapter feedbackAdapter;

  private void initView() {
    // bar title display
    mBarTitle.setText(R.string.my_feedback);

    // loading footer view
    loadMoreFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
    // set recyclerView with adapter
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    feedbackAdapter = new FeedbackListAdapter(getActivityContext());
    feedbackAdapter.setListener(this);
    mRecyclerView.setBackgroundResource(R.color.gray_f8);
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.setIAdapter(feedbackAdapter);

    // create presenter
    new FeedbackListPresenterImpl(this);
    reload();
  }

  @Override
  public void appendFeedbacks(PageModel<Feedback> pageModel) {
    mInitLayout.setVisibility(View.GONE);
    // An empty result shows the empty layout and hides the right-hand bar text; INVISIBLE keeps
    // the text's space, so the title bar does not shift.
    if (pageModel.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
      mBarRightText.setVisibility(View.INVISIBLE);
    } else {
      mBarRightText.setVisibility(View.VISIBLE);
    }
    // While more pages exist the footer is hidden so scrolling can request the next page; on the
    // last page it shows an end marker. Example: a single-page result is both first and last page
    // and gets THE_END_NO_DES, while the last of three pages gets THE_END.
    if (pageModel.isHasNextPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
      feedbackAdapter.addFeedbacks(pageModel.getList());
    } else {
      if (pageModel.getSize() > 0) {
        feedbackAdapter.addFeedbacks(pageModel.getList());
      }
      if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
  }

  @Override
  protected Disposable createDisposable() {
    // Events are delivered on the main thread, so finish() and the token and profile updates run
    // on the UI thread.
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object event) throws Exception {
            // A LoginEvent replaces the token and profile used by later requests. A SignedOutEvent
            // closes this screen.
            if (event instanceof LoginEvent) {
              //登录事件
              token = ((LoginEvent) event).getToken();
              profile = ((LoginEvent) event).getProfile();
            } else if (event instanceof SignedOutEvent) {
              //返回事件
              finish();
            }
          }
        });
  }

  @Override
  public void onItemClick(Feedback feedback) {
    // A null item is ignored rather than opening FeedbackActivity without an id.
    if (null == feedback) {
      return;
    }
    // open feedback
    Intent intent = new Intent(getActivityContext(), FeedbackActivity.class);
    // FeedbackActivity gets the entry's uuid under the key feedback_id.
    intent.putExtra("feedback_id", feedback.getUuid());
    startActivity(intent);
  }

  @Override
  public void setPresenter(FeedbackListContract.FeedbackListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showFeedbacks(PageModel<Feedback> pageModel) {
    if (pageModel.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      mEmptyCommonLayout.setVisibility(View.GONE);
    }
    if (pageModel.isHasNextPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
      feedbackAdapter.setFeedbacks(pageModel.getList());
    } else {
      if (pageModel.getSize() > 0) {
        feedbackAdapter.setFeedbacks(pageModel.getList());
      } else {
        // On the last page an empty result still replaces the adapter's items, so a refresh that
        // returns nothing clears entries shown before.
        feedbackAdapter.setFeedbacks(new ArrayList<Feedback>());
      }
      if (pageModel.isIsFirstPage() && pageModel.isIsLastPage()) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
    // Ends the pull-to-refresh indicator whichever branch ran above.
    mRecyclerView.setRefreshing(false);
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @Override
  public void showError(String errorMsg) {
    // Any error swaps the loading layout for the network-error layout, whose reload button retries
    // the load.
    mNetworkErrorLayout.setVisibility(View.VISIBLE);
    mLoadingLayout.setVisibility(View.GONE);
    mRecyclerView.setRefreshing(false);
    showToast2(errorMsg);
  }

  @Override
  public void showErrorRes(int errorRes) {
    showError(getString(errorRes));
    ActionRouter.handleCertFailure(getActivityContext(), errorRes);
  }

  @Override
  public void onLoadMore() {
    if (loadMoreFooter.canLoadMore()) {
      // The item-count check keeps load-more from firing while the list is empty, such as before
      // the first page is shown; the footer is set to LOADING before the request goes out.
      if (feedbackAdapter.getItemCount() > 0) {
        loadMoreFooter.setStatus(LoadingFooterView.Status.LOADING);
        presenter.loadFeedbacks(token);
      }
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set before ButterKnife.bind, and binding must finish before
    // initView touches the bound views.
    setContentView(R.layout.activity_repair_list);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initView();
  }

  @Override
  public void onRefresh() {
    // Pull-to-refresh calls refreshFeedbacks rather than loadFeedbacks; showFeedbacks or showError
    // then ends the refreshing state.
    presenter.refreshFeedbacks(token);
  }

  @OnClick(R.id.reload)
  void reload() {
    // Runs at startup and from the reload button; with no network it shows the error layout and
    // sends no request.
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadFeedbacks(token);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }
}
