/*
 * Loads the welfare list and the banner ads, and claims rewards, through ApiGateway. Each request
 * runs on the io scheduler and delivers its result on the main thread, where a handler routes it
 * to the view's show… methods. All subscriptions are kept in one CompositeDisposable. onConfirm
 * disposes them and nulls view, so the presenter cannot be reused afterwards.
 */
package com.miralor.aimi.ui.welfare;

import com.miralor.aimi.data.bean.WelfareBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.Welfare;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WelfarePresenter implements WelfareContract.Presenter {

  private WelfareContract.View2 view;
  private ApiGateway repository;
  private CompositeDisposable disposables;

  public WelfarePresenter(WelfareContract.View2 view) {
    this.view = view;
    repository = ApiGateway.getInstance();
    disposables = new CompositeDisposable();

    // Hands itself to the view, which is how WelfareActivity gets its presenter field.
    view.setPresenter(this);
  }

  private void onWelfareReceived(BaseModel model) throws Exception {
    // Success is checked before cert failure, which is the reverse of onWelfaresLoaded. The
    // payload is cast to WelfareBean.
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
    // Once disposed, the composite also disposes anything added later. Requests made after this
    // never deliver.
    if (! disposables.isDisposed()) {
      disposables.dispose();
    }

    view = null;
  }

  private void onBannersLoaded(BaseModel result) throws Exception {
    // Only success is acted on. A failed banner load changes nothing, and its error callback is
    // empty.
    if (result.isSuccessful()) {
      view.showBanners((List) result.getData());
    }
  }

  private void onWelfaresLoaded(BaseModel result) throws Exception {
    // The refresh spinner stops first on every outcome, including errors, so pull-to-refresh never
    // stays spinning.
    view.stopRefresh();
    // A cert failure is routed before success is checked.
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
    // Every network error shows the same fixed message. The throwable's own text is not shown.
    view.showError("网络异常，请重试");
  }

  @Override
  public void loadWelfares(String token) {
    disposables.add(repository
        .listWelfares(token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onWelfaresLoaded(model), e -> onWelfaresLoadError(e)));
  }

  @Override
  public void loadBanners(String token) {
    disposables.add(repository
        .listAds(token)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onBannersLoaded(model), e -> {}));
  }

  @Override
  public void receiveWelfare(String token, Welfare welfare) {
    // The claim result is handled in onWelfareReceived. Errors show the throwable's message.
    Disposable disposable = repository
        .claimWelfare(token, welfare)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onWelfareReceived(model), e -> onReceiveError(e));

    disposables.add(disposable);
  }
}
