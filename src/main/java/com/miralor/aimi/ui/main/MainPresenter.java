/*
 * Turns view requests into remote calls on the shared ApiService and routes each reply back to the
 * view. Most public methods build an RxJava chain that runs the request on the io scheduler and
 * switches to the Android main thread before touching the view. Each chain's Disposable joins one
 * CompositeDisposable. onConfirm disposes that container and drops the view reference, so it must
 * be the last call; a chain added after it is disposed at once. Replies branch on BaseModel flags
 * such as isSuccessful and isCertFail, and the lock lookup can fall back to a stale cached record.
 */
package com.miralor.aimi.ui.main;

import android.util.Log;

import com.dh.bluelock.object.LEDevice;
import com.miralor.aimi.R;
import com.miralor.aimi.ServiceHolder;
import com.miralor.aimi.api.ApiService;
import com.miralor.aimi.data.bean.AttenceParam;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.CommandPassParam;
import com.miralor.aimi.data.bean.ScanLog;
import com.miralor.aimi.data.bean.WechatAuthParam;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.Lock;
import com.miralor.aimi.data.model.LockInfo;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.utils.Logger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements MainContract.Presenter for a MainContract.View2; presenter and view reference each
 * other until onConfirm clears the view side.
 */
public class MainPresenter implements MainContract.Presenter {

  /**
   * Not final because onConfirm sets it to null; every callback dereferences it, which is why the
   * chains are disposed before it is cleared.
   */
  private MainContract.View2 view;
  /**
   * Taken from ServiceHolder once at construction and used by every request method.
   */
  private final ApiService service;
  /**
   * Holds every subscription so that one dispose call in onConfirm cancels all pending requests
   * and drops their callbacks.
   */
  private final CompositeDisposable disposables;

  public MainPresenter(MainContract.View2 view) {
    this.view = view;
    this.disposables = new CompositeDisposable();
    this.service = ServiceHolder.getService();
    // Registers this presenter with the view during construction, so the view can issue requests
    // as soon as the constructor returns.
    this.view.setPresenter(this);
  }

  @Override
  public void attend(String location, AttenceParam param) {
    // unsubscribeOn(io) makes disposal of the upstream request also happen on an io thread rather
    // than the caller's thread.
    Disposable disposable = service.submitAttendance(location, param)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<AttenceResult>>() {
          @Override
          public void accept(BaseModel<AttenceResult> response) throws Exception {
            // Success shows the result, a certificate failure only hides the loading indicator
            // with no message, and any other failure shows the server's message.
            if (response.isSuccessful()) {
              view.showAttenceResult(response.getData());
            } else if (response.isCertFail()) {
              view.hideLoading();
            } else {
              view.showNotice(response.getMessage());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // String.valueOf turns a null exception message into the text "null", so Log.i always
            // receives a non-null message.
            Log.i("attenceError", String.valueOf(throwable.getMessage()));
            throwable.printStackTrace();
            view.showNotice("网络异常，请重试");
          }
        });
    disposables.add(disposable);
  }


