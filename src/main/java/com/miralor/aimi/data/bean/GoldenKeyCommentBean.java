/*
 * Holds an evaluation record of four strings: an id, the evaluation text, a status and a
 * satisfaction rating, each read and written through a plain getter and setter.
 */
package com.miralor.aimi.data.bean;

public class GoldenKeyCommentBean {

    /**
     * uuid : 44494520b96b4c0398254869ffc27dcb
     * evaluate : 测试评论语句 #测试标签1#
     * status : COMPLETED
     * satisfaction : VERY_GOOD
     */

    private String uuid;
    private String evaluate;
    /**
     * Status and satisfaction are free strings, so values other than the samples in the field
     * comment are stored exactly as given.
     */
    private String status;
    private String satisfaction;

    public String getEvaluate() {
        return evaluate;
    }

    public String getSatisfaction() {
        return satisfaction;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
