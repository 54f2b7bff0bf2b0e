/*
 * Holds one life-service entry as thirteen String fields, each with a getter and a setter, and no
 * logic. The fields fall into a category group, a media group and a target group. Each URI is
 * paired with a separate type string, and the class never checks that a URI and its type agree.
 */
package com.miralor.aimi.data.model;

public class LifeService {

    private String bindid;
    private String categoryid;
    private String categoryname;
    /**
     * categoryuri and categoryuritype are set separately, so either may be null while the other
     * holds a value.
     */
    private String categoryuri;
    private String categoryuritype;
    private String communityid;
    /**
     * displayorder is a String, so ordering by it compares text: "10" comes before "9" unless the
     * value is parsed to a number first.
     */
    private String displayorder;
    private String mediakey;
    private String medianame;
    private String mediatitle;
    private String mediaurl;
    /**
     * targeturi and targeturitype form a second URI pair, kept apart from the category pair and
     * set independently of it.
     */
    private String targeturi;
    private String targeturitype;

    public String getBindid() {
        return bindid;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategoryname() {
        return categoryname;
    }

    public String getCategoryuri() {
        return categoryuri;
    }

    public String getCategoryuritype() {
        return categoryuritype;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public String getMediakey() {
        return mediakey;
    }

    public String getMedianame() {
        return medianame;
    }

    public String getMediatitle() {
        return mediatitle;
    }

    public String getMediaurl() {
        return mediaurl;
    }

    public String getTargeturi() {
        return targeturi;
    }

    public String getTargeturitype() {
        return targeturitype;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setCategoryuri(String categoryuri) {
        this.categoryuri = categoryuri;
    }

    public void setCategoryuritype(String categoryuritype) {
        this.categoryuritype = categoryuritype;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    public void setMediakey(String mediakey) {
        this.mediakey = mediakey;
    }

    public void setMedianame(String medianame) {
        this.medianame = medianame;
    }

    public void setMediatitle(String mediatitle) {
        this.mediatitle = mediatitle;
    }

    public void setMediaurl(String mediaurl) {
        this.mediaurl = mediaurl;
    }

    public void setTargeturi(String targeturi) {
        this.targeturi = targeturi;
    }

    public void setTargeturitype(String targeturitype) {
        this.targeturitype = targeturitype;
    }
}
