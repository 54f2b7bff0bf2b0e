package app.ble.core;

/**
 * Reads manager.enabler only when run, so the enabler set at that moment is used.
 */
final class EnableRunnable
        implements Runnable {
    final DeviceManager manager;

    EnableRunnable(DeviceManager deviceManager) {
        manager = deviceManager;
    }

    public final void run() {
        manager.enabler.enable();
    }
}
