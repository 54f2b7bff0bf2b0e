package com.miralor.aimi.data.model;

import java.util.List;

/**
 * One feedback thread: the user's message with its attachments and the replies to it.
 */
public class Feedback {

    private String uuid;
    private String content;
    private String createon;
    private String status;
    private String statusdesc;
    private List<Attachment> attachments;
    private List<RepliesBean> replies;

    public String getUuid() {
        return uuid;
    }

    public String getContent() {
        return content;
    }

    public String getCreateon() {
        return createon;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public List<RepliesBean> getReplies() {
        return replies;
    }

    /**
     * One reply in the thread. replyuser names the staff member who answered and is empty
     * for the user's own replies.
     */
    public static class RepliesBean {

        private String content;
        private String createon;
        private String replyuser;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateon() {
            return createon;
        }

        public void setCreateon(String createon) {
            this.createon = createon;
        }

        public String getReplyuser() {
            return replyuser;
        }
    }
}
