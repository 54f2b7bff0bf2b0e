/*
 * Wraps one string, set once by the constructor and only readable afterwards.
 */
package com.miralor.aimi.data.model;

public class RecentRecommendModel {

    private String rUrl;

    public RecentRecommendModel(String rUrl) {
        this.rUrl = rUrl;
    }

    public String getrUrl(){
            return rUrl;
        }

}
