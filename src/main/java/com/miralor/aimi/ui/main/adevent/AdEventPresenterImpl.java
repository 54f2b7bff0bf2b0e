/*
 * Sends ad events to the API gateway on an IO thread and keeps every subscription in one composite
 * so the view can release them together. Once onConfirm disposes the composite, RxJava disposes
 * any subscription added later at once, so reportAdEvent starts no lasting request after release.
 */
package com.miralor.aimi.ui.main.adevent;

import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.AdEventBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AdEventPresenterImpl implements AdEventContract.AdEventPresenter {

  private CompositeDisposable disposables;
  private AdEventContract.AdEventView view;
  private ApiGateway repository;

  public AdEventPresenterImpl(AdEventContract.AdEventView view) {
    this.view = view;
    this.repository = ApiGateway.getInstance();
    this.disposables = new CompositeDisposable();
    view.setPresenter(this);
  }

  @Override
  public void onConfirm() {
    if (!disposables.isDisposed()) {
      // release the held subscriptions
      disposables.dispose();
    }
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void reportAdEvent(String token, AdEventBean adEvent) {
    // There is no observeOn here, so both result callbacks run on the IO scheduler.
    disposables.add(repository.reportAdEvent(token, adEvent)
        .subscribeOn(Schedulers.io())
        .unsubscribeOn(AndroidSchedulers.mainThread())
        .subscribe(model -> {

        }, throwable -> {

        }));
  }
}
