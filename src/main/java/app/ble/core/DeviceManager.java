package app.ble.core;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;

/**
 * State of the Bluetooth core that its helpers reach: DisconnectHandler closes the connection in
 * lockGatt, EnableRunnable switches adapter on, and ResultHandler hands result
 * to the core in instance on the thread the handler runs on.
 */
abstract class DeviceManager {

    static DeviceManager instance;

    /**
     * The open GATT connection to a lock, null when there is none.
     */
    BluetoothGatt lockGatt;

    /**
     * The phone's Bluetooth adapter, null until the core is initialised.
     */
    BluetoothAdapter adapter;

    /**
     * Result of the last open attempt, waiting for ResultHandler.
     */
    int result;

    abstract void handleResult(int result);
}
