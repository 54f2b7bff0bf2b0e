/*
 * Mutable holder for one record of mostly String fields plus two lists, with plain get/set pairs
 * and Android Parcelable support so an instance can be passed through a Parcel. writeToParcel and
 * the protected Parcel constructor work as a pair. The constructor must read exactly the fields
 * writeToParcel writes, in the same order and with the same primitive types. CREATOR is the hook
 * the framework calls to run that constructor. The attachments and feedback lists take no part in
 * this exchange, so a rebuilt copy has both set to null. The nested FeedbackBean is a plain holder
 * whose createon getter reformats its value through DateFormatUtils.
 */
package com.miralor.aimi.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.miralor.aimi.utils.DateFormatUtils;

import java.util.List;

/**
 * The only constructor declared takes a Parcel, so there is no no-argument constructor; within
 * this class, instances are built through CREATOR.
 */
public class Suggestion implements Parcelable {
    /**
     * Every field except attachments and feedback has a fixed slot in the parcel layout. Adding a
     * field means adding a write in writeToParcel and a read at the same position in the Parcel
     * constructor.
     */
    private String addressid;
    /**
     * Not written to or read from the parcel, so an instance rebuilt by CREATOR has this set to
     * null, whatever the original held.
     */
    private List<Attachment> attachments;
    private String bindid;
    private String buildingno;
    private String callbackind;
    private String category;
    private String claimeddttm;
    private String community;
    private String communityid;
    private String compensationind;
    private String complaintsource;
    private String completetype;
    private String content;
    private String createby;
    private String createon;
    private String dealperson;
    private String delind;
    private String effectiveness;
    private String enddt;
    private String evaluate;
    private String explainstatus;
    /**
     * Like attachments, this list is outside the parcel layout and is null after a round trip. Its
     * FeedbackBean entries do not implement Parcelable.
     */
    private List<FeedbackBean> feedback;
    private String feeid;
    private String finaltype;
    private String grabstatus;
    private String householdid;
    /**
     * Primitive int carried with writeInt/readInt between householdid and inwarrantyind. It is 0
     * rather than null when never set.
     */
    private int integration;
    private String inwarrantyind;
    private String level1;
    private String level2;
    private String level3;
    private String liabilityjudgment;
    private String maintainer;
    private String material;
    private String modifyby;
    private String modifyon;
    private String openid;
    private String paydate;
    private String paymentstatus;
    private String paypattern;
    /**
     * Carried as the very last value in the parcel, as one byte: 1 for true, 0 for false.
     */
    private boolean phhelperind;
    private String planenddt;
    private String planstartdt;
    private String processid;
    private String readind;
    private String rechargeid;
    /**
     * Carried as a double between rechargeid and repairtechnology in the parcel order. It is 0.0
     * when never set.
     */
    private double repairamount;
    private String repairtechnology;
    private String responsetimeliness;
    private String result;
    private String reworkind;
    private String roomno;
    private String rtype;
    private String satisfaction;
    private String serviceattitude;
    private String serviceborder;
    private String serviceexperience;
    private String serviceprofession;
    private String severityorder;
    private String situationexplain;
    private String snno;
    private String startdt;
    private String status;
    private String statusdesc;
    private String submittype;
    private String suggesttype;
    private String title;
    private String type;
    private String uuid;
    private String verifyresult;
    /**
     * Carried as an int between verifyresult and visitingtime in the parcel order.
     */
    private int versionno;
    private String visitingtime;

    /**
     * Plain nested holder for one feedback entry. It declares no constructor and does not
     * implement Parcelable, so it is built with the implicit no-argument constructor and filled
     * through setters.
     */
    public static class FeedbackBean {
        private List<Attachment> attachments;
        private String content;
        private String createby;
        private String createon;
        private String delind;
        private String modifyby;
        private String modifyon;
        private String refid;
        private String stage;
        private String type;
        private String uuid;
        private int versionno;

