/*
 * Broadcasts short strings over Bluetooth LE advertising, mostly by setting the adapter's device
 * name and advertising it for a fixed time. getInstance builds one shared object, runs init to
 * fetch the adapter and LE advertiser, and then creates the AdvertiseHandler. advertisePayload
 * posts name messages to that handler, and each one is handled by restartAdvertising, which
 * schedules its own stop message that ends in stopAdvertising. Every start and stop passes the
 * same advertiseCallback, so a stop ends whichever broadcast is running, and the delays on the
 * posted messages set the order and length of each name on air.
 */
package app.advertise;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.util.Log;

import app.util.AppConfig;
import app.util.CryptoUtil;
import app.util.DataUtil;
import app.util.Logger;

public class BleAdvertiser {

	/**
	 * Message codes read by AdvertiseHandler; the name code carries the name in obj and its time
	 * on air, in milliseconds, in arg1.
	 */
	static final int ADV_STOP_ADVERTISING = 1;
	static final int ADV_ADVERTISE_NAME = 2;

	/**
	 * Results from init: a missing LE feature, adapter or advertiser gives the error code.
	 */
	private static final int BLE_OK = 0;
	private static final int BLE_ERR_EXCEPTION = 4;

	/**
	 * Values for advertisePayload's phase argument; any other value sends nothing, but it still
	 * stops the current broadcast and returns a code.
	 */
	private static final int ADV_PHASE_SETUP = 0;
	private static final int ADV_PHASE_PAYLOAD = 1;
	private static final int ADV_PHASE_KEY = 2;
	
	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static BleAdvertiser instance = null;
    private Context context = null;

	private BluetoothLeAdvertiser advertiser = null;
	private BluetoothAdapter bluetoothAdapter = null;
	private Handler handler = null;
	private final String defaultText = "";
	private final int advertiseMode = AdvertiseSettings.ADVERTISE_MODE_BALANCED;
	private final int txPowerLevel = AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM;
	private final int timeoutMs = 2000;
	/**
	 * init resets this before any advertising; every data builder here receives it as the service
	 * UUID and skips it when it is empty.
	 */
	private String serviceUuid = null;
	private String pendingName = null;
	/**
	 * Name given to the adapter in the setup phase; only init writes it.
	 */
	private String deviceName = null;
	private String lastPayload = "";
	
	
	/**
	 * Builds data that includes the device name and leaves out TX power; a service UUID and
	 * manufacturer data under id 0x4C are added only for non-null, non-empty strings, and the data
	 * string must be hex for Logger.hexToBytes.
	 */
	public static AdvertiseData buildDataWithName(String uuid, String data) {
		AdvertiseData.Builder builder = new AdvertiseData.Builder();
		builder.setIncludeDeviceName(true);
		builder.setIncludeTxPowerLevel(false);
		if (uuid != null && !uuid.isEmpty()) {
			builder.addServiceUuid(ParcelUuid.fromString(uuid));
		}
		if (data != null && !data.isEmpty()) {
			builder.addManufacturerData(0x4C, Logger.hexToBytes(data));
		}
		return builder.build();
	}

	/**
	 * Same as buildDataWithName but without the device name, so the packet holds only the UUID and
	 * the manufacturer data.
	 */
	public static AdvertiseData buildDataWithoutName(String uuid, String data) {
		AdvertiseData.Builder builder = new AdvertiseData.Builder();
		builder.setIncludeDeviceName(false);
		builder.setIncludeTxPowerLevel(false);
		if (uuid != null && !uuid.isEmpty()) {
			builder.addServiceUuid(ParcelUuid.fromString(uuid));
		}
		if (data != null && !data.isEmpty()) {
			builder.addManufacturerData(0x4C, Logger.hexToBytes(data));
		}
		return builder.build();
	}

	/**
	 * Builds exactly the same data as buildDataWithoutName.
	 */
	public static AdvertiseData buildDataWithoutNameAlt(String uuid, String data) {
		AdvertiseData.Builder builder = new AdvertiseData.Builder();
		builder.setIncludeDeviceName(false);
		builder.setIncludeTxPowerLevel(false);
		if (uuid != null && !uuid.isEmpty()) {
			builder.addServiceUuid(ParcelUuid.fromString(uuid));
		}
		if (data != null && !data.isEmpty()) {
			builder.addManufacturerData(0x4C, Logger.hexToBytes(data));
		}
		return builder.build();
	}

	/**
	 * Builds exactly the same data as buildDataWithName; advertisePayload calls it with empty
	 * arguments to make a scan response that carries only the name.
	 */
	public static AdvertiseData buildDataWithNameAlt(String uuid, String data) {
		AdvertiseData.Builder builder = new AdvertiseData.Builder();
		builder.setIncludeDeviceName(true);
		builder.setIncludeTxPowerLevel(false);
		if (uuid != null && !uuid.isEmpty()) {
			builder.addServiceUuid(ParcelUuid.fromString(uuid));
		}
		if (data != null && !data.isEmpty()) {
			builder.addManufacturerData(0x4C, Logger.hexToBytes(data));
		}
		return builder.build();
	}
	
