/*
 * Plain mutable record of a profession entry holding three strings, a name, its own sequence value
 * and a parent sequence value, each with a getter and setter; unlike BHDept it has no Parcelable
 * support.
 */
package com.miralor.aimi.data.model;

public class BHProfession {
    private String ParentSeq;
    private String ProfessionName;
    private String ProfessionSeq;

    public String getParentSeq() {
        return ParentSeq;
    }

    public String getProfessionName() {
        return ProfessionName;
    }

    public String getProfessionSeq() {
        return ProfessionSeq;
    }

    public void setParentSeq(String parentSeq) {
        ParentSeq = parentSeq;
    }

    public void setProfessionName(String professionName) {
        ProfessionName = professionName;
    }

    public void setProfessionSeq(String professionSeq) {
        ProfessionSeq = professionSeq;
    }
}
