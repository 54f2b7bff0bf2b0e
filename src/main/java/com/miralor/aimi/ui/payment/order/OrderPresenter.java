/*
 * Fetches payment history ten records per page and sends each page to the view, tracking which
 * page comes next. loadPayments ignores calls while a request is in flight; refresh drops pending
 * requests, resets paging and forces the next result to replace the list. Results arrive on the
 * main thread. onConfirm disposes all requests and drops the view.
 */
package com.miralor.aimi.ui.payment.order;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PageModel;
import com.miralor.aimi.data.model.Payment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OrderPresenter implements OrderContract.Presenter {

  private CompositeDisposable disposables;
  private OrderContract.View2 view;
  private ApiGateway repository;
  /**
   * True from the start of a request until its success or error callback runs; blocks duplicate
   * page requests from load-more and reload.
   */
  private boolean loading;
  private boolean refreshing;
  /**
   * Page to request next; the first load from the activity uses page 1 and reports through
   * appendPayments.
   */
  private int pageIndex = 1;

  public OrderPresenter(OrderContract.View2 view) {
    this.view = view;
    disposables = new CompositeDisposable();
    repository = ApiGateway.getInstance();
    this.view.setPresenter(this);
  }

  /**
   * Disposes every pending request and drops the view, so no result reaches a closed screen.
   */
  @Override
  public void onConfirm() {
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    view = null;
  }

  @Override
  public void onCancel() {

  }


  @Override
  public void refresh(String token) {
    // Clearing cancels any in-flight request, so resetting loading here lets the refresh start at
    // once.
    disposables.clear();
    loading = false;
    pageIndex = 1;
    refreshing = true;
    loadPayments(token);
  }

  @Override
  public void loadPayments(String token) {
    if (loading) {
      return;
    }
    loading = true;
    Disposable disposable = repository.listPaymentHistory(token, pageIndex, 10)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<PageModel<Payment>>>() {
          @Override
          public void accept(BaseModel<PageModel<Payment>> model) throws Exception {
            loading = false;
            if (model.isSuccessful()) {
              // After a refresh page 1 has been shown, so the next load asks for page 2.
              if (refreshing) {
                view.showPayments(model.getData());
                refreshing = false;
                pageIndex = 2;
              } else {
                // Failed responses leave pageIndex unchanged, so the same page is requested again
                // next time.
                ++pageIndex;
                view.appendPayments(model.getData());
              }
            } else {
              if (model.isCertFail()) {
                view.showErrorRes(R.string.cert_fail);
              } else {
                view.showError(model.getErrorMsg());
              }
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Network or parsing failures are reported with the generic server error string;
            // loading is reset so a retry is possible.
            view.showErrorRes(R.string.error_server);
            loading = false;
          }
        });
    disposables.add(disposable);
  }

}
