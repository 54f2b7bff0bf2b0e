/*
 * Carries a feedback message's text, a tag and a list of attached files. Each setter stores its
 * value as given, and any field never set stays null.
 */
package com.miralor.aimi.data.bean;

import java.util.List;

/**
 * Request body of a feedback message.
 */
public class FeedbackBean {

    private String content;
    private String tag;
    private List<AttachmentsBean> attachments;

    public void setContent(String content) {
        this.content = content;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * A file sent with the feedback.
     */
    public static class AttachmentsBean {

        /**
         * Unlike CertBean's attachment class, this one has only a name and gets it through a
         * setter after construction.
         */
        private String name;

        public void setName(String name) {
            this.name = name;
        }
    }
}
