/*
 * Runs the face-detection screen's network requests through ApiGateway and turns each response
 * into calls on the View2 it was built with. Every public request method subscribes on the IO
 * scheduler, observes on the Android main thread, and adds its subscription to one shared
 * CompositeDisposable. Result handlers then branch on the BaseModel flags to choose the view
 * callback. The constructor registers the presenter with the view through onResult2, and onConfirm
 * disposes all subscriptions and drops the view.
 */
package com.miralor.aimi.ui.facedetect;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.model.AccessControlModel;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.HumanFaceCard;
import com.miralor.aimi.data.model.IDCard;
import com.miralor.aimi.data.model.UpdateFaceModel;
import com.miralor.aimi.utils.AppConstants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MultipartBody;

public class FaceDetectPresenter implements FaceDetectContract.Presenter {
  /**
   * Collects every request's subscription so onConfirm can cancel them in a single call.
   */
  private final CompositeDisposable disposables;
  private final ApiGateway repository;
  /**
   * Not final because onConfirm sets it to null to release the screen.
   */
  private FaceDetectContract.View2 view;

  public FaceDetectPresenter(FaceDetectContract.View2 view) {
    this.view = view;
    disposables = new CompositeDisposable();
    repository = ApiGateway.getInstance();
    // Calling back from the constructor hands the view this presenter before any request can be
    // made.
    this.view.onResult2(this);
  }

  private void handleCheckCertResult(BaseModel<String> result) throws Exception {

    // Cert failure is checked before success, so a response flagged as cert failure shows the
    // cert_fail resource whatever its success flag says.
    if (result.isCertFail()) {
      view.showResError(R.string.cert_fail);

    } else if (result.isSuccessful()) {
      view.showCertResult(result.getData());

    } else {
      // Any other response shows the server's own error text.
      String errorMsg = result.getErrorMsg();
      view.showErrorMessage(errorMsg);
    }
  }

  private void handleIdCardError(Throwable throwable) throws Exception {
    // The throwable is ignored; the view always gets the same fixed message.
    view.showErrorMessage("网络异常");
  }

  private void handleIdCardResult(BaseModel<IDCard> idCardModel) throws Exception {
    if (idCardModel.isSuccessful()) {
      view.showIdCard(idCardModel.getData());
    } else {
      // An unsuccessful model shows the same fixed message as a request failure, so the two cases
      // look alike on screen.
      view.showErrorMessage("网络异常");
    }
  }

  private void handleFaceCardResult(BaseModel<HumanFaceCard> faceModel) throws Exception {
    if (faceModel.isSuccessful()) {
      view.showFaceCard(faceModel.getData());
    } else {
      view.showFaceCardError("无法获取人像卡");
    }
  }

  private void handleFaceCardError(Throwable throwable) throws Exception {
    view.showFaceCardError("网络异常");
  }

  private void handleFaceStatusResult(BaseModel<String> result) throws Exception {
    // An unsuccessful result produces no view call; only a successful one shows the status text
    // from getData.
    if (!result.isSuccessful()) {
      return;
    } else {
      view.showFaceStatus(result.getData());
    }
  }

  private void handleFaceStatusError(Throwable error) throws Exception {
    // Passes the exception's own message, which can be null for exceptions created without one.
    view.showMessageError(error.getMessage());
  }

  private void handleSubmitResult(BaseModel<String> result) throws Exception {
    // Only success reaches the view; an unsuccessful submit produces no callback.
    if (result.isSuccessful()){
      view.showSubmitSuccess(result.getData());
    }
  }

  private void handleRealNameResult(BaseModel<String> result) throws Exception {
    if (result.isSuccessful()){
      // getData is passed as the order ID and getErrorMsg as the accompanying message, even on
      // success.
      view.showRealNameSuccess(result.getData(), result.getErrorMsg());
    }else {
      view.showRealNameError(result.getErrorMsg());
    }
  }

  private void handleUploadResult(BaseModel<String>  result) throws Exception {
    // Success is checked first here, so unlike handleCheckCertResult the cert flag matters only
    // for unsuccessful uploads, and it shows a toast rather than a resource error.
    if (result.isSuccessful()){
      view.showUploadSuccess(result.getData());
    }else if (result.isCertFail()) {
      view.showToastRes(R.string.cert_fail);

    }else {
      view.showUploadError(result.getErrorMsg());
    }

  }
  private void handleUploadError(Throwable throwable) throws Exception {
    // Every upload failure maps to the error_server toast, whatever the cause.
    view.showToastRes(R.string.error_server);
  }


