/*
 * Shows the welfare screen: an optional banner header, then a list of welfare tasks that can be
 * refreshed. It acts as the View for WelfarePresenter, which loads data and pushes results back
 * through the show… methods. Taps on a row come back through onWelfareAction. They either open the
 * task's target or ask the presenter to claim a reward, and a successful claim reloads the list.
 * onDestroy calls the presenter's onConfirm, which cancels outstanding requests and clears its
 * view.
 */
package com.miralor.aimi.ui.welfare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.widget.irecyclerview.IRecyclerView;
import com.miralor.aimi.widget.irecyclerview.OnRefreshListener;

import com.jaeger.library.StatusBarUtil;

import java.util.List;

public class WelfareActivity extends BaseActivity
      implements WelfareContract.View2, WelfareListAdapter.OnWelfareActionListener, OnRefreshListener {

  @Override
  public void showLoading() {
    // The flag stops the dialog from being shown twice when two requests call showLoading back to
    // back.
    if (!loading) {
      loading = true;
      loadingDialog.show(getSupportFragmentManager(), "loading");
    }
  }

  @Override
  public void hideLoading() {
    // Without the flag, dismissing a dialog that is not showing would be attempted.
    if (loading) {
      loading = false;
      // The state-loss variant avoids the exception that a plain dismiss throws after the activity
      // has saved its state.
      loadingDialog.dismissAllowingStateLoss();
    }
  }

  @Override
  public void showMessage(String message) {
    showToast2(message);
  }

  @Override
  public void showNotice(String message) {

  }

  @Override
  public void showError(String message) {
    showToast2(message);
  }

  @Override
  public void showCertFailure() {
    ActionRouter.handleCertFailure(getActivityContext(), R.string.cert_fail);
  }

  @Override
  public void showBanners(List<Ad> model) {
    adapter.setBanners(model);
  }

  @Override
  public void showWelfares(List<Welfare> model) {
    adapter.setWelfares(model);
  }

  @Override
  public void stopRefresh() {
    recyclerView.setRefreshing(false);
  }

  @Override
  public void setPresenter(WelfareContract.Presenter presenter) {
    this.presenter = presenter;
  }

  @BindView(R.id.welfare_recycler)
  IRecyclerView recyclerView;

  @BindView(R.id.bar_title)
  TextView barTitle;

  private LoadingViewDialog loadingDialog;
  private boolean loading = false;

  private WelfareListAdapter adapter;
  private WelfareContract.Presenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welfare);
    StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    ButterKnife.bind(this);

    barTitle.setText("领福利");

    // The constructor calls setPresenter(this), which fills the presenter field. It must therefore
    // run before the load calls below.
    new WelfarePresenter(this);
    loadingDialog = new LoadingViewDialog();

    recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));

    adapter = new WelfareListAdapter(this);
    adapter.setOnWelfareActionListener(this);
    recyclerView.setOnRefreshListener(this);
    recyclerView.setIAdapter(adapter);

    // The two requests run on their own. Either one may finish first, and the adapter redraws on
    // each.
    presenter.loadWelfares(token);
    presenter.loadBanners(token);
  }

  @Override
  protected void onDestroy() {
    if (presenter != null) {
      // onConfirm disposes all pending subscriptions and nulls the presenter's view, so no
      // callback reaches this finished activity.
      presenter.onConfirm();
    }

    super.onDestroy();
  }

  @OnClick(R.id.bar_back)
  void back() {
    finish();
  }

  @Override
  public void onRefresh() {
    // A pull-to-refresh reloads only the welfare list; the banners stay as loaded in onCreate.
    presenter.loadWelfares(token);
  }

  @Override
  public void onWelfareAction(Welfare welfare) {
    // An unfinished task opens its action target. A completed but unclaimed task is claimed. A
    // task already received does nothing. If no intent resolves, the tap is ignored.
    if (!welfare.isCompleted()) {
      Intent intent = ActionRouter.resolveIntent(getActivityContext(),
              new AimiExtra(welfare.getActionuritype(), welfare.getActionuri()));
      if (intent != null) {
        startActivity(intent);
      }
    } else if (!welfare.isReceived()) {
      presenter.receiveWelfare(token, welfare);
    }
  }

  @Override
  public void onReceiveSuccess(WelfareBean bean) {
    // Reloading brings back the updated received state for the row. The toast is shown even when
    // bean is null.
    presenter.loadWelfares(token);
    showToast2("领取成功");

    if (bean == null) {
      return;
    }

    // The claim result may name a follow-up page. It is opened only if ActionRouter resolves an
    // intent for it.
    Intent toResult = ActionRouter.resolveIntent(getActivityContext(), new AimiExtra(bean.getTargetUriType(), bean.getTargetUri()));
    if (toResult != null) {
      startActivity(toResult);
    }
  }
}
