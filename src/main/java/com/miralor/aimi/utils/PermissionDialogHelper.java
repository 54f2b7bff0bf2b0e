package com.miralor.aimi.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.miralor.aimi.R;

/**
 * Shown when a permission was denied for good: explains which permission is missing and offers
 * the app's system settings page, the only place it can still be granted.
 */
public class PermissionDialogHelper {
    private static final PermissionDialogHelper instance = new PermissionDialogHelper();

    public static PermissionDialogHelper getInstance() {
        return instance;
    }

    /**
     * permissionName names the permission, e.g. R.string.storage.
     */
    public void showPermissionRationale(final Activity activity, @StringRes int permissionName) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.tip)
                .setMessage("缺少" + activity.getString(permissionName) + "权限，请在设置中开启")
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ensure, (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .show();
    }
}
