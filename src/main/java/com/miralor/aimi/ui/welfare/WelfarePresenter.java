package com.miralor.aimi.ui.welfare;

import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.l0.e.a;
import io.reactivex.m0.c_2;

import java.util.List;

/**
 * Loads welfares and banners and claims items. All subscriptions go into one container, which
 * onConfirm disposes.
 */
public class WelfarePresenter implements WelfareContract.Presenter {

  private WelfareContract.View2 view;
  private ApiGateway repository;
  private e_2 disposables;

  public WelfarePresenter(WelfareContract.View2 view) {
    this.view = view;
    repository = ApiGateway.getInstance();
    disposables = new e_2();

    // The presenter registers itself with the view, so constructing it is enough to wire it up.
    view.setPresenter(this);
  }

  private void onWelfareReceived(BaseModel model) throws Exception {
    if (model.isSuccessful()) {
      view.onReceiveSuccess((WelfareBean) model.getData());
    } else if (model.isCertFail()) {
      view.showCertFailure();
    } else {
      view.showMessage(model.getMessage());
    }
  }

  private void onReceiveError(Throwable e) throws Exception {
    view.showMessage(e.getMessage());
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    if (! disposables.isDisposed()) {
      disposables.e();
    }

    // The view is nulled so the presenter keeps no reference to the destroyed activity.
    view = null;
  }

  private void onBannersLoaded(BaseModel result) throws Exception {
    if (result.isSuccessful()) {
      // A failed banner load is ignored, so the header keeps whatever it showed before.
      view.showBanners((List) result.getData());
    }
  }

  private void onWelfaresLoaded(BaseModel result) throws Exception {
    // The refresh indicator stops on every result, whether or not it succeeded.
    view.stopRefresh();
    // Cert failure is checked before success, the reverse order of onWelfareReceived.
    if (result.isCertFail()) {
      view.showCertFailure();
    } else if (result.isSuccessful()) {
      view.showWelfares((List) result.getData());
    } else {
      view.showError(result.getMessage());
    }
  }

  private void onWelfaresLoadError(Throwable e) throws Exception {
    view.stopRefresh();
    // The throwable's message is not shown. The user always sees a fixed network-error text.
    view.showError("网络异常，请重试");
  }

  @Override
  public void loadWelfares(String token) {
    disposables.b(repository
        .listWelfares(token)
        .F5(io.reactivex.t0.a.c())
        .b7(io.reactivex.t0.a.c())
        .F3(a.b())
        .A5(model -> onWelfaresLoaded(model), e -> onWelfaresLoadError(e)));
  }

  @Override
  public void loadBanners(String token) {
    disposables.b(repository
        .listAds(token)
        .F5(io.reactivex.t0.a.c())
        .F3(a.b())
        .A5(model -> onBannersLoaded(model), e -> {}));
  }

  @Override
  public void receiveWelfare(String token, Welfare welfare) {
    c_2 disposable = repository
        .claimWelfare(token, welfare)
        .F5(io.reactivex.t0.a.c())
        .b7(io.reactivex.t0.a.c())
        .F3(a.b())
        .A5(model -> onWelfareReceived(model), e -> onReceiveError(e));

    disposables.b(disposable);
  }
}
