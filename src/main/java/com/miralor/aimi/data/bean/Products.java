/*
 * Describes one product entry with its texts, link, icon and ids, plus a local checked flag kept
 * apart from the product data. As a Parcelable it writes nine strings followed by the flag as one
 * byte, and the Parcel constructor reads them back in that order. ProductsUpload copies a subset
 * of these fields into an upload object.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Products implements Parcelable {
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Not part of the field list documented below; it defaults to false and changes only through
     * setChecked or when read from a parcel.
     */
    private boolean checked;

    /**
     * applyind : xxx
     * createon : xxx
     * link : xxx
     * description : xxx
     * icon : xxx
     * productid : xxx
     * shortdescription : xxx
     * title : xxx
     * uuid : xxx
     */

    private String applyind;
    private String createon;
    private String link;
    private String description;
    private String icon;
    private String productid;
    private String shortdescription;
    private String title;
    private String uuid;

    /**
     * Reads the nine strings in write order, then one byte. Any nonzero byte counts as checked,
     * which matches the 1 or 0 that writeToParcel writes, so an item written as checked (1) comes
     * back true.
     */
    protected Products(Parcel in) {
        applyind = in.readString();
        createon = in.readString();
        link = in.readString();
        description = in.readString();
        icon = in.readString();
        productid = in.readString();
        shortdescription = in.readString();
        title = in.readString();
        uuid = in.readString();
        checked = in.readByte() != 0;
    }

    public String getApplyind() {
        return applyind;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    public String getProductid() {
        return productid;
    }

    public String getShortdescription() {
        return shortdescription;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setApplyind(String applyind) {
        this.applyind = applyind;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public void setShortdescription(String shortdescription) {
        this.shortdescription = shortdescription;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applyind);
        dest.writeString(createon);
        dest.writeString(link);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(productid);
        dest.writeString(shortdescription);
        dest.writeString(title);
        dest.writeString(uuid);
        // The flag is stored as byte 1 for true and 0 for false, and it stays last so its position
        // matches the final readByte in the constructor.
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    /**
     * CREATOR is the hook Android's Parcelable machinery uses to rebuild Products and arrays of
     * them.
     */
    public static final Creator<Products> CREATOR = new Creator<Products>() {
        @Override
        public Products createFromParcel(Parcel in) {
            return new Products(in);
        }

        @Override
        public Products[] newArray(int size) {
            return new Products[size];
        }
    };
}
