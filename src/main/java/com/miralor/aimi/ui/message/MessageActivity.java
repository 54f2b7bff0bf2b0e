/*
 * Shows a paged list of system messages and lets the user open them or mark them read. onCreate
 * binds the views and builds the list. Constructing MessagePresenter must supply the presenter
 * through setPresenter before the first load runs. Results come back through the contract's
 * showFirstPage, appendPage and error methods. Pull-to-refresh calls presenter.refresh, reaching
 * the end of the list calls loadMessages again, and a LoginEvent on RxBus replaces the token and
 * profile inherited from BaseActivity.
 */
package com.miralor.aimi.ui.message;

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

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Message;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnLoadMoreListener;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;
import com.miralor.aimi.widget.loadingview.LoadingFooterView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MessageActivity extends BaseActivity implements MessageContract.MessageContractView,
    OnRefreshListener, OnLoadMoreListener, MessageAdapter.MessageItemClickListener {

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

  private MessageAdapter adapter;
  private LoadingFooterView loadingFooter;
  private MessageContract.MessageContractPresenter presenter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_message);

    // Must run after setContentView, since it looks the annotated ids up in the inflated layout.
    // Every @BindView field is null until then.
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    initViews();
  }

  private void initViews() {
    // The footer is created by IRecyclerView and cast here. Its status decides what the list end
    // shows and is checked by onLoadMore before fetching.
    loadingFooter = (LoadingFooterView) mRecyclerView.getLoadMoreFooterView();

    mBarTitle.setText(R.string.system_message);
    mBarRightText.setText(R.string.read_all);
    mBarRightText.setVisibility(View.VISIBLE);

    mRecyclerView.setBackgroundColor(ContextCompat.getColor(getActivityContext(), R.color.gray_ee));
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(),
        LinearLayoutManager.VERTICAL, false));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    adapter = new MessageAdapter(getActivityContext()).setItemClickListener(this);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setOnRefreshListener(this);
    mRecyclerView.setOnLoadMoreListener(this);
    mRecyclerView.initLoadMoreFooter();
    mRecyclerView.setIAdapter(adapter);
    // The presenter object is not kept here. The presenter field is set only through setPresenter,
    // and reload() right after reads it, so it must already be assigned by this point.
    new MessagePresenter(this);

    reload();
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @OnClick(R.id.bar_right_text)
  void readAll() {
    adapter.markAllRead();
    presenter.markRead(token, "all");
  }

  @Override
  public void setPresenter(MessageContract.MessageContractPresenter presenter) {
    this.presenter = presenter;
  }

  @OnClick(R.id.reload)
  void reload() {
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      presenter.loadMessages(token);
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }

  @Override
  protected io.reactivex.disposables.Disposable createDisposable() {
    // Delivery is moved to the main thread, so the field writes and finish() run on the UI thread
    // like the rest of the activity's code.
    return RxBus.getInstance()
        .asObservable()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override public void accept(@NonNull Object o) throws Exception {
            // LoginEvent replaces the inherited token and profile, so later requests use the new
            // login. SignedOutEvent closes the screen.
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
  public void onItemClick(Message reply) {
    // resolveIntent can return null. In that case nothing opens, but the message is still marked
    // read below.
    Intent intent = ActionRouter.resolveIntent(getActivityContext(),
        new AimiExtra(reply.getUritype(), reply.getUri()));
    if (intent != null) {
      startActivity(intent);
    }
    // Only unread messages are marked read, so reopening a read message makes no request.
    if (!reply.isRead()) {
      presenter.markRead(token, reply.getUuid());
    }
  }

  @Override
  public void showError(String message) {
    // Hides the initial layout before the toast, so a failed first load does not leave it on
    // screen.
    mInitLayout.setVisibility(View.GONE);
    showToast2(message);
  }

  @Override public void showErrorRes(int messageRes) {
    // After showing the text, the same id goes to ActionRouter.handleCertFailure. Every resource
    // error shown here is passed on, not only cert_fail.
    showError(getString(messageRes));
    ActionRouter.handleCertFailure(getActivityContext(), messageRes);
  }

  /**
   * Replaces the list. When there is no next page, an empty page empties the adapter. A
   * single page (both first and last) ends with THE_END_NO_DES, and a longer list ends with
   * THE_END.
   */
  @Override
  public void showFirstPage(PageModel<Message> messagePageModel) {
    if (messagePageModel.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      mEmptyCommonLayout.setVisibility(View.GONE);
    }
    if (messagePageModel.isHasNextPage()) {
      loadingFooter.setStatus(LoadingFooterView.Status.GONE);
      adapter.setMessages(messagePageModel.getList());
    } else {
      if (messagePageModel.getSize() > 0) {
        adapter.setMessages(messagePageModel.getList());
      } else {
        adapter.setMessages(new ArrayList<>());
      }
      if (messagePageModel.isIsFirstPage() && messagePageModel.isIsLastPage()) {
        loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
    // Stops any pull-to-refresh spinner once the first page has been applied.
    mRecyclerView.setRefreshing(false);
  }

  @Override
  public void appendPage(PageModel<Message> messagePageModel) {
    mInitLayout.setVisibility(View.GONE);
    if (messagePageModel.getTotal() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
      // INVISIBLE rather than GONE, so the read-all text keeps its space in the toolbar while
      // there is nothing to mark.
      mBarRightText.setVisibility(View.INVISIBLE);
    } else {
      mBarRightText.setVisibility(View.VISIBLE);
    }

    // With more pages, the footer is hidden and the page appended. On the last page, a non-empty
    // list is appended and the footer shows an end state: THE_END_NO_DES when this single page is
    // both first and last, THE_END otherwise.
    if (messagePageModel.isHasNextPage()) {
      loadingFooter.setStatus(LoadingFooterView.Status.GONE);
      adapter.addMessages(messagePageModel.getList());
    } else {
      if (messagePageModel.getSize() > 0) {
        adapter.addMessages(messagePageModel.getList());
      }
      if (messagePageModel.isIsFirstPage() && messagePageModel.isIsLastPage()) {
        loadingFooter.setStatus(LoadingFooterView.Status.THE_END_NO_DES);
      } else {
        loadingFooter.setStatus(LoadingFooterView.Status.THE_END);
      }
    }
  }

  @Override
  public void onRefresh() {
    presenter.refresh(token);
  }

  @Override
  public void onLoadMore() {
    // Skips the request when the footer refuses more loads or the list is still empty. For
    // example, before the first page arrives the item count is 0, so reaching the end does not
    // start a second load alongside reload(). Otherwise the footer shows LOADING until a later
    // page sets another status.
    if (!loadingFooter.canLoadMore() || adapter.getItemCount() <= 0) return;
    loadingFooter.setStatus(LoadingFooterView.Status.LOADING);
    presenter.loadMessages(token);
  }
}
