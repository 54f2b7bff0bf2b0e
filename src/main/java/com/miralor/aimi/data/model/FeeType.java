/*
 * Describes a billing period as a unit string and a count, both fixed at construction; isMonth is
 * null-safe, so a null unit simply returns false.
 */
package com.miralor.aimi.data.model;

public class FeeType {
    public static final String TYPE_MONTH = "MONTH";
    private String durationType;
    private int duration;

    public FeeType(final String durationType, final int duration) {
        this.durationType = durationType;
        this.duration = duration;
    }

    public boolean isMonth() {
        return TYPE_MONTH.equals(durationType);
    }

    public int getDuration() {
        return duration;
    }

    public String getDurationType() {
        return durationType;
    }
}
