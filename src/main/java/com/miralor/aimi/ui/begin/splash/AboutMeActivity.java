/*
 * Shows the about screen: it fills in the toolbar and the installed version name, and turns clicks
 * into the protocol page, a phone dial, or an update check. An update check sends the version code
 * to ApiGateway on an IO thread and handles the reply on the main thread. A reply with an app URL
 * opens UpdateAppDialog. Choosing update starts UpdateService only once both storage permissions
 * are held, and EasyPermissions drives the request, the retry and the denial callbacks. Every
 * pending check is held in one CompositeDisposable, which onDestroy cancels.
 */
package com.miralor.aimi.ui.begin.splash;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miralor.aimi.R;
import com.miralor.aimi.base.BaseActivity;
import com.miralor.aimi.api.ApiGateway;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.data.model.BaseModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.ui.begin.protocol.ProtocolActivity;
import com.miralor.aimi.ui.dialog.UpdateAppDialog;
import com.miralor.aimi.ui.update.UpdateService;
import com.miralor.aimi.utils.PermissionDialogHelper;
import com.miralor.aimi.utils.ToastUtils;

import com.jaeger.library.StatusBarUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 关于我们
 */
public class AboutMeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

  private static final int permissionRequestCode = 24;
  /**
   * The download starts only when every entry here is granted, because hasPermissions checks the
   * whole array.
   */
  private String[] storagePermissions = {
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
  @BindView(R.id.bar_back) AppCompatImageButton mBarBack;
  @BindView(R.id.bar_title) TextView mBarTitle;
  @BindView(R.id.toolbar_layout) RelativeLayout mToolbarLayout;
  @BindView(R.id.logo) ImageView mLogo;
  @BindView(R.id.version_name) TextView mVersionName;
  private CompositeDisposable disposables = new CompositeDisposable();
  /**
   * showUpdateDialog sets this before the dialog appears. downLoadUpdate reads it, also when it
   * runs again after a grant, so it holds the most recently offered URL.
   */
  private String updateUrl;
  /**
   * Created only for force updates. onPermissionsDenied dismisses it so a non-cancelable spinner
   * does not stay on screen after a refusal.
   */
  private ProgressDialog progressDialog;

  /**
   * The text is the version_name string, then "v", then versionName. For example, versionName
   * 2.3.1 appends "v2.3.1" to the label. If the package lookup throws, the view keeps its layout
   * text.
   */
  private void showVersionName() {
    PackageManager packageManager = this.getPackageManager();
    PackageInfo packageInfo;
    try {
      packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
      String version = getString(R.string.version_name) + "v" + packageInfo.versionName;
      mVersionName.setText(version);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  private void initToolbar() {
    StatusBarUtil.setColor(this, ContextCompat.getColor(getActivityContext(), R.color.status_bar), 0);
    mBarTitle.setText(R.string.about_me);
  }

  /**
   * EasyPermissions calls this method again once every permission for code 24 is granted. A first
   * call may therefore only request permissions, and the later call starts UpdateService with the
   * stored URL.
   */
  @AfterPermissionGranted(permissionRequestCode)
  private void downLoadUpdate() {
    if (EasyPermissions.hasPermissions(this, storagePermissions)) {
      Intent intent = new Intent(getActivityContext(), UpdateService.class);
      intent.putExtra("update_url", updateUrl);
      getActivityContext().startService(intent);
    } else {
      EasyPermissions.requestPermissions(this, getString(R.string.permission_update), permissionRequestCode, storagePermissions);
    }
  }

  /**
   * On denial of request 24, the force-update spinner is closed first. A permanent denial of any
   * permission in the list shows the storage rationale helper. Otherwise a plain alert appears,
   * but only for this request code.
   */
  @Override public void onPermissionsDenied(int requestCode, List<String> list) {
    if (requestCode == permissionRequestCode && progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
      PermissionDialogHelper.getInstance().showPermissionRationale(this, R.string.storage);
    } else {
      if (requestCode == permissionRequestCode) {
        new AlertDialog.Builder(getActivityContext()).setTitle(R.string.tip)
            .setMessage(R.string.permission_update_denied)
            .setPositiveButton(R.string.ensure, new DialogInterface.OnClickListener() {
              @Override public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
              }
            })
            .show();
      }
    }
  }

  @Override public void onPermissionsGranted(int requestCode, List<String> list) {

  }

  @OnClick(R.id.aimi_deal) void showAimiDeal() {
    startActivity(new Intent(getActivityContext(), ProtocolActivity.class));

  }

  @OnClick(R.id.aimi_update) void showAimiUpdate() {
    checkForUpdate();
  }

  /**
   * The flow is version code, then the server check, then either the dialog or a toast. A reply
   * that is not successful shows the retry toast, and a thrown error shows the server error
   * string.
   */
  public void checkForUpdate() {
    int versionCode = ToastUtils.getVersionCode(getActivityContext());

    // A version code of zero or below is treated as a failed check, and no request is sent.
    if (versionCode <= 0) {
      showToast2("检查更新失败,请重试");
      return;
    }

    Disposable disposable = ApiGateway.getInstance()
        .checkUpdate(token, versionCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<BaseModel<UpdateModel>>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull BaseModel<UpdateModel> model) throws Exception {
            if (model.isSuccessful()) {
              final UpdateModel updateModel = model.getData();
              showUpdateDialog(updateModel);
            } else {
              showToast2("检查更新失败,请重试");
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
            showToastById(R.string.error_server);
          }
        });

    // Holding the subscription here lets onDestroy cancel a check still in flight, so its
    // callbacks never run against a finished activity.
    disposables.add(disposable);
  }

  public void showUpdateDialog(UpdateModel updateModel) {
    // A null model or an empty app URL both mean there is no newer version to offer.
    if (updateModel == null || TextUtils.isEmpty(updateModel.getAppurl())) {
      showToast2("没有发现新版本");
      return;
    }

    updateUrl = updateModel.getAppurl();
    UpdateAppDialog dialog = new UpdateAppDialog();
    Bundle bundle = new Bundle();
    bundle.putParcelable("update", updateModel);
    dialog.setArguments(bundle);
    dialog.setListener(new UpdateAppDialog.UpdateAppListener() {
                         @Override public void onCancel() {

                         }

                         @Override public void onIgnore() {
                           // Stores the offered version code through LockPrefs as the ignored one.
                           LockPrefs.setIgnoreVersionCode(getActivityContext(), updateModel.getVersioncode());
                         }

                         // downLoadUpdate runs before the spinner is built. Any permission answer
                         // arrives later, so progressDialog already exists when
                         // onPermissionsDenied checks it.
                         @Override public void onUpdate() {
                           downLoadUpdate();
                           if (updateModel.isForceUpdate()) {
                             progressDialog = new ProgressDialog(getActivityContext());
                             progressDialog.setMessage(getString(R.string.updateing_please_wait));
                             progressDialog.setCancelable(false);
                             progressDialog.show();
                           }
                         }
                       }

    ).show(getSupportFragmentManager(), "update");
  }

  @OnClick(R.id.service_phone) void clickServicePhone() {
    Intent dial = new Intent(Intent.ACTION_DIAL);
    dial.setData(Uri.parse("tel:" + getString(R.string.service_phone_number)));
    startActivity(dial);
  }

  @OnClick(R.id.bar_back) void back() {
    finish();
  }

  /**
   * skipLogin is assigned before super.onCreate, so the value is in place while the base onCreate
   * runs.
   */
  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    skipLogin = true;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.about_me);
    ButterKnife.bind(this);
    initToolbar();
    showVersionName();
  }

  @Override protected void onDestroy() {
    // The composite is disposed once. Any disposable added to it afterwards would be disposed at
    // once.
    if (!disposables.isDisposed()) {
      disposables.dispose();
    }
    super.onDestroy();
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
