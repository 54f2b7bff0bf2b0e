/*
 * Holds a price quote as plain fields with no logic: price and totalmoney are doubles, while
 * duration, durationcn and quantity are strings. totalmoney is set on its own and is never
 * computed here from price and quantity, so the two can disagree.
 */
package com.miralor.aimi.data.model;

public class LockPayPre {

    private String duration;
    private String durationcn;
    private double price;
    private String quantity;
    private double totalmoney;

    public String getDuration() {
        return duration;
    }

    public String getDurationcn() {
        return durationcn;
    }

    public double getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationcn(String durationcn) {
        this.durationcn = durationcn;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }
}
