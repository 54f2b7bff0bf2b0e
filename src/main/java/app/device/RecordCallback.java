/*
 * Extends RecordBaseCallback with events for lock operations; most take the LEDevice and two
 * strings first, then the values the operation reports, and return void. The @Override lines
 * repeat base methods with renamed parameters and add nothing new to the contract. getStoredKey
 * and getStoredValue are different: they take a Context and return a String, so the implementer
 * supplies values rather than receiving them.
 */
package app.device;

import android.content.Context;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

public interface RecordCallback extends RecordBaseCallback {

	public abstract void onCardAdded(final LEDevice device, final String s, final String s1, final String s2);

	public abstract void onCardsCleared(final LEDevice device, final String s, final String s1);

	/**
	 * The int comes before a raw List, whose elements implementers must cast.
	 */
	public abstract void onCardList(final LEDevice device, final String s, final String s1, final int i, final List list);

	public abstract void onCardDeleted(final LEDevice device, final String s, final String s1, final String s2);

	public abstract void onUsersRead(final LEDevice device, final String s, final String s1, final List list);

	/**
	 * Receives only the device, like onConnectFailed.
	 */
	public abstract void onDisconnected(final LEDevice device);

	public abstract void onValidPeriod(final LEDevice device, final String s, final String s1, final Date date, final Date date1);

	/**
	 * Returns a String for the given Context and key; together with getStoredValue, it is the only
	 * method here that hands data back to the caller.
	 */
	public abstract String getStoredKey(final Context context, final String s);

	public abstract void onFingerprintAdded(final LEDevice device, final String s, final String s1, final String s2);

	public abstract void onCycleUser(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3, final int i4, final String s2);

	public abstract void onTempUser(final LEDevice device, final String s, final String s1, final int i, final String s2, final String s3, final int i1, final int i2, final int i3);

	public abstract void onAlarmSettings(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3);

	public abstract void onVolume(final LEDevice device, final String s, final String s1, final int i);

	public abstract void onFingerprintList(final LEDevice device, final String s, final String s1, final List list);

	public abstract void onFingerprintsCleared(final LEDevice device, final String s, final String s1);

	/**
	 * Two ints come before the raw List.
	 */
	public abstract void onPagedList(final LEDevice device, final String s, final String s1, final int i, final int i1, final List list);

	public abstract void onLockMode(final LEDevice device, final String s, final String s1, final int i);

	/**
	 * Takes one string and an int after the device, not the two strings that most events here
	 * carry.
	 */
	public abstract void onOpened(final LEDevice device, final String s, final int i);

	public abstract void onFingerprintDeleted(final LEDevice device, final String s, final String s1, final String s2);

	public abstract void onNameChanged(final LEDevice device, final String s, final String s1, final String s2);

	/**
	 * Redeclares the base method with the same signature; implementers see no change.
	 */
	@Override
	public abstract void onRecordTime(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3, final int i4);

	@Override
	public abstract void onRecordLists(final LEDevice device, final String s, final String s1, final int i, final List list, final List list1, final List list2);

	public abstract void onKeyList(final LEDevice device, final String s, final String s1, final int i, final List list);

	@Override
	public abstract void onRecordDate(final LEDevice device, final String s, final String s1, final Date date);

	public abstract void onBattery(final LEDevice device, final String s, final String s1, final int i);

	@Override
	public abstract void onRecordText(final LEDevice device, final String s, final String s1, final int i, final String s2);

	@Override
	public abstract void onRecordCount(final LEDevice device, final String s, final String s1, final int i);

	/**
	 * Reports the outcome as a boolean rather than an int code.
	 */
	public abstract void onAdminVerified(final LEDevice device, final String s, final boolean b);

	@Override
	public abstract void onRecordCleared(final LEDevice device, final String s, final String s1);

	public abstract void onFirmwareInfo(final LEDevice device, final String s, final String s1, final int i, final int i1, final String s2);

	public abstract void onUnlockTime(final LEDevice device, final String s, final String s1, final int i, final int i1);

	public abstract void onVersionInfo(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2);

	public abstract void onOnceKey(final LEDevice device, final String s, final String s1, final int i, final String s2, final String s3, final Date date);

	/**
	 * Like getStoredKey, but with an extra int argument.
	 */
	public abstract String getStoredValue(final Context context, final String s, final int i);

	public abstract void onUserAdded(final LEDevice device, final String s, final String s1, final String s2, final String s3);

	public abstract void onUserDeleted(final LEDevice device, final String s, final String s1, final int i);

	public abstract void onPeriodKey(final LEDevice device, final String s, final String s1, final int i, final String s2, final String s3, final Date date, final Date date1);

	public abstract void onSignal(final LEDevice device, final String s, final String s1, final int i, final int i1);

	public abstract void onClosed(final LEDevice device, final String s, final String s1);

	public abstract void onUserUpdated(final LEDevice device, final String s, final String s1, final int i);

	public abstract void onTimeRule(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3);

	/**
	 * The trailing varargs may be an empty array, so implementers should check its length before
	 * indexing it.
	 */
	public abstract void onCommandData(final LEDevice device, final String s, final String s1, final int i, final int i1, final String s2, final String... s3);

	public abstract void onPasswordSet(final LEDevice device, final String s, final String s1, final int i, final String s2);

	public abstract void onReset(final LEDevice device, final String s, final String s1);

	public abstract void onTimeSynced(final LEDevice device, final String s, final String s1);

	/**
	 * Both Lists are raw; their element types are unchecked.
	 */
	public abstract void onUsersSynced(final LEDevice device, final String s, final String s1, final int i, final List list, final List list1);

	public abstract void onInfoRead(final LEDevice device, final String s, final String s1);

	public abstract void onLogList(final LEDevice device, final String s, final String s1, final List list);

	public abstract void onPasswordChanged(final LEDevice device, final String s, final String s1);

	public abstract void onConnected(final LEDevice device, final String s, final String s1);

	public abstract void onAdminPasswordSet(final LEDevice device, final String s, final String s1, final String s2);

	public abstract void onDeviceNameSet(final LEDevice device, final String s, final String s1, final String s2);

	/**
	 * Receives only the device, with no strings or codes.
	 */
	public abstract void onConnectFailed(final LEDevice device);

}
