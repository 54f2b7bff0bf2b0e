/*
 * Holds one message: uuid, title, content, creation time, a read flag, and uritype and uri. The
 * read flag starts false unless it is set.
 */
package com.miralor.aimi.data.model;

/**
 * One message to the user; uritype and uri say where tapping it leads.
 */
public class Message {

    private String uuid;
    private String title;
    private String content;
    private String createon;
    private boolean read;
    private String uritype;
    private String uri;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateon() {
        return createon;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * read is the only field the class lets callers change. Every other field has a getter only.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public String getUritype() {
        return uritype;
    }

    public String getUri() {
        return uri;
    }
}
