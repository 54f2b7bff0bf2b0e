/*
 * Calls the API gateway for update info and sign data on an IO thread and delivers each answer to
 * the view on the main thread. Only successful responses reach onUpdateResult or onSignSuccess. A
 * cert-fail sign response goes to onCertFailed, and network errors reach no view method.
 */
package com.miralor.aimi.ui.main.update;

import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class UpdatePresenterImpl implements UpdateContract.UpdatePresenter {

  private UpdateContract.UpdateView view;
  private final CompositeDisposable disposables;
  private final ApiGateway repository;

  public UpdatePresenterImpl(UpdateContract.UpdateView view) {
    this.view = view;
    view.setPresenter(this);
    this.disposables = new CompositeDisposable();
    this.repository = ApiGateway.getInstance();
  }

  private void onUpdateResponse(BaseModel<UpdateModel> model) throws Exception {
    if (model.isSuccessful()) {

      view.onUpdateResult(model.getData());
    }
  }

  /**
   * A response that is neither successful nor cert-fail produces no callback.
   */
  private void onSignResponse(BaseModel<SignModel> model) throws Exception {
    if (model.isSuccessful()) {

      view.onSignSuccess(model.getData());
    } else if (model.isCertFail()) {
      view.onCertFailed();
    }
  }

  @Override
  public void onConfirm() {
    // After this, RxJava disposes anything added to the composite immediately, so the presenter
    // cannot start new requests.
    if (!disposables.isDisposed()) {

      // release the held subscriptions
      disposables.dispose();
    }
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void requestSign(String token) {
    // Observing on the main thread lets onSignResponse call view methods that touch the UI.
    Disposable sign = repository.getProfileV2(token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onSignResponse(model), throwable -> {

        });
    disposables.add(sign);
  }

  @Override
  public void checkUpdate(String token, int versionCode) {

    Disposable updateDisposable = repository.checkUpdate(token, versionCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> onUpdateResponse(model), throwable -> {

        });
    disposables.add(updateDisposable);
  }
}
