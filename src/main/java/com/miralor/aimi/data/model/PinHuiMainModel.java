/*
 * Declares an empty model class with no fields or methods of its own.
 */
package com.miralor.aimi.data.model;

public class PinHuiMainModel {
}
