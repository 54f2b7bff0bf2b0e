/*
 * Runs the startup update-then-sign sequence for a host activity. checkUpdate asks the presenter
 * for update info. onUpdateResult then offers a dialog when the server version exceeds the stored
 * ignored version and a download URL is present; otherwise it goes straight to proceedToSign.
 * Every dialog choice also ends in proceedToSign, whose success saves the sign model and
 * broadcasts a LoginEvent. Choosing update needs storage permissions, so the activity must forward
 * its permission results to onRequestPermissionsResult.
 */
package com.miralor.aimi.ui.main.update;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.miralor.aimi.R;
import com.miralor.aimi.RxBus;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.SignModel;
import com.miralor.aimi.data.model.UpdateModel;
import com.miralor.aimi.event.LoginEvent;
import com.miralor.aimi.ui.dialog.DownLoaderDialog;
import com.miralor.aimi.ui.dialog.UpdateAppDialog;
import com.miralor.aimi.ui.update.UpdateService;

import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class MainUpdateView implements UpdateContract.UpdateView, EasyPermissions.PermissionCallbacks {

  private static final int REQUEST_CODE_STORAGE = 0x18;
  private String[] storagePermissions = {
      Manifest.permission.READ_EXTERNAL_STORAGE,
      Manifest.permission.WRITE_EXTERNAL_STORAGE
  };
  private String token;
  private AppCompatActivity activity;
  /**
   * Set in onUpdateResult before the dialog opens and read later by downLoadUpdate.
   */
  private String updateUrl;
  private UpdateContract.UpdatePresenter presenter;

  public MainUpdateView(AppCompatActivity activity, String token) {
    this.activity = activity;
    this.token = token;

    presenter = new UpdatePresenterImpl(this);
  }

  private void proceedToSign() {
    presenter.requestSign(token);
  }

  /**
   * Called from onUpdate, and called again by EasyPermissions after a granted request.
   */
  @AfterPermissionGranted(REQUEST_CODE_STORAGE)
  private void downLoadUpdate() {
    if (EasyPermissions.hasPermissions(activity, storagePermissions)) {
      Intent i = new Intent(activity, UpdateService.class);
      i.putExtra("update_url", updateUrl);
      activity.startService(i);

      new DownLoaderDialog().show(activity.getSupportFragmentManager(), "download");
    } else {

      EasyPermissions.requestPermissions(activity, activity.getString(R.string.permission_update),
          REQUEST_CODE_STORAGE, storagePermissions);
    }
  }

  @Override
  public void onSignSuccess(SignModel model) {
    // With no token, the sign result is dropped: nothing is saved or broadcast.
    if (!TextUtils.isEmpty(token)) {
      model.setToken(token);
      UserPrefs.saveSignModel(activity, model);
      RxBus.getInstance().post(new LoginEvent(model));
    }
  }

  public void reloadSign() {

    presenter.requestSign(token);
  }

  @Override
  public void onUpdateResult(final UpdateModel update) {

    // Example: with a stored ignore code of 5, server version 6 shows the dialog, while server
    // version 5 skips it and signs at once.
    int verCode = LockPrefs.getIgnoreVersionCode(activity);
    if (update != null && !TextUtils.isEmpty(update.getAppurl()) && update.getVersioncode() > verCode) {
      updateUrl = update.getAppurl();
      UpdateAppDialog dialog = new UpdateAppDialog();
      Bundle arg = new Bundle();
      arg.putParcelable("update", update);
      dialog.setArguments(arg);
      dialog.setListener(new UpdateAppDialog.UpdateAppListener() {
        @Override
        public void onCancel() {
          proceedToSign();
        }

        @Override
        public void onIgnore() {
          // Storing this version makes later checks of the same version skip the dialog.
          LockPrefs.setIgnoreVersionCode(activity, update.getVersioncode());
          proceedToSign();
        }

        @Override
        public void onUpdate() {
          // The download runs alongside signing; proceedToSign does not wait for permissions or
          // the service.
          downLoadUpdate();
          proceedToSign();
        }
      }).show(activity.getSupportFragmentManager(), "UPDATE");
    } else {

      proceedToSign();
    }
  }

  public void release() {
    if (presenter != null) {
      presenter.onConfirm();
    }
  }

  @Override
  public void onCertFailed() {

  }

  @Override
  public void setPresenter(UpdateContract.UpdatePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

  }

  @Override
  public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Lets EasyPermissions route the result to the callbacks here and to the annotated
    // downLoadUpdate.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  public void checkUpdate(int code) {
    presenter.checkUpdate(token, code);
  }
}
