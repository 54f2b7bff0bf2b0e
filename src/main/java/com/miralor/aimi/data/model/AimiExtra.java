package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where a push message, an ad or a menu item leads: the route type (URL, APP, PINHUI, ...), its
 * action (a URL or an APP action name) and, where the route needs them, the id and name of the
 * item it refers to and a label of where it came from. ActionRouter turns it into an Intent. It
 * arrives as the JSON extra of a push and travels between screens as a Parcelable.
 */
public class AimiExtra implements Parcelable {

    private String type;
    private String action;
    private String id;
    private String name;
    private String refType;

    public AimiExtra(String type, String action) {
        this.type = type;
        this.action = action;
    }

    public AimiExtra(String type, String action, String id, String name, String refType) {
        this.type = type;
        this.action = action;
        this.id = id;
        this.name = name;
        this.refType = refType;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * The id of the referred item, the same value as getId.
     */
    public String getRefId() {
        return id;
    }

    /**
     * The name of the referred item, the same value as getName.
     */
    public String getRefName() {
        return name;
    }

    public String getRefType() {
        return refType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the fields back in this order.
        dest.writeString(this.type);
        dest.writeString(this.action);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.refType);
    }

    protected AimiExtra(Parcel in) {
        this.type = in.readString();
        this.action = in.readString();
        this.id = in.readString();
        this.name = in.readString();
        this.refType = in.readString();
    }

    public static final Creator<AimiExtra> CREATOR = new Creator<AimiExtra>() {
        @Override
        public AimiExtra createFromParcel(Parcel source) {
            return new AimiExtra(source);
        }

        @Override
        public AimiExtra[] newArray(int size) {
            return new AimiExtra[size];
        }
    };
}
