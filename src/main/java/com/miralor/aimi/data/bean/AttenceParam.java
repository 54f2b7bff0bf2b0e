/*
 * Holds phonetype, osversion, appversion and deviceid as public strings, set by a constructor
 * whose four same-typed arguments must be passed in that order.
 */
package com.miralor.aimi.data.bean;

public class AttenceParam {
    public String phonetype;
    public String osversion;
    public String appversion;
    public String deviceid;

    public AttenceParam(String phonetype, String osversion, String appversion, String deviceid) {
        this.phonetype = phonetype;
        this.osversion = osversion;
        this.appversion = appversion;
        this.deviceid = deviceid;
    }
}