  @Override public void submitCheck(String url, final String token) {
    // The error consumer does nothing, so a failed post shows nothing. Supplying one still keeps
    // RxJava from routing the error to its global error handler.
    Disposable disposable = repository.postToUrl(url, token)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleSubmitResult(result), error->{});

    disposables.add(disposable);

  }

  @Override public void updateFace(String url, String token, UpdateFaceModel model) {
    Disposable disposable = repository.updateFaceCard(url, token, model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<HumanFaceCard>>() {
              @Override public void accept(@io.reactivex.annotations.NonNull BaseModel<HumanFaceCard> result) throws Exception {
                if (result.isSuccessful()) {
                  view.showUpdateFaceSuccess(result.getData());
                } else {
                  view.showUpdateFaceError(result.getErrorMsg());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                // Transport errors reuse showUpdateFaceError with the exception message, so the
                // view sees server and network failures through one callback.
                view.showUpdateFaceError(throwable.getMessage());
              }
            });

    disposables.add(disposable);
  }

  @Override public void loadFaceCard(String token) {
    // The endpoint is built from AppConstants.customApiUrl plus a fixed path, unlike updateFace
    // and submitCheck, which take a full URL from the caller.
    Disposable disposable = repository.getFaceCard(AppConstants.customApiUrl + "/lock/face/card/app", token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(faceModel -> handleFaceCardResult(faceModel), error -> handleFaceCardError(error));
    disposables.add(disposable);
  }

  // Cancels pending requests and detaches the view.
  @Override
  public void onConfirm() {
    // Disposal of a CompositeDisposable is permanent: any request started after this is disposed
    // as soon as it is added, so its result never reaches the view.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    // Dropping the reference lets the screen be collected even while something still holds this
    // presenter.
    view = null;
  }

  /**
   * Does nothing; only onConfirm releases requests and the view.
   */
  @Override
  public void onCancel() {

  }

  @Override public void uploadFace(String token, MultipartBody.Part part) {
    Disposable disposable = repository.uploadFaceImage(token, part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleUploadResult(result), throwable -> handleUploadError(throwable));
    disposables.add(disposable);
  }

  @Override public void loadIdCard(String token) {
    // Both an unsuccessful model and a request failure end in showErrorMessage with the same fixed
    // text.
    Disposable disposable = repository.getMarkedCertification(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(model -> handleIdCardResult(model), error -> handleIdCardError(error));
    disposables.add(disposable);
  }

  @Override public void loadAccessControls(String url, String token) {
    Disposable disposable = repository.listAccessControls(url, token)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<AccessControlModel>>>() {
              @Override public void accept(BaseModel<List<AccessControlModel>> result)
                      throws Exception {
                // A rejected list shows the server's message, while a transport failure shows a
                // fixed message through the same showAccessError callback.
                if (result.isSuccessful()) {
                  view.showAccessControls(result.getData());
                } else {
                  view.showAccessError(result.getErrorMsg());
                }
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                view.showAccessError("网络异常");
              }
            });
    disposables.add(disposable);
  }

  @Override public void loadAds(String token, String placeId) {
    Disposable disposable = repository.listAdsByPlace(token, placeId)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<Ad>>>() {
                      @Override
                      public void accept(BaseModel<List<Ad>> result) throws Exception {
                        // Unsuccessful responses and failures are both silent; the view hears only
                        // about a successful ad list.
                        if (result.isSuccessful()) {
                          view.showAds(result.getData());
                        }
                      }
                    }, new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) throws Exception {
                      }
                    });
    disposables.add(disposable);

  }

  @Override
  public void checkCert(String token) {
    // A request failure shows the error_server resource through showResError, the same callback
    // used for cert failure.
    Disposable disposable = repository.getAuthStatus(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleCheckCertResult(result), new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable error) throws Exception {
                view.showResError(R.string.error_server);
              }
            });
    disposables.add(disposable);

  }

  @Override
  public void submitRealName(String url, String token){
    Disposable disposable =  repository.postJsonToUrl(url, token)
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleRealNameResult(result), new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) throws Exception {
                // A failed request reports a fixed message through the same callback used for
                // server rejections.
                view.showRealNameError("网络异常");
              }
            });

    disposables.add(disposable);
  }

  @Override
  public void loadFaceStatus(String token) {
    // A server rejection is silent here, while a transport failure surfaces the exception message
    // through showMessageError.
    Disposable disposable =  repository.getUserFace(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> handleFaceStatusResult(result), error -> handleFaceStatusError(error));

    disposables.add(disposable);
  }
}
