/*
 * Logs, under the tag BleAdvertiser, whether a BleAdvertiser's advertising start succeeded or
 * failed, naming the owner through its string form.
 */
package app.advertise;

import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseSettings;
import android.util.Log;

/**
 * Logs how each advertising start of a BleAdvertiser ended.
 */
class AdvertiseCallbackImpl extends AdvertiseCallback {

    private final BleAdvertiser owner;

    AdvertiseCallbackImpl(BleAdvertiser owner) {
        this.owner = owner;
    }

    @Override
    public void onStartSuccess(AdvertiseSettings settingsInEffect) {
        Log.d("BleAdvertiser", owner + " advertising");
    }

    @Override
    public void onStartFailure(int errorCode) {
        // errorCode is the platform's AdvertiseCallback failure code, logged as a bare number.
        Log.e("BleAdvertiser", owner + " could not advertise, error " + errorCode);
    }
}
