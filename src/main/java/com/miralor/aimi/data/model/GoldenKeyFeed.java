/*
 * Holds two lists attached to one feed, of wpAttachment and wpFeedBack records, each a plain set
 * of fields with getters and setters. Both element types are inner classes, not static nested
 * ones, so every instance is tied to an enclosing GoldenKeyFeed and must be created as outer.new
 * wpAttachment() from outside. Each wpFeedBack carries its own list of Attachment objects. No
 * method checks, copies or sorts any list.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class GoldenKeyFeed {

    /**
     * Null until set; the getters hand back the same list object, so edits made through it change
     * this feed.
     */
    private List<wpAttachment> wpAttachmentList;

    private List<wpFeedBack> wpFeedbackList;

    public List<wpAttachment> getWpAttachmentList() {
        return wpAttachmentList;
    }

    /**
     * Replaces the reference; the previous list is neither merged nor cleared.
     */
    public void setWpAttachmentList(final List<wpAttachment> wpAttachmentList) {
        this.wpAttachmentList = wpAttachmentList;
    }

    public List<wpFeedBack> getWpFeedbackList() {
        return wpFeedbackList;
    }

    public void setWpFeedbackList(final List<wpFeedBack> wpFeedbackList) {
        this.wpFeedbackList = wpFeedbackList;
    }

    /**
     * Non-static inner class: it holds a hidden reference to the enclosing GoldenKeyFeed and
     * cannot be created without one.
     */
    public class wpAttachment {
        private String auditDetails;

        private String createby;

        private String createon;

        private String delind;

        private String modifyby;

        private String modifyon;

        private String name;

        /**
         * Held as a String here, while wpFeedBack holds needaudit as a boolean, so the two values
         * cannot be assigned to each other without conversion.
         */
        private String needaudit;

        /**
         * orderby is a String in both inner classes, so any ordering based on it compares text,
         * where "10" sorts before "9".
         */
        private String orderby;

        /**
         * refid and uuid are separate String fields; nothing here links a refid to another
         * record's uuid.
         */
        private String refid;

        private String type;

        private String uuid;

        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int versionno;

        public String getAuditDetails() {
            return auditDetails;
        }

        public void setAuditDetails(final String auditDetails) {
            this.auditDetails = auditDetails;
        }

        public String getCreateby() {
            return createby;
        }

        public void setCreateby(final String createby) {
            this.createby = createby;
        }

        public String getCreateon() {
            return createon;
        }

        public void setCreateon(final String createon) {
            this.createon = createon;
        }

        public String getDelind() {
            return delind;
        }

        public void setDelind(final String delind) {
            this.delind = delind;
        }

        public String getModifyby() {
            return modifyby;
        }

        public void setModifyby(final String modifyby) {
            this.modifyby = modifyby;
        }

        public String getModifyon() {
            return modifyon;
        }

        public void setModifyon(final String modifyon) {
            this.modifyon = modifyon;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getNeedaudit() {
            return needaudit;
        }

        public void setNeedaudit(final String needaudit) {
            this.needaudit = needaudit;
        }

        public String getOrderby() {
            return orderby;
        }

        public void setOrderby(final String orderby) {
            this.orderby = orderby;
        }

        public String getRefid() {
            return refid;
        }

        public void setRefid(final String refid) {
            this.refid = refid;
        }

        public String getType() {
            return type;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(final String uuid) {
            this.uuid = uuid;
        }

        public int getVersionno() {
            return versionno;
        }

        public void setVersionno(final int versionno) {
            this.versionno = versionno;
        }
    }

    /**
     * Also a non-static inner class, with the same need for an enclosing GoldenKeyFeed; unlike
     * wpAttachment it adds content, creator, stage and its own attachment list.
     */
    public class wpFeedBack {
        /**
         * Null until setAttachmentList is called; the list is stored and returned by reference.
         */
        private List<Attachment> attachmentList;
        private String auditDetails;
        private String content;
        private String createby;
        private String createon;
        private String creator;
        private String delind;
        private String modifyby;
        private String modifyon;
        /**
         * A primitive boolean that defaults to false when never set.
         */
        private boolean needaudit;
        private String orderby;
        private String refid;
        private String stage;
        private String type;
        private String uuid;
        /**
         * Defaults to 0, like versionno in wpAttachment.
         */
        private int versionno;

        /**
         * Returns the stored list itself, or null, so callers that iterate it must check for null
         * first.
         */
        public List<Attachment> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(final List<Attachment> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public String getAuditDetails() {
            return auditDetails;
        }

        public void setAuditDetails(final String auditDetails) {
            this.auditDetails = auditDetails;
        }

        public String getContent() {
            return content;
        }

        public void setContent(final String content) {
            this.content = content;
        }

        public String getCreateby() {
            return createby;
        }

        public void setCreateby(final String createby) {
            this.createby = createby;
        }

        public String getCreateon() {
            return createon;
        }

        public void setCreateon(final String createon) {
            this.createon = createon;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(final String creator) {
            this.creator = creator;
        }

        public String getDelind() {
            return delind;
        }

        public void setDelind(final String delind) {
            this.delind = delind;
        }

        public String getModifyby() {
            return modifyby;
        }

        public void setModifyby(final String modifyby) {
            this.modifyby = modifyby;
        }

        public String getModifyon() {
            return modifyon;
        }

        public void setModifyon(final String modifyon) {
            this.modifyon = modifyon;
        }

        public boolean isNeedaudit() {
            return needaudit;
        }

        public void setNeedaudit(final boolean needaudit) {
            this.needaudit = needaudit;
        }

        public String getOrderby() {
            return orderby;
        }

        public void setOrderby(final String orderby) {
            this.orderby = orderby;
        }

        public String getRefid() {
            return refid;
        }

        public void setRefid(final String refid) {
            this.refid = refid;
        }

        /**
         * stage is a free String; no set of allowed values is enforced here.
         */
        public String getStage() {
            return stage;
        }

        public void setStage(final String stage) {
            this.stage = stage;
        }

        public String getType() {
            return type;
        }

        public void setType(final String type) {
            this.type = type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(final String uuid) {
            this.uuid = uuid;
        }

        public int getVersionno() {
            return versionno;
        }

        public void setVersionno(final int versionno) {
            this.versionno = versionno;
        }
    }

}
