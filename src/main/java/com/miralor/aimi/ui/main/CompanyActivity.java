/*
 * Drives the main screen: a drawer with user info and navigation entries, and a lock button that
 * starts an unlock attempt. unlock() picks a path by LockManager.refreshLockType(). The audio path
 * checks for a headset and RECORD_AUDIO; the Bluetooth path checks the adapter, location service
 * and location permissions; both end in lockManager.startUnlock(). LockManager reports back
 * through the LockListener methods, and presenter results arrive through the MainContract.View2
 * methods. showLockStatus, onLockOpened and onError write scan, success and failure LockLogs that
 * share one correlationId. The session token and profile are fields inherited from BaseActivity,
 * set by LoginEvent and cleared by SignedOutEvent on RxBus.
 */
package com.miralor.aimi.ui.main;

import android.Manifest;
import android.animation.Animator;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dh.bluelock.object.LEDevice;
import com.google.android.material.navigation.NavigationView;
import com.miralor.aimi.LockListener;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LocationEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.ui.begin.problem.CommonProblemActivity;
import com.miralor.aimi.ui.begin.setting.SettingActivity;
import com.miralor.aimi.ui.begin.splash.AboutMeActivity;
import com.miralor.aimi.ui.cert.list.CertListActivity;
import com.miralor.aimi.ui.dialog.CertExpiredDialog;
import com.miralor.aimi.ui.dialog.DialogCallback;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.RealNameDialog;
import com.miralor.aimi.ui.dialog.SearchLockFailDialog;
import com.miralor.aimi.ui.dialog.UnlockFailDialog;
import com.miralor.aimi.ui.dialog.UpdateAppDialog;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.property.feedback.add.AddFeedbackActivity;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.update.UpdateService;
import com.miralor.aimi.ui.user.info.UserInfoActivity;
import com.miralor.aimi.ui.user.security.AccountSecurityActivity;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.IntentRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.ToastUtils;
import com.miralor.aimi.widget.LockView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class CompanyActivity extends BaseActivity implements MainContract.View2,
        Animator.AnimatorListener,
        EasyPermissions.PermissionCallbacks, CertExpiredDialog.CertExpiredListener, LockListener {

  private final static int RECORD_AUDIO_REQUEST_CODE = 23;
  private final static int STORAGE_REQUEST_CODE = 24;
  private final static int LOCATION_REQUEST_CODE = 25;

  @BindView(R.id.lock_info)
  TextView mLockInfo;

  @BindView(R.id.lockView)
  LockView mLockView;

  @BindView(R.id.ic_lock_icon)
  ImageView lockIcon;

  @BindView(R.id.bar_back)
  AppCompatImageButton mBarBack;

  @BindView(R.id.bar_title)
  TextView mBarTitle;

  @BindView(R.id.drawer_layout)
  DrawerLayout mDrawerLayout;

  @BindView(R.id.nav_view)
  NavigationView mNavView;

  @BindView(R.id.user_head)
  CircleImageView mUserHead;

  @BindView(R.id.user_name)
  TextView mUserName;

  @BindView(R.id.logo)
  ImageView mLogo;

  private HeaderViewHolder headerViewHolder;

  /**
   * hasPermissions checks all entries, so UpdateService starts only with both storage permissions
   * held.
   */
  private String[] storagePermissions = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * requestLocation continues only when both location permissions are held.
   */
  private String[] locationPermissions = {
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION
  };
  /**
   * Loaded in onCreate and played on the lock icon after a successful open.
   */
  private Animation unlockAnimation;

  /**
   * Time of the last back press that showed the exit toast; it is 0 until then, so the first press
   * always shows the toast.
   */
  private long lastBackPressTime;
  /**
   * updateUrl is set by showUpdate before downLoadUpdate reads it. correlationId is regenerated by
   * recordScanLog for each scan and reused by that attempt's success or failure log.
   */
  private String updateUrl, correlationId;
  /**
   * Created by onRefresh; showNetworkError and showCommunityName dismiss it, so they expect
   * onRefresh to have run first.
   */
  private LoadingViewDialog loadingDialog;


  /**
   * Null until a scan is recorded. onLockOpened and onError log nothing while it is null.
   */
  private LockModel lockModel;
  /**
   * Created with the looper of the thread that builds the activity; used only to post
   * syncCountRunnable.
   */
  private Handler handler = new Handler();
  private AudioManager audioManager;
  private final String TAG = "CompanyActivity";

  private MainContract.Presenter presenter;
  /**
   * 授权过期提示
   */
  private CertExpiredDialog certExpiredDialog;


  /**
   * Audio unlock path. It makes sure a LockManager exists with this activity registered as
   * listener, then runs the RECORD_AUDIO check in openingWaveLock; unlike startLockConnection it
   * does not call startConnection.
   */
  private void startWaveUnlock() {
    if (lockManager == null) {
      lockManager = LockManager.getInstance();
      lockManager.addLockListener(this);
    }
    openingWaveLock();
  }

  /**
   * Returns both the drawer header and the activity's own name and avatar views to the signed-out
   * text and default icon.
   */
  private void resetUserInfo() {
    headerViewHolder.username.setText(R.string.please_sign_in);
    headerViewHolder.headIcon.setImageResource(R.drawable.ic_head_icon);
    mUserName.setText(R.string.please_sign_in);
    mUserHead.setImageResource(R.drawable.ic_head_icon);

  }

  /**
   * Fills the drawer header, the activity's name view and the title bar from the profile; a null
   * profile leaves all views unchanged.
   */
  private void updateUserInfo(Profile profile) {
    if (profile == null) {
      return;
    }
    String name;
    // Without a nickname the username is shown masked: each match of eleven consecutive digits
    // keeps its first three and last four, so 13812345678 becomes 138****5678, and a string with
    // no such run passes through unchanged.
    if (TextUtils.isEmpty(profile.getNickname())) {
      name = profile.
              getUsername().
              replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    } else {
      name = profile.getNickname();
    }

    headerViewHolder.username.setText(name);
    mBarTitle.setText(profile.getDefaultCommunity());

    // The greeting prefix is added only for a nickname; a masked username is shown bare.
    if (TextUtils.isEmpty(profile.getNickname())) {
      mUserName.setText(String.valueOf(name));
    } else {
      mUserName.setText(getString(R.string.hi_with_space) + name);
    }

    // The avatar is loaded only when a URL is present, once into each image view, with the default
    // icon as placeholder and on load error.
    if (!TextUtils.isEmpty(profile.getHeadimgurl())) {
      GlideUtils.getRequestManager(this).load(profile.getHeadimgurl()).placeholder(R.drawable.ic_head_icon)
              .error(R.drawable.ic_head_icon).into(headerViewHolder.headIcon);

      GlideUtils.getRequestManager(this).load(profile.getHeadimgurl()).placeholder(R.drawable.ic_head_icon)
              .error(R.drawable.ic_head_icon).into(mUserHead);
    }
  }

  /**
   * Offline access dialog without its left button; this activity, as the CertExpiredListener,
   * receives the dialog's choices in onGoOn and onRefresh.
   */
  private void showOfflineAccessDialog() {
    certExpiredDialog = new CertExpiredDialog().setShowLeft(false).setDescription(getString(R.string.lock_offline_access_no_tips)).setListener(this);
    certExpiredDialog.show(getSupportFragmentManager(), "offline_access_no");
  }

  /**
   * 开锁失败
   */
  private void showSearchLockFailDialog() {
    // Confirm opens the common problem screen; cancel and close do nothing.
    new SearchLockFailDialog().setListener(new DialogCallback() {
      @Override
      public void onConfirm() {
        Intent intent = new Intent(getActivityContext(), CommonProblemActivity.class);
        startActivity(intent);
      }

      @Override
      public void onCancel() {}

      @Override
      public void onClose() {}
    }).show(getSupportFragmentManager(), "SEARCH_FAIL_DIALOG");
  }

  /**
   * Prefs and fields are cleared before the presenter is released, so nothing after it sees the old
   * token. The views are then reset and the push alias is removed, with 0 as the request sequence.
   */
  private void clearSession() {
    UserPrefs.clearAll(getActivityContext());
    token = null;
    profile = null;
    presenter.onConfirm();
    resetUserInfo();
    JPushInterface.deleteAlias(getActivityContext(), 0);

  }

  /**
   * EasyPermissions calls this again once STORAGE_REQUEST_CODE is granted. With permission it
   * hands updateUrl to UpdateService as the update_url extra; otherwise it asks for both storage
   * permissions.
   */
  @AfterPermissionGranted(STORAGE_REQUEST_CODE)
  private void downLoadUpdate() {
    if (EasyPermissions.hasPermissions(this, storagePermissions)) {
      Intent intent = new Intent(getActivityContext(), UpdateService.class);
      intent.putExtra("update_url", updateUrl);
      getActivityContext().startService(intent);
    } else {
      EasyPermissions.requestPermissions(this,
              getString(R.string.permission_update),
              STORAGE_REQUEST_CODE,
              storagePermissions);
    }
  }


  /**
   * First step of the Bluetooth path. With the adapter on it goes on to checkLocationService. With
   * it off it only offers to enable it, so the user must tap unlock again. With no adapter it ends
   * with a toast.
   */
  private void checkBluetooth() {
    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter != null) {
      if (adapter.isEnabled()) {
        checkLocationService();

      } else {
        //弹出对话框提示用户是否打开
        new AlertDialog.Builder(getActivityContext())
                .setTitle("开启蓝牙")
                .setMessage("该门禁需要蓝牙支持，是否打开蓝牙？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    // enable() returning false means turning the adapter on could not start, and
                    // only then is the failure toast shown.
                    boolean isOpenBlue = adapter.enable();
                    if (!isOpenBlue) {
                      showToast2("开启蓝牙失败，请重试或手动开启");
                    }
                  }
                })
                .setNegativeButton("取消", null)
                .show();
      }
    } else {
      showToast2("未找到蓝牙设备");
    }
  }

  /**
   * Bluetooth scanning here needs location service on; without it the user is offered the location
   * settings screen and this attempt stops.
   */
  private void checkLocationService() {
    boolean isLocationOpen;
    //位置服务判读
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // If the LOCATION_MODE setting is missing, the mode stays 0, which counts as off.
      int locationMode = 0;
      try {
        locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
      } catch (Settings.SettingNotFoundException e) {
        e.printStackTrace();
      }
      isLocationOpen = locationMode != 0;
    } else {
      // Before KITKAT a null or empty provider list counts as off.
      String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
      isLocationOpen = !TextUtils.isEmpty(locationProviders);
    }
    if (!isLocationOpen) {
      new AlertDialog.Builder(getActivityContext())
              .setMessage("扫描蓝牙门禁需要开启位置服务")
              .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                  Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                  startActivityForResult(intent, 0);
                }
              })
              .setNegativeButton(R.string.cancel, null)
              .show();
    } else {
      startLockConnection();
    }
  }


  /**
   * 开关标识: 0 表示匹耳机 1 表示不匹耳机
   * 连接状态
   * 是否说话: 暂时都是没有
   * 门锁类型
   */
  private String buildChannelCode() {
    String micConnectable = "1";
    if (LockPrefs.isTryUseEarphone(getActivityContext())) {
      micConnectable = "0";
    }
    int up = LockPrefs.getTryDownFrequency(getActivityContext());
    String talking = "0";

    // Four parts in order: mic flag, connection part, talking flag and lock type. With earphone
    // use off and a down frequency of 2, the first three are 1, 0 and 0. With 0 the second part is
    // lockManager.getConnectedState(), so lockManager must be non-null. With -1 it is 1.
    return micConnectable +
            (up >= 0 ? (up > 0 ? "0" : lockManager.getConnectedState()) : "1") +
            talking +
            LockManager.refreshLockType();
  }

  private void stopLockRipples() {
    mLockView.stopRipples();
  }

  /**
   * Any exception from dismiss is printed and ignored.
   */
  private void dismissCertDialog() {
    if (certExpiredDialog != null) {
      try {
        certExpiredDialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Opens the screen named by a jpush_action extra, only when the activity has an intent and a
   * signed-in profile; if ActionRouter returns null, nothing starts.
   */
  private void handleJpushAction() {
    if (getIntent() == null || profile == null) {
      return;
    }
    if (getIntent().getParcelableExtra("jpush_action") != null) {
      AimiExtra aimiExtra = getIntent().getParcelableExtra("jpush_action");
      Intent intent = ActionRouter.resolveIntent(getActivityContext(), aimiExtra);
      if (intent != null) {
        startActivity(intent);
      }
    }
  }

  /**
   * Bluetooth path: the manager is created, connected and registered only when none exists yet;
   * every call then goes on to the location permission check.
   */
  private void startLockConnection() {
    if (lockManager == null) {
      lockManager = LockManager.getInstance();
      lockManager.startConnection();
      lockManager.addLockListener(this);
    }

    requestLocation();
  }

  /**
   * Called from onCreate. It requests lock state, ads and community with the current token, fills
   * the user views and schedules a single count sync one second later.
   */
  void initData() {
    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    MainPresenter presenter = new MainPresenter(this);
    presenter.onCancel();
    this.presenter.checkLock(token);
    this.presenter.loadAds(token);

    this.presenter.loadCommunity(token);

    updateUserInfo(profile);
    handler.postDelayed(syncCountRunnable, 1000);
  }

  @Override
  public void onUnlockFailed() {
    Log.e(TAG, "did sdk init failed.");
  }

  /**
   * Returns the value of the DAO insert; onError stores it as the failure log's id.
   */
  public long saveLockLog(LockLog lockLog) {

    return DbProvider.getDatabase().getLockLogDao().insert(lockLog);

  }

  /**
   * Success callback. It writes the success log under the scan's correlationId, reports it through
   * presenter.verifyPassword, then shows the success icon with its animation and stops the
   * ripples.
   */
  @Override
  public void onLockOpened() {
    if (lockModel == null) {
      return;
    }
    LockLog successLog = LockLog.getOpenSuccessLog(lockModel.getLockId(), correlationId);
    (successLog).setChannel(buildChannelCode());
    saveLockLog(successLog);
    presenter.verifyPassword(token, correlationId);
    lockIcon.setImageResource(R.drawable.ic_home_key_success);
    lockIcon.startAnimation(unlockAnimation);
    mLockInfo.setText(R.string.empty);
    stopLockRipples();
  }


  /**
   * 记录扫描信息
   *
   * @param lockModel lockModel
   */
  public void recordScanLog(LockModel lockModel) {
    // Starts a new attempt. The model is kept for the later success or failure log, and a fresh
    // correlationId of 32 hex characters (a random UUID without its four dashes) links every log
    // of this attempt; a null model fails at getLockId.
    this.lockModel = lockModel;

    correlationId = UUID.randomUUID().toString().replace("-", "");
    LockLog scanLog = LockLog.getScanLog(lockModel.getLockId(), correlationId);
    scanLog.setChannel(buildChannelCode());
    saveLockLog(scanLog);
  }

  /**
   * Handled as a timeout with no lock id.
   */
  @Override
  public void onFailed() {
    onTimeout(null);
  }

  /**
   * Ignored unless a token and profile exist. The current token is put on the SignModel before it
   * is saved and posted as a LoginEvent on RxBus.
   */
  @Override
  public void showSignResult(SignModel signModel) {
    if (TextUtils.isEmpty(token) || profile == null) {
      return;
    }

    signModel.setToken(token);
    UserPrefs.saveSignModel(getActivityContext(), signModel);
    RxBus.getInstance().post(new LoginEvent(signModel));
    updateUserInfo(signModel.getProfile());

  }

  @Override
  public void setPresenter(MainContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Passes the ready lock's id with the token to presenter.unbindDevice.
   */
  @Override
  public void onDeviceReady(String lockId) {
    presenter.unbindDevice(token, lockId);
  }

  @Override
  public void onReady() {
    Log.e(TAG, "did sdk init success");
  }

  @Override
  public void showCommunity(BaseModel<Community> communities) {
    if (communities.isSuccessful()) {
      showToastById(R.string.please_complete_company_cert);
    } else {
      showToast2(communities.getErrorMsg());
    }

  }

  /**
   * Shared by timeouts and onFailed: shows the search failure dialog, clears the status text and
   * stops the ripples.
   */
  @Override
  public void onTimeout(String lockId) {
    showSearchLockFailDialog();

    mLockInfo.setText(R.string.empty);
    stopLockRipples();
  }

  /**
   * Confirm opens the common problem screen; cancel retries through unlock(), which repeats the
   * lock type check from the start.
   */
  public void showUnlockFailDialog(LockLog lockLog) {

    new UnlockFailDialog()
            .setCallback(new DialogCallback() {
              @Override
              public void onConfirm() {
                Intent intent = new Intent(getActivityContext(), CommonProblemActivity.class);
                startActivity(intent);
              }

              @Override
              public void onCancel() {
                unlock();
              }

              @Override
              public void onClose() {

              }
            }).show(getSupportFragmentManager(), "UNLOCK_FAIL_DIALOG");
  }

  /**
   * Shows the message as a toast through showMacAddress, and lets ActionRouter act on the same
   * resource id.
   */
  @Override
  public void showErrorRes(@StringRes int resId) {
    showMacAddress(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }


  /**
   * Shown only when the model has a non-empty app URL and a version code above the ignored one:
   * with 12 ignored, version 13 shows the dialog and 12 does not.
   */
  @Override
  public void showUpdate(final UpdateModel updateModel) {
    int ignoreVersion = LockPrefs.getIgnoreVersionCode(getActivityContext());

    if (updateModel != null &&
            !TextUtils.isEmpty(updateModel.getAppurl()) &&
            updateModel.getVersioncode() > ignoreVersion) {
      updateUrl = updateModel.getAppurl();
      UpdateAppDialog updateAppDialog = new UpdateAppDialog();
      Bundle bundle = new Bundle();
      bundle.putParcelable("update", updateModel);
      updateAppDialog.setArguments(bundle);
      updateAppDialog.setListener(new UpdateAppDialog.UpdateAppListener() {
        @Override
        public void onCancel() {

        }

        @Override
        public void onIgnore() {
          // Storing this version code hides the dialog for it and any lower version on later
          // checks.
          LockPrefs.setIgnoreVersionCode(getActivityContext(), updateModel.getVersioncode());
        }

        @Override
        public void onUpdate() {
          // The download starts, or waits for storage permission. A forced update also shows a
          // progress dialog that the back key cannot cancel.
          downLoadUpdate();
          if (updateModel.isForceUpdate()) {
            ProgressDialog dialog = new ProgressDialog(getActivityContext());
            dialog.setMessage(getString(R.string.updateing_please_wait));
            dialog.setCancelable(false);
            dialog.show();
          }
        }
      }).show(getSupportFragmentManager(), "CompanyActivity");
    }
  }

  @Override
  public void showError(String errorMsg) {
    showToastById(R.string.company_need_renew_contact_admin);
  }

  /**
   * showLockDetail and showEmpty both refuse the unlock through showLockStatus and then show the
   * offline access dialog.
   */
  @Override
  public void showLockDetail(LockModel lockModel) {
    showLockStatus(false, null);
    showOfflineAccessDialog();
  }


  /**
   * Subscribes on the main thread to RxBus. A LoginEvent stores the new token and profile,
   * refreshes the views and sets the push alias to the username, so it must carry a profile.
   * SignedOutEvent clears the session before finishing; FinishEvent only finishes.
   */
  @Override
  protected Disposable createDisposable() {
    return RxBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<Object>() {
              @Override
              public void accept(@io.reactivex.annotations.NonNull Object event) throws Exception {
                if (event instanceof LoginEvent) {
                  token = ((LoginEvent) event).getToken();
                  profile = ((LoginEvent) event).getProfile();

                  updateUserInfo(profile);
                  JPushInterface.setAlias(getActivityContext(), 0, profile.getUsername());
                } else if (event instanceof SignedOutEvent) {
                  clearSession();
                  CompanyActivity.this.finish();
                } else if (event instanceof FinishEvent) {
                  CompanyActivity.this.finish();
                }

              }
            });
  }

  /**
   * When a permission is permanently denied, a rationale is shown with a title chosen by request
   * code; LOCATION_REQUEST_CODE and any other code leave the title at -1. Otherwise a plain notice
   * is shown, and only for the audio and storage codes.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      int title = -1;
      switch (requestCode) {
        case RECORD_AUDIO_REQUEST_CODE:
          title = R.string.record_audio;
          break;

        case STORAGE_REQUEST_CODE:
          title = R.string.storage;
          break;
        default:
          break;
      }
      PermissionDialogHelper.getInstance().showPermissionRationale(this, title);
    } else {
      if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.permission_audio_denied)
                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                })
                .show();
      }

      if (requestCode == STORAGE_REQUEST_CODE) {
        new AlertDialog.Builder(getActivityContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.permission_update_denied)
                .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                  }
                })
                .show();
      }
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  /**
   * Disables the lock icon while a search runs; onAnimationCancel is where it is enabled again.
   */
  @Override
  public void onSearchStarted() {
    mLockInfo.setText(R.string.opening_lock);
    lockIcon.setEnabled(false);

    mLockView.startRipples();
  }

  /**
   * Clears the session, opens code sign-in and closes this screen.
   */
  @Override
  public void hideLoading() {
    clearSession();
    startActivity(new Intent(getActivityContext(), SignInWithCodeActivity.class));
    finish();
  }

  /**
   * Lets ActionRouter act on the id, then shows its text through showCommunityName, which also
   * dismisses loadingDialog.
   */
  @Override
  public void showErrorMessage(@StringRes int resId) {
    ActionRouter.handleCertFailure(getActivityContext(), resId);
    showCommunityName(getString(resId));
  }


  /**
   * Opens community selection for the profile's default city, so profile must be non-null.
   */
  @OnClick(2131296389)
  void changeType() {
    new IntentRouter().startSelectCommunity(this, new LocationEvent(profile.getDefaultCity()));
  }


  @Override
  public void showUserName(String name) {

    new RealNameDialog().show(getSupportFragmentManager(), "CompanyActivity");
  }

  @Override
  public void showEmpty() {
    showLockStatus(false, null);
    showOfflineAccessDialog();
  }

  @Override
  public void showLockState(String state) {
    showToastById(R.string.company_need_active_contact_admin);
  }

  /**
   * Needs a lockManager from an earlier unlock tap; without one a toast is shown and the result is
   * dropped. On success the scan is logged before onUnlockResult hands the access data to the
   * manager, so correlationId is set before onLockOpened or onError can log. On failure the
   * ripples stop and the manager gets false with no data.
   */
  @Override
  public void showLockStatus(boolean isEnabled, LockModel model) {

    if (lockManager == null) {
      showToast2("开锁失败，请联系管理员");
      return;
    }
    if (isEnabled) {
      lockModel = model;
      recordScanLog(lockModel);
      lockManager.onUnlockResult(true, lockModel.getDDhAccess());

    } else {
      stopLockRipples();
      lockManager.onUnlockResult(false, null);
    }

  }

  /**
   * loadingDialog must already exist, which means onRefresh has run.
   */
  @Override
  public void showCommunityName(String name) {
    loadingDialog.dismiss();
    showToast2(name);
  }

  @Override
  public void showDevices(boolean show, List<LEDevice> result) {

  }

  @Override
  public void showSplashAd(Ad ad) {

  }

  @Override
  public void showBannerAd(Ad ad) {

  }

  /**
   * Failure callback. The failure log gets the scan's correlationId, the error text and the
   * inserted id, and is reported to presenter.verifyPassword; then the retry dialog is shown.
   */
  @Override
  public void onError(String error) {
    if (lockModel == null) {
      return;
    }
    LockLog failedLog = LockLog.getOpenFailLog(lockModel.getLockId(), correlationId, error);
    failedLog.setChannel(buildChannelCode());
    failedLog.setId(saveLockLog(failedLog));
    presenter.verifyPassword(token, failedLog.getCorrelationid());

    mLockInfo.setText(R.string.empty);
    showUnlockFailDialog(failedLog);

    stopLockRipples();
  }

  @Override
  public void showTip(String tip) {
  }

  @Override
  public void showNotice(String notice) {
  }

  @Override
  public void showHint(String hint) {
  }

  @Override
  public void showCommandResult(CommandPassModel commandPassModel) {
  }

  @Override
  public void showAttenceResult(AttenceResult result) {
  }

  @Override
  public void onCompleted() {
  }


  /**
   * Reached after a refresh started in onRefresh. It resets the left offline count, closes the
   * offline dialog and the loading dialog, and reports the refresh as successful.
   */
  @Override
  public void showNetworkError() {
    LockPrefs.resetLeftOfflineTimes(getActivityContext());
    dismissCertDialog();
    loadingDialog.dismiss();

    showToastById(R.string.refresh_lock_access_success);
  }

  /**
   * The offline access dialog here is shown without left times, so it never offers to go on.
   */
  @Override
  public void onGoOn() {
  }

  /**
   * Refresh choice of the offline access dialog. It shows a loading dialog, which showNetworkError
   * or showCommunityName later dismisses, and sends presenter.requestUpdate with the token.
   */
  @Override
  public void onRefresh() {
    loadingDialog = new LoadingViewDialog();
    loadingDialog.show(getSupportFragmentManager(),
            "loading_view_dialog");
    presenter.requestUpdate(token);

  }

  @Override
  public void showVersion(String version) {
  }

  @Override
  public void showAds(List<Ad> adList) {
  }

  @Override
  public void onAnimationStart(Animator animation) {

  }


  @Override
  public void onAnimationEnd(Animator animation) {
  }

  /**
   * The one place where the lock icon is enabled again and reset to its normal image after
   * onSearchStarted disabled it.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
    lockIcon.setEnabled(true);
    lockIcon.setImageResource(R.drawable.ic_home_key);
    mLockInfo.setText(R.string.empty);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }

  /**
   * An open drawer is closed first. Otherwise two presses within 3000 ms exit: a press at 10000
   * shows the toast and records the time, a press at 11500 finishes, while a second press at 14000
   * would show the toast again.
   */
  @Override
  public void onBackPressed() {

    if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
      mDrawerLayout.closeDrawer(Gravity.START);
    } else {
      long now = System.currentTimeMillis();
      if (now - lastBackPressTime > 3000) {
        showToastById(R.string.press_more_exit);
        lastBackPressTime = now;

      } else {
        finish();
      }
    }
  }

  /**
   * Posted once from initData and never posted again. It sends the count from ToastUtils with the
   * token only when a presenter is set and the count is positive.
   */
  private Runnable syncCountRunnable = new Runnable() {
    @Override
    public void run() {
      int count = ToastUtils.getCount(getActivityContext());
      if (presenter != null && count > 0) {
        presenter.saveCount(token, count);
      }
    }
  };

  /**
   * ButterKnife binding must follow setContentView so the views exist. The header holder, LockView
   * listener and unlock animation are ready before initData, and handleJpushAction runs last.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    com.jaeger.library.StatusBarUtil.setColorForDrawerLayout(this, mDrawerLayout,
            ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);

    headerViewHolder = new HeaderViewHolder(mNavView.getHeaderView(0));
    mLockView.setAnimatorListener(this);
    unlockAnimation = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_unlock_success);

    // A non-empty from extra opens the certificate list on top of this screen.
    if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
      startActivity(new Intent(getActivityContext(), CertListActivity.class));
    }

    initData();

    handleJpushAction();
  }

  /**
   * Created lazily by startWaveUnlock or startLockConnection; null until the first unlock tap, and
   * again after onDestroy.
   */
  private LockManager lockManager;

  /**
   * Unregisters this activity so the shared LockManager no longer calls back into a destroyed
   * screen.
   */
  @Override
  protected void onDestroy() {
    if (lockManager != null) {
      lockManager.removeLockListener(this);
      lockManager = null;
    }

    super.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // EasyPermissions handles the request result.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void showToast(String msg) {

  }

  @OnClick(R.id.bar_back)
  void openNavigationView() {
    mDrawerLayout.openDrawer(Gravity.START);
  }

  /**
   * Last step of the audio path. With RECORD_AUDIO granted it starts the unlock; otherwise it
   * asks, and EasyPermissions calls it again after the grant. lockManager must already be set by
   * startWaveUnlock.
   */
  @AfterPermissionGranted(RECORD_AUDIO_REQUEST_CODE)
  void openingWaveLock() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
      lockManager.startUnlock();
    } else {
      EasyPermissions.requestPermissions(this,
              getString(R.string.permission_req_unlock),
              RECORD_AUDIO_REQUEST_CODE,
              Manifest.permission.RECORD_AUDIO);
    }

  }

  /**
   * Last step of the Bluetooth path, same pattern with both location permissions; lockManager must
   * already be set by startLockConnection.
   */
  @AfterPermissionGranted(LOCATION_REQUEST_CODE)
  void requestLocation() {
    if (EasyPermissions.hasPermissions(this, locationPermissions)) {

      //有了这个权限,就可以开始正常工作了
      lockManager.startUnlock();
    } else {
      EasyPermissions.requestPermissions(this,
              "Android 6.0后使用蓝牙功能需要获取位置权限，否则将不能正常使用门禁功能",
              LOCATION_REQUEST_CODE,
              locationPermissions);
    }
  }


  @OnClick(R.id.logo)
  public void clickLogo() {
  }

  @Override
  public void showPairing(String lockId, String pairingInfo) {
    showToastById(R.string.company_need_cert_contact_admin);

  }

  /**
   * An empty token counts as signed out and leads to code sign-in; otherwise the user info screen
   * opens.
   */
  @OnClick(R.id.layout_sign_in_up)
  public void toSignInOrUserCenter() {
    startActivity(TextUtils.isEmpty(token) ?
            new Intent(getActivityContext(), SignInWithCodeActivity.class) :
            new Intent(getActivityContext(), UserInfoActivity.class));
  }

  /**
   * Dispatches on the current lock type, which is read again for the second comparison; a type
   * matching neither constant does nothing.
   */
  @OnClick(2131296857)
  public void unlock() {

    if (LockManager.refreshLockType() == LockManager.TYPE_WELNETRA) {
      // A connected headset stops the WELNETRA unlock, and the dialog says why.
      if (checkHeadsetConnected()) {
        return;
      }
      startWaveUnlock();
    }
    //蓝牙的开门方式做判断
    else if (LockManager.refreshLockType() == LockManager.TYPE_DH) {
      checkBluetooth();
    }
  }

  /**
   * A wired headset or Bluetooth A2DP audio counts as connected; in that case a notice dialog is
   * shown and true is returned.
   */
  boolean checkHeadsetConnected() {
    boolean isConnected = false;
    if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn()) {
      isConnected = true;
    }
    if (isConnected) {
      new AlertDialog.Builder(getActivityContext())
              .setTitle(R.string.tip)
              .setMessage(R.string.tip_mic)
              .setPositiveButton(R.string.ensure, null)
              .show();
    }
    return isConnected;
  }

  @Override
  public void showMacAddress(String address) {
    showToast2(address);
  }

  /**
   * Inner class, so its click handlers can read the activity's token and start activities; binding
   * runs through CompanyActivity$HeaderViewHolder_ViewBinding.
   */
  class HeaderViewHolder {

    @BindView(R.id.user_info_layout)
    LinearLayout mUserInfoLayout;

    @BindView(R.id.user_name)
    TextView username;

    @BindView(R.id.user_head)
    CircleImageView headIcon;

    HeaderViewHolder(View view) {
      ButterKnife.bind(this, view);
    }

    /**
     * Cert list, lock list, security and sign-out need a token and show a not-signed-in toast
     * without one; settings, feedback and about open for anyone.
     */
    @OnClick(R.id.my_cert_layout)
    void toMyCert() {
      if (TextUtils.isEmpty(token)) {
        showToastById(R.string.error_not_sign_in);
        return;
      }
      Intent intent = new Intent(getActivityContext(), CertListActivity.class);
      startActivity(intent);
    }

    @OnClick(R.id.lock_list_layout)
    void toLockList() {
      if (TextUtils.isEmpty(token)) {
        showToastById(R.string.error_not_sign_in);
        return;
      }
      Intent intent = new Intent(getActivityContext(), LockListActivity.class);
      startActivity(intent);
    }

    @OnClick(R.id.security_account_layout)
    void toSecurityAccount() {
      if (TextUtils.isEmpty(token)) {
        showToastById(R.string.error_not_sign_in);
        return;

      }
      startActivity(new Intent(getActivityContext(), AccountSecurityActivity.class));
    }

    @OnClick(R.id.setting_layout)
    void toSetting() {
      startActivity(new Intent(getActivityContext(), SettingActivity.class));
    }

    @OnClick(R.id.feedback_layout)
    void toFeedback() {
      startActivity(new Intent(getActivityContext(), AddFeedbackActivity.class));

    }

    @OnClick(R.id.about_me_layout)
    void toAboutMe() {
      startActivity(new Intent(getActivityContext(), AboutMeActivity.class));
    }

    /**
     * Asks before signing out; confirming clears the session, opens code sign-in and closes this
     * screen.
     */
    @OnClick(R.id.exit_layout)
    void signOutDialog() {
      if (TextUtils.isEmpty(token)) {
        showToastById(R.string.error_not_sign_in);
        return;
      }
      new AlertDialog.Builder(getActivityContext())
              .setTitle(R.string.tip)
              .setMessage(R.string.sign_out_ensure)
              .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  clearSession();
                  startActivity(new Intent(getActivityContext(), SignInWithCodeActivity.class));
                  CompanyActivity.this.finish();
                }
              })
              .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              })
              .show();
    }

    /**
     * Uses the same sign-in or user info choice as the activity's sign-in row.
     */
    @OnClick(R.id.user_info_layout)
    void toUserInfo() {
      toSignInOrUserCenter();
    }
  }
}
