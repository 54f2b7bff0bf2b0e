/*
 * Hosts four tab fragments in a ViewPager and runs door unlocking from the lock button in the tab
 * bar. A tap picks a path by lock type. The WELNETRA path checks for a headset and the microphone
 * permission. The DH path checks Bluetooth, the location service and the location permission. Both
 * paths end in the shared LockManager's startUnlock. LockManager reports back through the
 * LockListener methods, the presenter answers through the MainContract.View2 methods, and the
 * scan, success and failure logs of one attempt share a correlation id; token and profile come
 * from BaseActivity and are refreshed or cleared by RxBus events.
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
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dh.bluelock.object.LEDevice;
import com.miralor.aimi.LockListener;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.data.bean.AttenceResult;
import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.bean.ScanLog;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.CommandPassModel;
import com.miralor.aimi.data.model.Community;
import com.miralor.aimi.data.model.LockModel;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.event.FinishEvent;
import com.miralor.aimi.event.SignedOutEvent;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.storage.db.DbProvider;
import com.miralor.aimi.ui.begin.problem.CommonProblemActivity;
import com.miralor.aimi.ui.dialog.CertExpiredDialog;
import com.miralor.aimi.ui.dialog.DialogCallback;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.dialog.RealNameDialog;
import com.miralor.aimi.ui.dialog.SearchLockFailDialog;
import com.miralor.aimi.ui.dialog.ToCertDialogFragment;
import com.miralor.aimi.ui.dialog.ToLockDialogFragment;
import com.miralor.aimi.ui.dialog.UnlockFailDialog;
import com.miralor.aimi.ui.dialog.UpdateAppDialog;
import com.miralor.aimi.ui.lock.list.LockListActivity;
import com.miralor.aimi.ui.main.club.page.ClubPageFragment;
import com.miralor.aimi.ui.main.coupon.CouponFragment;
import com.miralor.aimi.ui.main.home.HomeFragment;
import com.miralor.aimi.ui.main.user.UserFragment;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.ui.update.UpdateService;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.ToastUtils;
import com.miralor.aimi.widget.SmallLockView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Main screen for community accounts: four tabs (home, life, club, mine) over a pager, and the
 * unlock button in the tab bar, which runs the same LockManager flow as CompanyActivity.
 */