  @Override
  public void sendCommand(String token, CommandPassParam param) {
    // The empty error consumer still counts as a handler, so a failed request is dropped silently
    // instead of going to RxJava's global error handler.
    Disposable commandDisposable = service.requestCommandPass(token, param)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> handleCommandPass(response), error -> {
        });
    disposables.add(commandDisposable);
  }

  /**
   * Only successful replies reach the view; failed replies produce no feedback.
   */
  private void handleCommandPass(BaseModel<CommandPassModel> response) throws Exception {
    if (response.isSuccessful()) {
      view.showCommandResult(response.getData());
    }
  }

  @Override
  public void onConfirm() {
    // After dispose, any later add on this container disposes the new chain immediately, so
    // requests made after onConfirm never run their callbacks.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    // Cleared only after disposal; a callback still running after this point would fail on the
    // null view.
    view = null;
  }

  @Override
  public void onCancel() {

  }

  @Override
  public void loadCommunity(String token) {
    // Despite the method name, this sends the pending lock-log upload with the token; both the
    // result and any error are ignored.
    Disposable disposable =
        service.uploadPendingLockLogs(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aBoolean -> {

            }, throwable -> {

            });

    disposables.add(disposable);
  }

  @Override
  public void loadAds(String location) {
    // Requests the profile for the given location and hands the reply to handleSign.
    Disposable disposable = service.getProfileV2(location)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> handleSign(response), error -> {
        });
    disposables.add(disposable);
  }

  /**
   * Success shows the sign result and a certificate failure hides loading; any other failure is
   * ignored.
   */
  private void handleSign(BaseModel<SignModel> response) throws Exception {
    if (response.isSuccessful()) {
      view.showSignResult(response.getData());
    } else if (response.isCertFail()) {
      view.hideLoading();
    }
  }

  @Override
  public void refresh() {
    // Fire-and-forget call that clears the lock store; neither outcome is reported to the view.
    Disposable disposable = service.clearLockStore()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            aBoolean -> {

            },
            throwable -> {

            });

    disposables.add(disposable);
  }

  @Override
  public void bindDevice(String token, String code) {
    // Both outcomes end in showCommunity, so the view must inspect the model's flags and message
    // itself.
    Disposable disposable =
        service.getCommunityByLock(token, code)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<Community>>() {
                  @Override
                  public void accept(BaseModel<Community> response) throws Exception {
                    view.showCommunity(response);
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    // On a transport error a fresh BaseModel carrying only a fixed message is
                    // built, so the view keeps a single entry point; its other fields keep their
                    // defaults.
                    BaseModel<Community> errorResponse = new BaseModel<>();
                    errorResponse.setMessage("网络链接失败");
                    view.showCommunity(errorResponse);
                  }
                });

    disposables.add(disposable);

  }

  @Override
  public void unbindDevice(String token, String code) {
    // Each call keeps its own fallback, so a lock kept by another call can't appear for this one.
    final LockModel[] cachedLock = new LockModel[1];
    // The detail lookup uses only the code; loadLockOrFetch then decides whether that reply is
    // reused or a token-based fetch follows.
    Disposable disposable = service.getLockDetail(code)
        .flatMap(response -> loadLockOrFetch(token, code, response, cachedLock))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> handleLockResult(code, response), error -> onLockError(cachedLock[0]));
    disposables.add(disposable);
  }

  /**
   * Reuses a successful detail reply while its cache date is not in the past; otherwise it stores
   * the stale data as fallback and fetches with getLockModel. Example: cacheDate = now + 60000 ms
   * returns the reply as is; cacheDate = now − 1 ms stores it and fetches. An unsuccessful detail
   * reply fetches without storing a fallback.
   */
  private org.reactivestreams.Publisher<BaseModel<LockModel>> loadLockOrFetch(String token, String code, BaseModel<LockModel> response,
      LockModel[] cachedLock)
      throws Exception {
    if (response.isSuccessful()) {
      // Assumes a successful reply has non-null data and cache date; a NullPointerException here
      // goes to onLockError, which then shows empty because nothing was stored yet.
      if (response.getData().getCacheDate().getTime() >= System.currentTimeMillis()) {
        // Wraps the still-valid reply in a Flowable so both branches return the same Publisher
        // type for flatMap.
        return Flowable.create(e -> e.onNext(response), BackpressureStrategy.ERROR);
      } else {
        cachedLock[0] = response.getData();
      }
    }
    return service.getLockModel(token, code);
  }

  /**
   * showLockStatus(false, null) always runs first on failure; the flags are then tested in order
   * and only the first match gets a view call.
   */
  private void handleLockResult(String code, BaseModel<LockModel> response) throws Exception {
    if (response.isSuccessful()) {
      view.showLockStatus(true, response.getData());
    } else {
      view.showLockStatus(false, null);
      if (response.isCertFail()) {
        view.showErrorRes(R.string.cert_fail);
      } else if (response.needCert()) {
        view.showPairing(code, response.getErrorMsg());
      } else if (response.needRealName()) {
        view.showUserName(code);
      } else if (response.needActive()) {
        view.showLockState(code);
      } else if (response.needRenew()) {
        view.showError(code);
      } else {
        // Any failure matching none of the flags passes its error message to showMacAddress.
        view.showMacAddress(response.getErrorMsg());
      }
    }
  }

  /**
   * Any error, whether from the network or thrown inside loadLockOrFetch, shows the stored stale
   * lock if there is one and the empty state otherwise.
   */
  private void onLockError(LockModel cachedLock) throws Exception {
    if (cachedLock != null) {
      view.showLockDetail(cachedLock);
    } else {
      view.showEmpty();
    }
  }

  @Override
  public void checkLock(String token) {
    // The lock list is requested, but a successful reply is discarded; only errors are logged.
    Disposable disposable =
        service.listLocks(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<List<Lock>>>() {
                  @Override
                  public void accept(BaseModel<List<Lock>> response) throws Exception {
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                    Logger.log("deviceListError", throwable.getMessage());
                    throwable.printStackTrace();
                  }
                });

    disposables.add(disposable);
  }

  @Override
  public void openLock(final String devInfo) {
    // Only a successful reply shows the banner ad; failed replies and transport errors are both
    // ignored.
    Disposable disposable =
        service.getUnlockAd(devInfo)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<Ad>>() {
                  @Override
                  public void accept(BaseModel<Ad> response) throws Exception {
                    if (response.isSuccessful()) {
                      view.showBannerAd(response.getData());
                    }
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {
                  }
                });

    disposables.add(disposable);

  }


  @Override
  public void queryUser(String token) {
    Disposable disposable =
        service.listBirthdayAds(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> handleAds(response), error -> {
            });
    disposables.add(disposable);
  }

  /**
   * Shows the first ad of a successful reply, or null when the list is null or empty. Example:
   * three ads shows ads[0]; an empty list calls showSplashAd(null). A failed reply makes no view
   * call.
   */
  private void handleAds(BaseModel<List<Ad>> response) throws Exception {
    if (response.isSuccessful()) {
      List<Ad> data = response.getData();
      if (data != null && data.size() > 0) {
        view.showSplashAd(data.get(0));
      } else {
        view.showSplashAd(null);
      }
    }
  }

  @Override
  public void requestUpdate(String token) {
    // Success calls showNetworkError, certificate failure shows cert_fail, other failures pass the
    // error message to showCommunityName, and transport errors show error_server.
    Disposable disposable =
        service.listLocks(token)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                new Consumer<BaseModel<List<Lock>>>() {
                  @Override
                  public void accept(@io.reactivex.annotations.NonNull BaseModel<List<Lock>> response)
                      throws Exception {
                    if (response.isSuccessful()) {
                      view.showNetworkError();
                    } else if (response.isCertFail()) {
                      view.showErrorRes(R.string.cert_fail);
                    } else {
                      view.showCommunityName(response.getErrorMsg());
                    }
                  }
                },
                new Consumer<Throwable>() {
                  @Override
                  public void accept(@io.reactivex.annotations.NonNull Throwable throwable)
                      throws Exception {
                    // show error

                    view.showErrorRes(R.string.error_server);
                  }
                });
    disposables.add(disposable);
  }

  @Override
  public void verifyPassword(String token, String password) {
    // Passes the password as the second argument of the pending-log upload; the outcome is
    // ignored.
    Disposable disposable = service.uploadPendingLockLogsByKey(token, password)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {

        }, error -> {

        });
    disposables.add(disposable);
  }

  /**
   * Appends the named devices to allDevices, clears the batch list that was looked up, and shows
   * the accumulated allDevices.
   */
  private void updateDeviceList(List<LEDevice> allDevices, List<LEDevice> devices,
      boolean connectSuccess, List<LEDevice> results) throws Exception {
    allDevices.addAll(results);
    devices.clear();
    view.showDevices(connectSuccess, allDevices);
  }

  /**
   * Clears its first list argument and shows its third; at the call site the batch is passed first
   * and allDevices third, so on error the batch is cleared and allDevices is shown.
   */
  private void onDeviceListError(List<LEDevice> allDevices, boolean connectSuccess,
      List<LEDevice> devices, Throwable throwable) throws Exception {
    allDevices.clear();
    throwable.printStackTrace();
    view.showDevices(connectSuccess, devices);
  }

  @Override
  public void connectDevices(String token, List<LEDevice> devices,
      List<LEDevice> allDevices, boolean connectSuccess) {
    // One lookup per device; onErrorReturn turns a single failed lookup into an empty BaseModel
    // whose null data is skipped, so one failure doesn't fail the whole zip.
    List<Flowable<BaseModel<LockInfo>>> flowables = new ArrayList<>();
    for (LEDevice device : devices) {
      String id = device.getDeviceId();
      Flowable<BaseModel<LockInfo>> rawFlowable =
          service.getLockInfo(token, id)
              .onErrorReturn(throwable -> new BaseModel<>());
      flowables.add(rawFlowable);
    }

    // zip waits for one reply from every lookup and hands them over in device order. With an empty
    // device list it emits nothing, so neither consumer runs and the view isn't updated.
    Disposable disposable =
        Flowable.zip(flowables, objects -> {
          List<LEDevice> names = new ArrayList<>();
          for (Object object : objects) {
            BaseModel<LockInfo> info =
                (BaseModel<LockInfo>) object;
            if (info.getData() != null) {
              // Replies whose data carries no lock info are skipped, and their devices don't
              // appear in the result.
              Lock lock = info.getData().getLockinfo();
              if (lock != null) {
                for (LEDevice device : devices) {
                  // Each device whose id equals the lock's device id receives the remarks as its
                  // name and is added. If two responses name the same id, that device is added
                  // twice.
                  if (device.getDeviceId().equals(lock.getDeviceid())) {
                    device.setDeviceName(lock.getRemarks());
                    names.add(device);
                  }
                }
              }
            }
          }
          // Ordered by reply, then by position in the device list; devices without a matching lock
          // are left out.
          return names;
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                result -> updateDeviceList(allDevices, devices, connectSuccess, result),
                throwable -> onDeviceListError(devices, connectSuccess, allDevices, throwable));

    disposables.add(disposable);
  }

  @Override
  public void signIn(String token, String id) {
    // Only a successful reply passes its ad list to showAds; errors are ignored.
    Disposable disposable = service.listAdsByPlace(token, id)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<List<Ad>>>() {
          @Override
          public void accept(BaseModel<List<Ad>> response) throws Exception {
            if (response.isSuccessful()) {
              view.showAds(response.getData());
            }
          }
        }, error -> {
        });
    disposables.add(disposable);
  }

  /**
   * Does nothing with either list.
   */
  @Override
  public void syncDevices(List<LEDevice> allDevices, List<LEDevice> devices) {
  }

  @Override
  public void saveCount(String password, int count) {
    // Sends the password and count to the update check; only a successful reply shows update data.
    Disposable disposable = service.checkUpdate(password, count)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> handleUpdate(response), error -> {

        });
    disposables.add(disposable);
  }

  private void handleUpdate(BaseModel<UpdateModel> response) throws Exception {
    if (response.isSuccessful()) {
      view.showUpdate(response.getData());
    }
  }

  @Override
  public void uploadScanLog(String token, ScanLog log) {
    // Reports the scan log as a lock-not-found event; both outcomes are ignored.
    Disposable disposable = service.reportLockNotFound(token, log)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> {
        }, error -> {
        });

    disposables.add(disposable);
  }

  @Override
  public void wechatLogin(String token, WechatAuthParam authParam) {
    // Sends the authorization parameters with the token; replies go to handleWechatAuth and
    // transport errors to onWechatAuthError.
    Disposable disposable = service.authorizeWechat(token, authParam)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            response -> handleWechatAuth(response),
            error -> onWechatAuthError(error));

    disposables.add(disposable);
  }

  /**
   * The early returns make each reply produce exactly one view call: a toast with the returned
   * string, a hidden loading indicator on certificate failure, or a tip with the error message.
   */
  private void handleWechatAuth(BaseModel<String> response) throws Exception {
    if (response.isSuccessful()) {
      view.showToast(response.getData());
      return;
    } else if (response.isCertFail()) {
      view.hideLoading();
      return;
    }

    view.showTip(response.getErrorMsg());
  }

  /**
   * Any transport error shows the same fixed retry tip, whatever the exception.
   */
  private void onWechatAuthError(Throwable error) throws Exception {
    view.showTip("网络异常，请重试");
  }
}
