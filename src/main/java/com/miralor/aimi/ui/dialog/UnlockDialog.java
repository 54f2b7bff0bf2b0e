/*
 * Shows a full-screen dialog that cannot be cancelled while a lock is being opened, with an
 * advertisement above a rippling lock indicator. onCreateView binds the views and calls loadAd,
 * which plays a cached video on the SurfaceView or loads a cached image through Glide; each path
 * ends in applyAdState, which picks one of two layouts. The host then calls showUnlocking,
 * showOpenSuccess and showOpenFail, and the last two post showCloseRunnable to reveal a close
 * button one second later. The useStyle2 flag decides which layout's views every method touches,
 * and listener events carry the per-load adRequestId.
 */
package com.miralor.aimi.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.analytics.MobclickAgent;
import com.miralor.aimi.LockApplication;
import com.miralor.aimi.LockManager;
import com.miralor.aimi.R;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.data.model.Ad;
import com.miralor.aimi.data.model.AimiExtra;
import com.miralor.aimi.utils.ActionRouter;
import com.miralor.aimi.utils.GlideUtils;
import com.miralor.aimi.utils.Logger;
import com.miralor.aimi.utils.VideoCacheManager;
import com.miralor.aimi.widget.LockLargeView;
import com.miralor.aimi.widget.VideoDecoder;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 开锁界面
 */
public class UnlockDialog extends DialogFragment {
    public static final String TAG = "UnlockDialog";

    @BindView(R.id.ad)
    ImageView mAdTitle;

    @BindView(R.id.lock_large_view)
    LockLargeView mLockLargeView;

    @BindView(R.id.phone1)
    ImageView mPhone1;

    @BindView(R.id.phone2)
    ImageView mPhone2;

    @BindView(R.id.close)
    TextView mClose;

    @BindView(R.id.lock_des1)
    TextView mLockDes1;

    @BindView(R.id.lock_des2)
    TextView mLockDes2;

    @BindView(R.id.layout_style1)
    LinearLayout mLayoutStyle1;


    @BindView(R.id.lock_large_view2)
    LockLargeView mLockLargeView2;

    @BindView(R.id.close2)
    TextView mClose2;

    @BindView(R.id.layout_style2)
    LinearLayout mLayoutStyle2;

    @BindView(R.id.layout)
    LinearLayout layout;

    @BindView(R.id.texture_view)
    SurfaceView textureView;

    /**
     * Bound to the looper of the thread that constructs the dialog; only showCloseRunnable is
     * posted here.
     */
    private Handler handler = new Handler();

    /**
     * Loaded once and reused for the success animation on whichever phone icon is active.
     */
    private Animation unlockAnimation;

    private Drawable adDrawable;

    // 是否使用 style2；立体广告或广告加载失败时置为 false
    private boolean useStyle2 = true;
    /**
     * Package-private, so it can be set directly or through setListener; every call site checks it
     * for null.
     */
    AdListener listener;
    /**
     * Set only in applyAdState after a successful load; onAdClicked ignores taps until then, so
     * the fallback lock icon never opens a target.
     */
    private boolean adShown;
    /**
     * Read from LockPrefs in loadAd; set back to null when the cached image fails, which also
     * turns off click handling.
     */
    private Ad ad;

    /**
     * Records lifecycle steps in order; printed in onDestroy and included in the error report when
     * checkAndShowAd finds no ad.
     */
    private List<String> lifecycleLog = new ArrayList<>();

    /**
     * Set true only by onImageLoadFailed; kept for the error report.
     */
    private Boolean loadFailed = false;
    /**
     * Copied from the ad so the URL is still available for the error report after ad has been
     * cleared.
     */
    private String mediaUrl;
    /**
     * Created for each playback in startVideoPlayer and stopped when the surface is destroyed.
     */
    private VideoDecoder videoPlayer;
    /**
     * Non-null only when a cached copy of a video ad exists; onStart then sets the window dim to
     * zero.
     */
    private String videoPath;

