/*
 * Runs queued advertising steps for a BleAdvertiser on the handler's thread: a name message
 * restarts advertising with the name in obj and the stop delay in arg1, and a stop message ends
 * the broadcast.
 */
package app.advertise;

import android.os.Handler;
import android.os.Message;

final class AdvertiseHandler extends Handler {
	
	final BleAdvertiser owner;
	
	AdvertiseHandler(final BleAdvertiser owner) {
		super();
		this.owner = owner;
	}
	
	@Override
	public final void handleMessage(final Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case BleAdvertiser.ADV_ADVERTISE_NAME: {
				owner.restartAdvertising((String) msg.obj, msg.arg1);
				break;
			}
			case BleAdvertiser.ADV_STOP_ADVERTISING: {
				owner.stopAdvertising();
				break;
			}
		}
	}
	
}
