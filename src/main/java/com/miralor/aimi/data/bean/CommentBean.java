/*
 * Carries a comment's text together with the feed id and parent comment id it refers to, as three
 * plain strings with getters and setters.
 */
package com.miralor.aimi.data.bean;

/**
 * Only the default constructor exists, so all three fields stay null until their setters are
 * called.
 */
public class CommentBean{

    /**
     * parentcommentid : xxx
     * feedid : xxx
     * comment : xx
     */

    private String parentcommentid;
    private String feedid;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getFeedid() {
        return feedid;
    }

    public String getParentcommentid() {
        return parentcommentid;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFeedid(String feedid) {
        this.feedid = feedid;
    }

    public void setParentcommentid(String parentcommentid) {
        this.parentcommentid = parentcommentid;
    }
}
