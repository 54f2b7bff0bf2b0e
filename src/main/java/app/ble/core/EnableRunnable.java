package app.ble.core;

/**
 * Reads manager.adapter only when run, so the adapter set at that moment is used.
 */
final class EnableRunnable
        implements Runnable {
    final DeviceManager manager;

    EnableRunnable(DeviceManager deviceManager) {
        manager = deviceManager;
    }

    public final void run() {
        manager.adapter.enable();
    }
}
