/*
 * Shows one report list and keeps it in step with the rest of the app. initView builds the adapter
 * and footer, creates ReportListPresenter and calls reload, which asks the presenter for the first
 * page. The presenter answers through showFirstPage, showMoreSuggestions, showError or
 * showErrorMessage. showFooter sets the footer from the page flags, and onLoadMore asks for the
 * next page only while the footer allows it. Bus events from createDisposable refresh the list,
 * replace one changed report, update the token or close the screen.
 */
package com.miralor.aimi.ui.property.report.list;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.LookForHelperResult;
import com.miralor.aimi.data.model.Suggestion;
import com.miralor.aimi.data.model.SuggestionList;
import com.miralor.aimi.event.AppEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.event.SuggestionEvent;
import com.miralor.aimi.ui.dialog.AlertDialogFragment;
import com.miralor.aimi.ui.property.report.report.ReportActivity;
import com.miralor.aimi.ui.web.pinhui.PinHuiActivity;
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
import java.util.List;

/**
 * The user's reports of one type, with pull-to-refresh and paged load-more. The type comes in the
 * ReportActivity.EXTRA_TYPE extra: "R" for repairs, "C", "P", "PR" or "C-P-PR" for complaints,
 * suggestions and praise, and is sent as is to the list request.
 */
public class ReportListActivity extends BaseActivity
    implements ReportListContract.View2, OnRefreshListener, OnLoadMoreListener, ReportListAdapter.OnHelperListener {
  @BindView(R.id.bar_title)
  TextView mBarTitle;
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
  private LoadingFooterView loadMoreFooter;
  /**
   * Assigned only in setPresenter, and null until the presenter has been constructed.
   */
  private ReportListContract.Presenter presenter;
  private ReportListAdapter reportListAdapter;
  /**
   * The report type extra, sent unchanged with every refresh and page request.
   */
  private String type;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_repair_list);
    ButterKnife.bind(this);
    // Tints the status bar with the status_bar colour at alpha 0.
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initView();
  }

  private void initView() {
    type = getIntent().getStringExtra(ReportActivity.EXTRA_TYPE);
    // Any type other than "R", including a missing extra, gets the second title.
    mBarTitle.setText("R".equals(type) ? "我的报修" : "我的报事");

    // The footer comes from the IRecyclerView and is cast to LoadingFooterView, the type that
    // showFooter and onLoadMore use.
    loadMoreFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
    reportListAdapter = new ReportListAdapter(getActivityContext());
    reportListAdapter.setListener(this);
    mRecyclerView.setBackgroundResource(R.color.gray_f8);
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.setIAdapter(reportListAdapter);

    // reload() calls presenter, which the presenter's constructor hands over through onResult2.
    new ReportListPresenter(this);
    reload();
  }

  @Override
  protected Disposable createDisposable() {
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object event) throws Exception {
            if (event instanceof LoginEvent) {
              // The token and profile fields are updated in place. The shown list is not reloaded
              // here, but the next refresh or page request uses the new token.
              token = ((LoginEvent) event).getToken();
              profile = ((LoginEvent) event).getProfile();
            } else if (event instanceof SignedOutEvent) {
              // Signing out closes this screen.
              finish();
            } else if (event instanceof AppEvent) {
              // A report was just filed: load the list again from its first page.
              presenter.refresh(token, type);
            } else if (event instanceof SuggestionEvent) {
              // The golden key detail changed a report of this list: show the changed copy.
              Suggestion changed = ((SuggestionEvent) event).getSuggestion();
              // The list is edited in place and only the first item with the same uuid is
              // replaced. For example, a match at index 3 is set there, the adapter is notified
              // and the loop stops; a report that is not in the loaded pages is ignored.
              List<Suggestion> suggestions = reportListAdapter.getSuggestions();
              for (int i = 0; i < suggestions.size(); i++) {
                if (suggestions.get(i).getUuid().equals(changed.getUuid())) {
                  suggestions.set(i, changed);
                  reportListAdapter.notifyDataSetChanged();
                  break;
                }
              }
            }
          }
        });
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      // Null when the presenter was never handed over.
      presenter.onConfirm();
    }
    super.onDestroy();
  }

  @Override
  public void setPresenter(ReportListContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showFirstPage(SuggestionList data) {
    mInitLayout.setVisibility(View.GONE);
    // The empty layout follows the server's total rather than the list size, so a total of 0 shows
    // it.
    mEmptyCommonLayout.setVisibility(data.getTotal() == 0 ? View.VISIBLE : View.GONE);
    // A null list is replaced by an empty one, so setSuggestions never receives null.
    reportListAdapter.setSuggestions(data.getList() == null ? new ArrayList<Suggestion>() : data.getList());
    showFooter(data);
    // Ends the pull-to-refresh spinner once the new first page is set.
    mRecyclerView.setRefreshing(false);
  }

  @Override
  public void showMoreSuggestions(SuggestionList data) {
    mInitLayout.setVisibility(View.GONE);
    // A null list leaves the shown items as they are, but the footer is still updated from the
    // page flags.
    if (data.getList() != null) {
      reportListAdapter.appendSuggestions(data.getList());
    }
    showFooter(data);
  }

  /**
   * While more pages remain, the footer is hidden so load-more can fire again.
   */
  private void showFooter(SuggestionList data) {
    // For example, page 2 of 3 hides the footer, page 3 of 3 shows THE_END, and page 1 of 1 (both
    // first and last) shows THE_END_NO_DES.
    if (data.isHasNextPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
    } else if (data.isIsFirstPage() && data.isIsLastPage()) {
      loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
    } else {
      loadMoreFooter.setStatus(LoadingFooterView.Status.THE_END);
    }
  }

  @Override
  public void showError(String msg) {
    // Before the first page arrives the error layout with its reload button is shown; later
    // failures only end the refresh or the load-more, which may then be tried again.
    if (mInitLayout.getVisibility() == View.VISIBLE) {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
    mRecyclerView.setRefreshing(false);
    loadMoreFooter.setStatus(LoadingFooterView.Status.GONE);
    showToast2(msg);
  }

  @Override
  public void showErrorMessage(int resId) {
    // The resource is shown as text first. Then handleCertFailure gets the same id for every
    // resource, not only for cert_fail.
    showError(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }

  /**
   * An empty jump URL means there is no page to open, and nothing happens.
   */
  @Override
  public void showLookForHelperResult(LookForHelperResult data) {
    if (!TextUtils.isEmpty(data.getJumpUrl())) {
      // The jump URL goes in target_url, with url_type set to "PINHUI".
      Intent intent = new Intent(getActivityContext(), PinHuiActivity.class);
      intent.putExtra("url_type", "PINHUI");
      intent.putExtra("target_url", data.getJumpUrl());
      startActivity(intent);
    }
  }

  /**
   * Asks for confirmation before requesting a helper for the report, as the detail screen does.
   */
  @Override
  public void onHelperRequested(final Suggestion suggestion) {
    // The positive button reads the token field when it is clicked, so a token changed by a
    // LoginEvent while the dialog is open is the one used. The negative button has no listener.
    AlertDialogFragment.AlertDialogFragmentBuilder builder =
        new AlertDialogFragment.AlertDialogFragmentBuilder(getActivityContext())
            .withTitle("提示")
            .withMessage("平台将为您分配第三方维修服务商，是否确认？")
            .withPositiveButton("确认", (DialogInterface dialog, int which) ->
                presenter.requestLookForHelper(token, suggestion.getUuid()))
            .withNegativeButton("取消", null);
    // The dialog is shown under the tag "ensure" in the support fragment manager.
    builder.build().show(getSupportFragmentManager(), "ensure");
  }

  @Override
  public void onRefresh() {
    // A pull-down always restarts from the first page, the same call that reload makes.
    presenter.refresh(token, type);
  }

  @Override
  public void onLoadMore() {
    // The first page always comes from reload() or a refresh.
    if (loadMoreFooter.canLoadMore() && reportListAdapter.getItemCount() > 0) {
      // The footer shows LOADING until showFooter or showError replaces the status.
      loadMoreFooter.setStatus(LoadingFooterView.Status.LOADING);
      presenter.loadPage(token, type);
    }
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @OnClick(R.id.reload)
  void reload() {
    // Without a network, the error layout with its reload button is shown and no request is sent.
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.refresh(token, type);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }
}
