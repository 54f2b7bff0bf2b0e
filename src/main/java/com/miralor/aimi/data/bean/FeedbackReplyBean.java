package com.miralor.aimi.data.bean;

import com.miralor.aimi.data.model.Feedback;
import com.miralor.aimi.utils.AppConstants;

import java.util.Date;

/**
 * Request body of the user's reply to a feedback thread.
 */
public class FeedbackReplyBean {

    private String feedbackid;
    private String content;

    public void setFeedbackid(String feedbackid) {
        this.feedbackid = feedbackid;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The reply as the thread shows it once sent: this content, stamped now, with no reply user
     * (the user's own side).
     */
    public Feedback.RepliesBean formatReply() {
        Feedback.RepliesBean reply = new Feedback.RepliesBean();
        reply.setContent(content);
        reply.setCreateon(AppConstants.DATE_TIME_FORMAT.format(new Date()));
        return reply;
    }
}
