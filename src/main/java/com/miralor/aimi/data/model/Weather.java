/*
 * Wraps the current conditions in a NowBean read through getNow, which stays null until filled.
 * Every NowBean value, temperature included, is a String kept as given, with no unit added or
 * parsing done.
 */
package com.miralor.aimi.data.model;

/**
 * The current weather of the community.
 */
public class Weather {

    private NowBean now;

    public NowBean getNow() {
        return now;
    }

    /**
     * Temperature, condition and wind.
     */
    public static class NowBean {

        private String tmp;
        private String cond_txt;
        private String wind_dir;
        private String wind_sc;

        public String getTmp() {
            return tmp;
        }

        public String getCond_txt() {
            return cond_txt;
        }

        public String getWind_dir() {
            return wind_dir;
        }

        public String getWind_sc() {
            return wind_sc;
        }
    }
}
