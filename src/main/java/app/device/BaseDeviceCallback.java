/*
 * Gives every DeviceCallback method an empty body, so a listener overrides only the events it
 * needs; onCommandResult alone stays abstract, and every subclass must write it. The class also
 * holds a connection flag, a device, a list and a code, which only the setters shown here change
 * and the getters return. The context constructor fetches the shared BleCore through
 * BleCore.getInstance, while the no-argument constructor sets initialized to true and leaves
 * context and service null.
 */
package app.device;

import android.content.Context;

import app.ble.core.BleCore;
import app.callback.DeviceCallback;

import com.dh.bluelock.object.LEDevice;

import java.util.List;

public abstract class BaseDeviceCallback implements DeviceCallback
{
	/**
	 * Plain holders changed only through setConnected, setCode, setList and setDevice; none of the
	 * callback methods here touches them.
	 */
	protected boolean connected;
	protected Context context;
	protected int code;
	/**
	 * True after the no-argument constructor, false after the context constructor until
	 * setInitialized changes it.
	 */
	private boolean initialized;
	protected List list;
	/**
	 * Stays null when the object is built with the no-argument constructor.
	 */
	protected BleCore service;
	protected LEDevice device;

	public BaseDeviceCallback()
	{
		this.initialized = true;
	}

	public BaseDeviceCallback(final Context context)
	{
		this.context = context;
		this.service = BleCore.getInstance(context);
	}

	@Override
	public void onAddKeyResult(final int i){}

	@Override
	public void onDeleteKeyResult(final int i){}

	@Override
	public void onClearKeysResult(final int i){}

	@Override
	public void onAlarmResult(final int i){}

	@Override
	public void onUpgradeResult(final int i){}

	@Override
	public void onBatteryLevel(final int i, final int i1){}

	@Override
	public void onSetTimeResult(final int i){}

	@Override
	public void onAddCardResult(final int i){}

	@Override
	public void onStatusReport(final int i, final int i1, final int i2, final int i3, final int i4){}

	@Override
	public void onResetResult(final int i){}

	@Override
	public void onSetPasswordResult(final int i){}

	@Override
	public void onSetVolumeResult(final int i){}

	@Override
	public void onSettingsReport(final int i, final int i1, final int i2, final int i3, final int i4, final int i5){}

	@Override
	public void onDeleteCardResult(final int i){}

	@Override
	public void onProgress(final int i, final int i1){}

	@Override
	public void onSetModeResult(final int i){}

	@Override
	public void onAddFingerprintResult(final int i){}

	/**
	 * The varargs array may be empty; overrides should check its length before reading from it.
	 */
	@Override
	public void onDataReceived(final int i, final int i1, final String... s){}

	@Override
	public void onDeleteFingerprintResult(final int i){}

	@Override
	public void onDeviceInfo(final int i, final String s, final String s1, final String s2, final String s3, final String s4){}

	@Override
	public void onCancelResult(final int i){}

	@Override
	public void onLockStateChanged(final int i){}

	@Override
	public void onDoorStateChanged(final int i){}

	@Override
	public void onAuthResult(final int i){}

	@Override
	public void onSignalStrength(final int i, final int i1){}

	public void onRawData(final int i, final int i1, final String... s){}

	@Override
	public void onInitResult(final int i){}

	/**
	 * Returns the raw List stored by setList, or null if setList was never called.
	 */
	public List getList()
	{
		return this.list;
	}

	@Override
	public void onConnectResult(final int i){}

	public LEDevice getDevice()
	{
		return this.device;
	}

	@Override
	public void onParametersReport(final int i, final int i1, final int i2, final int i3, final int i4, final int i5, final int i6){}

	public int getCode()
	{
		return this.code;
	}

	@Override
	public void onDisconnectResult(final int i){}

	public boolean isConnected()
	{
		return this.connected;
	}

	@Override
	public void onUserCount(final int i, final int i1){}

	public boolean isInitialized()
	{
		return this.initialized;
	}

	@Override
	public void onSetNameResult(final int i){}

	/**
	 * Another hook outside DeviceCallback, empty unless it is overridden.
	 */
	public void onDeviceList(final LEDevice device, final List list) {}

	@Override
	public void onRestoreResult(final int i){}

	/**
	 * Also outside DeviceCallback and empty here.
	 */
	public void onListCount(final List list, final int i) {}

	@Override
	public void onRecordList(final int i, final int i1, final int i2, final List list){}

	public void setList(final List list)
	{
		this.list = list;
	}

	@Override
	public void onOpenResult(final int i){}

	public void setDevice(final LEDevice device)
	{
		this.device = device;
	}

	/**
	 * Comes from BaseCallback and is left empty like the other events.
	 */
	@Override
	public void onResponse(final int i, final int i1, final String... s){}

	public void setConnected(final boolean connected)
	{
		this.connected = connected;
	}

	@Override
	public void onKeyReceived(final int i, final String s, final String s1, final int i1){}

	public void setCode(final int code)
	{
		this.code = code;
	}

	/**
	 * The only callback left abstract, so a concrete listener must handle command results even if
	 * it ignores every other event.
	 */
	@Override
	public abstract void onCommandResult(final int i, final int i1, final String... s);

	public void setInitialized(final boolean initialized)
	{
		this.initialized = initialized;
	}

	@Override
	public void onVersion(final int i, final String s){}

	@Override
	public void onBindResult(final int i){}

	@Override
	public void onUserInfo(final int i, final int i1, final int i2, final String s, final int i3){}

	@Override
	public void onKeyInfo(final int i, final String s, final String s1){}

	@Override
	public void onNameReceived(final int i, final String s, final int i1){}

	@Override
	public void onUnbindResult(final int i){}

	@Override
	public void onCloseResult(final int i){}

	@Override
	public void onDeviceFound(final LEDevice device, final int rssi, final int callbackType){}

	@Override
	public void onSyncResult(final int i){}

	@Override
	public void onPairResult(final int i){}

	@Override
	public void onSetAdminResult(final int i){}

	@Override
	public void onTimeReceived(final int i, final int i1, final int i2, final int i3, final int i4, final int i5){}

	@Override
	public void onUserList(final int i, final int i1, final int i2, final List list){}

	@Override
	public void onStopResult(final int i){}
}
