/*
 * Runs the screen's network calls with RxJava and delivers each outcome to the view on the main
 * thread. The constructor sets its fields and then hands itself to the view through onResult2.
 * Every request's subscription goes into one CompositeDisposable, and onConfirm disposes them all
 * and drops the view, so it is the closing call. Loading user data and loading an order each zip
 * two requests. Fallbacks let a failed side request still produce partial data, and submit results
 * are sorted into success, cert-required and error callbacks.
 */
package com.miralor.aimi.ui.bank;

import com.miralor.aimi.data.bean.BankOrderBean;
import com.miralor.aimi.data.bean.BankUserData;
import com.miralor.aimi.data.bean.ProductsUpload;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.RepairCategory;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BankPresenter implements BankContract.BankContractPresenter {

  private BankContract.BankContractView view;
  private final ApiGateway repository;
  private final CompositeDisposable disposables;

  public BankPresenter(BankContract.BankContractView view) {
    this.view = view;
    disposables = new CompositeDisposable();
    repository = ApiGateway.getInstance();
    // Comes last, so the repository and disposables are ready if the view starts a request from
    // inside this callback.
    this.view.onResult2(this);
  }

  /**
   * An error raised by the order request lands here, since only the category request has a fallback.
   */
  private void onOrderError(Throwable throwable) throws Exception {
    view.showNetworkError("网络异常，请重试");
  }

  private void onUserLoaded(BankUserData bankUserData) throws Exception {
    view.showUserData(bankUserData);
  }

  private void onUserError(Throwable throwable) throws Exception {
    // Reached only if the zip itself fails, since both requests fall back to empty models, and the
    // view still gets an object it can render.
    view.showUserData(new BankUserData());
  }

  @Override
  public void loadUserData(String accessToken, String serviceId) {
    // Each request falls back to an empty BaseModel, so one failure does not end the zip. Each
    // field is filled only when its own model reports success: if the name model is not
    // successful, only the cert list is set.
    Disposable subscribe = Flowable.zip(
        repository.getAuthName(accessToken).onErrorReturn(throwable -> new BaseModel<>()).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
        repository.listCerts(accessToken, serviceId).onErrorReturn(throwable -> new BaseModel<>()).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
        (stringBaseModel, listBaseModel) -> {
          BankUserData userData = new BankUserData();
          if (stringBaseModel.isSuccessful()) {
            userData.setName(stringBaseModel.getData());
          }
          if (listBaseModel.isSuccessful()) {
            userData.setCertList(listBaseModel.getData());
          }
          return userData;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(stringBaseModel -> onUserLoaded(stringBaseModel), throwable -> onUserError(throwable));
    disposables.add(subscribe);
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    // Disposing cancels every request still in flight. The view is cleared afterwards, so results
    // can no longer reach it.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    view = null;
  }

  @Override
  public void cancelOrder(String accessToken, String orderId) {
    // the result and any error are ignored
    disposables.add(repository
        .applyFinanceProduct(accessToken, orderId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> baseModel) throws Exception {

          }
        }, throwable -> {

        })
    );
  }

  @Override
  public void loadOrder(String accessToken, String orderId) {
    // Only the category request has a fallback. Categories are attached only when the order body
    // exists and the category response is successful. The first category is pre-checked, which is
    // what makes the adapter's category row start with a selection.
    Disposable subscribe = Flowable.zip(
        repository.listFinanceProducts(accessToken, orderId).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
        repository.listRepairCategories(accessToken, "BANK_SERVICE_TYPE").onErrorReturn(throwable -> new BaseModel<>()).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
        (stringBaseModel, listBaseModel) -> {
          BankOrderBean data = stringBaseModel.getData();
          if (data != null && listBaseModel.isSuccessful()) {
            if (listBaseModel.getData() != null && listBaseModel.getData().size() > 0) {
              //select first type
              ((RepairCategory) listBaseModel.getData().get(0)).setChecked(true);
            }
            data.setTypeList(listBaseModel.getData());
          }
          // The whole model is passed on, so its success flag and error message still decide the
          // branch below.
          return stringBaseModel;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(orderModel -> {
          if (orderModel.isSuccessful()) {
            onOrderLoaded(orderModel.getData());
          } else {
            view.showNetworkError(orderModel.getErrorMsg());
          }
        }, throwable -> onOrderError(throwable));
    disposables.add(subscribe);
  }

  private void onOrderLoaded(BankOrderBean bankOrderBean) throws Exception {
    // A missing order body reaches the view, which shows its empty layout.
    view.showOrder(bankOrderBean);
  }

  @Override
  public void submitOrder(String accessToken, List<ProductsUpload> products) {
    // The request runs on the io scheduler and the result is handled on the main thread. A thrown
    // error becomes a fixed network message through onSubmitError.
    disposables.add(repository
        .submitFinanceProductApply(accessToken, products)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            baseModel -> onSubmitResult(baseModel), throwable -> onSubmitError(throwable))
    );
  }

  private void onSubmitError(Throwable throwable) throws Exception {
    view.showError("网络异常，请重试");
  }

  /**
   * The checks run in order: success, then cert failure, then any other failure. So a cert failure
   * shows the cert prompt instead of the server's error message.
   */
  private void onSubmitResult(BaseModel<String> model) throws Exception {
    if (model.isSuccessful()) {
      view.onSubmitSuccess(model.getData());
      return;
    }
    if (model.isCertFail()) {
      view.showCertRequired();
      return;
    }
    view.showError(model.getErrorMsg());
  }

}
