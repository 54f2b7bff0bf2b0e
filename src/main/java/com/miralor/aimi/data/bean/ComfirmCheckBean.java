/*
 * Data holder for processid, uuid, verifyresult and remark as strings, plus a list of picture
 * strings.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

public class ComfirmCheckBean {
    /**
     * getPictures returns this same list, so edits made through it change this object; the list is
     * null until setPictures runs.
     */
    private List<String> pictures;

    private String processid;

    private String remark;

    private String uuid;

    private String verifyresult;

    public List<String> getPictures() {
        return pictures;
    }

    public String getProcessid() {
        return processid;
    }

    public String getRemark() {
        return remark;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVerifyresult() {
        return verifyresult;
    }

    public void setPictures(List<String> pictures) {
        this.pictures = pictures;
    }

    public void setProcessid(String processid) {
        this.processid = processid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVerifyresult(String verifyresult) {
        this.verifyresult = verifyresult;
    }
}
