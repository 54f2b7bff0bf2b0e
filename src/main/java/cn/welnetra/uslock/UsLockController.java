/*
 * Drives lock scanning and opening through sound as a process-wide singleton that needs init
 * first. startScan and startSilent start a RecordThread and a DetectionThread linked by one
 * AudioBuffer, and a TonePlayer may play alongside; results come back as messages to LockHandler,
 * which moves the shared state through DETECTING or FREQUENCY, DETECTED and OPENING, polls for a
 * timeout every 700 ms and calls the LockListener. Manager callbacks supply the key and lock
 * descriptor that unlockWithRetry needs to authorize and play the open signal. stop clears
 * running, which ends TonePlayer's loop.
 */
package cn.welnetra.uslock;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

public class UsLockController {

    /**
     * uslock-sdk version
     */
    public static final String VERSION = "1.2.15";

    /**
     * volatile because TonePlayer reads it on its own thread to end an until-detected tone once it
     * becomes DETECTED.
     */
    static volatile LockState state;

    private final LockHandler handler;

    private LockListener listener;

    private KeyHolder keyHolder;

    private LockInfo2 lockDescriptor;

    /**
     * Set by init and cleared by uninit; the constructor throws while it is false.
     */
    private static boolean initialized;

    /**
     * Limit checked by message 6: startScan and unlockWithRetry use their argument when above 3
     * and 15 otherwise, startSilent uses 5.
     */
    private int timeoutSeconds = 15;

    private long elapsedMs = 0;

    /**
     * Set by message 1 or 4 when scanning or playing begins; message 6 measures elapsedMs from it
     * and message 7 reports it as the opening start.
     */
    private long startTime = 0;

    private AudioRecord recorder = null;

    private Thread scanThread, detectThread, silentDetectThread;

    private DetectionThread detector;

    private RecordThread scanner;

    private TonePlayer player;

    /**
     * startFrequencyDetection is true from a successful startScan or startSilent until stop: it
     * refuses a second start and blocks uninit. silentMode marks a self-check, which changes how
     * messages 3 and 6 are handled.
     */
    private boolean startFrequencyDetection, silentMode;

    /**
     * retryCount is the slot passed to manager.frequencySignal; detectedLevel comes from message 3
     * and is reset by message 7.
     */
    private int retryCount, frequencyOverride, detectedLevel;

    /**
     * Value reported by the detector in message 3; openLock builds the open signal from it and
     * message 7 resets it to 0.
     */
    private long randomValue;

    private static UsLockController instance;

    private static UslockManager manager;

    private static PhoneCompatibility phoneCompatibility;

    /**
     * return whether service run or not
     */
    static boolean running;

    /**
     * Starts in RESET with retryCount 1 and no frequency override; throws TALockException if init
     * has not run.
     */
    private UsLockController() {
        if (!initialized)
            throw new TALockException("uslock not inited, please call TALockManager.init first");

        running = false;
        state = LockState.RESET;
        handler = new LockHandler(this);
        timeoutSeconds = 15;
        frequencyOverride = 0;
        retryCount = 1;
        randomValue = 0l;
        silentMode = false;
    }

    /**
     * get or create instance
     * @return global singleton instance
     */
    public static UsLockController getInstance() {
        // The first call creates the instance, so it throws before init; uninit does not clear it,
        // so the same instance returns after a later init.
        if (instance == null)
            instance = new UsLockController();
        return instance;
    }

    /**
     * init the uslock sdk
     * @param appKey application key
     */
    public static void init(Context context, String appKey) {
        // Acts only once until uninit, so a second call with another appKey is ignored.
        if (!initialized) {
            installHttpCache(context.getApplicationContext());
            manager = new UslockManager(appKey);
            phoneCompatibility = new PhoneCompatibility(appKey);
            initialized = true;
        }
    }

    /**
     * destroy instance objects and clear http cache
     */
    public static void uninit() {
        if (initialized) {
            // Refuses while running or a start is still marked active; stop must be called first.
            if (running || (instance != null && instance.startFrequencyDetection))
                throw new TALockException("Can not unInit, please call stop() method.");

            // Only manager is cleared, so setListener and setHeaders throw until init runs again;
            // phoneCompatibility stays.
            manager = null;
            clearHttpCache();
            initialized = false;
        }
    }

