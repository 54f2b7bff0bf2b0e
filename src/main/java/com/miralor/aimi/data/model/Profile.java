/*
 * Holds one user's profile: a visitor flag, names and birth text, a set of default-community
 * fields, visitor codes, an unlockbypass flag and a head image URL. Every member is a plain getter
 * or setter with no validation, so each field changes independently.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class Profile {

    /**
     * Defaults to false until set.
     */
    private boolean visitor;
    private String username;

    private String nickname;
    private String birth;
    /**
     * The five default-community fields below are set one at a time; nothing here keeps them
     * consistent with one another.
     */
    private String defaultCommunityid;
    private String defaulttype;
    private String defaultbindid;
    private String defaultCity;
    private String defaultCommunity;
    private boolean authInDefaultCommunity;
    /**
     * Stored and returned as the same list reference, so callers share one list with this object.
     */
    private List<String> visitorcodes;

    /**
     * Declared above its field; in Java, field order does not affect access from methods.
     */
    public boolean isUnlockbypass() {
        return unlockbypass;
    }

    public void setUnlockbypass(boolean unlockbypass) {
        this.unlockbypass = unlockbypass;
    }

    /**
     * Defaults to false until set.
     */
    private boolean unlockbypass;


    private String headimgurl;

    public String getBirth() {
        return birth;
    }

    public String getDefaultCity() {
        return defaultCity;
    }

    public String getDefaultCommunity() {
        return defaultCommunity;
    }

    public String getDefaultCommunityid() {
        return defaultCommunityid;
    }

    public String getDefaultbindid() {
        return defaultbindid;
    }

    public String getDefaulttype() {
        return defaulttype;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getVisitorcodes() {
        return visitorcodes;
    }

    /**
     * Boolean accessor uses the "is" prefix, so the bean property name is authInDefaultCommunity.
     */
    public boolean isAuthInDefaultCommunity() {
        return authInDefaultCommunity;
    }

    public boolean isVisitor() {
        return visitor;
    }

    public void setAuthInDefaultCommunity(boolean authInDefaultCommunity) {
        this.authInDefaultCommunity = authInDefaultCommunity;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setDefaultCity(String defaultCity) {
        this.defaultCity = defaultCity;
    }

    public void setDefaultCommunity(String defaultCommunity) {
        this.defaultCommunity = defaultCommunity;
    }

    public void setDefaultCommunityid(String defaultCommunityid) {
        this.defaultCommunityid = defaultCommunityid;
    }

    public void setDefaultbindid(String defaultbindid) {
        this.defaultbindid = defaultbindid;
    }

    public void setDefaulttype(String defaulttype) {
        this.defaulttype = defaulttype;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVisitor(boolean visitor) {
        this.visitor = visitor;
    }

    /**
     * Keeps the caller's list reference; later changes to that list are visible through
     * getVisitorcodes.
     */
    public void setVisitorcodes(List<String> visitorcodes) {
        this.visitorcodes = visitorcodes;
    }
}
