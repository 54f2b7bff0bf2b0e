package com.miralor.aimi.utils.statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.miralor.aimi.base.BaseActivity;

/**
 * Status bar icon colour.
 */
public class StatusBarHelper {

    /**
     * dark true gives dark icons for a light status bar. MIUI and Flyme take their own flags, API
     * 23+ the system flag; each path that does not apply leaves the window unchanged.
     */
    public static void setLightStatusBar(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        BaseActivity.setMiuiDarkStatusBarIcon(window, dark);
        BaseActivity.setMeizuDarkStatusBarIcon(window, dark);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
