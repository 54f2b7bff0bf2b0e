/*
 * Describes one row in a fee list that mixes section title rows with ordinary fee rows. Static
 * factories build title rows, which are the only rows with labelType set, so isTitle tells them
 * apart. Fee rows are grouped by comparing feegroup with the group constants, and isTitleChild
 * matches a row to a title's type. getDurationShow and getDecimalMoney build display text, while
 * selected, expand, subShow, subLoaded, isSub and childAllCheck hold mutable UI state.
 */
package com.miralor.aimi.data.model;

import java.text.DecimalFormat;

public class PropertyFee {

    /**
     * Values compared against feegroup by isPropertyFee, isOtherFee and isParkingFee.
     */
    public static final String PROPERTY_FEE = "PROPERTY_FEE";
    public static final String OTHER_FEE = "OTHER_FEE";
    public static final String PARKING_FEE = "PARKING_FEE";
    /**
     * Compared against durationType by isMonth and getDurationShow.
     */
    public static final String TYPE_MONTH = "MONTH";
    private String addressencrypt;
    private int arrears;
    private String bindid;
    private String buildingno;
    /**
     * Public mutable flag; no method in this class reads or writes it.
     */
    public boolean childAllCheck;
    private String communityid;
    private String contactno;
    private String createby;
    private String createon;
    private String daterange;
    private String delind;
    private String detail1;
    private String detail2;
    private String detail3;
    private int duration;
    private String durationType;
    private String endday;
    private String feegroup;
    private String feetype;
    private String fileid;
    private int housearea;
    private String householdid;
    private String householdname;
    private String housetype;
    private String idno;
    private String invoiceid;
    private String modifyby;
    private String modifyon;
    private String orderno;
    private int overflow;
    private String parkingspacenumber;
    private int payamount;
    private String paypattern; //缴费模式
    private String paytime; //支付时间
    private int price;
    private String rechargeid;
    private String remarks;
    private String roomno;
    private String signature;
    private String startday;
    private String status;
    /**
     * A double, unlike the int money fields; getDecimalMoney formats it to two decimals.
     */
    private double totalmoney;
    private String uuid;
    private int versionno;
    /**
     * Public selection flag, false on every new instance, including title rows.
     */
    public boolean selected = false;


    //构造的title
    private String labelType;
    /**
     * The label-type values equal the group constants, so passing a title's labelType to
     * isTitleChild selects fee rows whose feegroup is the same group.
     */
    public static final String LABEL_TYPE_PARKING = "PARKING_FEE";
    public static final String LABEL_TYPE_PROPERTY = "PROPERTY_FEE";
    public static final String LABEL_TYPE_OTHER = "OTHER_FEE";
    /**
     * Display names used as titleName for the matching title rows.
     */
    public static final String LABEL_NAME_PARKING = "车位费";
    public static final String LABEL_NAME_PROPERTY = "物业费";
    public static final String LABEL_NAME_OTHER = "其他费用";

    /**
     * Assigned only by getTitle, so it is null on every ordinary fee row.
     */
    private String titleName;

    /**
     * The accessor is isSub() and the setter is setSub, which differ from the field name.
     */
    private boolean isSub;
    private boolean expand;

    /**
     * Each call returns a new title row rather than a shared instance, so UI flags set on one
     * title do not leak to another.
     */
    public static PropertyFee getOtherFeeTitle() {
        return getTitle(LABEL_TYPE_OTHER, LABEL_NAME_OTHER);
    }

    public static PropertyFee getParkingFeeTitle() {
        return getTitle(LABEL_TYPE_PARKING, LABEL_NAME_PARKING);
    }

    public static PropertyFee getPropertyFeeTitle() {
        return getTitle(LABEL_TYPE_PROPERTY, LABEL_NAME_PROPERTY);

    }


    public String getAddressencrypt() {
        return addressencrypt;
    }

    public int getArrears() {
        return arrears;
    }

    public String getBindid() {
        return bindid;
    }

