package app.ble.core;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import app.callback.DeviceCallback;
import app.ble.lock.log.Logger;

import com.dh.bluelock.object.LEDevice;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bluetooth LE core of the DH locks, one for the app. It scans for the locks' advertisements (the
 * advertised name is the LEDevice raw data: type, 8-hex id, name), opens a lock by writing its
 * password to the lock's writable characteristic over GATT, and makes the offline visitor
 * passwords. Events go to one DeviceCallback on the main thread: onDeviceFound for each lock
 * seen, onStopResult when a scan ends (RESULT_OK, or the scanner's error code), onConnectResult
 * when the GATT link is up, and exactly one onOpenResult per openLock.
 */
public class BleCore extends DeviceManager implements LockPasswordGenerator {

    public static final int RESULT_OK = 0;

    /**
     * init: the phone has no Bluetooth LE.
     */
    public static final int RESULT_UNSUPPORTED = 4;

    /**
     * openLock: the lock offers no writable characteristic, or the write could not start.
     */
    public static final int RESULT_NO_SERVICE = 5;

    /**
     * openLock: the lock did not answer in time.
     */
    public static final int RESULT_TIMEOUT = 6;

    /**
     * openLock: the link dropped before the lock answered.
     */
    public static final int RESULT_DISCONNECTED = 7;

    /**
     * DisconnectHandler's message.
     */
    private static final int MSG_DISCONNECT = 25;

    private static BleCore core;

    private Context context;

    private DeviceCallback callback;

    private int scanMode = ScanSettings.SCAN_MODE_BALANCED;

    private List deviceIds;

    private boolean allTypes;

    private BluetoothLeScanner scanner;

    private String password;

    private LEDevice openingDevice;

    private boolean opening;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final DisconnectHandler disconnectHandler;

    private final ResultHandler resultHandler;

    private BleCore() {
        disconnectHandler = new DisconnectHandler(this);
        resultHandler = new ResultHandler(this);
    }

    /**
     * The first call must come from a thread with a Looper (the main thread).
     */
    public static synchronized BleCore getInstance(Context context) {
        if (core == null) {
            core = new BleCore();
            core.context = context.getApplicationContext();
            instance = core;
        }
        return core;
    }

    /**
     * Finds the phone's Bluetooth adapter: RESULT_OK, or RESULT_UNSUPPORTED without Bluetooth LE.
     */
    public int init(Context context) {
        this.context = context.getApplicationContext();
        if (!this.context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return RESULT_UNSUPPORTED;
        }
        BluetoothManager manager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager == null ? null : manager.getAdapter();
        return adapter == null ? RESULT_UNSUPPORTED : RESULT_OK;
    }

    /**
     * scanMode is a ScanSettings mode (2 = low latency). deviceIds, when not null, limits the
     * reported locks to those ids; allTypes also reports devices of other types than the DH lock.
     */
    public void setScanFilter(int scanMode, List deviceIds, boolean allTypes) {
        this.scanMode = scanMode;
        this.deviceIds = deviceIds;
        this.allTypes = allTypes;
    }

    public void setCallback(DeviceCallback callback) {
        this.callback = callback;
    }

    /**
     * Scans for seconds, or until stopScan.
     */
    public void startScan(int seconds) {
        if (scanner != null) {
            return;
        }
        scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner == null) {
            // Bluetooth is off.
            deliverStop(RESULT_UNSUPPORTED);
            return;
        }
        scanner.startScan(null, new ScanSettings.Builder().setScanMode(scanMode).build(), scanCallback);
        mainHandler.postDelayed(scanTimeout, seconds * 1000L);
    }

    public void stopScan() {
        if (scanner == null) {
            return;
        }
        mainHandler.removeCallbacks(scanTimeout);
        scanner.stopScan(scanCallback);
        scanner = null;
        deliverStop(RESULT_OK);
    }

    /**
     * Connects to device and writes password to it; gives up after seconds.
     */
    public void openLock(LEDevice device, String password, int seconds) {
        synchronized (this) {
            this.password = password;
            openingDevice = device;
            opening = true;
        }
        mainHandler.removeCallbacks(openTimeout);
        mainHandler.postDelayed(openTimeout, seconds * 1000L);
        if (lockGatt != null) {
            lockGatt.disconnect();
            lockGatt.close();
        }
        try {
            lockGatt = adapter.getRemoteDevice(device.getDeviceAddr())
                    .connectGatt(context, false, gattCallback);
        } catch (IllegalArgumentException e) {
            Logger.log("bad lock address " + device.getDeviceAddr());
            finishOpen(RESULT_NO_SERVICE);
        }
    }

    /**
     * Closes the link to the lock, if there is one.
     */
    public void disconnect(LEDevice device) {
        disconnectHandler.sendEmptyMessage(MSG_DISCONNECT);
    }

    /**
     * The lock's own generator is not part of this code; the password is derived here from the
     * same inputs: SHA-256 of "key|adminPassword|unitNo|buildNo|yyyyMMdd|HHmm|HHmm|type", its
     * first four bytes as a number, as 8 decimal digits.
     */
    @Override
    public String generatePassword(String key, String adminPassword, int unitNo, int buildNo,
            Date date, Date start, Date end, int type) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HHmm", Locale.US);
        String source = key + "|" + adminPassword + "|" + unitNo + "|" + buildNo + "|"
                + day.format(date) + "|" + time.format(start) + "|" + time.format(end) + "|" + type;
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            long number = ((digest[0] & 0xFFL) << 24) | ((digest[1] & 0xFFL) << 16)
                    | ((digest[2] & 0xFFL) << 8) | (digest[3] & 0xFFL);
            return String.format(Locale.US, "%08d", number % 100000000L);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs on ResultHandler's thread (the main thread): reports the open attempt and closes the
     * link.
     */
    @Override
    void handleResult(int result) {
        mainHandler.removeCallbacks(openTimeout);
        disconnectHandler.sendEmptyMessage(MSG_DISCONNECT);
        if (callback != null) {
            callback.onOpenResult(result);
        }
    }

    /**
     * Ends the open attempt once; later calls are ignored.
     */
    private void finishOpen(int code) {
        synchronized (this) {
            if (!opening) {
                return;
            }
            opening = false;
            result = code;
        }
        resultHandler.sendEmptyMessage(0);
    }

    private void deliverStop(final int code) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStopResult(code);
                }
            }
        });
    }

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    private final Runnable openTimeout = new Runnable() {
        @Override
        public void run() {
            finishOpen(RESULT_TIMEOUT);
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            String rawData = record == null ? null : record.getDeviceName();
            if (rawData == null) {
                rawData = result.getDevice().getName();
            }
            if (rawData == null) {
                return;
            }
            final LEDevice device = new LEDevice(result.getDevice().getAddress(), rawData);
            if (!allTypes && !device.isCompatibleType()) {
                return;
            }
            if (deviceIds != null && !deviceIds.contains(device.getDeviceId())) {
                return;
            }
            device.setRssi(result.getRssi());
            if (record != null && record.getServiceUuids() != null && !record.getServiceUuids().isEmpty()) {
                device.setServiceUuid(record.getServiceUuids().get(0).toString());
            }
            final int rssi = result.getRssi();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onDeviceFound(device, rssi, callbackType);
                    }
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            mainHandler.removeCallbacks(scanTimeout);
            scanner = null;
            deliverStop(errorCode);
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (gatt != lockGatt) {
                gatt.close();
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onConnectResult(RESULT_OK);
                        }
                    }
                });
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt.close();
                if (lockGatt == gatt) {
                    lockGatt = null;
                }
                finishOpen(RESULT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (gatt != lockGatt) {
                return;
            }
            BluetoothGattCharacteristic characteristic = writableCharacteristic(gatt);
            if (characteristic == null) {
                finishOpen(RESULT_NO_SERVICE);
                return;
            }
            characteristic.setValue(password == null ? new byte[0] : password.getBytes(StandardCharsets.UTF_8));
            if (!gatt.writeCharacteristic(characteristic)) {
                finishOpen(RESULT_NO_SERVICE);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (gatt != lockGatt) {
                return;
            }
            finishOpen(status == BluetoothGatt.GATT_SUCCESS ? RESULT_OK : status);
        }
    };

    /**
     * The first writable characteristic of the service the lock advertised, or of any service
     * when it advertised none.
     */
    private BluetoothGattCharacteristic writableCharacteristic(BluetoothGatt gatt) {
        List<BluetoothGattService> services = new ArrayList<>();
        String serviceUuid = openingDevice == null ? null : openingDevice.getServiceUuid();
        if (serviceUuid != null) {
            BluetoothGattService service = gatt.getService(ParcelUuid.fromString(serviceUuid).getUuid());
            if (service != null) {
                services.add(service);
            }
        } else {
            services.addAll(gatt.getServices());
        }
        for (BluetoothGattService service : services) {
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                int properties = characteristic.getProperties();
                if ((properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    return characteristic;
                }
            }
        }
        return null;
    }
}