public class CommunityActivity extends BaseActivity implements MainContract.View2,
        Animator.AnimatorListener,
        EasyPermissions.PermissionCallbacks, CertExpiredDialog.CertExpiredListener, LockListener {

  private final static int RECORD_AUDIO_REQUEST_CODE = 23;
  private final static int STORAGE_REQUEST_CODE = 24;
  private final static int LOCATION_REQUEST_CODE = 25;

  /**
   * Pager positions of the tabs, in CommunityPageAdapter's order. ActionRouter's FEED route opens
   * the club tab with show_position 2.
   */
  private final static int TAB_HOME = 0;
  private final static int TAB_LIFE = 1;
  private final static int TAB_CLUB = 2;
  private final static int TAB_MINE = 3;

  @BindView(R.id.icon_life)
  ImageView mIconLife;
  @BindView(R.id.text_life)
  TextView mTextLife;
  @BindView(R.id.layout_life)
  LinearLayout mLayoutLife;
  @BindView(R.id.club_icon)
  ImageView mClubIcon;
  @BindView(R.id.club_text)
  TextView mClubText;
  @BindView(R.id.layout_club)
  LinearLayout mLayoutClub;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  @BindView(R.id.home_icon)
  ImageView homeIcon;
  @BindView(R.id.home_text)
  TextView homeText;
  @BindView(R.id.mine_icon)
  ImageView mineIcon;
  @BindView(R.id.mine_text)
  TextView mineText;
  @BindView(R.id.divider)
  View divider;
  @BindView(R.id.lock_text)
  TextView mLockText;
  @BindView(R.id.layout_home)
  LinearLayout layoutHome;
  @BindView(R.id.layout_mine)
  LinearLayout layoutMine;
  @BindView(R.id.tab_layout)
  LinearLayout tabLayout;
  @BindView(R.id.lock_icon)
  ImageView lockIcon;
  @BindView(R.id.lock_view)
  SmallLockView mLockView;
  @BindView(R.id.lock_result)
  ImageView lockResult;
  @BindView(R.id.unlock_intro_layout)
  RelativeLayout mUnlockIntroLayout;

  /**
   * Both storage permissions must be granted together before UpdateService is started.
   */
  private String[] storagePermissions = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  /**
   * hasPermissions in requestLocation needs both fine and coarse location before the Bluetooth
   * unlock goes on.
   */
  private String[] locationPermissions = {
          Manifest.permission.ACCESS_FINE_LOCATION,
          Manifest.permission.ACCESS_COARSE_LOCATION
  };

  /**
   * Assigned only in setPresenter, so every presenter call in this class relies on MainPresenter's
   * constructor having called it.
   */
  private MainContract.Presenter presenter;
  /**
   * Stays null until the first unlock tap; showLockStatus and buildChannelCode depend on it being
   * set by then.
   */
  private LockManager lockManager;
  private Animation unlockAnimation;
  private AudioManager audioManager;
  /**
   * Created when the activity is constructed, so it posts syncCountRunnable to the main thread.
   */
  private Handler handler = new Handler();
  /**
   * Starts at 0, so the first back press is always more than 3000 ms after it and only shows the
   * toast.
   */
  private long lastBackPressTime;
  /**
   * The text the layout gives the unlock button, put back when an unlock ends.
   */
  private CharSequence lockHint;
  /**
   * updateUrl is set in showUpdate before downLoadUpdate reads it. correlationId is renewed by
   * each recordScanLog and shared by that attempt's success or failure log.
   */
  private String updateUrl, correlationId;
  /**
   * Null until a scan is recorded. onLockOpened and onError log nothing while it is null.
   */
  private LockModel lockModel;
  private LoadingViewDialog loadingDialog;
  /**
   * Kept so dismissCertDialog can close the offline access dialog once a refresh succeeds.
   */
  private CertExpiredDialog certExpiredDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_community);
    ButterKnife.bind(this);

    audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
    unlockAnimation = AnimationUtils.loadAnimation(getActivityContext(), R.anim.anim_unlock_success);
    // Read before any unlock changes the text, so it holds the layout's original hint.
    lockHint = mLockText.getText();
    // Lets this activity receive the ripple view's animator events, including the cancel that
    // re-enables the lock button.
    mLockView.setAnimatorListener(this);

    List<Fragment> fragments = new ArrayList<>();
    fragments.add(new HomeFragment());
    fragments.add(new CouponFragment());
    fragments.add(new ClubPageFragment());
    fragments.add(new UserFragment());
    // Only the shown page is resumed, so each fragment's first-resume work waits for its tab.
    viewPager.setAdapter(new CommunityPageAdapter(getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments));
    // With four pages the limit is 3, so every fragment stays attached once it has been created.
    viewPager.setOffscreenPageLimit(fragments.size() - 1);
    // Out-of-range values fall back to the home tab inside selectTab.
    selectTab(getIntent().getIntExtra("show_position", TAB_HOME));

    // The unlock intro covers the screen until it is tapped away once.
    mUnlockIntroLayout.setVisibility(LockPrefs.isFirstInit(getActivityContext()) ? View.VISIBLE : View.GONE);

    // The constructor result is not kept here; the presenter reaches this class through
    // setPresenter.
    new MainPresenter(this);
    presenter.checkLock(token);
    presenter.loadAds(token);
    presenter.loadCommunity(token);
    // The update check runs once, one second after start.
    handler.postDelayed(syncCountRunnable, 1000);

    // Runs after the presenter calls, and does nothing when no profile is loaded yet.
    handleJpushAction(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replaces the stored intent, so later getIntent calls see this push or tab request and not
    // the launch intent.
    setIntent(intent);
    // Without the extra the current tab is kept, rather than jumping back to home.
    if (intent.hasExtra("show_position")) {
      selectTab(intent.getIntExtra("show_position", TAB_HOME));
    }
    handleJpushAction(intent);
  }

  @Override
  protected void onDestroy() {
    // Cancels the pending count sync if the screen closes within its one-second delay.
    handler.removeCallbacks(syncCountRunnable);
    // Unregisters so the shared manager no longer calls back into a destroyed screen.
    if (lockManager != null) {
      lockManager.removeLockListener(this);
      lockManager = null;
    }
    if (presenter != null) {
      // Called before the base class teardown, while this activity is still a valid view.
      presenter.onConfirm();
    }
    super.onDestroy();
  }

  @Override
  protected Disposable createDisposable() {
    // Events are delivered on the main thread, so fields and finish() are used from the UI thread.
    return RxBus.getInstance().toObservable().observeOn(AndroidSchedulers.mainThread())
            .subscribe(event -> {
              if (event instanceof LoginEvent) {
                // A LoginEvent replaces the session fields read by later presenter calls;
                // showSignResult posts one after each sign result.
                token = ((LoginEvent) event).getToken();
                profile = ((LoginEvent) event).getProfile();
                communityProfile = ((LoginEvent) event).getCommunityProfile();
                if (profile != null) {
                  // The push alias follows the newest username, and clearSession removes it again.
                  JPushInterface.setAlias(getActivityContext(), 0, profile.getUsername());
                }
              } else if (event instanceof SignedOutEvent) {
                clearSession();
                finish();
              } else if (event instanceof FinishEvent) {
                finish();
              }
            });
  }

  /**
   * Push and deep-link actions arrive as the jpush_action extra and are followed only when a
   * profile is present. An extra that resolves to no intent is ignored.
   */
  private void handleJpushAction(Intent intent) {
    if (intent == null || profile == null) {
      return;
    }
    AimiExtra aimiExtra = intent.getParcelableExtra("jpush_action");
    if (aimiExtra != null) {
      Intent target = ActionRouter.resolveIntent(getActivityContext(), aimiExtra);
      if (target != null) {
        startActivity(target);
      }
    }
  }

  private void selectTab(int position) {
    // For example, show_position 7 or -1 becomes TAB_HOME (0).
    if (position < TAB_HOME || position > TAB_MINE) {
      position = TAB_HOME;
    }
    // Passing false switches pages without the scrolling animation.
    viewPager.setCurrentItem(position, false);
    // Selecting a tab layout selects its icon and text too.
    layoutHome.setSelected(position == TAB_HOME);
    mLayoutLife.setSelected(position == TAB_LIFE);
    mLayoutClub.setSelected(position == TAB_CLUB);
    layoutMine.setSelected(position == TAB_MINE);
  }

  @OnClick(R.id.layout_home)
  void onHomeClicked(View view) {
    selectTab(TAB_HOME);
  }

  @OnClick(R.id.layout_life)
  void goToLife() {
    selectTab(TAB_LIFE);
  }

  @OnClick(R.id.layout_club)
  void onLifeClicked(View view) {
    selectTab(TAB_CLUB);
  }

  @OnClick(R.id.layout_mine)
  void onMineClicked(View view) {
    selectTab(TAB_MINE);
  }

  @OnClick(R.id.unlock_intro_layout)
  void onUnlockIntroClick() {
    mUnlockIntroLayout.setVisibility(View.GONE);
    LockPrefs.markFirstInitDone(getActivityContext());
  }

  /**
   * Lock types other than these two do nothing.
   */
  @OnClick(R.id.lock_icon)
  void unlock() {
    // The lock type is read again for each branch, so its current value decides the path on every
    // tap.
    if (LockManager.refreshLockType() == LockManager.TYPE_WELNETRA) {
      // A connected headset stops the WELNETRA unlock, and the dialog says why.
      if (checkHeadsetConnected()) {
        return;
      }
      startWaveUnlock();
    } else if (LockManager.refreshLockType() == LockManager.TYPE_DH) {
      checkBluetooth();
    }
  }

  boolean checkHeadsetConnected() {
    // Both a wired headset and Bluetooth A2DP audio count as connected.
    boolean isConnected = audioManager.isWiredHeadsetOn() || audioManager.isBluetoothA2dpOn();
    if (isConnected) {
      new AlertDialog.Builder(getActivityContext())
              .setTitle(R.string.tip)
              .setMessage(R.string.tip_mic)
              .setPositiveButton(R.string.ensure, null)
              .show();
    }
    return isConnected;
  }

  private void startWaveUnlock() {
    // The listener is added only when the manager is first obtained here, so repeated taps do not
    // register this activity twice.
    if (lockManager == null) {
      lockManager = LockManager.getInstance();
      lockManager.addLockListener(this);
    }
    openingWaveLock();
  }

  /**
   * Entry point of the Bluetooth unlock: adapter on, then the location check, then the connection.
   */
  private void checkBluetooth() {
    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // A null adapter means the device has no Bluetooth, and a toast is shown.
    if (adapter == null) {
      showToast2("未找到蓝牙设备");
    } else if (adapter.isEnabled()) {
      checkLocationService();
    } else {
      new AlertDialog.Builder(getActivityContext())
              .setTitle("开启蓝牙")
              .setMessage("该门禁需要蓝牙支持，是否打开蓝牙？")
              .setPositiveButton("确定", (dialog, which) -> {
                // The user taps unlock again once Bluetooth is on.
                if (!adapter.enable()) {
                  showToast2("开启蓝牙失败，请重试或手动开启");
                }
              })
              .setNegativeButton("取消", null)
              .show();
    }
  }

  private void checkLocationService() {
    boolean isLocationOpen;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      // If LOCATION_MODE is missing, the value stays 0, which equals LOCATION_MODE_OFF, so the
      // service counts as off.
      int locationMode = 0;
      try {
        locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
      } catch (Settings.SettingNotFoundException e) {
        e.printStackTrace();
      }
      isLocationOpen = locationMode != Settings.Secure.LOCATION_MODE_OFF;
    } else {
      // Below KitKat an empty allowed-providers string counts as location off.
      isLocationOpen = !TextUtils.isEmpty(Settings.Secure.getString(getContentResolver(),
              Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
    }
    if (!isLocationOpen) {
      new AlertDialog.Builder(getActivityContext())
              .setMessage("扫描蓝牙门禁需要开启位置服务")
              .setPositiveButton(R.string.ensure, (dialog, which) ->
                      startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0))
              .setNegativeButton(R.string.cancel, null)
              .show();
    } else {
      startLockConnection();
    }
  }

  private void startLockConnection() {
    // Only the first call here gets the manager, starts its connection and registers the listener;
    // later calls go straight to the permission check.
    if (lockManager == null) {
      lockManager = LockManager.getInstance();
      lockManager.startConnection();
      lockManager.addLockListener(this);
    }
    requestLocation();
  }

  @AfterPermissionGranted(RECORD_AUDIO_REQUEST_CODE)
  void openingWaveLock() {
    // If the permission is missing, the request is made; after a grant EasyPermissions calls this
    // method again through the annotation, and the unlock then starts with no second tap.
    if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
      // lockManager was set in startWaveUnlock before this runs.
      lockManager.startUnlock();
    } else {
      EasyPermissions.requestPermissions(this,
              getString(R.string.permission_req_unlock),
              RECORD_AUDIO_REQUEST_CODE,
              Manifest.permission.RECORD_AUDIO);
    }
  }

  @AfterPermissionGranted(LOCATION_REQUEST_CODE)
  void requestLocation() {
    // After a grant of both permissions the annotation reruns this method, which then starts the
    // unlock.
    if (EasyPermissions.hasPermissions(this, locationPermissions)) {
      lockManager.startUnlock();
    } else {
      EasyPermissions.requestPermissions(this,
              "Android 6.0后使用蓝牙功能需要获取位置权限，否则将不能正常使用门禁功能",
              LOCATION_REQUEST_CODE,
              locationPermissions);
    }
  }

  /**
   * Microphone flag, connection state, talking flag and lock type, as CompanyActivity logs them.
   */
  private String buildChannelCode() {
    // The code joins four parts: the earphone flag ("0" if trying the earphone, else "1"), a state
    // part, "0" for talking, and the lock type.
    String micConnectable = LockPrefs.isTryUseEarphone(getActivityContext()) ? "0" : "1";
    int up = LockPrefs.getTryDownFrequency(getActivityContext());
    String talking = "0";
    // For the state part: a frequency of 3 gives "0", 0 gives the manager's connected state, and
    // -1 gives "1". So with no earphone and a frequency of 3 the code starts "100", then the lock
    // type follows.
    return micConnectable +
            (up >= 0 ? (up > 0 ? "0" : lockManager.getConnectedState()) : "1") +
            talking +
            LockManager.refreshLockType();
  }

  public long saveLockLog(LockLog lockLog) {
    // Returns the row id from the DAO insert; onError keeps it on the failure log.
    return DbProvider.getDatabase().getLockLogDao().insert(lockLog);
  }

  /**
   * Sets lockModel and a new correlation id before any connection callback logs against them.
   */
  public void recordScanLog(LockModel lockModel) {
    this.lockModel = lockModel;
    // A dash-free UUID is 32 hex characters, and it is new for each scan.
    correlationId = UUID.randomUUID().toString().replace("-", "");
    // lockModel must be non-null here, since getLockId is called on it with no check.
    LockLog scanLog = LockLog.getScanLog(lockModel.getLockId(), correlationId);
    scanLog.setChannel(buildChannelCode());
    saveLockLog(scanLog);
  }

  private void stopLockRipples() {
    mLockView.stopAnimation();
  }

  @Override
  public void onReady() {
    Log.e("CommunityActivity", "did sdk init success");
  }

  @Override
  public void onUnlockFailed() {
    Log.e("CommunityActivity", "did sdk init failed.");
  }

  /**
   * Disables the lock button while opening. onAnimationCancel enables it again.
   */
  @Override
  public void onSearchStarted() {
    mLockText.setText(R.string.opening_lock);
    lockIcon.setEnabled(false);
    lockResult.setVisibility(View.GONE);
    mLockView.startAnimation();
  }

  @Override
  public void onDeviceReady(String lockId) {
    // Hands the found lock id and the current token to the presenter; its answer returns through
    // the View2 callbacks.
    presenter.unbindDevice(token, lockId);
  }

  @Override
  public void onLockOpened() {
    // A result with no recorded scan has no lock id to log, so the UI is left unchanged too.
    if (lockModel == null) {
      return;
    }
    LockLog successLog = LockLog.getOpenSuccessLog(lockModel.getLockId(), correlationId);
    successLog.setChannel(buildChannelCode());
    saveLockLog(successLog);
    // The password check uses the same correlation id as the scan and success logs.
    presenter.verifyPassword(token, correlationId);
    mLockText.setText(R.string.open_success);
    lockResult.setImageResource(R.drawable.ic_home_key_success);
    lockResult.setVisibility(View.VISIBLE);
    // The key icon is made visible before the animation starts, so the animation can be seen.
    lockResult.startAnimation(unlockAnimation);
    stopLockRipples();
  }

  @Override
  public void onError(String error) {
    if (lockModel == null) {
      return;
    }
    LockLog failedLog = LockLog.getOpenFailLog(lockModel.getLockId(), correlationId, error);
    failedLog.setChannel(buildChannelCode());
    // The failure log keeps its database id after the insert.
    failedLog.setId(saveLockLog(failedLog));
    // getCorrelationid returns the correlationId given to getOpenFailLog above, so this check
    // matches the attempt.
    presenter.verifyPassword(token, failedLog.getCorrelationid());
    mLockText.setText(R.string.open_fail);
    showUnlockFailDialog();
    stopLockRipples();
  }

  @Override
  public void onTimeout(String lockId) {
    // This scan log gets its own new id, not correlationId, and lockId is null when it comes from
    // onFailed.
    presenter.uploadScanLog(token, ScanLog.createScanLog(UUID.randomUUID().toString().replace("-", ""), lockId));
    showSearchLockFailDialog();
    // Puts back the original hint, since no lock was found to report a result for.
    mLockText.setText(lockHint);
    stopLockRipples();
  }

  @Override
  public void onFailed() {
    // A failure is handled exactly as a timeout with no lock id.
    onTimeout(null);
  }

  private void showSearchLockFailDialog() {
    new SearchLockFailDialog().setListener(new DialogCallback() {
      @Override
      public void onConfirm() {
        // Confirm opens the common problem screen; cancel and close only dismiss the dialog.
        startActivity(new Intent(getActivityContext(), CommonProblemActivity.class));
      }

      @Override
      public void onCancel() {
      }

      @Override
      public void onClose() {
      }
    }).show(getSupportFragmentManager(), "SEARCH_FAIL_DIALOG");
  }

  /**
   * Cancel runs the whole unlock again from the start.
   */
  private void showUnlockFailDialog() {
    new UnlockFailDialog().setCallback(new DialogCallback() {
      @Override
      public void onConfirm() {
        startActivity(new Intent(getActivityContext(), CommonProblemActivity.class));
      }

      @Override
      public void onCancel() {
        // Running unlock() again repeats the lock type choice and every check before a new
        // attempt.
        unlock();
      }

      @Override
      public void onClose() {
      }
    }).show(getSupportFragmentManager(), "UNLOCK_FAIL_DIALOG");
  }

  private void showOfflineAccessDialog() {
    // setShowLeft(false) hides the option to go on; this activity is the listener for refresh and
    // go on.
    certExpiredDialog = new CertExpiredDialog().setShowLeft(false)
            .setDescription(getString(R.string.lock_offline_access_no_tips)).setListener(this);
    certExpiredDialog.show(getSupportFragmentManager(), "offline_access_no");
  }

  private void dismissCertDialog() {
    if (certExpiredDialog != null) {
      // Errors from dismiss are caught and printed, so a refresh result that arrives late cannot
      // crash the screen.
      try {
        certExpiredDialog.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Lock access that needs activating or renewing sends the user to the lock list.
   */
  private void showToLockDialog() {
    final ToLockDialogFragment dialog = new ToLockDialogFragment();
    dialog.setListener(new ToLockDialogFragment.LockListener() {
      @Override
      public void onLockListRequested() {
        // The dialog is dismissed before the lock list opens, so it is not left on screen when the
        // user comes back.
        dialog.dismiss();
        startActivity(new Intent(getActivityContext(), LockListActivity.class));
      }

      @Override
      public void onClose() {
      }
    }).show(getSupportFragmentManager(), ToLockDialogFragment.DIALOG_TAG);
  }

  /**
   * Clears the saved session and the fields read from it, and removes the push alias.
   */
  private void clearSession() {
    UserPrefs.clearAll(getActivityContext());
    token = null;
    // communityProfile is not cleared here; a new LoginEvent replaces it.
    profile = null;
    JPushInterface.deleteAlias(getActivityContext(), 0);
  }

  @AfterPermissionGranted(STORAGE_REQUEST_CODE)
  private void downLoadUpdate() {
    // updateUrl comes from the last showUpdate, and the service gets it as the update_url extra.
    if (EasyPermissions.hasPermissions(this, storagePermissions)) {
      Intent intent = new Intent(getActivityContext(), UpdateService.class);
      intent.putExtra("update_url", updateUrl);
      startService(intent);
    } else {
      EasyPermissions.requestPermissions(this,
              getString(R.string.permission_update),
              STORAGE_REQUEST_CODE,
              storagePermissions);
    }
  }

  private Runnable syncCountRunnable = new Runnable() {
    @Override
    public void run() {
      // The count is sent only when it is positive and a presenter exists; zero sends nothing.
      int count = ToastUtils.getCount(getActivityContext());
      if (presenter != null && count > 0) {
        presenter.saveCount(token, count);
      }
    }
  };

  // ---- MainContract.View2 ----

  @Override
  public void setPresenter(MainContract.Presenter presenter) {
    this.presenter = presenter;
  }

  /**
   * When enabled, the scan is recorded before the result is passed to the manager.
   */
  @Override
  public void showLockStatus(boolean isEnabled, LockModel model) {
    // With no manager there is no unlock in progress, so only a toast is shown.
    if (lockManager == null) {
      showToast2("开锁失败，请联系管理员");
      return;
    }
    if (isEnabled) {
      // recordScanLog sets the lockModel field first, so the next line reads the model just passed
      // in.
      recordScanLog(model);
      lockManager.onUnlockResult(true, lockModel.getDDhAccess());
    } else {
      // A refused lock resets the ripples and hint, and the manager is told false with no access
      // data.
      stopLockRipples();
      mLockText.setText(lockHint);
      lockManager.onUnlockResult(false, null);
    }
  }

  @Override
  public void showLockDetail(LockModel lockModel) {
    // Ends the unlock as refused first, then offers to refresh lock access.
    showLockStatus(false, null);
    showOfflineAccessDialog();
  }

  @Override
  public void showEmpty() {
    showLockStatus(false, null);
    showOfflineAccessDialog();
  }

  @Override
  public void showPairing(String lockId, String pairingInfo) {
    // With no profile the certificate type is null.
    ToCertDialogFragment dialog = new ToCertDialogFragment().setCertType(profile == null ? null : profile.getDefaulttype());
    dialog.setDescription(pairingInfo);
    dialog.show(getSupportFragmentManager(), ToCertDialogFragment.DIALOG_TAG);
  }

  @Override
  public void showUserName(String name) {
    new RealNameDialog().show(getSupportFragmentManager(), "CommunityActivity");
  }

  @Override
  public void showLockState(String state) {
    showToLockDialog();
  }

  @Override
  public void showError(String errorMsg) {
    showToLockDialog();
  }

  @Override
  public void showMacAddress(String address) {
    showToast2(address);
  }

  @Override
  public void showErrorRes(@StringRes int resId) {
    // showMacAddress only shows a toast, so the message is shown before the cert failure route
    // runs.
    showMacAddress(getString(resId));
    ActionRouter.handleCertFailure(getActivityContext(), resId);
  }

  @Override
  public void showErrorMessage(@StringRes int resId) {
    ActionRouter.handleCertFailure(getActivityContext(), resId);
    showToast2(getString(resId));
  }

  /**
   * A cert failure: ends the session, opens sign-in and finishes.
   */
  @Override
  public void hideLoading() {
    clearSession();
    startActivity(new Intent(getActivityContext(), SignInWithCodeActivity.class));
    finish();
  }

  @Override
  public void showSignResult(SignModel signModel) {
    // Ignored when signed out, so a late response cannot bring back a cleared session.
    if (TextUtils.isEmpty(token) || profile == null) {
      return;
    }
    // The current token is copied onto the model before saving, and the LoginEvent posted next is
    // read back by this activity's own subscriber.
    signModel.setToken(token);
    UserPrefs.saveSignModel(getActivityContext(), signModel);
    RxBus.getInstance().post(new LoginEvent(signModel));
  }

  @Override
  public void showCommunity(BaseModel<Community> communities) {
    // Only a failed response reaches the user, through its error message; a success shows nothing
    // here.
    if (!communities.isSuccessful()) {
      showToast2(communities.getErrorMsg());
    }
  }

  @Override
  public void showUpdate(final UpdateModel updateModel) {
    int ignoreVersion = LockPrefs.getIgnoreVersionCode(getActivityContext());
    // For example, with ignored version 12 a server version of 12 shows nothing and 13 shows the
    // dialog; an empty app URL also shows nothing.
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
          // Once stored, the same version code never passes the check above again.
          LockPrefs.setIgnoreVersionCode(getActivityContext(), updateModel.getVersioncode());
        }

        @Override
        public void onUpdate() {
          // If storage permission is missing, the download starts later, when the grant reruns
          // downLoadUpdate.
          downLoadUpdate();
          // A forced update covers the screen while the download runs.
          if (updateModel.isForceUpdate()) {
            ProgressDialog dialog = new ProgressDialog(getActivityContext());
            dialog.setMessage(getString(R.string.updateing_please_wait));
            // Not cancelable, so the user cannot dismiss it while the download runs.
            dialog.setCancelable(false);
            dialog.show();
          }
        }
      }).show(getSupportFragmentManager(), "CommunityActivity");
    }
  }

  @Override
  public void showCommunityName(String name) {
    // loadingDialog is created in onRefresh, so this call needs a refresh to have been started
    // first.
    loadingDialog.dismiss();
    showToast2(name);
  }

  @Override
  public void showNetworkError() {
    // A successful access refresh resets the offline counter, closes the offline dialog and the
    // loading view, and shows a toast.
    LockPrefs.resetLeftOfflineTimes(getActivityContext());
    dismissCertDialog();
    loadingDialog.dismiss();
    showToastById(R.string.refresh_lock_access_success);
  }

  @Override
  public void showToast(String msg) {
    showToast2(msg);
  }

  @Override
  public void showTip(String tip) {
    showToast2(tip);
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

  @Override
  public void showAds(List<Ad> adList) {
  }

  @Override
  public void showCommandResult(CommandPassModel commandPassModel) {
  }

  @Override
  public void showAttenceResult(AttenceResult result) {
  }

  @Override
  public void showNotice(String notice) {
  }

  @Override
  public void showHint(String hint) {
  }

  @Override
  public void showVersion(String version) {
  }

  @Override
  public void onCompleted() {
  }

  // ---- CertExpiredDialog.CertExpiredListener ----

  @Override
  public void onRefresh() {
    // The loading dialog is created before the request, because showCommunityName and
    // showNetworkError dismiss it.
    loadingDialog = new LoadingViewDialog();
    loadingDialog.show(getSupportFragmentManager(), "loading_view_dialog");
    presenter.requestUpdate(token);
  }

  /**
   * The offline access dialog here is shown without left times, so it never offers to go on.
   */
  @Override
  public void onGoOn() {
  }

  // ---- SmallLockView animation ----

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
  }

  /**
   * The ripples have drained: the button may be tapped again.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
    // Puts the button back to its idle state: enabled, result icon hidden, original hint.
    lockIcon.setEnabled(true);
    lockResult.setVisibility(View.GONE);
    mLockText.setText(lockHint);
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }

  // ---- permissions ----

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the results to EasyPermissions, which calls onPermissionsGranted, onPermissionsDenied
    // and the @AfterPermissionGranted methods.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      // Only the audio and storage codes get a title; for the location code the title stays -1.
      int title = -1;
      if (requestCode == RECORD_AUDIO_REQUEST_CODE) {
        title = R.string.record_audio;
      } else if (requestCode == STORAGE_REQUEST_CODE) {
        title = R.string.storage;
      }
      PermissionDialogHelper.getInstance().showPermissionRationale(this, title);
    } else if (requestCode == RECORD_AUDIO_REQUEST_CODE || requestCode == STORAGE_REQUEST_CODE) {
      new AlertDialog.Builder(getActivityContext())
              .setTitle(R.string.tip)
              .setMessage(requestCode == RECORD_AUDIO_REQUEST_CODE
                      ? R.string.permission_audio_denied : R.string.permission_update_denied)
              .setPositiveButton(R.string.ensure, (DialogInterface dialog, int which) -> dialog.dismiss())
              .show();
    }
  }

  /**
   * Two presses within 3000 ms exit.
   */
  @Override
  public void onBackPressed() {
    long now = System.currentTimeMillis();
    // For example, a press at 10000 ms shows the toast; a second press at 12500 ms is 2500 ms
    // later, which is not over 3000, so the activity finishes.
    if (now - lastBackPressTime > 3000) {
      showToastById(R.string.press_more_exit);
      lastBackPressTime = now;
    } else {
      finish();
    }
  }
}
