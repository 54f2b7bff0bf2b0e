/*
 * Holds one lock card application as read-only strings: status, its description, remarks, the
 * reject reason and creation time. It has getters only, so nothing in the class sets them.
 */
package com.miralor.aimi.data.model;

/**
 * One application for a lock access card and its review state.
 */
public class LockApply {

    private String status;
    private String statusdesc;
    private String remarks;
    private String rejectreason;
    private String createon;

    public String getStatus() {
        return status;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRejectreason() {
        return rejectreason;
    }

    public String getCreateon() {
        return createon;
    }
}
