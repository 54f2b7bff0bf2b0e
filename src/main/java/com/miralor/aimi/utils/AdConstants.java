package com.miralor.aimi.utils;

/**
 * CacheHelper keys of the cached ad lists.
 */
public class AdConstants {
    public static final String expressAdName = "EXPRESS_AD_NEW";
}
