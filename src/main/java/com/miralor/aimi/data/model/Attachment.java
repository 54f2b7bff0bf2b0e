package com.miralor.aimi.data.model;

/**
 * A file attached to a record: its name (the stored file's URL) and its type.
 */
public class Attachment {

    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
