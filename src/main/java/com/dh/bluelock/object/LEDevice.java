/*
 * Describes one BLE device whose identity fields are mostly parsed lazily from a raw data string:
 * characters 0–1 are the type, 2–9 the id and the rest the name. Each parsing getter fills its
 * field from rawData only while that field is empty, so a value set by a setter or read from a
 * Parcel takes precedence. For type 12, getDeviceId rewrites the id with a D5D6 prefix, and
 * getSlaveDeviceId derives a D6D5 form from it. writeToParcel and readFromParcel move the same
 * fields in the same order.
 */
package com.dh.bluelock.object;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *
 * BLE device info model
 * @Desc: BLE设备信息
 */
public class LEDevice implements Parcelable {

  // raw data
  private String rawData;

  /**
   * Raw data of at least this many characters is split into type, id and name; shorter data is
   * kept whole as the name.
   */
  private final int minRawLength = 10;
  // device
  private final String deviceTypeCode = "12";
  private final String prefixD5 = "D5";
  private final String prefixD6 = "D6";
  private String deviceAddr;
  private String serialNumber;
  private String deviceType = "";
  private String deviceId = "";
  /**
   * Empty until getDeviceId prefixes an 8-character id of the type code.
   */
  private String fullDeviceId = "";
  private String slaveDeviceId = "";
  private String deviceName = "";
  private String deviceAlias;
  private String devicePsw;
  private String serviceUuid;
  private String productType;
  private int connectTimeout;
  // other properties
  private int visibility;
  private int rssi;
  private int rssiLevel;

  /**
   * Strings start empty rather than null because the lazy getters call isEmpty on them; rawData,
   * serviceUuid and productType stay null here.
   */
  public LEDevice() {
    serialNumber = "";
    deviceId = "";
    fullDeviceId = "";
    slaveDeviceId = "";
    deviceType = "";
    deviceName = "";
    deviceAddr = "";
    deviceAlias = "";
    devicePsw = "";
    rssi = 0;
    rssiLevel = 0;
    connectTimeout = 10;
  }

  LEDevice(Parcel in) {
    readFromParcel(in);
  }

  /**
   * Create a device from its address and raw data string.
   * Raw data shorter than 10 characters is taken as the device name.
   *
   * @param deviceAddr ble device address.
   * @param rawData    raw device information.
   */
  public LEDevice(String deviceAddr, String rawData) {
    // Runs the default constructor first so every field the getters test is non-null before
    // rawData is examined.
    this();
    this.deviceAddr = deviceAddr;
    this.rawData = rawData;
    // Below the split length nothing can be parsed, so the whole string becomes the name and the
    // getters later leave type and id empty.
    if (this.rawData.length() < minRawLength) {
      deviceName = this.rawData;
      deviceType = "";
      deviceId = "";
      fullDeviceId = "";
      slaveDeviceId = "";
    }
  }

  public LEDevice(String serialNumber, String deviceName,
      String deviceAddr, String deviceAlias, String devicePsw) {
    this();
    this.serialNumber = serialNumber;
    this.deviceName = deviceName;
    this.deviceAddr = deviceAddr;
    this.devicePsw = devicePsw;
    this.deviceAlias = deviceAlias;
  }

  public void setSlaveDeviceId(String slaveDeviceId) {
    this.slaveDeviceId = slaveDeviceId;
  }

  public void setVisibility(int visibility) {
    this.visibility = visibility;
  }

  public void setRssiLevel(int rssiLevel) {
    this.rssiLevel = rssiLevel;
  }

  public void setServiceUuid(String serviceUuid) {
    this.serviceUuid = serviceUuid;
  }

  public void setProductType(String productType) {
    this.productType = productType;
  }

  public void setRssi(int rssi) {
    this.rssi = rssi;
  }

  public String charsRangeToString(char[] chars, int begin, int end) {
    // The end index is exclusive: begin 2, end 10 yields 8 characters.
    return new String(chars, begin, end - begin);
  }

  public int getConnectTimeout() {
    return connectTimeout;
  }

  public String getDeviceAddr() {
    return deviceAddr;
  }

  public String getDeviceAlias() {
    return deviceAlias;
  }

  /**
   * Get device id of the device.
   *
   * @return device id, prefixed with D5D6 for devices of type 12
   */
  public String getDeviceId() {
    if (deviceId.isEmpty()) {
      // For example, rawData "12ABCDEF01Lock" gives the id "ABCDEF01".
      if (rawData != null && rawData.length() >= minRawLength) {
        deviceId = rawData.substring(2, 10);
      }
    }

    if (getDeviceType() != null && deviceTypeCode.equals(getDeviceType())) {
      // Requiring exactly 8 characters keeps repeated calls from prefixing twice: "ABCDEF01"
      // becomes "D5D6ABCDEF01", whose 12 characters skip this step next time.
      if (deviceId != null && deviceId.length() == 8) {
        fullDeviceId = prefixD5 + prefixD6 + deviceId;
        deviceId = fullDeviceId;
      }
    }

    return deviceId;
  }

