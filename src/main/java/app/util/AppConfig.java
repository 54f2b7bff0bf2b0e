package app.util;

/**
 * Settings of the Bluetooth advertising path.
 */
public class AppConfig {

    /**
     * When true, BleAdvertiser re-encodes payload frames with DataUtil before sending them.
     */
    public static boolean secureMode = false;
}
