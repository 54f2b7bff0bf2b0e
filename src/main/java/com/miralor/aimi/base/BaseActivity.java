/*
 * Shared base for activities, giving them common setup and helpers. onCreate does these steps in
 * order: it creates the loading dialog, sets dark status bar icons unless mTranslucentWindow is
 * set, and registers the subclass's createDisposable result. It then reads the token and profiles
 * from UserPrefs into public fields and runs checkLogin, which can send the user to sign-in and
 * finish the screen. Disposables collected through addDisposable are disposed in onDestroy.
 * onResume and onPause report page start and end to MobclickAgent under the class's simple name.
 * The other members are independent helpers for toasts, network state, dp conversion, the loading
 * dialog and an image viewer.
 */
package com.miralor.aimi.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import ch.ielse.view.imagewatcher.ImageWatcher;

import com.bumptech.glide.request.target.SimpleTarget;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.R;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.CommunityProfile;
import com.miralor.aimi.data.model.Profile;
import com.miralor.aimi.ui.dialog.LoadingViewDialog;
import com.miralor.aimi.ui.sign.in_code.SignInWithCodeActivity;
import com.miralor.aimi.utils.ToastUtils;
import com.miralor.aimi.utils.statusbar.StatusBarHelper;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BaseActivity extends AppCompatActivity {
    /**
     * Created lazily by the first non-null addDisposable call; it stays null when a screen never
     * registers anything, which is why onDestroy checks it.
     */
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * One dialog instance per screen, created in onCreate and reused by showLoading and
     * dismissLoading, so neither may run before onCreate.
     */
    private LoadingViewDialog loadingDialog;
    /**
     * Tracks whether loadingDialog is currently shown, so a second showLoading does not add the
     * same DialogFragment twice and a dismiss without a show does nothing.
     */
    private boolean loadingShown;
    /**
     * Read once from UserPrefs in onCreate; a sign-in that happens later does not show up here
     * unless a screen reassigns the field.
     */
    public String token;
    public Profile profile;
    public CommunityProfile communityProfile;
    /**
     * Only has an effect if set to true before super.onCreate runs, because checkLogin is called
     * from onCreate and returns at once when this is true.
     */
    public boolean skipLogin;
    /**
     * Other names screens use for profile and communityProfile; set together with them in onCreate.
     */
    public Profile user, userInfo, currentUser;
    public CommunityProfile faceLockConfig;
    /**
     * Set before super.onCreate by screens that draw their own translucent bars; onCreate then
     * leaves the status bar icons alone.
     */
    public boolean mTranslucentWindow;

    /**
     * 设置状态栏黑色字体图标（魅族）
     *
     * @param dark    是否把状态栏字体及图标颜色设置为深色
     */
    public static boolean setMeizuDarkStatusBarIcon(Window window, boolean dark) {
        // Reads a static bit from one hidden field of WindowManager.LayoutParams, then ORs it into
        // (dark) or masks it out of (light) a hidden int field on the window's current params, and
        // reapplies them. Example: with a bit of 4 and a current value of 1, dark gives 5;
        // clearing from 5 gives 1. It returns false for a null window or when either field is
        // absent, because every reflection error is caught.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // getInt(null) works because the flag field is static; the instance field is read
                // from lp on the next line.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing lp alone has no visible effect; setAttributes pushes the modified
                // params back to the window.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 设置状态栏黑色字体图标（MIUI）
     *
     * @param dark    是否把状态栏字体及图标颜色设置为深色
     */
    public static boolean setMiuiDarkStatusBarIcon(Window window, boolean dark) {
        // Loads a vendor LayoutParams class by the name in the string, reads its static dark-mode
        // flag, and calls the window's setExtraFlags(value, mask) through reflection. Passing the
        // flag as both value and mask sets it; passing 0 with the flag as mask clears it. A
        // missing class, field or method is caught and yields false, so this method does not throw
        // for them.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams =
                        Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField =
                        clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag,
                            darkModeFlag);//黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Resolves the string resource and hands it to showToast, so a subclass that overrides
     * showToast also changes these toasts.
     */
    protected void showToastById(@StringRes int toast) {
        showToast(getString(toast));
    }

    /**
     * Goes through getActivityContext, so a subclass that overrides that method also changes which
     * context shows the toast.
     */
    protected void showToast(String toast) {
        ToastUtils.show(getActivityContext(), toast);
    }

    /**
     * Same toast as showToast, but not routed through it, so a screen that overrides showToast
     * can call these from its override.
     */
    public void showToast2(String toast) {
        ToastUtils.show(getActivityContext(), toast);
    }

    public void showToastMessage(String toast) {
        ToastUtils.show(getActivityContext(), toast);
    }

    /**
     * Null is ignored, which lets onCreate pass createDisposable's default null straight in. After
     * onDestroy has disposed the composite, RxJava disposes anything added later immediately
     * instead of keeping it.
     */
    protected void addDisposable(Disposable disposable) {
        if (disposable == null) return;
        if (disposables == null) disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(disposable);
    }

    /**
     * Hook for subclasses: a non-null return is registered in onCreate and disposed in onDestroy.
     * It runs before token and profile are loaded, so an override still sees those fields as null.
     */
    protected Disposable createDisposable() {
        return null;
    }

    /**
     * Does nothing when both a non-empty token and a profile are present. Otherwise it wipes all
     * stored prefs, opens code sign-in, shows the please_login toast and finishes the screen; an
     * empty token string is handled the same as null.
     */
    public void checkLogin(String token, Profile profile) {
        if (skipLogin) return;
        if (TextUtils.isEmpty(token) || profile == null) {
            UserPrefs.clearAll(getActivityContext());
            startActivity(new Intent(getActivityContext(), SignInWithCodeActivity.class));
            showToastById(R.string.please_login);
            // finish only schedules the close, so code after super.onCreate in a subclass still
            // runs on this path.
            finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first so the dialog exists when a subclass calls showLoading from its own
        // onCreate after super.onCreate.
        loadingDialog = new LoadingViewDialog();
        if (!mTranslucentWindow) StatusBarHelper.setLightStatusBar(this, true);
        addDisposable(createDisposable());

        token = UserPrefs.getToken(getActivityContext());
        profile = UserPrefs.getProfile(getActivityContext());
        communityProfile = UserPrefs.getCommunityProfile(getActivityContext());
        user = userInfo = currentUser = profile;
        faceLockConfig = communityProfile;
        // Runs last so that the fields assigned above hold the values it checks.
        checkLogin(token, profile);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses dispose rather than clear because the activity is ending and the composite will not
        // be reused.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The simple class name is the page key, so this call pairs with onPageStart in onResume;
        // two screens with the same simple name in different packages share one key.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    /**
     * Single source of the Context for toasts, prefs reads, checkLogin and isNetworkAvailable;
     * overriding it redirects all of them.
     */
    protected Context getActivityContext() {
        return this;
    }

    /**
     * Returns false when the connectivity service is missing or there is no active network;
     * otherwise it returns whatever isAvailable reports for the active network, which may be
     * mobile or Wi-Fi.
     */
    public boolean isNetworkAvailable() {
        Context context = getActivityContext();
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null) {
                return info.isAvailable();
            }
        }
        return false;
    }

    /**
     * Scales by display density and truncates toward zero: at density 2.0, 10.3 dp gives 20.6 and
     * returns 20, and 0.4 dp returns 0.
     */
    public int dpToPx(float dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) px;
    }

    /**
     * Skipped while the dialog is already shown or while the activity is finishing; in the second
     * case loadingShown stays false.
     */
    protected void showLoading() {
        if (!loadingShown && !isFinishing()) {
            loadingDialog.show(getSupportFragmentManager(), "loading_dialog");
            loadingShown = true;
        }
    }

    public void showLoading3() {
        showLoading();
    }

    protected void dismissLoading() {
        // Acts only after a real showLoading. dismissAllowingStateLoss avoids an exception when
        // dismissing after state is saved; while finishing, the flag is left unchanged.
        if (loadingShown && !isFinishing()) {
            loadingDialog.dismissAllowingStateLoss();
            loadingShown = false;
        }
    }


    /**
     * Builds an ImageWatcher that shows R.mipmap.error_picture on failure and loads each url as a
     * Bitmap with Glide, forwarding Glide's start, failure and ready callbacks one to one to
     * ImageWatcher's LoadCallback.
     */
    public ImageWatcher buildImageWatcher() {
        return ImageWatcher.Helper.with(this).setErrorImageRes(R.mipmap.error_picture).setLoader(new ImageWatcher.Loader() {
            @Override
            public void load(Context context, String url, final ImageWatcher.LoadCallback loadCallback) {
                com.bumptech.glide.Glide.with(context).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        loadCallback.onLoadFailed(drawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable drawable) {
                        loadCallback.onLoadStarted(drawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        loadCallback.onResourceReady(bitmap);
                    }
                });
            }
        }).create();
    }


    /**
     * wifi是否可用
     *
     */
    public boolean isWifiConnected() {
        // Asks about the Wi-Fi network in particular, whether or not it is the active one, and
        // requires isConnected rather than isAvailable. It calls getSystemService on this directly
        // instead of going through getActivityContext.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        } else {
            NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return networkInfo != null && networkInfo.isConnected();
        }
    }

}