  @Override public int describeContents() {
    return 0;
  }

  public String getDeviceName() {
    if (deviceName.isEmpty()) {
      // Everything from index 10 on is the name, so "12ABCDEF01Lock" gives "Lock", and exactly 10
      // characters give an empty name.
      if (rawData != null && rawData.length() >= minRawLength) {
        deviceName = rawData.substring(minRawLength, rawData.length());
      }
    }
    return deviceName;
  }

  public String getDevicePsw() {
    return devicePsw;
  }

  public String getDeviceType() {
    if (deviceType.isEmpty()) {
      // The first two characters are the type code, e.g. "12".
      if (rawData != null && rawData.length() >= minRawLength) {
        deviceType = rawData.substring(0, 2);
      }
    }
    return deviceType;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getFullDeviceId() {
    return fullDeviceId;
  }

  public String getProductType() {
    return productType;
  }

  public int getRssi() {
    return rssi;
  }

  public int getRssiLevel() {
    return rssiLevel;
  }

  /**
   * Get slave device id.
   *
   * @return slave device id, D6D5 followed by the device id from its fifth character
   */
  public String getSlaveDeviceId() {
    if (slaveDeviceId.isEmpty()) {
      // getDeviceId is called first so its D5D6 prefix is in place; substring(4) strips those four
      // characters, turning "D5D6ABCDEF01" into "D6D5ABCDEF01".
      if (!getDeviceType().isEmpty() && deviceTypeCode.equals(getDeviceType())) {
        slaveDeviceId = prefixD6 + prefixD5 + getDeviceId().substring(4, getDeviceId().length());
      }
    }
    return slaveDeviceId;
  }

  public String getServiceUuid() {
    return serviceUuid;
  }

  public int getVisibility() {
    return visibility;
  }

  /**
   * Check whether the device is a compatible lock type.
   *
   * @return true->yes, false->no.
   */
  public boolean isCompatibleType() {
    // Compatible means the parsed or set type equals the type code, so short raw data never
    // qualifies unless a type is set.
    return !getDeviceType().isEmpty() && deviceTypeCode.equals(getDeviceType());
  }

  public void readFromParcel(Parcel in) {
    // Reads in exactly the order writeToParcel writes; changing one side alone shifts every later
    // field.
    serialNumber = in.readString();
    deviceName = in.readString();
    deviceType = in.readString();
    deviceId = in.readString();
    fullDeviceId = in.readString();
    slaveDeviceId = in.readString();
    deviceAddr = in.readString();
    deviceAlias = in.readString();
    devicePsw = in.readString();
    visibility = in.readInt();
    rssi = in.readInt();
    rssiLevel = in.readInt();
    rawData = in.readString();
  }

  public void setConnectTimeout(int connectTimeout) {
    this.connectTimeout = connectTimeout;
  }

  public void setDeviceAddr(String deviceAddr) {
    this.deviceAddr = deviceAddr;
  }

  public void setDeviceAlias(String deviceAlias) {
    this.deviceAlias = deviceAlias;
  }

  @Override public String toString() {
    return "[ deviceId: " + deviceId + "deviceName: " + deviceName + "deviceAddr: "
        + deviceAddr + "deviceAlias:+ " + deviceAlias + "devicePsw: " + devicePsw + "visibility: "
        + visibility + "rssi:" + rssi + " rssiLevel:" + rssiLevel + "slaveDeviceId: "
        + slaveDeviceId;
  }

  public void setDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public void setDevicePsw(String devicePsw) {
    this.devicePsw = devicePsw;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    // This order is the layout readFromParcel reads back; rawData goes last so the lazy getters
    // can still parse it after unparcelling.
    out.writeString(serialNumber);
    out.writeString(deviceName);
    out.writeString(deviceType);
    out.writeString(deviceId);
    out.writeString(fullDeviceId);
    out.writeString(slaveDeviceId);
    out.writeString(deviceAddr);
    out.writeString(deviceAlias);
    out.writeString(devicePsw);
    out.writeInt(visibility);
    out.writeInt(rssi);
    out.writeInt(rssiLevel);
    out.writeString(rawData);
  }

  public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }

  public void setSerialNumber(String serialNum) {
    this.serialNumber = serialNum;
  }

  public static final Parcelable.Creator CREATOR = new LEDeviceCreator();
}
