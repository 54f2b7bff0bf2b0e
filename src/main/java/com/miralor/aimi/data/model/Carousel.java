package com.miralor.aimi.data.model;

/**
 * Plain holder for one carousel entry. Every field, even displayorder, is a String, and nothing is
 * checked or converted on set or get, so null and empty values pass straight through.
 */
public class Carousel {
  private String bindid;

  private String categoryid;

  private String categoryname;

  /**
   * categoryuri and categoryuritype are set independently and nothing here keeps them in step; the
   * same holds for targeturi and targeturitype.
   */
  private String categoryuri;

  private String categoryuritype;

  private String communityid;

  /**
   * Kept as text, so any ordering by this value compares strings: "10" sorts before "2" unless the
   * caller parses it first.
   */
  private String displayorder;

  private String mediakey;

  private String medianame;

  private String mediatitle;

  private String mediaurl;

  private String targeturi;

  private String targeturitype;

  /**
   * @return the bindid
   */
  public String getBindid() {
    return bindid;
  }

  /**
   * @return the categoryid
   */
  public String getCategoryid() {
    return categoryid;
  }

  /**
   * @return the categoryname
   */
  public String getCategoryname() {
    return categoryname;
  }

  /**
   * @return the categoryuri
   */
  public String getCategoryuri() {
    return categoryuri;
  }

  /**
   * @return the categoryuritype
   */
  public String getCategoryuritype() {
    return categoryuritype;
  }

  /**
   * @return the communityid
   */
  public String getCommunityid() {
    return communityid;
  }

  /**
   * @return the displayorder
   */
  public String getDisplayorder() {
    return displayorder;
  }

  /**
   * @return the mediakey
   */
  public String getMediakey() {
    return mediakey;
  }

  /**
   * @return the medianame
   */
  public String getMedianame() {
    return medianame;
  }

  /**
   * @return the mediatitle
   */
  public String getMediatitle() {
    return mediatitle;
  }

  /**
   * @return the mediaurl
   */
  public String getMediaurl() {
    return mediaurl;
  }

  /**
   * @return the targeturi
   */
  public String getTargeturi() {
    return targeturi;
  }

  /**
   * @return the targeturitype
   */
  public String getTargeturitype() {
    return targeturitype;
  }

  /**
   * @param bindid the bindid to set
   */
  public void setBindid(String bindid) {
    // The setters store the reference they are given. There are no defaults, so any field never
    // set reads back as null.
    this.bindid = bindid;
  }

  /**
   * @param categoryid the categoryid to set
   */
  public void setCategoryid(String categoryid) {
    this.categoryid = categoryid;
  }

  /**
   * @param categoryname the categoryname to set
   */
  public void setCategoryname(String categoryname) {
    this.categoryname = categoryname;
  }

  /**
   * @param categoryuri the categoryuri to set
   */
  public void setCategoryuri(String categoryuri) {
    this.categoryuri = categoryuri;
  }

  /**
   * @param categoryuritype the categoryuritype to set
   */
  public void setCategoryuritype(String categoryuritype) {
    this.categoryuritype = categoryuritype;
  }

  /**
   * @param communityid the communityid to set
   */
  public void setCommunityid(String communityid) {
    this.communityid = communityid;
  }

  /**
   * @param displayorder the displayorder to set
   */
  public void setDisplayorder(String displayorder) {
    this.displayorder = displayorder;
  }

  /**
   * @param mediakey the mediakey to set
   */
  public void setMediakey(String mediakey) {
    this.mediakey = mediakey;
  }

  /**
   * @param medianame the medianame to set
   */
  public void setMedianame(String medianame) {
    this.medianame = medianame;
  }

  /**
   * @param mediatitle the mediatitle to set
   */
  public void setMediatitle(String mediatitle) {
    this.mediatitle = mediatitle;
  }

  /**
   * @param mediaurl the mediaurl to set
   */
  public void setMediaurl(String mediaurl) {
    this.mediaurl = mediaurl;
  }

  /**
   * @param targeturi the targeturi to set
   */
  public void setTargeturi(String targeturi) {
    this.targeturi = targeturi;
  }

  /**
   * @param targeturitype the targeturitype to set
   */
  public void setTargeturitype(String targeturitype) {
    this.targeturitype = targeturitype;
  }
}
