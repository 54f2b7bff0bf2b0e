/*
 * Returns fixed JSON strings with code 0 for success or code 1 for failure, each carrying an empty
 * data object.
 */
package com.miralor.aimi.data.model;

public class ShareCallbackString {

    public static String getShareSuccessString() {
        return "{\"code\":0,\"message\":\"成功\",\"data\":{}}";
    }

    public static String getShareFailString() {
        return "{\"code\":1,\"message\":\"失败\",\"data\":{}}";
    }

}
