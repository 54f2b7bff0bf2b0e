/*
 * Carries an address and a latitude/longitude pair as a Parcelable, so it can be put into a Parcel
 * and rebuilt. Both coordinates start at -1.0, which isValid treats as unset. The address-only
 * constructor therefore yields an invalid event until both setters have been called.
 */
package com.miralor.aimi.event;

import android.os.Parcel;
import android.os.Parcelable;

public class LocationEvent implements Parcelable {

    private String address;
    private double latitude=-1.0;
    private double longitude=-1.0;

    public LocationEvent(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Either coordinate equal to -1.0 makes the event invalid, whatever the other holds. For
     * example, latitude 31.2 with longitude -1.0 returns false.
     */
    public boolean isValid(){
        return !(latitude==-1.0||longitude==-1);
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public LocationEvent(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is address, latitude, longitude, and it must match the read order in
        // LocationEvent(Parcel). Reordering either side would silently swap the values.
        parcel.writeString(this.address);
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);

    }

    protected LocationEvent(Parcel in) {
        this.address = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Android's Parcel machinery reads this static CREATOR to rebuild instances through the
     * protected Parcel constructor. newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<LocationEvent> CREATOR = new Parcelable.Creator<LocationEvent>() {
        @Override
        public LocationEvent createFromParcel(Parcel source) {return new LocationEvent(source);
        }

        @Override
        public LocationEvent[] newArray(int size) {
            return new LocationEvent[size];
        }
    };
}
