// Stand-in for a DH Bluetooth door lock, a device: it advertises through Robolectric's Bluetooth shadows and opens when the phone writes its password over GATT.
package stubs.devices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A DH lock by the phone. Its advertisement carries the name "12" + its 8-hex id + its name (the
 * type "12" is the DH lock) and its service UUID; a phone that connects finds one writable
 * characteristic in that service. The lock takes what is written as a password: its own password
 * opens it and the write succeeds; anything else is refused with GATT_WRITE_NOT_PERMITTED.
 */
public class BleLock {

    public static final UUID SERVICE = UUID.fromString("0000fee7-0000-1000-8000-00805f9b34fb");
    public static final UUID PASSWORD_CHARACTERISTIC = UUID.fromString("0000fec7-0000-1000-8000-00805f9b34fb");

    private final String address;
    private final String hexId;
    private final String name;
    private final String password;
    private final List<String> heard = new ArrayList<>();
    private int opened;

    public BleLock(String address, String hexId, String name, String password) {
        this.address = address;
        this.hexId = hexId;
        this.name = name;
        this.password = password;
    }

    /** The id the app and the server know the lock by. */
    public String deviceId() {
        return "D5D6" + hexId;
    }

    /** How many times the door opened. */
    public synchronized int opened() {
        return opened;
    }

    /** Every password written to the lock, in order. */
    public synchronized List<String> heard() {
        return new ArrayList<>(heard);
    }

    /** Brings the lock into the phone's range: the phone's scans see it and may connect to it. */
    public void placeNear() {
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(advertisedName());
        shadowDevice.setGattConnectionInterceptor(this::accept);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -60,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
    }

    private String advertisedName() {
        return "12" + hexId + name;
    }

    /** Complete local name (type 0x09) and the complete list of 128-bit service UUIDs (0x07). */
    private byte[] advertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] nameBytes = advertisedName().getBytes(StandardCharsets.US_ASCII);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        ByteBuffer uuid = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN);
        uuid.putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits());
        out.write(17);
        out.write(0x07);
        out.write(uuid.array(), 0, 16);
        return out.toByteArray();
    }

    /** A phone opened a GATT link: the lock offers its service and answers the link a moment later. */
    private void accept(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(PASSWORD_CHARACTERISTIC,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowGatt.addDiscoverableService(service);
        final BluetoothGattCallback phone = shadowGatt.getGattCallback();
        // The shadow reports every write as done; the lock puts its own verdict in between.
        shadowGatt.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                phone.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                String written = new String(characteristic.getValue(), StandardCharsets.UTF_8);
                boolean open = password.equals(written);
                synchronized (BleLock.this) {
                    heard.add(written);
                    if (open) {
                        opened++;
                    }
                }
                phone.onCharacteristicWrite(g, characteristic,
                        open ? BluetoothGatt.GATT_SUCCESS : BluetoothGatt.GATT_WRITE_NOT_PERMITTED);
            }
        });
        new Handler(Looper.getMainLooper()).post(gatt::connect);
    }
}
