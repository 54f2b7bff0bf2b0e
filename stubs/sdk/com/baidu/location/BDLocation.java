// Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location, not on Maven
// Central): one location fix. The type codes are Baidu's published ones.
package com.baidu.location;

public class BDLocation {

  /** No location basis could be found: no fix. */
  public static final int TypeCriteriaException = 62;
  /** Baidu's server could not work out a location. */
  public static final int TypeServerError = 167;

  private final int locType;
  private final double latitude;
  private final double longitude;
  private final String city;

  public BDLocation(int locType, double latitude, double longitude, String city) {
    this.locType = locType;
    this.latitude = latitude;
    this.longitude = longitude;
    this.city = city;
  }

  public int getLocType() {
    return locType;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getCity() {
    return city;
  }
}