    /**
     * Recreates the list if it is null, so logging cannot throw.
     */
    private void logLifecycle(String line) {
        if (lifecycleLog == null) {
            lifecycleLog = new ArrayList<>();
        }
        lifecycleLog.add(line);
        Logger.log(TAG, line);
    }

    /**
     * Null-safe because the surface can be destroyed before any player was started.
     */
    private void stopVideo() {
        if (videoPlayer != null) {
            videoPlayer.stop();
        }
    }

    /**
     * Host callbacks: onAdShow after a successful load, onAdClick and onCloseClick on taps,
     * onClose just before an ad with a target is followed, and onViewDestroyed on view teardown.
     */
    public interface AdListener {
        void onAdShow(Ad ad, String trackId);

        void onAdClick(Ad ad, String trackId);

        void onClose();

        void onViewDestroyed();

        void onCloseClick(Ad ad, String trackId);
    }

    // 开启，延时 1s 显示「关闭」
    // 开锁状态按钮是不可点击的
    private Runnable showCloseRunnable = new Runnable() {
        // Hides the phone icon and status text of the active layout and shows its close button; in
        // layout 2 it also clears the translucent background that showUnlocking set.
        @Override
        public void run() {
            if (useStyle2) {
                mLayoutStyle2.setBackgroundColor(0);
                mPhone2.setVisibility(View.INVISIBLE);
                mLockDes2.setVisibility(View.INVISIBLE);
                mClose2.setVisibility(View.VISIBLE);
            } else {
                mPhone1.setVisibility(View.INVISIBLE);
                mLockDes1.setVisibility(View.INVISIBLE);
                mClose.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        logLifecycle("onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unlockAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_unlock_success);
        // Must run before the dialog is created for the full-screen theme to take effect.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
        logLifecycle("onCreate");
    }

    @Override
    public @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        logLifecycle("onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (null != window) {
            // setType can throw on some systems; the failure is reported and the dialog keeps its
            // default window type.
            try {
                window.setType(WindowManager.LayoutParams.FIRST_APPLICATION_WINDOW);
            } catch (Exception ignored) {
                MobclickAgent.reportError(LockApplication.getInstance(), "FIRST_APPLICATION_WINDOW:" + ignored.getMessage());
            }
            WindowManager.LayoutParams params = window.getAttributes();
            // Anchored to the bottom at full width; onStart later makes the height full-screen as
            // well.
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            // From API 21 content is laid out behind a transparent status bar; on API 19 and 20
            // the status bar is made translucent instead.
            if (Build.VERSION.SDK_INT >= 21) {
                int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                window.getDecorView().setSystemUiVisibility(visibility);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= 19) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        // Together with the key listener below, neither touch nor back can dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Returning true for KEYCODE_BACK consumes both the down and up back events; other keys
        // pass through.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        logLifecycle("onCreateView");
        View view = inflater.inflate(R.layout.layout_unlock, container, false);
        // Views must be bound before loadAd, which touches them at once on the fallback path.
        ButterKnife.bind(this, view);
        loadAd();
        return view;
    }

    @Override
    public void onDestroy() {
        logLifecycle("onDestroy");
        Logger.log(TAG, lifecycleLog.toString());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        logLifecycle("onDestroyView");
        // Cancels a pending close-button reveal so it cannot run against views that are being
        // destroyed.
        if (showCloseRunnable != null) {
            handler.removeCallbacks(showCloseRunnable);
        }
        if (listener != null) {
            listener.onViewDestroyed();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        logLifecycle("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();
        // A fragment shown without a dialog has no window to adjust.
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();

        if (window != null) {
            // Replaces the bottom-anchored size from onCreateDialog so the window covers the whole
            // screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            // Clear background color, let content area decide
            window.setBackgroundDrawable(null);

            if (videoPath != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // A zero dim keeps the screen behind the video ad from being darkened.
                params.dimAmount = 0.0f;
                window.setAttributes(params);
            }
        }
        logLifecycle("onStart");
    }

    @OnClick({R.id.ad, R.id.texture_view, R.id.close, R.id.close2})
    public void onViewClicked(View view) {
        // The ad image and the video surface act as one tap target; both close buttons report the
        // same event.
        switch (view.getId()) {
            case R.id.ad:
            case R.id.texture_view:
                onAdClicked();
                break;

            case R.id.close:
            case R.id.close2:
                if (listener != null) {
                    // adRequestId is still null here when no ad was stored, because loadAd returns
                    // before creating it.
                    listener.onCloseClick(ad, adRequestId);
                }
                break;
        }
    }

    // 加载广告：视频使用已缓存的文件播放，图片通过 Glide 加载
    private void loadAd() {
        // With no stored ad the default icon is shown straight away and no request id is made.
        ad = LockPrefs.getUnlockAd(getContext());
        if (ad == null) {
            displayAd(null);
            return;
        }
        if (ad != null) {
            mediaUrl = ad.getMediaurl();
        }
        // A 32-character hex id, new for each load, that ties together the show, click and close
        // events of this display.
        adRequestId = UUID.randomUUID().toString().replace("-", "");
        if (getContext() == null) {
            return;
        }
        // Videos play only from the cache; with no cached file, playVideo(null) leads to the
        // fallback icon.
        if (ad.isVideo()) {
            videoPath = VideoCacheManager.getInstance().getCachedPath(getContext(), ad.getMediaurl());
            if (videoPath != null) {
                textureView.setVisibility(View.VISIBLE);
                // Playback waits for surfaceCreated because decoding needs a valid Surface, and
                // stops in surfaceDestroyed.
                textureView.getHolder().addCallback(new SurfaceHolder.Callback() {
                    @Override
                    public void surfaceCreated(SurfaceHolder holder) {
                        playVideo(videoPath);
                    }

                    @Override
                    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                    }

                    @Override
                    public void surfaceDestroyed(SurfaceHolder holder) {
                        stopVideo();
                    }
                });
            } else {
                playVideo(null);
            }
        } else {
            // With onlyRetrieveFromCache an image that was not cached beforehand fails instead of
            // downloading, which reaches the fallback icon through onImageLoadFailed.
            GlideUtils.getRequestManager(getContext())
                    .load(ad.getMediaurl())
                    .onlyRetrieveFromCache(true)
                    .into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                                    @Nullable Transition<? super Drawable> transition) {
                            adDrawable = resource;
                            checkAndShowAd(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            onImageLoadFailed();
                        }
                    });
        }
    }

    /**
     * Decides whether a loaded image is actually shown; a null ad, or a birthday ad on any other
     * day, falls back to the default icon.
     */
    private void checkAndShowAd(Drawable res) {
        if (ad == null) {
            // Sends the lifecycle history, failure flag and URL with the report to help trace how
            // the ad was lost.
            String msg = String.format("Ad is null:lifecycle is %s  loadFail is %s  mediaUrl = %s", lifecycleLog, loadFailed, mediaUrl);
            MobclickAgent.reportError(LockApplication.getInstance(), msg);
            displayAd(null);
        } else {
            // 判断是否需要显示广告(生日)
            if ("birth".equals(ad.getPosition())) {
                Calendar calendar = Calendar.getInstance();
                // A birthday ad shows only when the "birth" argument has 10 characters and its
                // tail matches today's MM-dd: for "1990-03-15", substring(5) is "03-15", so it
                // shows only on March 15. Missing arguments give an empty string, which fails the
                // length check.
                SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
                String today = format.format(calendar.getTime());
                String birth;
                if (getArguments() != null) {
                    birth = getArguments().getString("birth");
                } else {
                    birth = "";
                }
                if (birth != null) {
                    if (birth.length() == 10 && today.equals(birth.substring(5))) {
                        displayAd(res);
                    } else {
                        displayAd(null);
                    }
                } else {
                    displayAd(null);
                }
            } else {
                displayAd(res);
            }
        }
    }

    // 显示广告图，若无图或图加载失败，使用内置的锁图标
    private void displayAd(Drawable res) {
        // Stays true unless both an image and an ad are present.
        boolean adLoadFail = true;
        if (res != null && ad != null) {
            mAdTitle.setImageDrawable(res);
            // A GIF set straight onto an ImageView does not animate by itself, so it is started
            // here.
            if (res instanceof GifDrawable) {
                ((GifDrawable) res).start();
            }
            adLoadFail = false;
        }
        applyAdState(adLoadFail);
    }

    // 根据广告是否加载成功设置标题图片，并切换对应的布局样式
    private void applyAdState(boolean adLoadFail) {
        // Queried on each call so the description and fallback icon follow the current lock type.
        int currentTypeId = LockManager.refreshLockType();
        if (!adLoadFail) {
            // ad is non-null here because both callers pass false only when ad is set.
            if (ad.getType().equals("DIMENSIONAL")) {
                useStyle2 = false;
            }
        } else {
            useStyle2 = false;
            if (LockManager.TYPE_DH == currentTypeId) {
                // One fallback icon for TYPE_DH, another for every other lock type.
                mAdTitle.setImageResource(R.drawable.ic_ad_default_ble);
            } else {
                mAdTitle.setImageResource(R.drawable.ic_ad_default_wave);
            }
        }

        if (!adLoadFail) {
            // Only a successful load counts as shown, which also enables onAdClicked.
            adShown = true;
            if (listener != null) {
                listener.onAdShow(ad, adRequestId);
            }
        }

        // Layout 2 gets a white background and a center-cropped image, layout 1 the ad background
        // color and a fit-centered image; exactly one layout is made visible and its lock view
        // starts rippling.
        if (useStyle2) {
            try {
                if (getContext() != null) {
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdTitle.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mLayoutStyle1.setVisibility(View.GONE);
            mLayoutStyle2.setVisibility(View.VISIBLE);

            if (LockManager.TYPE_DH == currentTypeId) {
                mLockDes2.setText(R.string.unlocking);
            } else {
                mLockDes2.setText(R.string.please_close_the_lock_with_phone);
            }
            mLockLargeView2.startRipples();
        } else {
            try {
                if (getContext() != null) {
                    layout.setBackgroundColor(ContextCompat.getColor(getContext(),
                            R.color.unlock_ad_bg));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAdTitle.setScaleType(ImageView.ScaleType.FIT_CENTER);
            mLayoutStyle1.setVisibility(View.VISIBLE);
            mLayoutStyle2.setVisibility(View.GONE);

            if (LockManager.TYPE_DH == currentTypeId) {
                mLockDes1.setText(R.string.unlocking);
            } else {
                mLockDes1.setText(R.string.please_close_the_lock_with_phone);
            }
            mLockLargeView.startRipples();
        }
    }

    private void playVideo(String videoPath) {
        boolean adLoadFail = true;
        if (videoPath != null && ad != null) {
            // The holder's surface is valid here because this runs from surfaceCreated.
            startVideoPlayer(textureView.getHolder().getSurface(), videoPath);
            adLoadFail = false;
        }
        applyAdState(adLoadFail);
    }

    private void onImageLoadFailed() {
        // Clearing ad disables taps and makes displayAd take the fallback path.
        ad = null;
        loadFailed = true;
        displayAd(null);
    }

    private void startVideoPlayer(Surface surface, String path) {
        try {
            videoPlayer = new VideoDecoder();
            videoPlayer.setDataSource(path);
            videoPlayer.startDecoder(surface);
            // The decoder runs on a new thread rather than on the thread that handles the surface
            // callback.
            new Thread(videoPlayer).start();
        } catch (IOException e) {
            e.printStackTrace();
            // Only an IOException from setting up the source or decoder is caught; it is reported
            // and no thread is started.
            MobclickAgent.reportError(getContext(), "playVideo:" + e.getMessage());
        }
    }

    private String adRequestId;

    private void onAdClicked() {
        // Taps before a successful show, or after the ad was cleared, do nothing.
        if (adShown && ad != null) {
            // When the ad has both a target type and a target URI, the host is told to close
            // before the target opens.
            if (!TextUtils.isEmpty(ad.getTargeturitype()) && !TextUtils.isEmpty(ad.getTargeturi())) {
                if (listener != null) {
                    listener.onClose();
                }
            }
            Intent intent = ActionRouter.resolveIntent(getContext(), new AimiExtra(ad.getTargeturitype(), ad.getTargeturi(), ad.getId(), ad.getAdname(), "示范家园APP开门广告"));
            // The resolved intent can be null; the click is reported to the listener either way.
            if (intent != null) {
                startActivity(intent);
            }
            if (listener != null) {
                listener.onAdClick(ad, adRequestId);
            }
        }
    }

    public void showUnlocking() {
        // Ignored while the dialog is not visible; the null checks cover views that were already
        // unbound.
        if (!isVisible()) {
            return;
        }
        if (useStyle2) {
            if (mLockLargeView2 == null) {
                return;
            }
            mLockLargeView2.startRipples();
            mLockDes2.setText(R.string.unlocking);
        } else {
            if (mLockLargeView == null) {
                return;
            }
            mLockLargeView.startRipples();
            mLockDes1.setText(R.string.unlocking);
        }

        // 显示phone图标
        if (useStyle2) {
            // Layout 2 gets a translucent background while unlocking; showCloseRunnable clears it
            // again.
            mLayoutStyle2.setBackgroundColor(getResources().getColor(R.color.transparent_ad));
            mPhone2.setImageResource(R.drawable.ic_unlock_phone_blue);
            mPhone2.setVisibility(View.VISIBLE);
            mLockDes2.setVisibility(View.VISIBLE);
            mClose2.setVisibility(View.INVISIBLE);
        } else {
            mPhone1.setImageResource(R.drawable.ic_unlock_phone_blue);
            mPhone1.setVisibility(View.VISIBLE);
            mLockDes1.setVisibility(View.VISIBLE);
            mClose.setVisibility(View.INVISIBLE);
        }
    }

    public void showOpenSuccess() {
        // Stops the ripples and starts the success animation on the active layout's phone icon,
        // then schedules the close button.
        if (useStyle2) {
            if (mLockLargeView2 == null) {
                return;
            }
            mPhone2.setImageResource(R.drawable.ic_phone_blue_success);
            mPhone2.startAnimation(unlockAnimation);
            mLockLargeView2.stopRipples();
            mLockDes2.setText(R.string.open_success);
        } else {
            if (mLockLargeView == null) {
                return;
            }
            mPhone1.setImageResource(R.drawable.ic_phone_blue_success);
            mPhone1.startAnimation(unlockAnimation);
            mLockLargeView.stopRipples();
            mLockDes1.setText(R.string.open_success);
        }

        scheduleShowClose();
    }


    /**
     * Returns this so it can be chained before show.
     */
    public UnlockDialog setListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public void showOpenFail() {
        Log.i(TAG, "openFail");

        // Unlike success, the icon is neither changed nor animated; only the ripples stop and the
        // text changes.
        if (useStyle2) {
            if (mLockLargeView2 == null) {
                return;
            }
            mLockLargeView2.stopRipples();
            mLockDes2.setText(R.string.open_fail);
        } else {
            if (mLockLargeView == null) {
                return;
            }
            mLockLargeView.stopRipples();
            mLockDes1.setText(R.string.open_fail);
        }

        scheduleShowClose();
    }

    private void scheduleShowClose() {
        // Each call posts again after 1000 ms; onDestroyView removes any pending post.
        handler.postDelayed(showCloseRunnable, 1000);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // isDestroyed exists only from API 17; showing through a destroyed manager does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && manager.isDestroyed()) {
            return;
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows showing after the host has saved its state, where a plain commit would throw; the
        // add can be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }
}
