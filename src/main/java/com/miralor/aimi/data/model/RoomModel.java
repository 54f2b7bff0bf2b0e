/*
 * Pairs a floor label with its room numbers. Both fields have setters, so the list can be built or
 * replaced after creation, and it is null until set.
 */
package com.miralor.aimi.data.model;

import java.util.List;

/**
 * The rooms of one floor.
 */
public class RoomModel {

    private String floor;
    private List<String> roomnos;

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public List<String> getRoomnos() {
        return roomnos;
    }

    public void setRoomnos(List<String> roomnos) {
        this.roomnos = roomnos;
    }
}
