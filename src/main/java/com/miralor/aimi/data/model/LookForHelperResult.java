package com.miralor.aimi.data.model;

/**
 * The answer to a request for help: the page that follows it.
 */
public class LookForHelperResult {

    private String jumpUrl;

    public String getJumpUrl() {
        return jumpUrl;
    }
}
