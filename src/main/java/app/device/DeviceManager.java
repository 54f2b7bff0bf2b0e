/*
 * Declares the operations a lock manager offers: scanning, connecting and disconnecting, listener
 * registration, key and code creation, and commands sent to a given LEDevice. Each command that
 * takes an LEDevice takes it first and returns void, so the call itself gives back no result. The
 * create methods take no device and return a String. init takes a Context and returns an int
 * status, and release takes no arguments.
 */
package app.device;

import android.content.Context;

import app.callback.DeviceCallback;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

public interface DeviceManager
{
	   /**
	    * Takes two Strings and then six ints, with no Date, unlike the key builders.
	    */
	   public abstract void setTimeRule(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3, final int i4, final int i5);

	   /**
	    * Key builders return their result as a String and need no LEDevice; this one takes a start
	    * Date and an end Date plus two ints.
	    */
	   public abstract String createPeriodKey(final String s, final String s1, final Date date, final Date date1, final int i, final int i1);

	   public abstract String getVersionName();

	   public abstract void readDeviceInfo(final LEDevice device, final String s, final String s1);

	   public abstract void changePassword(final LEDevice device, final String s, final String s1, final String s2);

	   public abstract String createCycleKey(final String s, final String s1, final Date date, final int i, final int i1, final int i2, final int i3, final int i4);

	   public abstract void readBattery(final LEDevice device, final String s, final String s1);

	   public abstract String createOnceKey(final String s, final String s1, final Date date, final int i);

	   /**
	    * Takes three Dates, the most of any key builder, after two ints.
	    */
	   public abstract String createTimedKey(final String s, final String s1, final int i, final int i1, final Date date, final Date date1, final Date date2);

	   public abstract void addCycleUser(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3, final int i4, final String s2);

	   public abstract void setVolume(final LEDevice device, final String s, final String s1, final int i);

	   public abstract void readTime(final LEDevice device, final String s, final String s1);

	   public abstract String createWeeklyKey(final String s, final String s1, final Date date, final int i, final int i1, final int i2, final int i3, final int i4);

	   /**
	    * The List is raw, so its element type is not checked at compile time.
	    */
	   public abstract void setScanFilter(final int i, final List list, final boolean b);

	   public abstract String createLimitedKey(final String s, final String s1, final int i, final int i1, final Date date, final Date date1, final Date date2, final int i2);

	   public abstract void setAlarm(final LEDevice device, final String s, final String s1, final int i, final int i1, final int i2, final int i3);

	   /**
	    * Returns an LEDevice directly instead of reporting it through a callback.
	    */
	   public abstract LEDevice getConnectedDevice();

	   public abstract void setScanPeriod(final int i);

	   /**
	    * Takes the device, one String and an int, while closeLock takes two Strings and no int.
	    */
	   public abstract void openLock(final LEDevice device, final String s, final int i);

	   public abstract void addCard(final LEDevice device, final String s, final String s1, final String s2);

	   public abstract void stopScan();

	   public abstract void readUserList(final LEDevice device, final String s, final String s1);

	   public abstract void disconnect(final LEDevice device);

	   /**
	    * Listeners registered here implement DeviceCallback, so BaseDeviceCallback can serve as a
	    * base for them.
	    */
	   public abstract void addCallback(final DeviceCallback callback);

	   public abstract void setLockMode(final LEDevice device, final String s, final String s1, final int i);

	   public abstract void addUser(final LEDevice device, final String s, final String s1, final String s2, final String s3);

	   /**
	    * Takes two raw Lists after an int; neither element type is checked.
	    */
	   public abstract void syncUsers(final LEDevice device, final String s, final String s1, final int i, final List list, final List list1);

	   public abstract void deleteUsers(final LEDevice device, final String s, final String s1, final int i, final List list);

	   public abstract void connect(final LEDevice device);

	   public abstract void readRecords(final LEDevice device, final String s, final String s1);

	   public abstract String createRepeatKey(final String s, final String s1, final Date date, final int i, final int i1, final int i2, final int i3);

	   public abstract void removeCallback(final DeviceCallback callback);

	   public abstract void deleteCard(final LEDevice device, final String s, final String s1, final String s2);

	   public abstract void resetDevice(final LEDevice device, final String s, final String s1);

	   public abstract void setDeviceName(final LEDevice device, final String s, final String s1, final String s2);

	   /**
	    * Takes the Android Context and returns an int status instead of reporting through a
	    * listener.
	    */
	   public abstract int init(final Context context);

	   public abstract void deleteUser(final LEDevice device, final String s, final String s1, final int i);

	   /**
	    * Returns an int state for the given device.
	    */
	   public abstract int getConnectionState(final LEDevice device);

	   public abstract void addFingerprint(final LEDevice device, final String s, final String s1, final String s2);

	   public abstract void addTempUser(final LEDevice device, final String s, final String s1, final int i, final String s2, final String s3, final int i1, final int i2, final int i3);

	   /**
	    * The only key builder that also takes a boolean, alongside a Date and an int.
	    */
	   public abstract String createKey(final String s, final String s1, final Date date, final int i, final boolean b);

	   public abstract String createDailyKey(final String s, final String s1, final Date date, final int i, final int i1, final int i2, final int i3);

	   public abstract void cancelOperation(final LEDevice device);

	   public abstract void verifyAdmin(final LEDevice device, final String s);

	   /**
	    * Builds a String from two Strings and an int, with no Date.
	    */
	   public abstract String createCode(final String s, final String s1, final int i);

	   public abstract void updateUser(final LEDevice device, final String s, final String s1, final int i, final String s2);

	   public abstract void deleteFingerprint(final LEDevice device, final String s, final String s1, final String s2);

	   /**
	    * Takes a String and an int; stopScan, setScanPeriod and setScanFilter are the other
	    * scanning calls.
	    */
	   public abstract void startScan(final String s, final int i);

	   public abstract void closeLock(final LEDevice device, final String s, final String s1);

	   public abstract void setAdminPassword(final LEDevice device, final String s, final String s1, final String s2);

	   public abstract void setUnlockTime(final LEDevice device, final String s, final String s1, final int i, final int i1);

	   public abstract void release();

	   public abstract void setCallback(final DeviceCallback callback);

	   public abstract void syncTime(final LEDevice device, final String s, final String s1);

	   public abstract void setUserPassword(final LEDevice device, final String s, final String s1, final int i, final String s2);
	}
