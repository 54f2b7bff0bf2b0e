/*
 * Adds key, time, password, connection, record and user events on top of BaseCallback's
 * onResponse; DeviceCallback builds on this interface.
 */
package app.callback;

import java.util.List;

public interface ExtendedCallback extends BaseCallback
{
	   public abstract void onAddKeyResult(final int i);

	   public abstract void onDeleteKeyResult(final int i);

	   public abstract void onClearKeysResult(final int i);

	   public abstract void onSetTimeResult(final int i);

	   public abstract void onResetResult(final int i);

	   public abstract void onSetPasswordResult(final int i);

	   public abstract void onSetVolumeResult(final int i);

	   public abstract void onSetModeResult(final int i);
	   
	   public abstract void onDeviceInfo(final int i, final String s, final String s1, final String s2, final String s3, final String s4);

	   public abstract void onConnectResult(final int i);

	   public abstract void onDisconnectResult(final int i);

	   /**
	    * The List is raw, so the compiler does not check its element type and implementers must
	    * cast each element.
	    */
	   public abstract void onRecordList(final int i, final int i1, final int i2, final List list);

	   public abstract void onOpenResult(final int i);

	   public abstract void onVersion(final int i, final String s);

	   public abstract void onKeyInfo(final int i, final String s, final String s1);

	   public abstract void onCloseResult(final int i);

	   public abstract void onSyncResult(final int i);

	   public abstract void onTimeReceived(final int i, final int i1, final int i2, final int i3, final int i4, final int i5);

	   /**
	    * Also a raw List, so its elements need the same casts.
	    */
	   public abstract void onUserList(final int i, final int i1, final int i2, final List list);
	}