    public String getBuildingno() {
        return buildingno;
    }

    public String getCommunityid() {
        return communityid;
    }

    public String getContactno() {
        return contactno;
    }

    public String getCreateby() {
        return createby;
    }

    public String getCreateon() {
        return createon;
    }

    public String getDaterange() {
        return daterange;
    }

    //获取小数
    public String getDecimalMoney() {
        // Pattern "0.00" always prints at least one integer digit and exactly two decimals, e.g.
        // 12.5 gives "12.50" and 0.456 gives "0.46". A new formatter is made on each call and uses
        // the default locale's symbols, so the decimal separator can be a comma.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(totalmoney);
    }

    public String getDelind() {
        return delind;
    }

    public String getDetail1() {
        return detail1;
    }

    public String getDetail2() {
        return detail2;
    }

    public String getDetail3() {
        return detail3;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Picks the period text to show. Other-fee rows use startday, or "start  至  end" when endday
     * is also set, and fall back to daterange when startday is null. Other rows whose durationType
     * is MONTH always use daterange, even if days are set. Otherwise they follow the same startday
     * and endday rules. Example: a PARKING_FEE row with durationType "MONTH" and startday "A"
     * shows daterange, not "A". The result is null when the chosen source is null.
     */
    public String getDurationShow() {
        String showString;
        if (isOtherFee()) {
            if (startday != null) {
                showString = startday;
                if (endday != null) {
                    showString = startday + "  至  " + endday;
                }
            } else {
                showString = daterange;
            }

        } else {
            // The month check comes before the day fields for non-other rows, so day fields never
            // override a monthly range.
            if (TYPE_MONTH.equals(durationType)) {
                showString = daterange;
            } else {
                if (startday != null) {
                    showString = startday;
                    if (endday != null) {
                        showString = startday + "  至  " + endday;
                    }
                } else {
                    showString = daterange;
                }
            }
        }
        return showString;
    }


    public String getDurationType() {
        return durationType;
    }


    public String getEndday() {
        return endday;
    }

    public String getFeegroup() {
        return feegroup;
    }

    public String getFeetype() {
        return feetype;
    }

    public String getFileid() {
        return fileid;
    }

    public int getHousearea() {
        return housearea;
    }

    public String getHouseholdid() {
        return householdid;
    }

    public String getHouseholdname() {
        return householdname;
    }

    public String getHousetype() {
        return housetype;
    }

    public String getIdno() {
        return idno;
    }

    public String getInvoiceid() {
        return invoiceid;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getModifyby() {
        return modifyby;
    }

    public String getModifyon() {
        return modifyon;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOverflow() {
        return overflow;
    }

    public String getParkingspacenumber() {
        return parkingspacenumber;
    }

    public int getPayamount() {
        return payamount;
    }

    public String getPaypattern() {
        return paypattern;
    }

    public String getPaytime() {
        return paytime;
    }

    public int getPrice() {
        return price;
    }

    public String getRechargeid() {
        return rechargeid;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRoomno() {
        return roomno;
    }

    public String getSignature() {
        return signature;
    }

    public String getStartday() {
        return startday;
    }

    public String getStatus() {
        return status;
    }

    public String getTitleName() {
        return titleName;
    }

    public double getTotalmoney() {
        return totalmoney;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVersionno() {
        return versionno;
    }

    /**
     * True only when uuid contains a comma. It throws NullPointerException if uuid is null. Title
     * rows are safe because getTitle sets uuid.
     */
    public boolean hasDetail() {
        return (uuid.contains(","));
    }

    public boolean isExpand() {
        return expand;
    }

    public boolean isMonth() {
        return TYPE_MONTH.equals(durationType);

    }

    public boolean isOtherFee() {
        // The constant is the receiver of equals, so a null feegroup yields false instead of
        // throwing; the same holds for the two checks below.
        return ((OTHER_FEE.equals(feegroup)) ? true : false);
    }

    public boolean isParkingFee() {
        return (PARKING_FEE.equals(feegroup)) ? true : false;
    }

    public boolean isPropertyFee() {
        return (PROPERTY_FEE.equals(feegroup)) ? true : false;
    }

    public boolean isSub() {
        return isSub;
    }


    /**
     * Plain flag with no logic attached; only its setter changes it.
     */
    private boolean subLoaded;

    public boolean isSubLoaded() {
        return subLoaded;
    }

    public void setSubLoaded(boolean subLoaded) {
        this.subLoaded = subLoaded;
    }

    private boolean subShow;

    public boolean isSubShow() {
        return subShow;
    }

    public void setSubShow(boolean subShow) {
        this.subShow = subShow;
    }

    /**
     * labelType has no setter, so this is true only for rows built by getTitle.
     */
    public boolean isTitle() {
        return labelType != null;

    }


    /**
     * s is the receiver, so a null argument throws NullPointerException, while a null feegroup
     * simply returns false. Example: for a parking title, isTitleChild("PARKING_FEE") matches rows
     * whose feegroup is PARKING_FEE.
     */
    public boolean isTitleChild(String s) {
        return s.equals(feegroup) ? true : false;
    }

    public void setAddressencrypt(String addressencrypt) {
        this.addressencrypt = addressencrypt;
    }

    public void setArrears(int arrears) {

        this.arrears = arrears;
    }

    public void setBindid(String bindid) {
        this.bindid = bindid;
    }

    public void setBuildingno(String buildingno) {
        this.buildingno = buildingno;
    }

    public void setCommunityid(String communityid) {
        this.communityid = communityid;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setCreateon(String createon) {
        this.createon = createon;
    }

    public void setDaterange(String daterange) {
        this.daterange = daterange;
    }

    public void setDelind(String delind) {
        this.delind = delind;
    }

    public void setDetail1(String detail1) {
        this.detail1 = detail1;
    }

    public void setDetail2(String detail2) {
        this.detail2 = detail2;
    }

    public void setDetail3(String detail3) {
        this.detail3 = detail3;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public void setEndday(String endday) {
        this.endday = endday;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setFeegroup(String feegroup) {
        this.feegroup = feegroup;
    }

    public void setFeetype(String feetype) {
        this.feetype = feetype;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setHousearea(int housearea) {
        this.housearea = housearea;
    }

    public void setHouseholdid(String householdid) {
        this.householdid = householdid;
    }

    public void setHouseholdname(String householdname) {
        this.householdname = householdname;
    }

    public void setHousetype(String housetype) {
        this.housetype = housetype;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public void setInvoiceid(String invoiceid) {
        this.invoiceid = invoiceid;
    }

    public void setModifyby(String modifyby) {
        this.modifyby = modifyby;
    }

    public void setModifyon(String modifyon) {
        this.modifyon = modifyon;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOverflow(int overflow) {
        this.overflow = overflow;
    }

    public void setParkingspacenumber(String parkingspacenumber) {
        this.parkingspacenumber = parkingspacenumber;
    }

    public void setPayamount(int payamount) {
        this.payamount = payamount;
    }

    public void setPaypattern(String paypattern) {
        this.paypattern = paypattern;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRechargeid(String rechargeid) {
        this.rechargeid = rechargeid;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setRoomno(String roomno) {
        this.roomno = roomno;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStartday(String startday) {
        this.startday = startday;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSub(boolean sub) {
        isSub = sub;
    }

    public void setTotalmoney(double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVersionno(int versionno) {
        this.versionno = versionno;
    }

    //构造标题item
    private static PropertyFee getTitle(String labelType, String titleName) {
        PropertyFee propertyFee = new PropertyFee();
        propertyFee.labelType = labelType;
        propertyFee.titleName = titleName;
        // uuid is set to the label type so a title row never has a null uuid; with no comma in it,
        // hasDetail returns false for titles.
        propertyFee.uuid = labelType;

        return propertyFee;
    }

}
