/*
 * Fetches the lock payment options from ApiGateway on the io scheduler and delivers the outcome to
 * the view on the main thread. A successful model passes its data to showPayList. A certificate
 * failure and any thrown error are reported as string resources through showErrorRes, and other
 * failures pass the server's message to showError. Each request's subscription is collected so
 * that onConfirm can cancel them all and drop the view.
 */
package com.miralor.aimi.ui.payment.lock;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.LockPayPre;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class LockPayPresenter implements LockPayContract.Presenter {

  private final CompositeDisposable disposables;
  private final ApiGateway dataManager;
  private LockPayContract.View2 view;

  public LockPayPresenter(LockPayContract.View2 view) {
    this.view = view;
    disposables = new CompositeDisposable();
    dataManager = ApiGateway.getInstance();
    // Registers itself with the view, so constructing the presenter is enough to connect both
    // sides.
    this.view.setPresenter(this);
  }

  @Override
  public void onConfirm() {
    if (!disposables.isDisposed()) {
      // Once disposed, a CompositeDisposable also disposes anything added later, so a loadPayList
      // after onConfirm is cancelled as soon as it is added.
      disposables.dispose();
    }
    view = null;
  }

  @Override
  public void loadPayList(String token, String communityId) {
    Disposable load = dataManager.listLockPayPres(token, communityId)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<List<LockPayPre>>>() {
          @Override
          public void accept(BaseModel<List<LockPayPre>> model) throws Exception {
            if (model.isSuccessful()) {
              view.showPayList(model.getData());
            } else if (model.isCertFail()) {
              view.showErrorRes(R.string.cert_fail);
            } else {
              view.showError(model.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // Network and parsing errors all show the same generic server-error message.
            view.showErrorRes(R.string.error_server);
          }
        });
    disposables.add(load);
  }

  @Override
  public void onCancel() {
  }
}
