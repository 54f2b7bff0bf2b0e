package com.miralor.aimi;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import app.ble.core.BleCore;
import app.device.BaseDeviceCallback;

import cn.welnetra.uslock.KeyHolder;
import cn.welnetra.uslock.LockInfo2;
import cn.welnetra.uslock.TAAuthStatus;
import cn.welnetra.uslock.TAErrorCode;
import cn.welnetra.uslock.UsLockController;

import com.dh.bluelock.object.LEDevice;
import com.miralor.aimi.api.LockPrefs;
import com.miralor.aimi.api.UserPrefs;
import com.miralor.aimi.data.model.CommunityProfile;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One entry point for the door locks of the signed-in community. The community profile's locktype
 * picks the path: "DH" locks are found and opened over Bluetooth LE (app.ble.core.BleCore),
 * "ULTRASONIC" locks through the sound-wave SDK (cn.welnetra.uslock.UsLockController).
 * <p>
 * A run goes: startUnlock -> onSearchStarted -> onDeviceReady(lockId) -> the screen checks the access and
 * calls onUnlockResult -> onLockOpened or onError. Not finding a lock ends in onTimeout. All events
 * reach the listeners on the main thread.
 */
public class LockManager {

    /**
     * Sound-wave lock, community locktype "ULTRASONIC".
     */
    public static final int TYPE_WELNETRA = 1;

    /**
     * Bluetooth lock, community locktype "DH".
     */
    public static final int TYPE_DH = 2;

    /**
     * How long the Bluetooth path searches for a lock, and waits for it to open, in seconds.
     */
    private static final int BLE_SECONDS = 10;

    private static LockManager instance;

    private final List<LockListener> listeners = new CopyOnWriteArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True from the first sound-wave unlock until the lock cloud's key is in: the scan starts then.
     */
    private boolean waveStartPending;

    /**
     * Type of the run in progress, fixed by startUnlock.
     */
    private int runType;

    /**
     * 1 once the lock of the current run is connected (Bluetooth) or heard (sound wave), else 0.
     */
    private int connectedState;

    /**
     * The Bluetooth lock found by the current run.
     */
    private LEDevice device;

    private BleCallback bleCallback;

    private UsLockController waveController;

    public static synchronized LockManager getInstance() {
        if (instance == null) {
            instance = new LockManager();
        }
        return instance;
    }

    /**
     * Lock type of the signed-in community, read again on every call so a change of community is
     * followed. 0 when there is no community or its locktype is neither of the two.
     */
    public static int refreshLockType() {
        CommunityProfile profile = UserPrefs.getCommunityProfile(ContextHolder.getContext());
        if (profile == null) {
            return 0;
        }
        if ("ULTRASONIC".equals(profile.getLocktype())) {
            return TYPE_WELNETRA;
        }
        if ("DH".equals(profile.getLocktype())) {
            return TYPE_DH;
        }
        return 0;
    }

