/*
 * Runs the web screen's two network calls through ApiGateway on the io scheduler and delivers
 * results on the main thread. The constructor hands itself to the view via onResult2, which is how
 * the activity obtains its presenter. fetchTargetUrl turns each reply into exactly one view call:
 * the certificate failure message, the returned URL to load, the server's error text, or a generic
 * server error when an error is thrown. reportSelection ignores both outcomes. Every subscription
 * goes into one CompositeDisposable that onConfirm disposes.
 */
package com.miralor.aimi.ui.web.pinhui;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class PinHuiPresenterImpl implements PinHuiContract.PinHuiPresenter {
  private final ApiGateway repository;
  private final CompositeDisposable disposables;
  private PinHuiContract.PinHuiView view;

  public PinHuiPresenterImpl(PinHuiContract.PinHuiView view) {
    this.view = view;
    repository = ApiGateway.getInstance();
    disposables = new CompositeDisposable();
    this.view.onResult2(this);
  }

  /**
   * Disposing cancels pending requests, so no callback reaches the view after it is dropped. Any
   * subscription added later is disposed at once by the already-disposed container.
   */
  @Override public void onConfirm() {
    if(!disposables.isDisposed())
      disposables.dispose();
    view = null;
  }

  @Override public void onCancel() {

  }

  @Override
  public void reportSelection(String token, String exlinkId) {
    io.reactivex.disposables.Disposable subscribe = repository.markFeedRead(token, exlinkId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> stringBaseModel) throws Exception {
            //Ignored
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            //Ignored
          }
        });

    disposables.add(subscribe);
  }

  @Override
  public void fetchTargetUrl(String token, String url) {
    io.reactivex.disposables.Disposable subscribe = repository.getPhSignUrl(token, url)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull BaseModel<String> baseModel) throws Exception {
            // The certificate check takes precedence, so a cert-failure reply shows cert_fail
            // whatever isSuccessful would report.
            if(baseModel.isCertFail()) {
              view.showErrorRes(R.string.cert_fail);
            } else {
              if(baseModel.isSuccessful()){
                view.loadUrl3(baseModel.getData());
              }else{
                view.showError(baseModel.getErrorMsg());
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
            view.showErrorRes(R.string.error_server);
          }
        });
    disposables.add(subscribe);
  }
}