	/**
	 * The first call creates the object, runs init and then initHandler; init's result is dropped,
	 * so the object exists even without LE support and advertiser may stay null. Later calls
	 * return the same object and ignore their context.
	 */
	public static BleAdvertiser getInstance(Context context) {
		if (instance == null) {
			instance = new BleAdvertiser();
			instance.init(context);
			instance.initHandler();
		}
		return instance;
	}
	
	private void initHandler() {
		handler = new AdvertiseHandler(this);
	}

	/**
	 * One callback shared by every start and stop call; Android stops only the broadcast that was
	 * started with the same callback object, so this must not be replaced while advertising.
	 */
	private AdvertiseCallback advertiseCallback = new AdvertiseCallbackImpl(this);
	
	/**
	 * Puts one name on air for delayMs milliseconds. The name is set on the adapter first because
	 * the data built here includes the device name, and because defaultText is empty no
	 * manufacturer data is added. It is called from AdvertiseHandler, so it runs on the handler's
	 * thread.
	 */
	final void restartAdvertising(final String data, final int delayMs) {
		// Stopping first also clears any pending stop message, so a stop scheduled for an earlier
		// name cannot end this one early.
		stopAdvertising();
		bluetoothAdapter.setName(data);
		advertiser.startAdvertising(buildSettings(false, 0),
				buildDataWithName(serviceUuid, defaultText), advertiseCallback);
		// For example, a delay of 200 stops this broadcast 200 ms after it starts.
		handler.sendEmptyMessageDelayed(ADV_STOP_ADVERTISING, delayMs);
	}
	
