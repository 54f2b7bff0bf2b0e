package com.miralor.aimi.data.bean;

/**
 * Request body of the user's evaluation of a finished repair.
 */
public class RepairCommonBean {

    private String uuid;
    private String evaluate;
    private String satisfaction;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }
}
