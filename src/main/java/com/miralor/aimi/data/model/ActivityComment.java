package com.miralor.aimi.data.model;

/**
 * Has no fields: the app reads nothing from it.
 */
public class ActivityComment {
}
