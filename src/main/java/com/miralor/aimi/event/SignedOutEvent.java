package com.miralor.aimi.event;

/**
 * Has no fields, so an instance carries nothing beyond its type.
 */
public class SignedOutEvent {
}
