/*
 * Runs the pre-validation screen's network requests and reports each result to the view. Each
 * request method starts one call through the shared ApiGateway on the io scheduler and receives
 * its result on the Android main thread. Most requests sort the result in a fixed order:
 * certification failure first, then success with its data, else the server's error text, and any
 * stream error becomes a generic server-error resource. Every subscription goes into one
 * CompositeDisposable, which onConfirm disposes before dropping the view. checkPropertyOffice is
 * the only chained flow, feeding a building list into a rooms request.
 */
package com.miralor.aimi.ui.cert.add.community.prevalidate;

import com.miralor.aimi.R;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.data.bean.CertBean;
import com.miralor.aimi.data.bean.PreCertBean;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CertConfirm;
import com.miralor.aimi.data.model.CertModel;
import com.miralor.aimi.data.model.RoomModel;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateContract.PreValidateContractPresenter;
import com.miralor.aimi.ui.cert.add.community.prevalidate.PreValidateContract.PreValidateContractView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PreValidatePresenter implements PreValidateContractPresenter {
  /**
   * Obtained once from ApiGateway.getInstance() and shared by all requests.
   */
  private final ApiGateway repository;
  /**
   * Not final because onConfirm sets it to null; the result callbacks read it on the main thread
   * without a null check.
   */
  private PreValidateContractView view;
  /**
   * Holds every in-flight subscription; once disposed, RxJava disposes anything added later at
   * once, so a request made after onConfirm is cancelled as soon as it is added.
   */
  private final CompositeDisposable disposables;

  public PreValidatePresenter(PreValidateContractView view) {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.repository = ApiGateway.getInstance();
    // Hands this presenter to the view during construction, so the view must be ready to take it
    // before the constructor returns.
    this.view.onResult2(this);
  }

  /**
   * Disposing cancels pending requests, so none of their callbacks runs later against the null
   * view set below.
   */
  @Override
  public void onConfirm() {
    if (!disposables.isDisposed())
      disposables.dispose();
    view = null;
  }

  /**
   * Cancel is a no-op: requests keep running and the view stays attached.
   */
  @Override
  public void onCancel() {
  }

  @Override
  public void loadBuildings(String token, String ids) {
    Disposable disposable = repository.listBuildings(token, ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<String>>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<List<String>> stringSingleItemListModel) throws Exception {
                // isCertFail is tested before isSuccessful, so a certification failure always
                // takes the first branch whatever isSuccessful would return.
                if (stringSingleItemListModel.isCertFail()) {
                  view.showLoadErrorRes(R.string.cert_fail);
                } else if (stringSingleItemListModel.isSuccessful()) {
                  view.showBuildings(stringSingleItemListModel.getData());
                } else {
                  view.showErrorMessage(stringSingleItemListModel.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                // Any error the stream signals is reduced to R.string.error_server, so the cause
                // itself is not shown.
                view.showLoadErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void checkPropertyOffice(final String token, final String communityId) {

    // Looks for the property office tag, then checks whether its rooms contain that entry
    Disposable disposable = repository.listBuildings(token, communityId)
            .flatMap(new Function<BaseModel<List<String>>, Publisher<BaseModel<List<RoomModel>>>>() {
              // Runs on the io scheduler because subscribeOn comes later in the chain; returning
              // listRooms here makes the room request follow the buildings request, and its result
              // replaces the building list downstream.
              @Override
              public Publisher<BaseModel<List<RoomModel>>> apply(BaseModel<List<String>> listBaseModel) {
                // The code is compared with BaseModel.CODE_SUCCESS directly rather than through
                // isSuccessful, and a null or empty list falls through to the exception below.
                if (listBaseModel.getCode() == BaseModel.CODE_SUCCESS
                        && listBaseModel.getData() != null
                        && !listBaseModel.getData().isEmpty()) {
                  // The first matching tag wins, and it is passed as the third argument of
                  // listRooms, the slot that loadRooms calls requestCode.
                  for (String tag : listBaseModel.getData()) {
                    if ("物业管理处".equals(tag)) {
                      return repository.listRooms(token, communityId, tag);
                    }
                  }
                }
                // Throwing inside flatMap ends the stream with an error that reaches the error
                // consumer as showPropertyOfficeMissing; a failed or non-success buildings request
                // also ends up there.
                throw new IllegalArgumentException("没有匹配的选择项");
              }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<RoomModel>>>() {
                    @Override
                    public void accept(BaseModel<List<RoomModel>> listBaseModel) {
                      // A match needs some room whose roomnos hold the same literal used as the
                      // building tag, so a matching building whose rooms list only other numbers
                      // still reports missing.
                      if (listBaseModel.isSuccessful()) {
                        for (RoomModel roomModel : listBaseModel.getData()) {
                          for (String flatno : roomModel.getRoomnos()) {
                            if ("物业管理处".equals(flatno)) {
                              view.showPropertyOfficeFound();
                              return;
                            }
                          }
                        }
                      }
                      // Reached for a non-success room response and when no room matches.
                      view.showPropertyOfficeMissing();
                    }
                  },
                    new Consumer<Throwable>() {
                      @Override
                      public void accept(Throwable throwable) {
                        view.showPropertyOfficeMissing();
                      }
                    });
            disposables.add(disposable);
  }

  @Override
  public void loadCommunityName(String token) {
    // Calls the same getAuthName endpoint as loadCertStatus but acts only on success: a
    // certification failure, an error code or a stream error all leave the view unchanged.
    Disposable disposable = repository.getAuthName(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) {
                if (model.isSuccessful()) {
                  view.showCommunityName(model.getData());
                }
              }
            },
            new Consumer<Throwable>() {
              // Left empty but still supplied, since without an error consumer RxJava sends the
              // error to its global handler, which by default crashes the app.
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable){
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void bindHousehold(String token, String householdIds) {
    // The household ids travel as one string under the single key householdids, so joining several
    // ids is left to the caller.
    Map<String, String> params = new HashMap<>();
    params.put("householdids", householdIds);

    Disposable disposable = repository.syncWechatAuthInfo(token, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
              @Override
              public void accept(BaseModel<String> model) {
                if (model.isCertFail()) {
                  view.showBindErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  view.showBindSuccess(model.getData());
                } else {
                  view.showBindError(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable){
                view.showBindErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void submitCert(String token, CertBean cert) {
    Disposable disposable = repository.validateParkResident(token, cert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) {
                if (model.isCertFail()) {
                  view.showCertSubmitErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  // On success the returned data string is passed on as the id for
                  // showCertSubmitted.
                  view.showCertSubmitted(model.getData());
                } else {
                  view.showCertSubmitError(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                view.showCertSubmitErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void loadCertStatus(String token) {
    // Same request as loadCommunityName, but here the data goes to showCertStatus and every
    // failure is reported.
    Disposable disposable = repository.getAuthName(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) {
                if (model.isCertFail()) {
                  view.showLoadErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  view.showCertStatus(model.getData());
                } else {
                  view.showErrorMessage(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                 // A stream error goes to showCertStatusServerError while a certification failure
                 // goes to showLoadErrorRes, so the view gets these two failures through different
                 // methods.
                 view.showCertStatusServerError(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void updateCert(String token, CertBean cert) {
    // This reports through the same callbacks as submitCert, so the view cannot tell an update
    // from a new submission. Only the repository call differs: validateResident here, validateParkResident there.
    Disposable disposable = repository.validateResident(token, cert)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<String>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<String> model) {
                if (model.isCertFail()) {
                  view.showCertSubmitErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  view.showCertSubmitted(model.getData());
                } else {
                  view.showCertSubmitError(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                view.showCertSubmitErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void loadRooms(String token, String id, String requestCode) {
    // requestCode is forwarded unchanged as listRooms' third argument, the slot where
    // checkPropertyOffice passes a building tag.
    Disposable disposable = repository.listRooms(token, id, requestCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<List<RoomModel>>>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull BaseModel<List<RoomModel>> model) {
                if (model.isCertFail()) {
                  view.showRoomsLoadErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  view.showRooms(model.getData());
                } else {
                  view.showRoomsError(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                view.showRoomsLoadErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void loadCertModels(String token, String id) {
    // Models come from listWechatAuthAddresses as an ArrayList, the type showCertModels takes, so
    // the data is passed on as is.
    Disposable disposable = repository.listWechatAuthAddresses(token, id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<ArrayList<CertModel>>>() {
              @Override
              public void accept(BaseModel<ArrayList<CertModel>> model) {
                if (model.isCertFail()) {
                  view.showCertModelsErrorRes(R.string.cert_fail);
                } else if (model.isSuccessful()) {
                  view.showCertModels(model.getData());
                } else {
                  view.showCertModelsError(model.getErrorMsg());
                }
              }
            },
            new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) {
                view.showCertModelsErrorRes(R.string.error_server);
              }
            });
    disposables.add(disposable);
  }

  @Override
  public void preCheckCert(String token, PreCertBean bean) {
    // Sends the PreCertBean to prevalidateResident and passes the returned CertConfirm to
    // showCertConfirm; failures use the CertConfirm error methods, not the submit ones.
    Disposable disposable = repository.prevalidateResident(token, bean)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<BaseModel<CertConfirm>>() {
                  @Override
                  public void accept(@io.reactivex.annotations.NonNull BaseModel<CertConfirm> certConfirmBaseModel) {
                    if (certConfirmBaseModel.isCertFail()) {
                      view.showCertConfirmErrorRes(R.string.cert_fail);
                    } else if (certConfirmBaseModel.isSuccessful()) {
                      view.showCertConfirm(certConfirmBaseModel.getData());
                    } else {
                      view.showCertConfirmError(certConfirmBaseModel.getErrorMsg());
                    }
                  }},
                  new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                      view.showCertConfirmErrorRes(R.string.error_server);
                    }
                  });
    disposables.add(disposable);
  }
}
