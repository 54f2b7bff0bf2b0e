/*
 * Shows the lock payment options for the community of the payment passed in the intent, and hands
 * the chosen option on to PaymentActivity. onCreate binds the views and builds the adapter from
 * the intent extras. It then creates a LockPayPresenter, whose constructor hands itself back
 * through setPresenter, so presenter is set before reload calls loadPayList. The presenter answers
 * on the main thread through showPayList, showError or showErrorRes, which hide the initial layout
 * and then either fill the adapter or show a toast. Pressing commit copies the adapter's selected
 * option into the PayBean and starts PaymentActivity with it.
 */
package com.miralor.aimi.ui.payment.lock;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.PayBean;
import com.miralor.aimi.data.model.LockPayPre;
import com.miralor.aimi.event.ImageEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.payment.PaymentActivity;
import com.miralor.aimi.utils.ActionRouter;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.util.List;

public class LockPayActivity extends BaseActivity implements LockPayContract.View2 {

  /**
   * Intent extra key for the deadline text shown in the list header; when the extra is absent the
   * adapter receives null.
   */
  public static final String DEAD_LINE_KEY = "dead_line";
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
  RecyclerView mRecyclerView;
  @BindView(R.id.reload)
  AppCompatButton mReload;
  @BindView(R.id.network_error_layout)
  LinearLayout mNetworkErrorLayout;
  @BindView(R.id.loading_layout)
  RelativeLayout mLoadingLayout;
  @BindView(R.id.init_layout)
  RelativeLayout mInitLayout;
  private LockPayContract.Presenter presenter;
  private LockPayAdapter adapter;
  /**
   * Payment from the "payment" intent extra; it is null only when initView closed the screen
   * early, and reload checks for that.
   */
  private PayBean payBean;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_select_lock);
    ButterKnife.bind(this);
    StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar),
        0);
    initView();
    // The presenter's constructor calls setPresenter, so this must run before reload, which uses
    // presenter.
    new LockPayPresenter(this);
    reload();
  }

  private void initView() {
    mBarTitle.setText(R.string.payment_lock);
    // Without a payment there is nothing to price, so the screen closes before the adapter is
    // created and adapter stays null.
    if (getIntent() == null) {
      showToastById(R.string.please_select_payment_content);
      finish();
      return;
    }
    payBean = getIntent().getParcelableExtra("payment");
    if (payBean == null) {
      showToastById(R.string.please_select_payment_content);
      finish();
      return;
    }
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivityContext(),
        LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(layoutManager);
    String deadLine = getIntent().getStringExtra(DEAD_LINE_KEY);
    // The header row shows the payment's address as its community text, followed by the deadline.
    adapter = new LockPayAdapter(deadLine, payBean.getAddress());
    mRecyclerView.setAdapter(adapter);
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @Override
  protected Disposable createDisposable() {
    // On the main thread, a LoginEvent replaces the token used by later loads, and a SignedOutEvent or
    // ImageEvent closes this screen.
    return RxBus.getInstance().asObservable()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Object>() {
          @Override
          public void accept(@NonNull Object o) throws Exception {
            if (o instanceof LoginEvent) {
              LoginEvent event = (LoginEvent) o;
              token = event.getToken();
              profile = event.getProfile();
            } else if (o instanceof SignedOutEvent || o instanceof ImageEvent) {
              finish();
            }
          }
        });
  }

  @OnClick(R.id.reload)
  void reload() {
    // The activity is already finishing when no payment was passed in.
    if (payBean == null) {
      return;
    }
    // With no network the error layout replaces the loading layout, and tapping reload calls this
    // method again.
    if (!isNetworkAvailable()) {
      mNetworkErrorLayout.setVisibility(View.VISIBLE);
      mLoadingLayout.setVisibility(View.GONE);
      return;
    }
    mNetworkErrorLayout.setVisibility(View.GONE);
    mLoadingLayout.setVisibility(View.VISIBLE);
    // The result arrives asynchronously in showPayList or in one of the error methods.
    presenter.loadPayList(token, payBean.getCommunityid());
  }

  @Override
  public void showError(String error) {
    mInitLayout.setVisibility(View.GONE);
    showToast2(error);
  }

  @Override
  public void showPayList(List<LockPayPre> payPres) {
    mInitLayout.setVisibility(View.GONE);
    adapter.setData(payPres);
  }

  @Override
  public void showErrorRes(int strId) {
    // The presenter passes R.string.cert_fail or R.string.error_server here, and ActionRouter also
    // gets the id so it can react to it.
    showError(getString(strId));
    ActionRouter.handleCertFailure(getActivityContext(), strId);
  }

  @Override
  public void setPresenter(LockPayContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @OnClick(R.id.commit_order)
  public void onViewClicked() {
    // This is null until the list has loaded, or when the list is empty, and then the tap does
    // nothing.
    LockPayPre pre = adapter.getSelectedPay();
    if (pre == null) {
      return;
    }
    Intent intent = new Intent(getActivityContext(), PaymentActivity.class);
    payBean.setPayMonth(pre.getDurationcn());
    payBean.setType("\u667a\u80fd\u95e8\u7981");
    payBean.setPayRange(pre.getDuration());
    // The total is formatted with two decimals, so a total of 30 becomes "30.00", followed by the
    // money unit string.
    payBean.setPayCount(new DecimalFormat("0.00").format(pre.getTotalmoney()) + getString(
        R.string.money_unit));
    payBean.setSource(1);
    // The quantity arrives as a string; a non-numeric value makes parseInt throw
    // NumberFormatException.
    payBean.setQuantity(Integer.parseInt(pre.getQuantity()));
    intent.putExtra("payment", payBean);
    startActivity(intent);
  }
}
