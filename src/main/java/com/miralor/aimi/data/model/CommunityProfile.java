/*
 * Holds settings for one community: its name, logo, lock information, contact numbers, repair
 * mode, face-lock server address and a few flags. Two pairs of accessors, getBindLogo/getBindlogo
 * and setBindLogo/setBindlogo, both read and write the same bindlogo field, so either spelling
 * sees the other's change. The list and the single contact number are separate fields, and nothing
 * here keeps them in step.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class CommunityProfile {
  private String name;

  private String bindlogo;
  private String locktype;
  private String haslocks;

  /**
   * The setter stores the caller's list reference and the getter returns that same reference, so
   * changes made through either are shared.
   */
  private List<String> contactnos;

  private String contactno;

  private boolean hasFaceLocks;
  private String repairMode;
  private String faceLockServerIp;


  private boolean pinhuiOnly;

  private String financialSlogan;

  /**
   * Starts true; hasFaceLocks and pinhuiOnly start false.
   */
  private boolean rent_allowed = true;

  /**
   * Same value as getBindlogo.
   */
  public String getBindLogo() {
    return this.bindlogo;
  }

  public String getBindlogo() {
    return bindlogo;
  }

  public String getContactno() {
    return contactno;
  }

  public List<String> getContactnos() {
    return contactnos;
  }

  public String getFaceLockServerIp() {
    return faceLockServerIp;
  }

  public String getFinancialSlogan() {
    return financialSlogan;
  }

  public String getHaslocks() {
    return haslocks;
  }

  public String getLocktype() {
    return locktype;
  }

  public String getName() {
    return name;
  }

  public String getRepairMode() {
    return repairMode;
  }

  public boolean isHasFaceLocks() {
    return hasFaceLocks;
  }

  public boolean isPinhuiOnly() {
    return pinhuiOnly;
  }

  public boolean isRent_allowed() {
    return rent_allowed;
  }

  /**
   * Writes the same field as setBindlogo.
   */
  public void setBindLogo(String logo) {
    this.bindlogo = logo;
  }

  public void setBindlogo(String bindlogo) {
    this.bindlogo = bindlogo;
  }

  public void setContactno(String contactno) {
    this.contactno = contactno;
  }

  public void setContactnos(List<String> contactnos) {
    this.contactnos = contactnos;
  }

  public void setFaceLockServerIp(String faceLockServerIp) {
    this.faceLockServerIp = faceLockServerIp;
  }

  public void setFinancialSlogan(String financialSlogan) {
    this.financialSlogan = financialSlogan;
  }

  public void setHasFaceLocks(boolean hasFaceLocks) {
    this.hasFaceLocks = hasFaceLocks;
  }

  public void setHaslocks(String haslocks) {
    this.haslocks = haslocks;
  }

  public void setLocktype(String locktype) {
    this.locktype = locktype;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setRent_allowed(boolean rent_allowed) {
    this.rent_allowed = rent_allowed;
  }

  public void setRepairMode(String repairMode) {
    this.repairMode = repairMode;
  }
}