    /**
     * play the detection frequency
     * @param slot index to get corresponding frequency
     */
    private void playFrequency(int slot) {
        state = LockState.FREQUENCY;

        int[] snd = manager.frequencySignal(4311810049L, slot);

        // startScan calls this only after shouldUseFrequency returned true, so the tone plays in
        // until-detected mode: it ends on DETECTED or after two seconds and posts no messages 4
        // and 5.
        boolean untilDetected = shouldUseFrequency();
        player = new TonePlayer(handler, snd, untilDetected, false);
        player.start();
    }

    private void openLock() {
        state = LockState.OPENING;

        int[] snd = manager.openSignal(randomValue);
        // Phones listed as incompatible get a 500 ms pause after every 30 blocks of the signal.
        boolean throttled = phoneCompatibility.isIncompatible(Build.BRAND, Build.MODEL);
        // Not until-detected, so TonePlayer posts message 4, which restarts startTime and the
        // timeout poll for the OPENING phase, and message 5 when it ends.
        player = new TonePlayer(handler, snd, false, throttled);
        player.start();
    }

    private static void installHttpCache(Context context) {
        try {
            File httpCacheDir = new File(context.getCacheDir(), "uppc");
            Log.d("uslock-sdk", "cache dir " + httpCacheDir.getAbsolutePath());
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB

            // Below API 14 the class is reached by reflection; where it is missing, the exception
            // is only logged and requests go uncached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                HttpResponseCache.install(httpCacheDir, httpCacheSize);
            } else {
                Class.forName("android.net.http.HttpResponseCache").getMethod("install", File.class,
                        long.class)
                        .invoke(null, httpCacheDir, httpCacheSize);
            }
        } catch (Exception httpResponseCacheNotAvailable) {
            Log.i("uslock-sdk", "http response cache setup failed.");
        }
    }

    private static void clearHttpCache() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                HttpResponseCache cache = HttpResponseCache.getInstalled();
                if (cache != null) {
                    // delete uninstalls the cache and removes its stored responses.
                    cache.delete();
                    Log.i("uslock-sdk", "http response cache destroyed");
                }

            } else {
                final Class<?> httpCacheClz = Class.forName("android.net.http.HttpResponseCache");
                Method getInstalled = httpCacheClz.getMethod("getInstalled");
                Object cacheInstance = getInstalled.invoke(null);
                if (cacheInstance != null) {
                    Method delete = httpCacheClz.getMethod("delete");
                    delete.invoke(cacheInstance);
                    Log.i("uslock-sdk", "http response cache destroyed");
                }
            }
        } catch (Exception httpResponseCacheNotAvailable) {
            Log.i("uslock-sdk", "clearCache http response cache failed.");
        }
    }

    /**
     * Records 16-bit mono at 44100 Hz with the smallest buffer the device reports. From API 23 it
     * uses the builder, with the VOICE_RECOGNITION source instead of MIC when the manufacturer is
     * exactly HUAWEI.
     */
    private AudioRecord createAudioRecord() {
        int sampleRate = 44100;
        int channelConfig = AudioFormat.CHANNEL_IN_MONO;
        int format = AudioFormat.ENCODING_PCM_16BIT;
        int recBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, format);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int inputSource = MediaRecorder.AudioSource.MIC;
            if (Build.MANUFACTURER.equals("HUAWEI")) {
                inputSource = MediaRecorder.AudioSource.VOICE_RECOGNITION;
            }
            AudioRecord.Builder builder = new AudioRecord.Builder();
            AudioFormat formatInst = new AudioFormat.Builder()
                    .setEncoding(format)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .build();
            AudioRecord recorder = builder
                    .setAudioSource(inputSource)
                    .setAudioFormat(formatInst)
                    .setBufferSizeInBytes(recBufSize)
                    .build();
            return recorder;
        }
        else {
            return new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate, channelConfig, format, recBufSize);
        }
    }

    private void startSilentDetect() {
        int[] snd = manager.selfCheckSignal(8193L);
        // Not until-detected, so message 4 starts the 5-second self-check timeout.
        player = new TonePlayer(handler, snd, false, false);
        player.start();
    }

    /**
     * Holds the controller weakly so queued messages do not keep it alive; the static instance
     * field keeps it reachable while the singleton exists.
     */
    private static class LockHandler extends Handler {
        private final WeakReference<UsLockController> managerRef;

        private LockHandler(UsLockController instance) {
            managerRef = new WeakReference<>(instance);
        }

        @Override
        public void handleMessage(Message msg) {
            UsLockController instance = managerRef.get();
            // Message codes: 1 scan started, 2 scan stopped, 3 detection result with a ScanResult,
            // 4 tone started, 5 tone finished, 6 timeout poll, 7 lock opened.
            switch (msg.what) {
                case 1:
                    instance.listener.onScanStarted();
                    instance.startTime = System.currentTimeMillis();
                    // Starts the timeout poll: message 6 rechecks every 700 ms until stopped or
                    // timed out.
                    instance.handler.sendEmptyMessageDelayed(6, 700);
                    break;
                case 2:
                    instance.listener.onScanStopped();
                    break;
                case 3:
                    // In a self-check any detection result counts as success and reports 0;
                    // removing queued results keeps a second one from reporting again.
                    if (instance.silentMode) {
                        state = LockState.RESET;
                        instance.stop();
                        instance.handler.removeMessages(3);
                        instance.silentMode = false;
                        instance.listener.onSelfCheckResult(0);
                        break;
                    }

                    ScanResult res = (ScanResult) msg.obj;
                    // Only a result while DETECTING or FREQUENCY is used; after the first one the
                    // state is DETECTED and later results are ignored.
                    if (state == LockState.DETECTING || state == LockState.FREQUENCY) {
                        state = LockState.DETECTED;

                        instance.randomValue = res.value;
                        instance.detectedLevel = res.level;
                        // Ends the timeout poll for the scan; the lookup answer arrives through
                        // onLockFetched in the callback set by setListener.
                        instance.handler.removeMessages(6);
                        instance.handler.removeMessages(3);
                        manager.lookupLock(instance.randomValue);
                    }
                    break;
                case 4:
                    instance.startTime = System.currentTimeMillis();
                    instance.handler.sendEmptyMessageDelayed(6, 700);
                    instance.listener.onPlayStarted();
                    break;
                case 5:
                    instance.listener.onPlayFinished();
                    break;
                case 6:
                    instance.elapsedMs = System.currentTimeMillis() - instance.startTime;
                    // With timeoutSeconds 15, polls about 700 ms apart reach 15.4 s on the 22nd
                    // poll after the start message, which times out; earlier polls reschedule.
                    if (instance.elapsedMs / 1000.0 >= instance.timeoutSeconds) {
                        instance.handler.removeMessages(6);
                        // stop clears running and so ends any playing TonePlayer loop.
                        instance.stop();
                        if (instance.silentMode) {
                            instance.silentMode = false;
                            instance.listener.onSelfCheckResult(TAErrorCode.CHECK_SELF_FAILED.getCode());
                            break;
                        }

                        // The failure reported follows the phase, scanning or opening; a timeout
                        // in any other state reports nothing.
                        if (state == LockState.DETECTING || state == LockState.FREQUENCY) {
                            instance.listener.onScanFailed(TAErrorCode.SCAN_LOCK_TIMEOUT);
                        } else if (state == LockState.OPENING)
                            instance.listener.onOpenFailed(TAErrorCode.OPEN_LOCK_TIMEOUT);
                    } else {
                        instance.handler.sendEmptyMessageDelayed(6, 700);
                    }
                    break;
                case 7:
                    instance.handler.removeMessages(7);
                    // Uses startTime from the last message 1 or 4 and needs lockDescriptor, set by
                    // onLockFetched.
                    manager.reportOpen(instance.startTime, System.currentTimeMillis(), instance.lockDescriptor.id);
                    instance.listener.onLockOpened();
                    instance.stop();
                    // Back to RESET with the random value and level cleared, so the next scan
                    // starts fresh.
                    state = LockState.RESET;
                    instance.randomValue = 0l;
                    instance.detectedLevel = 0;
                    Log.d("uslock-sdk", "Opening receiver random changed.");
                    break;
            }
        }
    }

    /**
     * override frequency playing condition of running lock hardware detection or not
     * @return true to play single tone frequency for detect process
     */
    public boolean shouldUseFrequency() {
        // For example an override of -1 gives true, 2 gives false and 0 lets the phone list
        // decide.
        if (frequencyOverride == 0)
            return phoneCompatibility.isIncompatible(Build.BRAND, Build.MODEL);
        else
            return frequencyOverride <= 0;
    }

    /**
     * stop detect service after all scanning thread quit
     * @param l local callback object
     */
    public void stopWhenIdle(final LockListener l) {
        // Calls stop, then checks every 700 ms on the main looper whether the scan, detect or
        // silent thread is still alive, and calls onStopped once none is.
        stop();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UsLockController.instance != null &&
                        ((UsLockController.instance.scanThread != null &&
                                UsLockController.instance.scanThread.isAlive()) ||
                                (UsLockController.instance.detectThread != null &&
                                        UsLockController.instance.detectThread.isAlive()) ||
                                (UsLockController.instance.silentDetectThread != null &&
                                        UsLockController.instance.silentDetectThread.isAlive()))) {
                    stopWhenIdle(l);
                } else {
                    l.onStopped();
                }
            }
        }, 700);
    }

    /**
     * start lock detection service until timeout or detect successes
     */
    public synchronized void start() {
        startScan(15);
    }

    /**
     * start lock detection service with timeout
     * @param seconds timeout for detection service
     */
    public synchronized void startScan(int seconds) {
        // Values of 3 or less, including 0 and negatives, fall back to 15 seconds.
        if (seconds > 3) {
            timeoutSeconds = seconds;
        } else {
            timeoutSeconds = 15;
        }
        if (listener == null) {
            throw new TALockException("did not specify a lock listener");
        }

        // Refuses while any thread from an earlier start is alive or a start is still marked
        // active; each case only logs and returns.
        if (scanThread == null || !scanThread.isAlive()) {
            if (detectThread == null || !detectThread.isAlive()) {
                if (silentDetectThread == null || !silentDetectThread.isAlive()) {
                    if (startFrequencyDetection) {
                        Log.w("uslock-sdk", "scanning is already started");
                        return;
                    }
                } else {
                    Log.w("uslock-sdk", "service is still scanning");
                    return;
                }

            } else {
                Log.w("uslock-sdk", "service is still scanning");
                return;
            }
        } else {
            Log.w("uslock-sdk", "service is still scanning");
            return;
        }

        // A fresh buffer links the new recording and detection threads; the AudioRecord is created
        // once and reused by later starts.
        AudioBuffer buffer = new AudioBuffer();
        if (recorder == null) {
            recorder = createAudioRecord();
        }
        scanner = new RecordThread(recorder, handler, buffer);
        boolean useFrequency = shouldUseFrequency();
        detector = new DetectionThread(handler, buffer, useFrequency);
        detector.setKeys(manager.inKey, manager.outKey);
        // Set before the threads and any tone start; TonePlayer loops only while it is true.
        running = true;
        scanThread = new Thread(scanner);
        scanThread.start();
        detectThread = new Thread(detector);
        detectThread.start();
        startFrequencyDetection = true;

        // Without the frequency tone, detection starts at once in DETECTING.
        if (useFrequency)
            playFrequency(retryCount);
        else
            state = LockState.DETECTING;
    }

    /**
     * set frequency should be enabled or disabled
     * @param value negative: force enable, 0: auto check with predefined phones, positive: force disable
     */
    public void setFrequencyOverride(int value) {frequencyOverride = value;}

    /**
     * set observer of events
     * @param l listener receiving the events
     */
    public void setListener(LockListener l){
        // The listener is stored before the init check, so it is kept even when this throws. The
        // callback keeps keyHolder and lockDescriptor for unlockWithRetry.
        listener = l;
        if (manager == null) {
            throw new TALockException("uslock not inited, please call TALockManager.init first");
        }
        manager.setCallback(new UslockCallback() {
            @Override
            public void onReady() {
                listener.onCompleted();
            }

            @Override
            public void onInitFailed(TAErrorCode errorCode) {
                listener.onFailed(errorCode);
            }

            @Override
            public void onAuthenticated(KeyHolder lockKey) {
                keyHolder = lockKey;
                listener.onKeyReceived(keyHolder);
            }

            @Override
            public void onLockFetched(LockInfo2 descriptor) {
                lockDescriptor = descriptor;
                listener.onLockInfoReceived(descriptor);
            }

            @Override
            public void onAuthFailed(TAErrorCode errorCode) {
                listener.onError(errorCode);
            }
        });
    }

    /**
     * stop lock detection service
     */
    public void stop() {
        // Only acts after a start; removing message 6 means no timeout failure follows a manual
        // stop.
        if (startFrequencyDetection) {
            handler.removeMessages(6);
            running = false;
            startFrequencyDetection = false;
        }
    }

    /**
     * call this method after lockinfo available, continue to send unlock request
     * @see LockListener#onKeyReceived(KeyHolder)
     * @see LockListener#onLockInfoReceived(LockInfo2)
     */
    public void unlock() {
        unlockWithRetry(15);
    }

    /**
     * call this method after lockinfo available, continue to send unlock request
     * @see LockListener#onKeyReceived(KeyHolder)
     * @see LockListener#onLockInfoReceived(LockInfo2)
     * @param seconds timeout for simulate open lock process
     */
    public void unlockWithRetry(int seconds) {
        if (seconds > 3) {
            timeoutSeconds = seconds;
        } else {
            timeoutSeconds = 15;
        }
        if (listener == null) {
            throw new TALockException("did not specify a lock listener");
        }
        // Requires a descriptor from onLockInfoReceived; keyHolder may still be null here.
        if (lockDescriptor == null) {
            throw new TALockException("did not detect any lock yet");
        }
        // The app decides first: Undefined passes the decision to manager.authorize, handled the
        // same way; Success reports and plays the open signal; Failed reports and stops detection;
        // any other status does nothing.
        listener.onAuthorize(keyHolder, lockDescriptor, new LockListener.AuthCallback() {
            @Override
            public void onResult(TAAuthStatus taAuthStatus) {
                if (taAuthStatus == TAAuthStatus.Undefined)
                    manager.authorize(keyHolder, lockDescriptor, new LockListener.AuthCallback() {
                        @Override
                        public void onResult(TAAuthStatus taAuthStatus) {
                            if (taAuthStatus == TAAuthStatus.Success) {
                                listener.onAuthSuccess();
                                openLock();
                            } else if (taAuthStatus == TAAuthStatus.Failed) {
                                listener.onAuthFailed();
                                //NOT AUTHED, Dont send unlock event, stop lock detection service
                                stop();
                            }
                        }
                    });
                else if (taAuthStatus == TAAuthStatus.Success) {
                    listener.onAuthSuccess();
                    openLock();
                } else if (taAuthStatus == TAAuthStatus.Failed) {
                    listener.onAuthFailed();
                    //NOT AUTHED, Dont send unlock event, stop lock detection service
                    stop();
                }
            }
        });
    }

    /**
     * set HTTP headers to include in subsequent HTTP requests
     * @param headers client headers
     */
    public void setHeaders(Map<String, String> headers) {
        if (manager == null) {
            throw new TALockException("uslock not inited, please call TALockManager.init first");
        }
        manager.setHeaders(headers);
    }

    /**
     * set retry count for lock detect phase, for tuning phone OS configuration purpose
     * @param count repeats of frequency for detect, default value 1
     */
    public void setRetryCount(int count) {
        // Any value is stored as is and used as the frequency slot by the next startScan.
        retryCount = count;
    }

    /**
     * start self lock detection service until timeout or detect successes
     */
    public synchronized void startSilent() {
        // The self-check limit is always 5 seconds.
        timeoutSeconds = 5;
        if (listener == null) {
            throw new TALockException("did not specify a lock listener");
        }

        // Same busy checks as startScan, but each refusal also reports -1 through
        // onSelfCheckResult.
        if (scanThread == null || !scanThread.isAlive()) {
            if (detectThread == null || !detectThread.isAlive()) {
                if (silentDetectThread == null || !silentDetectThread.isAlive()) {
                    if (startFrequencyDetection) {
                        Log.w("uslock-sdk", "scanning is already started");
                        listener.onSelfCheckResult(-1);
                        return;
                    }
                } else {
                    Log.w("uslock-sdk", "service is still scanning");
                    listener.onSelfCheckResult(-1);
                    return;
                }

            } else {
                Log.w("uslock-sdk", "service is still scanning");
                listener.onSelfCheckResult(-1);
                return;
            }
        } else {
            Log.w("uslock-sdk", "service is still scanning");
            listener.onSelfCheckResult(-1);
            return;
        }

        AudioBuffer buffer = new AudioBuffer();
        if (recorder == null) {
            recorder = createAudioRecord();
        }
        scanner = new RecordThread(recorder, handler, buffer);
        // Self-check uses fixed detector settings and keys 0, 0 instead of manager.inKey and
        // outKey.
        detector = new DetectionThread(handler, buffer, 18000.0);
        detector.setKeys(0L, 0L);
        running = true;
        scanThread = new Thread(scanner);
        scanThread.start();
        detectThread = new Thread(detector);
        detectThread.start();

        // Makes message 3 report success and message 6 report CHECK_SELF_FAILED instead of scan
        // results and timeouts.
        silentMode = true;
        startSilentDetect();
        startFrequencyDetection = true;
    }

    /**
     * @return retry count for lock detect stage
     */
    public int getRetryCount() {
        return retryCount;
    }

    static boolean isInitialized() {return initialized;}

    @Deprecated
    static boolean isLegacy() {return false;}
}
