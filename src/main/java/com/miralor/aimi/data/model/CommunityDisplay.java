/*
 * Holds one community entry for display: name, uuid, distance text, city, openind, a justShowName
 * flag, a type number and an update timestamp. The two shorter constructors delegate to the full
 * one and stamp updateTime with the current wall-clock time in milliseconds; the first also sets
 * justShowName to false.
 */
package com.miralor.aimi.data.model;

public class CommunityDisplay {
  private String name;
  private String uuid;
  private String distanceDesc;

  private String city;
  private String openind;
  /**
   * Boxed Boolean and Long, so both stay null when the no-argument constructor is used and no
   * setter is called.
   */
  private Boolean justShowName;
  private Long updateTime;
  private int type;

  public CommunityDisplay(String name, String uuid, String distanceDesc, String city,
      String openind, int type) {
    // Same as the next constructor with justShowName fixed to false.
    this(name, uuid, distanceDesc, city, openind, false, System.currentTimeMillis(), type);
  }

  public CommunityDisplay(String name, String uuid, String distanceDesc, String city,
      String openind, Boolean justShowName, int type) {
    // Stamps updateTime with System.currentTimeMillis() at construction time.
    this(name, uuid, distanceDesc, city, openind, justShowName, System.currentTimeMillis(), type);
  }

  public CommunityDisplay(String name, String uuid, String distanceDesc, String city,
      String openind, Boolean justShowName, Long updateTime, int type) {
    this.name = name;
    this.uuid = uuid;
    this.distanceDesc = distanceDesc;

    this.city = city;
    this.openind = openind;
    this.justShowName = justShowName;
    this.updateTime = updateTime;
    this.type = type;
  }

  /**
   * Leaves every field null and type 0.
   */
  public CommunityDisplay() {
  }

  public String getCity() {
    return city;
  }

  public String getDistanceDesc() {
    return distanceDesc;
  }

  /**
   * Can return null, so unboxing it straight into a boolean would throw a NullPointerException.
   */
  public Boolean getJustShowName() {
    return justShowName;
  }

  public String getName() {
    return name;
  }

  public String getOpenind() {
    return openind;
  }

  public int getType() {
    return type;
  }

  public Long getUpdateTime() {
    return updateTime;
  }

  public String getUuid() {
    return uuid;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setDistanceDesc(String distanceDesc) {
    this.distanceDesc = distanceDesc;
  }

  public void setJustShowName(Boolean justShowName) {
    this.justShowName = justShowName;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOpenind(String openind) {
    this.openind = openind;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUpdateTime(Long updateTime) {
    this.updateTime = updateTime;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
