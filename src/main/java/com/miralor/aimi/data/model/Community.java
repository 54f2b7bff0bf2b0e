/*
 * Holds a community's uuid, name, city, type and bindid as strings. There are getters only, and
 * nothing in the class assigns them.
 */
package com.miralor.aimi.data.model;

/**
 * A community the user can choose or belongs to.
 */
public class Community {

    private String uuid;
    private String name;
    private String city;
    private String type;
    private String bindid;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public String getType() {
        return type;
    }

    public String getBindid() {
        return bindid;
    }
}
