/*
 * Holds one access-control record as plain mutable fields with matching getters and setters and no
 * logic. Every value except the authorization flag is kept as a String with no parsing or checks,
 * so callers read times and ids exactly as they were set.
 */
package com.miralor.aimi.data.model;

public class AccessControlModel {

  /**
   * A new instance starts with authorized false and every String field null until it is set.
   */
  private boolean authorized;
  private String bindid;
  private String buildingno;
  /**
   * Kept as text; any date or time format is left for the caller to interpret.
   */
  private String clientsyntime;
  private String createon;
  private String deviceid;
  private String dhbuildingno;
  private String dhpassword;
  private String dhunitid;
  private String locationid;
  private String lockcode;
  private String locktype;
  private String networksupport;
  private String remarks;
  private String roomno;
  private String unitno;
  private String uuid;

  /**
   * Uses the get prefix rather than is, so code that reads this flag must call getAuthorized.
   */
  public boolean getAuthorized() {
    return authorized;
  }

  public void setAuthorized(boolean authorized) {
    this.authorized = authorized;
  }

  public String getBindid() {
    return bindid;
  }

  public void setBindid(String bindid) {
    this.bindid = bindid;
  }

  public String getBuildingno() {
    return buildingno;
  }

  public void setBuildingno(String buildingno) {
    this.buildingno = buildingno;
  }

  public String getClientsyntime() {
    return clientsyntime;
  }

  public void setClientsyntime(String clientsyntime) {
    this.clientsyntime = clientsyntime;
  }

  public String getCreateon() {
    return createon;
  }

  public void setCreateon(String createon) {
    this.createon = createon;
  }

  public String getDeviceid() {
    return deviceid;
  }

  public void setDeviceid(String deviceid) {
    this.deviceid = deviceid;
  }

  public String getDhbuildingno() {
    return dhbuildingno;
  }

  public void setDhbuildingno(String dhbuildingno) {
    this.dhbuildingno = dhbuildingno;
  }

  public String getDhpassword() {
    return dhpassword;
  }

  public void setDhpassword(String dhpassword) {
    this.dhpassword = dhpassword;
  }

  public String getDhunitid() {
    return dhunitid;
  }

  public void setDhunitid(String dhunitid) {
    this.dhunitid = dhunitid;
  }

  public String getLocationid() {
    return locationid;
  }

  public void setLocationid(String locationid) {
    this.locationid = locationid;
  }

  public String getLockcode() {
    return lockcode;
  }

  public void setLockcode(String lockcode) {
    this.lockcode = lockcode;
  }

  public String getLocktype() {
    return locktype;
  }

  public void setLocktype(String locktype) {
    this.locktype = locktype;
  }

  public String getNetworksupport() {
    return networksupport;
  }

  public void setNetworksupport(String networksupport) {
    this.networksupport = networksupport;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getRoomno() {
    return roomno;
  }

  public void setRoomno(String roomno) {
    this.roomno = roomno;
  }

  public String getUnitno() {
    return unitno;
  }

  public void setUnitno(String unitno) {
    this.unitno = unitno;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
