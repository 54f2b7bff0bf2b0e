package com.miralor.aimi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value cache of JSON snapshots (home page, city list, ads...) kept in the private
 * "aimi_cache" preferences file, so a screen can show the last data before its request returns.
 */
public class CacheHelper {
    private static CacheHelper instance;
    private final SharedPreferences prefs;

    private CacheHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("aimi_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CacheHelper(context);
        }
        return instance;
    }

    /**
     * Null when nothing is stored under the key.
     */
    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String get(String key) {
        return getString(key);
    }

    public void put(String key, String value) {
        putString(key, value);
    }
}
