/*
 * Carries one parcel record as plain fields, each with a getter and a setter, and has no logic of
 * its own. The fields cover where the parcel belongs (community, building, room, address,
 * household), its courier and tracking number, how it was signed in and handed out, and two money
 * amounts. Paired code and text fields are stored separately: status and statusdesc, companycode
 * and companyname, communityid and communityname. Setting one member of a pair never updates the
 * other.
 */
package com.miralor.aimi.data.model;

public class Express {

    private String bindid;
    private String householdid;
    private String type;
    private String communityid;
    private String status;
    private String createon;
    /**
     * receiversign, inbysign and outbysign are three separate String fields, each changed only
     * through its own setter.
     */
    private String receiversign;
    private String goodsremarks;
    private String remarks;
    private String inbysign;
    /**
     * outby and outon are set independently, so one may be present without the other.
     */
    private String outby;
    private String outon;
    private String outbysign;
    private String uuid;
    /**
     * Held as the String given; nothing here loads or validates it.
     */
    private String imgurl;
    private String buildingno;
    private String addressid;
    private String roomno;
    private String companycode;
    private String expressno;
    /**
     * A plain String with no format check; the setter accepts null or empty.
     */
    private String pickupcode;
    /**
     * Boxed Double, so paymoney and receivemoney stay null until set; unboxing a null into a
     * double, as in arithmetic or a double parameter, throws NullPointerException.
     */
    private Double paymoney;
    private Double receivemoney;
    private String statusdesc;
    private String companyname;
    private String communityname;
    /**
     * A String like status, with no matching description field in this class.
     */
    private String givebackstatus;

    public String getBindid() {
        return bindid;
    }

    public void setBindid(final String bindid) {
        this.bindid = bindid;
    }

    public String getHouseholdid() {
        return householdid;
    }

    public void setHouseholdid(final String householdid) {
        this.householdid = householdid;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getCommunityid() {
        return communityid;
    }

    public void setCommunityid(final String communityid) {
        this.communityid = communityid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public String getCreateon() {
        return createon;
    }

    public void setCreateon(final String createon) {
        this.createon = createon;
    }

    public String getReceiversign() {
        return receiversign;
    }

    public void setReceiversign(final String receiversign) {
        this.receiversign = receiversign;
    }

    public String getGoodsremarks() {
        return goodsremarks;
    }

    public void setGoodsremarks(final String goodsremarks) {
        this.goodsremarks = goodsremarks;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(final String remarks) {
        this.remarks = remarks;
    }

    public String getInbysign() {
        return inbysign;
    }

    public void setInbysign(final String inbysign) {
        this.inbysign = inbysign;
    }

    public String getOutby() {
        return outby;
    }

    public void setOutby(final String outby) {
        this.outby = outby;
    }

    public String getOuton() {
        return outon;
    }

    public void setOuton(final String outon) {
        this.outon = outon;
    }

    public String getOutbysign() {
        return outbysign;
    }

    public void setOutbysign(final String outbysign) {
        this.outbysign = outbysign;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * No uniqueness or format check; as far as this class is concerned, two records may share a
     * uuid.
     */
    public void setUuid(final String uuid) {
        this.uuid = uuid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(final String imgurl) {
        this.imgurl = imgurl;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public void setBuildingno(final String buildingno) {
        this.buildingno = buildingno;
    }

    public String getAddressid() {
        return addressid;
    }

    public void setAddressid(final String addressid) {
        this.addressid = addressid;
    }

    public String getRoomno() {
        return roomno;
    }

    public void setRoomno(final String roomno) {
        this.roomno = roomno;
    }

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(final String companycode) {
        this.companycode = companycode;
    }

    public String getExpressno() {
        return expressno;
    }

    public void setExpressno(final String expressno) {
        this.expressno = expressno;
    }

    public String getPickupcode() {
        return pickupcode;
    }

    public void setPickupcode(final String pickupcode) {
        this.pickupcode = pickupcode;
    }

    /**
     * Returns the boxed value unchanged, which may be null; check it before comparing or summing.
     */
    public Double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(final Double paymoney) {
        this.paymoney = paymoney;
    }

    /**
     * Same null behaviour as getPaymoney; the two amounts are independent and no difference
     * between them is computed here.
     */
    public Double getReceivemoney() {
        return receivemoney;
    }

    public void setReceivemoney(final Double receivemoney) {
        this.receivemoney = receivemoney;
    }

    public String getStatusdesc() {
        return statusdesc;
    }

    public void setStatusdesc(final String statusdesc) {
        this.statusdesc = statusdesc;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(final String companyname) {
        this.companyname = companyname;
    }

    public String getCommunityname() {
        return communityname;
    }

    public void setCommunityname(final String communityname) {
        this.communityname = communityname;
    }

    public String getGivebackstatus() {
        return givebackstatus;
    }

    public void setGivebackstatus(final String givebackstatus) {
        this.givebackstatus = givebackstatus;
    }

}
