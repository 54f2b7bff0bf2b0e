/*
 * Parcelable creator that rebuilds an LEDevice through its Parcel constructor and makes typed
 * arrays for unparcelling.
 */
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an LEDevice from a parcel.
 */
class LEDeviceCreator implements Parcelable.Creator<LEDevice> {

    @Override
    public LEDevice createFromParcel(Parcel in) {
        return new LEDevice(in);
    }

    @Override
    public LEDevice[] newArray(int size) {
        return new LEDevice[size];
    }
}
