/*
 * Describes one payment request: which fees are paid, for which building, room, community and fee
 * group, by which pattern and channel, the quantity, the total amount, and display details such as
 * month, range and address. It implements Parcelable so the request can be handed between Android
 * components; writeToParcel and the Parcel constructor move all sixteen fields in one shared
 * order. platform starts with a fixed default, and source marks where the payment came from.
 */
package com.miralor.aimi.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PayBean implements Parcelable {

    /**
     * feeids : xxx
     * buildingno : xxx
     * roomno : xxx
     * platform : AIMI
     * paypattern : 支付方式
     * paychannel : 支付渠道
     * quantity : 数量
     * type : NORMAL/PARKING/INITIAL
     */

    private String feeids;
    private String buildingno;
    private String roomno;
    /**
     * Only field with a default; the no-arg constructor keeps it, but the Parcel constructor
     * overwrites it with whatever was written, so a platform written as null comes back null.
     */
    private String platform = "AIMI";
    private String paypattern;
    private String paychannel;
    private String type;
    /**
     * quantity and source are ints, so when never set they are 0, which for source is the first
     * case listed in its comment.
     */
    private int quantity;
    /**
     * The total amount is held as a string, so no arithmetic or rounding happens here.
     */
    private String payCount; //总金额
    private String houseHoldId;

    private String payMonth;
    private String payRange;
    private String address;
    private int source;//缴费来源 0: openId ,1：aimi

    public PayBean() {
    }

    /**
     * Declared after the constructor but ordinary fields all the same; they are written last in
     * the parcel, after source.
     */
    private String communityid;
    private String feegroup;

    public String getAddress() {
        return address;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getFeegroup() {
        return feegroup;
    }

    public String getFeeids() {
        return feeids;
    }

    public String getHouseHoldId() {
        return houseHoldId;
    }

    public String getPayCount() {
        return payCount;
    }

    public String getPayMonth() {
        return payMonth;
    }

    public String getPayRange() {
        return payRange;
    }

    public String getPaychannel() {
        return paychannel;
    }

    public String getPaypattern() {
        return paypattern;
    }

    public String getPlatform() {
        return platform;
    }


    public int getQuantity() {
        return quantity;
    }

    public String getRoomno() {
        return roomno;
    }

    public int getSource() {
        return source;
    }


    public String getType() {
        return type;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setFeegroup(String feegroup) {
        this.feegroup = feegroup;
    }

    public void setFeeids(String feeids) {
        this.feeids = feeids;
    }

    public void setHouseHoldId(String houseHoldId) {
        this.houseHoldId = houseHoldId;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public void setPayMonth(String payMonth) {
        this.payMonth = payMonth;
    }

    public void setPayRange(String payRange) {
        this.payRange = payRange;
    }

    public void setPaychannel(String paychannel) {
        this.paychannel = paychannel;
    }

    public void setPaypattern(String paypattern) {
        this.paypattern = paypattern;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setSource(int source) {
        this.source = source;
    }


    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(feeids);
        parcel.writeString(buildingno);
        parcel.writeString(roomno);
        parcel.writeString(platform);
        parcel.writeString(paypattern);
        parcel.writeString(paychannel);
        parcel.writeString(type);
        parcel.writeInt(quantity);
        parcel.writeString(payCount);
        parcel.writeString(houseHoldId);
        parcel.writeString(payMonth);
        parcel.writeString(payRange);
        parcel.writeString(address);
        parcel.writeInt(source);
        parcel.writeString(communityid);
        parcel.writeString(feegroup);
    }

    /**
     * Mirrors writeToParcel step by step; a new field must be added at the same place in both, for
     * example appended after feegroup in each.
     */
    protected PayBean(Parcel in) {
        feeids = in.readString();
        buildingno = in.readString();
        roomno = in.readString();
        platform = in.readString();
        paypattern = in.readString();
        paychannel = in.readString();
        type = in.readString();
        quantity = in.readInt();
        payCount = in.readString();
        houseHoldId = in.readString();
        payMonth = in.readString();
        payRange = in.readString();
        address = in.readString();
        source = in.readInt();
        communityid = in.readString();
        feegroup = in.readString();
    }

    public static final Creator<PayBean> CREATOR = new Creator<PayBean>() {
        @Override
        public PayBean createFromParcel(Parcel in) {
            return new PayBean(in);
        }

        @Override
        public PayBean[] newArray(int size) {
            return new PayBean[size];
        }
    };
}
