/*
 * Holds one payment record as read-only values: each field has only a getter, so nothing in this
 * class assigns them. All fields but rechargemoney stay text exactly as given, with no parsing or
 * checks.
 */
package com.miralor.aimi.data.model;

/**
 * One payment record.
 */
public class Payment {

    private String uuid;
    private String type;
    private String createon;
    private String buildingno;
    private String roomno;
    private String remarks;
    /**
     * A double, so amounts carry binary floating-point rounding, and it reads 0.0 when never
     * filled.
     */
    private double rechargemoney;

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getCreateon() {
        return createon;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getRemarks() {
        return remarks;
    }

    public double getRechargemoney() {
        return rechargemoney;
    }
}