	/**
	 * Mode and power are fixed at low latency and high TX power whatever the caller wants; Android
	 * treats a timeout of 0 as no time limit, so callers here end each broadcast with a delayed
	 * stop message instead.
	 */
	public AdvertiseSettings buildSettings(boolean connectable, int timeoutMs) {
		AdvertiseSettings.Builder builder = new AdvertiseSettings.Builder();
		builder.setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY);
		builder.setConnectable(connectable);
		builder.setTimeout(timeoutMs);
		builder.setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH);
		AdvertiseSettings settings = builder.build();
		if (settings == null) {
			Log.e("", "mAdvertiseSettings == null");
		}
		return settings;
	}

	
	/**
	 * Records the context and looks up the adapter and LE advertiser, returning BLE_OK or
	 * BLE_ERR_EXCEPTION. The checks keep running after an error, so a missing adapter also leaves
	 * advertiser null, and the string fields are reset on every call, whether it succeeds or not.
	 */
	public int init(Context context) {
		this.context = context;
		int response = BLE_OK;
		if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
			response = BLE_ERR_EXCEPTION;
		}
		final BluetoothManager bluetoothManager = (BluetoothManager) this.context.getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();
		if (bluetoothAdapter == null) {
			response = BLE_ERR_EXCEPTION;
		}
		advertiser = bluetoothAdapter == null ? null : bluetoothAdapter.getBluetoothLeAdvertiser();
		if (advertiser == null) {
			response = BLE_ERR_EXCEPTION;
		}
		this.serviceUuid = "";
		this.pendingName = "";
		this.deviceName = "";
		return response;
	}
	

	/**
	 * Starts one broadcast sequence for phase and returns a fresh code from Logger.generateCode
	 * without its first four characters, or null when no advertiser can be had. The broadcasts run
	 * later on the handler, so the method returns before anything is on air.
	 */
	public String advertisePayload(String payload, int phase) {
		
		// Bluetooth may have been off when the advertiser was made: try again, and send nothing while it is.
		if (advertiser == null && init(context) != BLE_OK) {
			return null;
		}
		// Made before any broadcast; the key phase mixes the whole code into its salted key, while
		// the caller receives the shortened form.
		String hashKey = Logger.generateCode();
		// Ends the current broadcast and its pending stop; stopAdvertising removes only stop
		// messages, so name messages queued by an earlier call stay in the queue.
		stopAdvertising();
		
		switch (phase) {
			case ADV_PHASE_SETUP: {
				// Setup phase: the payload goes out as manufacturer data without the name, the
				// scan response carries only the device name, and the broadcast is stopped after
				// 2000 ms.
				bluetoothAdapter.setName(deviceName);
				advertiser.startAdvertising(buildSettings(false, 0),
						buildDataWithoutName(serviceUuid, payload),
						buildDataWithNameAlt("", ""),
						advertiseCallback);
				handler.sendEmptyMessageDelayed(ADV_STOP_ADVERTISING, 2000);
				break;
			}
			case ADV_PHASE_PAYLOAD: {

				// A 16-character payload is rebuilt by Logger.merge from its two 8-character
				// halves and, in secure mode, reframed; a payload of any other length goes to the
				// split unchanged.
				if(payload.length() == 16){
				
				payload = Logger.merge(payload.substring(0, 8),payload.substring(8,16));
				if(AppConfig.secureMode){
					// The first 6 characters are kept as the header; DataUtil.decode turns the
					// rest into the body, which is counted in hex pairs.
					String 
					header = payload.substring(0, 6);	
					String 
					body = DataUtil.decode(payload.substring(6, payload.length()));
					// The length byte is half the body's character count, written with two digits:
					// a 40-character body gives a length of 20.
					String 
					lengthHex = Logger.toHex((body.length()/2), 2);

					// The new header keeps the first 4 header characters and ends with the length
					// byte; frame.substring(6, 8) below relies on it being 6 characters, which
					// holds when Logger.toHex returns two digits.
					String 
					newHeader = header.substring(0, 4);		
					newHeader = newHeader + lengthHex;
					// The checksum covers the length byte and the body without its last byte, and
					// in the frame it takes the place of that last byte.
					String 
					checkedBytes = lengthHex + body.substring(0, body.length()-2);
					
					String 
					checksum = Logger.checksum(checkedBytes);

					// header, body without its last byte, checksum
					String
					frame = newHeader + body.substring(0, body.length()-2) + checksum;
					
					// Characters 6 to 8 are the first body byte. Unless that byte is 70,
					// everything after the header is encoded again and formatted. When it is 70,
					// the payload becomes the first 16 characters of the hash of the body's first
					// 16 characters followed by body characters 16 to 56, which needs a body of at
					// least 56 characters.
					if(!(frame.substring(6, 8).equals("70"))){
					payload = frame.substring(0,6) + Logger.formatHex(DataUtil.encode(frame.substring(6, frame.length())));
					
					}else{
					String bodyHead = body.substring(0,56);
					String head = bodyHead.substring(0, 16);
					String tail = bodyHead.substring(16, bodyHead.length());
					
					String hashedHead = CryptoUtil.hash(head).substring(0,16);					
					payload = hashedHead + tail;					
					}					
				}
				}

				// the payload is advertised as a device name in two parts
				String namePart1 = payload.substring(0,20);
				// The split needs a payload of at least 20 characters, or substring throws; part
				// one is exactly 20 characters and part two holds the rest.
				String namePart2 = payload.substring(20,payload.length());
			
	    		// Part one goes on air now for 200 ms and part two is posted for 250 ms, so part
	    		// one runs from 0 to 200 ms and part two from 250 to 450 ms, and the two names
	    		// never overlap.
	    		Message msg = new Message();
				msg.what = ADV_ADVERTISE_NAME;
				msg.arg1 = 200;
				msg.obj = namePart1;
				handler.sendMessage(msg);

				msg = new Message();
				msg.what = ADV_ADVERTISE_NAME;
				msg.arg1 = 200;
				msg.obj = namePart2;
				Log.e("namePart02",namePart2);
				Log.e("namePart01",namePart1);
				handler.sendMessageDelayed(msg, 250);
				break;
			}
			// Key phase, timed from now: a random code is on air for 10 ms, the salted key from 50
			// to about 1050 ms, and a second random code from 1100 to about 3100 ms, so the key
			// sits between two unrelated names.
			case ADV_PHASE_KEY: {
				Message msg = new Message();
				msg.what = ADV_ADVERTISE_NAME;
				msg.arg1 = 10;
				msg.obj = Logger.generateCode();
				handler.sendMessage(msg);

				// Salted key: digest the payload, hash its first 16 characters and keep 8 of them,
				// append the whole hashKey, then hash again and keep 16 characters.
				String keySource = CryptoUtil.digest(payload);
				String saltedKey = CryptoUtil.hash(CryptoUtil.hash(keySource.substring(0, 16)).substring(0, 8) + hashKey).substring(0, 16);

				msg = new Message();
				msg.what = ADV_ADVERTISE_NAME;
				msg.arg1 = 1000;
				msg.obj = saltedKey;
				handler.sendMessageDelayed(msg, 50);

				msg = new Message();
				msg.what = ADV_ADVERTISE_NAME;
				msg.arg1 = 2000;
				msg.obj = Logger.generateCode();
				handler.sendMessageDelayed(msg, 1100);
				
				break;
			}
		}
		return hashKey.substring(4, hashKey.length());
	}

	/**
	 * Does nothing when no advertiser was found. Removing pending stop messages keeps an old
	 * delayed stop from cutting off a broadcast that starts right after this call.
	 */
	public void stopAdvertising() {
		if (null != advertiser) {
			this.handler.removeMessages(ADV_STOP_ADVERTISING);
			advertiser.stopAdvertising(advertiseCallback);
		}
	}
	
}
