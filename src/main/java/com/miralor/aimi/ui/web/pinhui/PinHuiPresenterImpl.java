package com.miralor.aimi.ui.web.pinhui;

import com.miralor.aimi.R;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.api.ApiGateway;

import io.reactivex.internal.disposables.e_2;
import io.reactivex.l0.e.a;
import io.reactivex.o0.g;

/**
 * Sends the exlink report and the target URL request for PinHuiActivity.
 */
public class PinHuiPresenterImpl implements PinHuiContract.PinHuiPresenter {
  private final ApiGateway repository;
  private final e_2 disposables;
  private PinHuiContract.PinHuiView view;

  public PinHuiPresenterImpl(PinHuiContract.PinHuiView view) {
    this.view = view;
    repository = ApiGateway.getInstance();
    disposables = new e_2();
    // Attaches itself to the view during construction, so the view can use it as soon as the
    // constructor returns.
    this.view.onResult2(this);
  }

  @Override public void onConfirm() {
    if(!disposables.isDisposed())
      disposables.e();
    // After this the view is gone, so no further results can reach it.
    view = null;
  }

  @Override public void onCancel() {

  }

  /**
   * Fire-and-forget: the response is ignored and errors are not shown.
   */
  @Override
  public void reportSelection(String token, String exlinkId) {
    io.reactivex.m0.c_2 subscribe = repository.updateSetting(token, exlinkId)
        .F5(io.reactivex.t0.a.c())
        .b7(io.reactivex.t0.a.c())
        .F3(a.b())
        .z5(new g<BaseModel<String>>() {
          @Override
          public void accept(BaseModel<String> stringBaseModel) throws Exception {
            //Ignored
          }
        });

    disposables.b(subscribe);
  }

  @Override
  public void fetchTargetUrl(String token, String url) {
    io.reactivex.m0.c_2 subscribe = repository.bindPhone(token, url)
        .F5(io.reactivex.t0.a.c())
        .F3(a.b())
        .A5(new g<BaseModel<String>>() {
          @Override
          public void accept(@io.reactivex.annotations.e_2 BaseModel<String> baseModel) throws Exception {
            // A certificate failure is checked before success. On success, the returned data is
            // loaded as the page URL. Otherwise the server's message is shown.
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
        }, new g<Throwable>() {
          // Any request error shows the generic server error.
          @Override public void accept(@io.reactivex.annotations.e_2 Throwable throwable) throws Exception {
            view.showErrorRes(R.string.error_server);
          }
        });
    disposables.b(subscribe);
  }
}
