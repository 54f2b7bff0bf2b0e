/*
 * Fetches the service list and the certification status from ApiGateway on the io scheduler and
 * delivers each outcome to the view on the main thread. Every subscription goes into one
 * CompositeDisposable; onConfirm disposes it and drops the view, which ends the presenter's work.
 */
package com.miralor.aimi.ui.property.list;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.PropertyService;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class PropertyListPresenter implements PropertyListContract.Presenter {
  private PropertyListContract.View view;
  private CompositeDisposable disposables;
  private ApiGateway repository;

  public PropertyListPresenter(PropertyListContract.View view) {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.repository = ApiGateway.getInstance();
    // Registers itself with the view, which is how PropertyListActivity gets its presenter field.
    this.view.setPresenter(this);
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void onConfirm() {
    // Once disposed, a CompositeDisposable disposes anything added later at once, so requests made
    // after onConfirm deliver nothing.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    view = null;
  }

  @Override
  public void checkCertification(String token) {
    // The certification check is made through getAuthStatus. On success its data is the
    // certification type passed to onCertTypeSelected.
    Disposable d = repository.getAuthStatus(token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<String>>() {
          @Override
          public void accept(@NonNull BaseModel<String> model) throws Exception {
            // Certification failure is tested before success, so a response flagged both ways is
            // reported as cert_fail.
            if (model.isCertFail()) {
              view.showErrorRes(R.string.cert_fail);
            } else if (model.isSuccessful()) {
              view.onCertTypeSelected(model.getData());
            } else {
              view.showErrorMessage(model.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@NonNull Throwable throwable) throws Exception {
            view.showErrorRes(R.string.error_server);
          }
        });
    disposables.add(d);
  }

  @Override
  public void loadProperties(String token) {
    Disposable d = repository.listServices(token)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<List<PropertyService>>>() {
          @Override
          public void accept(@NonNull BaseModel<List<PropertyService>> model) throws Exception {
            // Here success is tested first. A network or parse failure reaches the error consumer
            // and is shown as error_server through the init-error path.
            if (model.isSuccessful()) {
              view.showProperties(model.getData());
            } else if (model.isCertFail()) {
              view.showInitErrorRes(R.string.cert_fail);
            } else {
              view.showInitError(model.getErrorMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@NonNull Throwable throwable) throws Exception {
            view.showInitErrorRes(R.string.error_server);
          }
        });

    disposables.add(d);
  }
}
