/*
 * Pairs an openid with a community id, both set once by the constructor.
 */
package com.miralor.aimi.data.bean;

public class WechatAuthParam {
    public WechatAuthParam(String openid, String communityid) {
        this.openid = openid;
        this.communityid = communityid;
    }

    /**
     * openid : xxx
     * communityid : xxx
     */

    private String openid;
    private String communityid;
}
