/*
 * Lists the lock events a listener receives, most reporting their outcome as int codes and some as
 * strings. It extends ExtendedCallback, which extends BaseCallback, so an implementer must also
 * supply the events declared there; BaseDeviceCallback gives all of them empty bodies except one.
 */
package app.callback;

import com.dh.bluelock.object.LEDevice;

public interface DeviceCallback extends ExtendedCallback
{
	   public abstract void onAlarmResult(final int i);

	   public abstract void onUpgradeResult(final int i);

	   public abstract void onBatteryLevel(final int i, final int i1);

	   public abstract void onAddCardResult(final int i);

	   public abstract void onStatusReport(final int i, final int i1, final int i2, final int i3, final int i4);

	   public abstract void onSettingsReport(final int i, final int i1, final int i2, final int i3, final int i4, final int i5);

	   public abstract void onDeleteCardResult(final int i);

	   public abstract void onProgress(final int i, final int i1);

	   public abstract void onAddFingerprintResult(final int i);

	   /**
	    * The varargs strings may arrive as an empty array, so check the length before reading an
	    * element.
	    */
	   public abstract void onDataReceived(final int i, final int i1, final String... s);

	   public abstract void onDeleteFingerprintResult(final int i);

	   public abstract void onCancelResult(final int i);

	   public abstract void onLockStateChanged(final int i);

	   public abstract void onDoorStateChanged(final int i);

	   public abstract void onAuthResult(final int i);

	   public abstract void onSignalStrength(final int i, final int i1);

	   public abstract void onInitResult(final int i);

	   public abstract void onParametersReport(final int i, final int i1, final int i2, final int i3, final int i4, final int i5, final int i6);

	   public abstract void onUserCount(final int i, final int i1);

	   public abstract void onSetNameResult(final int i);

	   public abstract void onRestoreResult(final int i);

	   public abstract void onKeyReceived(final int i, final String s, final String s1, final int i1);

	   /**
	    * Same shape as onDataReceived; BaseDeviceCallback leaves this one abstract, so every
	    * listener built on it must implement it.
	    */
	   public abstract void onCommandResult(final int i, final int i1, final String... s);

	   public abstract void onBindResult(final int i);

	   public abstract void onUserInfo(final int i, final int i1, final int i2, final String s, final int i3);

	   public abstract void onNameReceived(final int i, final String s, final int i1);

	   public abstract void onUnbindResult(final int i);

	   /**
	    * Unlike the other events, this one carries the LEDevice object itself, with its signal
	    * strength and the scan callback type as ints.
	    */
	   public abstract void onDeviceFound(final LEDevice device, final int rssi, final int callbackType);

	   public abstract void onPairResult(final int i);

	   public abstract void onSetAdminResult(final int i);

	   public abstract void onStopResult(final int i);
	}
