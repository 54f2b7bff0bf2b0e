package app.ble.lock.device;

/**
 * Type of the lock-event listeners. DeviceEventAdapter gives defaults for the events; nothing in
 * the app calls them through this type, so it declares none of them.
 */
public interface DeviceListener {
}
