/*
 * Contract for any object that can supply one string through getString.
 */
package com.miralor.aimi.data.model;

public interface PickData {
    String getString();
}
