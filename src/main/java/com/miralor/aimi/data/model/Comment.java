package com.miralor.aimi.data.model;

/**
 * Plain holder for one comment. Fields are stored as given, and createon stays a String, so no
 * date parsing or validation happens here.
 */
public class Comment {
  private String comment;
  private String commentuser;
  private String commentusericon;
  private String createon;
  private String feedid;
  private String parentcomment;
  /**
   * parentcomment, parentcommentid and parentcommentuser are separate fields. Nothing here keeps
   * them consistent or requires them to be set together.
   */
  private String parentcommentid;
  private String parentcommentuser;
  private String userid;
  private String uuid;
  /**
   * The only non-String field, so an unset value reads as false rather than null.
   */
  private boolean canDelete;

  /**
   * @return the comment
   */
  public String getComment() {
    return comment;
  }

  /**
   * @return the commentuser
   */
  public String getCommentuser() {
    return commentuser;
  }

  /**
   * @return the commentusericon
   */
  public String getCommentusericon() {
    return commentusericon;
  }

  /**
   * @return the createon
   */
  public String getCreateon() {
    return createon;
  }

  /**
   * @return the feedid
   */
  public String getFeedid() {
    return feedid;
  }

  /**
   * @return the parentcomment
   */
  public String getParentcomment() {
    return parentcomment;
  }

  /**
   * @return the parentcommentid
   */
  public String getParentcommentid() {
    return parentcommentid;
  }

  /**
   * @return the parentcommentuser
   */
  public String getParentcommentuser() {
    return parentcommentuser;
  }

  /**
   * @return the userid
   */
  public String getUserid() {
    return userid;
  }

  /**
   * @return the uuid
   */
  public String getUuid() {
    return uuid;
  }

  /**
   * Reports only the stored flag. No check against userid is made here.
   */
  public boolean isCanDelete() {
    return canDelete;
  }

  public void setCanDelete(boolean canDelete) {
    this.canDelete = canDelete;
  }

  /**
   * @param comment the comment to set
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * @param commentuser the commentuser to set
   */
  public void setCommentuser(String commentuser) {
    this.commentuser = commentuser;
  }

  /**
   * @param commentusericon the commentusericon to set
   */
  public void setCommentusericon(String commentusericon) {
    this.commentusericon = commentusericon;
  }

  /**
   * @param createon the createon to set
   */
  public void setCreateon(String createon) {
    this.createon = createon;
  }

  /**
   * @param feedid the feedid to set
   */
  public void setFeedid(String feedid) {
    this.feedid = feedid;
  }

  /**
   * @param parentcomment the parentcomment to set
   */
  public void setParentcomment(String parentcomment) {
    this.parentcomment = parentcomment;
  }

  /**
   * @param parentcommentid the parentcommentid to set
   */
  public void setParentcommentid(String parentcommentid) {
    this.parentcommentid = parentcommentid;
  }

  /**
   * @param parentcommentuser the parentcommentuser to set
   */
  public void setParentcommentuser(String parentcommentuser) {
    this.parentcommentuser = parentcommentuser;
  }

  /**
   * @param userid the userid to set
   */
  public void setUserid(String userid) {
    this.userid = userid;
  }

  /**
   * @param uuid the uuid to set
   */
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
}
