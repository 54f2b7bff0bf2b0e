/*
 * Shows a list that is fetched once, in full, from a subclass-supplied Flowable, inside a screen
 * with a title bar, a loading view, a network-error view and an empty view. onCreate inflates the
 * layout, binds the views with ButterKnife and tints the status bar. initToolbar then applies the
 * optional hooks, and initRecyclerView builds the list and calls reload. When the network is up,
 * reload calls loadData, which subscribes on the io scheduler and hands each result to showData,
 * showErrorRes or showError on the main thread. The one shared CompositeDisposable lets onDestroy
 * cancel a load that is still running.
 */
package com.miralor.aimi.ui.common.list;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class List2Activity<T> extends BaseActivity {

  private static final String LOG_TAG = List2Activity.class.getSimpleName();

  private LinearLayoutManager layoutManager;
  private ListAdapter adapter;

  @BindView(R.id.top_view)
  public View topView;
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
   * Created in initRecyclerView and disposed in onDestroy, so a response that arrives after the
   * activity is gone is not delivered to its views.
   */
  private CompositeDisposable disposables;

  private void initRecyclerView() {
    // This has to exist before reload() below, because loadData hands its subscription to
    // disposables.
    disposables = new CompositeDisposable();

    layoutManager = new LinearLayoutManager(getActivityContext());
    mRecyclerView.setLayoutManager(layoutManager);
    // Both gestures are off because loadData takes no page argument and receives the whole list in
    // one response, so there is nothing further to fetch.
    mRecyclerView.setRefreshEnabled(false);
    mRecyclerView.setLoadMoreEnabled(false);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    if (getItemDecoration() != null) {
      mRecyclerView.addItemDecoration(getItemDecoration());
    }

    // createAdapter is called only here, once per activity; the click listener is attached only
    // when the subclass hook returns non-null.
    adapter = createAdapter();
    if (getItemClickListener() != null) {
      adapter.setItemClickListener(getItemClickListener());
    }

    mRecyclerView.initLoadMoreFooter();
    mRecyclerView.setIAdapter(adapter);

    reload();
  }

  private void loadData() {
    // Load on a background scheduler, deliver the result on the main thread
    Disposable disposable = createObservable()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<List<T>>>() {
          @Override
          public void accept(BaseModel<List<T>> bbsListBaseModel) throws Exception {
            // A successful model goes to showData, a certificate failure maps to the cert_fail
            // string, and any other unsuccessful model shows the message the server sent.
            if (bbsListBaseModel.isSuccessful()) {
              showData(bbsListBaseModel.getData());
            } else if (bbsListBaseModel.isCertFail()) {
              showErrorRes(R.string.cert_fail);
            } else {
              showError(bbsListBaseModel.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // In RxJava 2, an exception thrown by the success consumer above is also routed here,
            // so a failure inside showData shows error_server too.
            showErrorRes(R.string.error_server);
          }
        });
    // onDestroy calls dispose() on disposables unless isDisposed() already reports true.
    disposables.add(disposable);
  }

  /**
   * Hides the init placeholder and shows the message as a toast; items already in the adapter stay
   * on screen.
   */
  public void showError(String errorMsg) {
    mInitLayout.setVisibility(View.GONE);
    showToast2(errorMsg);
  }

  /**
   * Appends to whatever the adapter already holds and redraws all rows; an empty result leaves the
   * adapter untouched and reveals the empty layout instead.
   */
  public void showData(List<T> data) {
    mInitLayout.setVisibility(View.GONE);

    if (data.size() == 0) {
      mEmptyCommonLayout.setVisibility(View.VISIBLE);
    } else {
      adapter.getItems().addAll(data);
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Every id passed here, error_server as well as cert_fail, is shown as a toast and then handed
   * to ActionRouter.handleCertFailure.
   */
  public void showErrorRes(int errorRes) {
    showError(getString(errorRes));
    ActionRouter.handleCertFailure(getActivityContext(), errorRes);
  }

  public abstract ListAdapter createAdapter();

  public abstract Flowable<BaseModel<List<T>>> createObservable();

  public abstract String getListTitle();

  public abstract ItemClickListener getItemClickListener();

  /**
   * A null return adds no decoration; initRecyclerView checks for null before it calls
   * addItemDecoration.
   */
  public RecyclerView.ItemDecoration getItemDecoration() {
    return null;
  }

  /**
   * 0 means no right-hand icon: initToolbar shows mBarRight only for a value above 0.
   */
  public int getBarRightIcon() {
    return 0;
  }

  /**
   * Default does nothing; a tap on bar_right reaches it through onBarRightClick.
   */
  public void onRightClick() {
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  /**
   * A null or empty title keeps whatever text the layout defines, and a background value of 0
   * leaves the list's own background.
   */
  protected void initToolbar() {
    if (!TextUtils.isEmpty(getListTitle())) {
      mBarTitle.setText(getListTitle());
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

  /**
   * The back button's visibility is changed only here; initToolbar does not touch it.
   */
  public void showBackButton() {
    mBarBack.setVisibility(View.VISIBLE);
  }

  @OnClick(R.id.bar_right)
  void onBarRightClick() {
    onRightClick();
  }

  /**
   * ButterKnife.bind must run before initToolbar and initRecyclerView because both read bound
   * fields; initRecyclerView ends by starting the first load.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_announce_list);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    initToolbar();
    initRecyclerView();
  }

  @Override
  protected void onDestroy() {
    // Disposing a CompositeDisposable also cancels every subscription it holds, so the pending
    // load stops here.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }

    super.onDestroy();
  }

  /**
   * Also wired to the reload button. Without a network it shows the error layout and sends no
   * request; with one it swaps that layout for the loading view and calls loadData again.
   */
  @OnClick(R.id.reload)
  void reload() {
    if (isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.GONE);
      mLoadingLayout.setVisibility(View.VISIBLE);
      loadData();
    } else {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
    }
  }
}
