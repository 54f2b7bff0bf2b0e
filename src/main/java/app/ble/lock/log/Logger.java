package app.ble.lock.log;

import android.util.Log;

/**
 * Log of the Bluetooth lock core.
 */
public class Logger {

    private static final String TAG = "BleLock";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