    public void addLockListener(LockListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLockListener(LockListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts the Bluetooth core. The result arrives as onReady or onUnlockFailed after the caller's
     * current main-thread work, so a listener added right after this call still gets it.
     */
    public void startConnection() {
        if (bleCallback == null) {
            bleCallback = new BleCallback(ContextHolder.getContext());
        }
        final int code = bleCallback.core().init(ContextHolder.getContext());
        bleCallback.core().setCallback(bleCallback);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (LockListener listener : listeners) {
                    if (code == BleCore.RESULT_OK) {
                        listener.onReady();
                    } else {
                        listener.onUnlockFailed();
                    }
                }
            }
        });
    }

    /**
     * Searches for a lock of the community's type.
     */
    public void startUnlock() {
        runType = refreshLockType();
        connectedState = 0;
        device = null;
        if (runType == TYPE_DH) {
            if (bleCallback == null) {
                startConnection();
            }
            for (LockListener listener : listeners) {
                listener.onSearchStarted();
            }
            bleCallback.core().startScan(BLE_SECONDS);
        } else if (runType == TYPE_WELNETRA) {
            startWave();
        }
    }

    /**
     * The screen's answer to onDeviceReady: with access, the lock is opened with the decoded
     * password (the Bluetooth path) or the open signal is played (the sound-wave path); without,
     * the run stops.
     */
    public void onUnlockResult(boolean allowed, String access) {
        if (runType == TYPE_DH) {
            if (allowed && device != null) {
                bleCallback.core().openLock(device, access, BLE_SECONDS);
            } else {
                bleCallback.core().disconnect(device);
                finish();
            }
        } else if (runType == TYPE_WELNETRA && waveController != null) {
            if (allowed) {
                waveController.unlock();
            } else {
                waveController.stop();
                finish();
            }
        }
    }

    /**
     * 1 once the lock of the current run is connected or heard, else 0.
     */
    public int getConnectedState() {
        return connectedState;
    }

    private void startWave() {
        if (waveController == null) {
            // The app's package name identifies it to the lock cloud.
            UsLockController.init(ContextHolder.getContext(), ContextHolder.getContext().getPackageName());
            waveController = UsLockController.getInstance();
            // The detector takes the cloud's key when the scan starts, so the first scan waits
            // for it (WaveListener.onCompleted).
            waveStartPending = true;
            waveController.setListener(new WaveListener());
            return;
        }
        // The user's "down frequency" switch: -1 forces the frequency detection, 1 turns it off,
        // 0 leaves it to the phone list.
        waveController.setFrequencyOverride(LockPrefs.getTryDownFrequency(ContextHolder.getContext()));
        // The signals play at the unlock volume set in Settings (60-100 % of the media stream; 70 until set).
        int volume = LockPrefs.getVolumValue(ContextHolder.getContext());
        AudioManager audio = (AudioManager) ContextHolder.getContext().getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * (volume < 60 ? 70 : volume) / 100, 0);
        waveController.start();
    }

    private void finish() {
        for (LockListener listener : listeners) {
            listener.onCompleted();
        }
    }

    /**
     * Receives the Bluetooth core's events on the main thread.
     */
    private class BleCallback extends BaseDeviceCallback {

        BleCallback(Context context) {
            super(context);
        }

        BleCore core() {
            return service;
        }

        @Override
        public void onDeviceFound(LEDevice found, int rssi, int type) {
            if (LockManager.this.device != null || runType != TYPE_DH) {
                return;
            }
            // BaseDeviceCallback has a device field of its own; the run's lock is the manager's.
            LockManager.this.device = found;
            service.stopScan();
            for (LockListener listener : listeners) {
                listener.onDeviceReady(found.getDeviceId());
            }
        }

        @Override
        public void onStopResult(int code) {
            if (LockManager.this.device != null || runType != TYPE_DH) {
                return;
            }
            for (LockListener listener : listeners) {
                if (code == BleCore.RESULT_OK) {
                    listener.onTimeout(null);
                } else {
                    listener.onFailed();
                }
            }
            finish();
        }

        @Override
        public void onConnectResult(int code) {
            if (code == BleCore.RESULT_OK) {
                connectedState = 1;
            }
        }

        @Override
        public void onOpenResult(int code) {
            for (LockListener listener : listeners) {
                if (code == BleCore.RESULT_OK) {
                    listener.onLockOpened();
                } else {
                    listener.onError("open result " + code);
                }
            }
            finish();
        }

        @Override
        public void onCommandResult(int i, int i1, String... s) {
        }
    }

    /**
     * Receives the sound-wave SDK's events; the SDK calls on the main thread.
     */
    private class WaveListener implements cn.welnetra.uslock.LockListener {

        @Override
        public void onScanStarted() {
            for (LockListener listener : listeners) {
                listener.onSearchStarted();
            }
        }

        @Override
        public void onScanStopped() {
        }

        @Override
        public void onSelfCheckResult(int code) {
        }

        @Override
        public void onPlayStarted() {
        }

        @Override
        public void onPlayFinished() {
        }

        @Override
        public void onScanFailed(TAErrorCode code) {
            for (LockListener listener : listeners) {
                listener.onTimeout(null);
            }
            finish();
        }

        @Override
        public void onOpenFailed(TAErrorCode code) {
            for (LockListener listener : listeners) {
                listener.onError(code.name());
            }
            finish();
        }

        @Override
        public void onLockOpened() {
            for (LockListener listener : listeners) {
                listener.onLockOpened();
            }
            finish();
        }

        @Override
        public void onStopped() {
        }

        @Override
        public void onCompleted() {
            if (waveStartPending) {
                waveStartPending = false;
                startWave();
            }
            for (LockListener listener : listeners) {
                listener.onReady();
            }
        }

        @Override
        public void onFailed(TAErrorCode code) {
            waveStartPending = false;
            waveController = null;
            // Lets the next startWave init the SDK again, which loads the cloud's key anew.
            UsLockController.uninit();
            for (LockListener listener : listeners) {
                listener.onUnlockFailed();
            }
        }

        @Override
        public void onKeyReceived(KeyHolder holder) {
        }

        @Override
        public void onLockInfoReceived(LockInfo2 lock) {
            connectedState = 1;
            for (LockListener listener : listeners) {
                listener.onDeviceReady(String.valueOf(lock.id));
            }
        }

        @Override
        public void onError(TAErrorCode code) {
            for (LockListener listener : listeners) {
                listener.onError(code.name());
            }
            finish();
        }

        /**
         * Called from waveController.unlock(), which onUnlockResult(true, ...) runs only after the
         * app's server granted access, so the SDK's own authorization is not asked.
         */
        @Override
        public void onAuthorize(KeyHolder holder, LockInfo2 lock, AuthCallback callback) {
            callback.onResult(TAAuthStatus.Success);
        }

        @Override
        public void onAuthSuccess() {
        }

        @Override
        public void onAuthFailed() {
            for (LockListener listener : listeners) {
                listener.onError(TAErrorCode.AUTH_FAILED_SERVER.name());
            }
            finish();
        }
    }
}
