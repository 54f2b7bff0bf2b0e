/*
 * Holds a target URI and its type, both set by the constructor and read through getters; the type
 * is a free string, documented as NATIVE or H5.
 */
package com.miralor.aimi.data.bean;

public class WelfareBean {
    /**
     * targetUri : xx
     * targetUriType : xx   NATIVE,H5
     */

    private String targetUri;
    private String targetUriType;

    public WelfareBean(String targetUri, String targetUriType) {
        this.targetUri = targetUri;
        this.targetUriType = targetUriType;
    }

    public String getTargetUri() {
        return targetUri;
    }

    public String getTargetUriType() {
        return targetUriType;
    }
}