        public List<Attachment> getAttachments() {
            return this.attachments;
        }

        public String getContent() {
            return this.content;
        }

        public String getCreateby() {
            return this.createby;
        }

        /**
         * Unlike the other getters, this returns createon passed through
         * DateFormatUtils.getMinutePart rather than the stored string. So setCreateon(x) followed
         * by getCreateon() need not give back x, and no getter here exposes the raw value.
         */
        public String getCreateon() {
            return DateFormatUtils.getMinutePart(this.createon);
        }

        public String getDelind() {
            return this.delind;
        }

        public String getModifyby() {
            return this.modifyby;
        }

        public String getModifyon() {
            return this.modifyon;
        }

        public String getRefid() {
            return this.refid;
        }

        public String getStage() {
            return this.stage;
        }

        public String getType() {
            return this.type;
        }

        public String getUuid() {
            return this.uuid;
        }

        public int getVersionno() {
            return this.versionno;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getAttachments.
         */
        public void setAttachments(List<Attachment> list) {
            this.attachments = list;
        }

        public void setContent(String str) {
            this.content = str;
        }

        public void setCreateby(String str) {
            this.createby = str;
        }

        /**
         * Stores the string unchanged; reformatting happens only when getCreateon reads it.
         */
        public void setCreateon(String str) {
            this.createon = str;
        }

        public void setDelind(String str) {
            this.delind = str;
        }

        public void setModifyby(String str) {
            this.modifyby = str;
        }

        public void setModifyon(String str) {
            this.modifyon = str;
        }

        public void setRefid(String str) {
            this.refid = str;
        }

        public void setStage(String str) {
            this.stage = str;
        }

        public void setType(String str) {
            this.type = str;
        }

        public void setUuid(String str) {
            this.uuid = str;
        }

        public void setVersionno(int i) {
            this.versionno = i;
        }
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel, so the reads must follow the
     * write order one for one. For example, writing a new String right after addressid without a
     * matching read here would put that value into bindid and shift every later field. readInt for
     * integration would then land on a String's slot.
     */
    protected Suggestion(Parcel in) {
        this.addressid = in.readString();
        this.bindid = in.readString();
        this.buildingno = in.readString();
        this.callbackind = in.readString();
        this.category = in.readString();
        this.claimeddttm = in.readString();
        this.community = in.readString();
        this.communityid = in.readString();
        this.compensationind = in.readString();
        this.complaintsource = in.readString();
        this.completetype = in.readString();
        this.content = in.readString();
        this.createby = in.readString();
        this.createon = in.readString();
        this.dealperson = in.readString();
        this.delind = in.readString();
        this.effectiveness = in.readString();
        this.enddt = in.readString();
        this.evaluate = in.readString();
        this.explainstatus = in.readString();
        this.feeid = in.readString();
        this.finaltype = in.readString();
        this.grabstatus = in.readString();
        this.householdid = in.readString();
        // readInt here pairs with writeInt(integration). A readString in this position would
        // consume the int's bytes and misalign everything after it.
        this.integration = in.readInt();
        this.inwarrantyind = in.readString();
        this.level1 = in.readString();
        this.level2 = in.readString();
        this.level3 = in.readString();
        this.liabilityjudgment = in.readString();
        this.maintainer = in.readString();
        this.material = in.readString();
        this.modifyby = in.readString();
        this.modifyon = in.readString();
        this.openid = in.readString();
        this.paydate = in.readString();
        this.paymentstatus = in.readString();
        this.paypattern = in.readString();
        this.planenddt = in.readString();
        this.planstartdt = in.readString();
        this.processid = in.readString();
        this.readind = in.readString();
        this.rechargeid = in.readString();
        // readDouble pairs with writeDouble(repairamount); it must stay between rechargeid and
        // repairtechnology.
        this.repairamount = in.readDouble();
        this.repairtechnology = in.readString();
        this.responsetimeliness = in.readString();
        this.result = in.readString();
        this.reworkind = in.readString();
        this.roomno = in.readString();
        this.rtype = in.readString();
        this.satisfaction = in.readString();
        this.serviceattitude = in.readString();
        this.serviceborder = in.readString();
        this.serviceexperience = in.readString();
        this.serviceprofession = in.readString();
        this.severityorder = in.readString();
        this.situationexplain = in.readString();
        this.snno = in.readString();
        this.startdt = in.readString();
        this.status = in.readString();
        this.statusdesc = in.readString();
        this.submittype = in.readString();
        this.suggesttype = in.readString();
        this.title = in.readString();
        this.type = in.readString();
        this.uuid = in.readString();
        this.verifyresult = in.readString();
        // readInt pairs with writeInt(versionno), between verifyresult and visitingtime.
        this.versionno = in.readInt();
        this.visitingtime = in.readString();
        // Last value in the layout. Any non-zero byte becomes true: the 1 written for true reads
        // back as true, and 0 reads back as false. attachments and feedback are never read, so
        // they keep their default null.
        this.phhelperind = in.readByte() != 0;
    }

    public String getAddressid() {
        return this.addressid;
    }

    /**
     * Returns the stored list itself, not a copy. It is null if never set or if this instance came
     * from a parcel.
     */
    public List<Attachment> getAttachments() {
        return this.attachments;
    }

    public String getBindid() {
        return this.bindid;
    }

    public String getBuildingno() {
        return this.buildingno;
    }

    public String getCallbackind() {
        return this.callbackind;
    }

    public String getCategory() {
        return this.category;
    }

    public String getClaimeddttm() {
        return this.claimeddttm;
    }

    public String getCommunity() {
        return this.community;
    }

    public String getCommunityid() {
        return this.communityid;
    }

    public String getCompensationind() {
        return this.compensationind;
    }

    public String getComplaintsource() {
        return this.complaintsource;
    }

    public String getCompletetype() {
        return this.completetype;
    }

    public String getContent() {
        return this.content;
    }

    public String getCreateby() {
        return this.createby;
    }

    /**
     * Returns the raw stored string, with none of the DateFormatUtils reformatting that
     * FeedbackBean.getCreateon applies.
     */
    public String getCreateon() {
        return this.createon;
    }

    public String getDealperson() {
        return this.dealperson;
    }

    public String getDelind() {
        return this.delind;
    }

    public String getEffectiveness() {
        return this.effectiveness;
    }

    public String getEnddt() {
        return this.enddt;
    }

    public String getEvaluate() {
        return this.evaluate;
    }

    public String getExplainstatus() {
        return this.explainstatus;
    }

    /**
     * Returns the stored list reference. It is null when unset and always null on an instance
     * rebuilt from a parcel.
     */
    public List<FeedbackBean> getFeedback() {
        return this.feedback;
    }

    public String getFeeid() {
        return this.feeid;
    }

    public String getFinaltype() {
        return this.finaltype;
    }

    public String getGrabstatus() {
        return this.grabstatus;
    }

    public String getHouseholdid() {
        return this.householdid;
    }

    public int getIntegration() {
        return this.integration;
    }

    public String getInwarrantyind() {
        return this.inwarrantyind;
    }

    public String getLevel1() {
        return this.level1;
    }

    public String getLevel2() {
        return this.level2;
    }

    public String getLevel3() {
        return this.level3;
    }

    public String getLiabilityjudgment() {
        return this.liabilityjudgment;
    }

    public String getMaintainer() {
        return this.maintainer;
    }

    public String getMaterial() {
        return this.material;
    }

    public String getModifyby() {
        return this.modifyby;
    }

    public String getModifyon() {
        return this.modifyon;
    }

    public String getOpenid() {
        return this.openid;
    }

    public String getPaydate() {
        return this.paydate;
    }

    public String getPaymentstatus() {
        return this.paymentstatus;
    }

    public String getPaypattern() {
        return this.paypattern;
    }

    public String getPlanenddt() {
        return this.planenddt;
    }

    public String getPlanstartdt() {
        return this.planstartdt;
    }

    public String getProcessid() {
        return this.processid;
    }

    public String getReadind() {
        return this.readind;
    }

    public String getRechargeid() {
        return this.rechargeid;
    }

    /**
     * Returns 0.0 when the amount was never set or was written as 0.0.
     */
    public double getRepairamount() {
        return this.repairamount;
    }

    public String getRepairtechnology() {
        return this.repairtechnology;
    }

    public String getResponsetimeliness() {
        return this.responsetimeliness;
    }

    public String getResult() {
        return this.result;
    }

    public String getReworkind() {
        return this.reworkind;
    }

    public String getRoomno() {
        return this.roomno;
    }

    public String getRtype() {
        return this.rtype;
    }

    public String getSatisfaction() {
        return this.satisfaction;
    }

    public String getServiceattitude() {
        return this.serviceattitude;
    }

    public String getServiceborder() {
        return this.serviceborder;
    }

    public String getServiceexperience() {
        return this.serviceexperience;
    }

    public String getServiceprofession() {
        return this.serviceprofession;
    }

    public String getSeverityorder() {
        return this.severityorder;
    }

    public String getSituationexplain() {
        return this.situationexplain;
    }

    public String getSnno() {
        return this.snno;
    }

    public String getStartdt() {
        return this.startdt;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusdesc() {
        return this.statusdesc;
    }

    public String getSubmittype() {
        return this.submittype;
    }

    public String getSuggesttype() {
        return this.suggesttype;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVerifyresult() {
        return this.verifyresult;
    }

    public int getVersionno() {
        return this.versionno;
    }

    public String getVisitingtime() {
        return this.visitingtime;
    }

    /**
     * Returns false when the parcel byte was 0 or the field was never set.
     */
    public boolean isPhhelperind() {
        return this.phhelperind;
    }

    public void setAddressid(String str) {
        this.addressid = str;
    }

    /**
     * Keeps the caller's list reference. The value lives only in this object, since writeToParcel
     * skips it.
     */
    public void setAttachments(List<Attachment> list) {
        this.attachments = list;
    }

    public void setBindid(String str) {
        this.bindid = str;
    }

    public void setBuildingno(String str) {
        this.buildingno = str;
    }

    public void setCallbackind(String str) {
        this.callbackind = str;
    }

    public void setCategory(String str) {
        this.category = str;
    }

    public void setClaimeddttm(String str) {
        this.claimeddttm = str;
    }

    public void setCommunity(String str) {
        this.community = str;
    }

    public void setCommunityid(String str) {
        this.communityid = str;
    }

    public void setCompensationind(String str) {
        this.compensationind = str;
    }

    public void setComplaintsource(String str) {
        this.complaintsource = str;
    }

    public void setCompletetype(String str) {
        this.completetype = str;
    }

    public void setContent(String str) {
        this.content = str;
    }

    public void setCreateby(String str) {
        this.createby = str;
    }

    public void setCreateon(String str) {
        this.createon = str;
    }

    public void setDealperson(String str) {
        this.dealperson = str;
    }

    public void setDelind(String str) {
        this.delind = str;
    }

    public void setEffectiveness(String str) {
        this.effectiveness = str;
    }

    public void setEnddt(String str) {
        this.enddt = str;
    }

    public void setEvaluate(String str) {
        this.evaluate = str;
    }

    public void setExplainstatus(String str) {
        this.explainstatus = str;
    }

    /**
     * Keeps the caller's list reference. Like attachments, it is lost when the object is sent
     * through a parcel.
     */
    public void setFeedback(List<FeedbackBean> list) {
        this.feedback = list;
    }

    public void setFeeid(String str) {
        this.feeid = str;
    }

    public void setFinaltype(String str) {
        this.finaltype = str;
    }

    public void setGrabstatus(String str) {
        this.grabstatus = str;
    }

    public void setHouseholdid(String str) {
        this.householdid = str;
    }

    public void setIntegration(int i) {
        this.integration = i;
    }

    public void setInwarrantyind(String str) {
        this.inwarrantyind = str;
    }

    public void setLevel1(String str) {
        this.level1 = str;
    }

    public void setLevel2(String str) {
        this.level2 = str;
    }

    public void setLevel3(String str) {
        this.level3 = str;
    }

    public void setLiabilityjudgment(String str) {
        this.liabilityjudgment = str;
    }

    public void setMaintainer(String str) {
        this.maintainer = str;
    }

    public void setMaterial(String str) {
        this.material = str;
    }

    public void setModifyby(String str) {
        this.modifyby = str;
    }

    public void setModifyon(String str) {
        this.modifyon = str;
    }

    public void setOpenid(String str) {
        this.openid = str;
    }

    public void setPaydate(String str) {
        this.paydate = str;
    }

    public void setPaymentstatus(String str) {
        this.paymentstatus = str;
    }

    public void setPaypattern(String str) {
        this.paypattern = str;
    }

    /**
     * A value set here is carried across a parcel as the final byte, 1 or 0.
     */
    public void setPhhelperind(boolean z) {
        this.phhelperind = z;
    }

    public void setPlanenddt(String str) {
        this.planenddt = str;
    }

    public void setPlanstartdt(String str) {
        this.planstartdt = str;
    }

    public void setProcessid(String str) {
        this.processid = str;
    }

    public void setReadind(String str) {
        this.readind = str;
    }

    public void setRechargeid(String str) {
        this.rechargeid = str;
    }

    /**
     * Stored as a double and carried with writeDouble, so fractional amounts survive a parcel
     * round trip unchanged.
     */
    public void setRepairamount(double d) {
        this.repairamount = d;
    }

    public void setRepairtechnology(String str) {
        this.repairtechnology = str;
    }

    public void setResponsetimeliness(String str) {
        this.responsetimeliness = str;
    }

    public void setResult(String str) {
        this.result = str;
    }

    public void setReworkind(String str) {
        this.reworkind = str;
    }

    public void setRoomno(String str) {
        this.roomno = str;
    }

    public void setRtype(String str) {
        this.rtype = str;
    }

    public void setSatisfaction(String str) {
        this.satisfaction = str;
    }

    public void setServiceattitude(String str) {
        this.serviceattitude = str;
    }

    public void setServiceborder(String str) {
        this.serviceborder = str;
    }

    public void setServiceexperience(String str) {
        this.serviceexperience = str;
    }

    public void setServiceprofession(String str) {
        this.serviceprofession = str;
    }

    public void setSeverityorder(String str) {
        this.severityorder = str;
    }

    public void setSituationexplain(String str) {
        this.situationexplain = str;
    }

    public void setSnno(String str) {
        this.snno = str;
    }

    public void setStartdt(String str) {
        this.startdt = str;
    }

    public void setStatus(String str) {
        this.status = str;
    }

    public void setStatusdesc(String str) {
        this.statusdesc = str;
    }

    public void setSubmittype(String str) {
        this.submittype = str;
    }

    public void setSuggesttype(String str) {
        this.suggesttype = str;
    }

    public void setTitle(String str) {
        this.title = str;
    }

    public void setType(String str) {
        this.type = str;
    }

    public void setUuid(String str) {
        this.uuid = str;
    }

    public void setVerifyresult(String str) {
        this.verifyresult = str;
    }

    /**
     * Carried with writeInt in the parcel, between verifyresult and visitingtime.
     */
    public void setVersionno(int i) {
        this.versionno = i;
    }

    /**
     * visitingtime is the last String in the parcel, written just before the phhelperind byte.
     */
    public void setVisitingtime(String str) {
        this.visitingtime = str;
    }

    /**
     * Returning 0 tells the framework the parcel holds no file descriptors; only Strings and
     * primitives are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except attachments and feedback in a fixed order that the Parcel
     * constructor replays. writeString accepts null, so unset String fields come back as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.addressid);
        parcel.writeString(this.bindid);
        parcel.writeString(this.buildingno);
        parcel.writeString(this.callbackind);
        parcel.writeString(this.category);
        parcel.writeString(this.claimeddttm);
        parcel.writeString(this.community);
        parcel.writeString(this.communityid);
        parcel.writeString(this.compensationind);
        parcel.writeString(this.complaintsource);
        parcel.writeString(this.completetype);
        parcel.writeString(this.content);
        parcel.writeString(this.createby);
        parcel.writeString(this.createon);
        parcel.writeString(this.dealperson);
        parcel.writeString(this.delind);
        parcel.writeString(this.effectiveness);
        parcel.writeString(this.enddt);
        parcel.writeString(this.evaluate);
        parcel.writeString(this.explainstatus);
        parcel.writeString(this.feeid);
        parcel.writeString(this.finaltype);
        parcel.writeString(this.grabstatus);
        parcel.writeString(this.householdid);
        // writeInt here must match readInt(integration) at the same position in the constructor.
        parcel.writeInt(this.integration);
        parcel.writeString(this.inwarrantyind);
        parcel.writeString(this.level1);
        parcel.writeString(this.level2);
        parcel.writeString(this.level3);
        parcel.writeString(this.liabilityjudgment);
        parcel.writeString(this.maintainer);
        parcel.writeString(this.material);
        parcel.writeString(this.modifyby);
        parcel.writeString(this.modifyon);
        parcel.writeString(this.openid);
        parcel.writeString(this.paydate);
        parcel.writeString(this.paymentstatus);
        parcel.writeString(this.paypattern);
        parcel.writeString(this.planenddt);
        parcel.writeString(this.planstartdt);
        parcel.writeString(this.processid);
        parcel.writeString(this.readind);
        parcel.writeString(this.rechargeid);
        // writeDouble here must match readDouble(repairamount) in the constructor.
        parcel.writeDouble(this.repairamount);
        parcel.writeString(this.repairtechnology);
        parcel.writeString(this.responsetimeliness);
        parcel.writeString(this.result);
        parcel.writeString(this.reworkind);
        parcel.writeString(this.roomno);
        parcel.writeString(this.rtype);
        parcel.writeString(this.satisfaction);
        parcel.writeString(this.serviceattitude);
        parcel.writeString(this.serviceborder);
        parcel.writeString(this.serviceexperience);
        parcel.writeString(this.serviceprofession);
        parcel.writeString(this.severityorder);
        parcel.writeString(this.situationexplain);
        parcel.writeString(this.snno);
        parcel.writeString(this.startdt);
        parcel.writeString(this.status);
        parcel.writeString(this.statusdesc);
        parcel.writeString(this.submittype);
        parcel.writeString(this.suggesttype);
        parcel.writeString(this.title);
        parcel.writeString(this.type);
        parcel.writeString(this.uuid);
        parcel.writeString(this.verifyresult);
        // writeInt here must match readInt(versionno) in the constructor.
        parcel.writeInt(this.versionno);
        parcel.writeString(this.visitingtime);
        // The boolean is sent as one byte, 1 or 0, because it is read back with readByte() != 0.
        // It must remain the final value written.
        parcel.writeByte(this.phhelperind ? (byte) 1 : (byte) 0);
    }

    /**
     * Android looks up this public static field by name when unparceling. createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Suggestion> CREATOR = new Creator<Suggestion>() {
        public Suggestion createFromParcel(Parcel in) {
            return new Suggestion(in);
        }

        // Returns an array of nulls of the requested size, which the framework fills when
        // unparceling arrays of Suggestion.
        public Suggestion[] newArray(int size) {
            return new Suggestion[size];
        }
    };
}
