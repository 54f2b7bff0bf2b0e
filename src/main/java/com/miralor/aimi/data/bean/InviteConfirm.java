/*
 * Carries the answer to a family invitation: the invitation code, the name, household type and
 * relationship, and a validation code. Each is stored as given by its setter, with no checks.
 */
package com.miralor.aimi.data.bean;

/**
 * Request body accepting a family invitation.
 */
public class InviteConfirm {

    private String code;
    private String name;
    private String householdtype;
    private String relationship;
    /**
     * Spelled with an underscore, unlike CertBean's validationcode; the two are separate fields in
     * separate classes.
     */
    private String validation_code;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setHouseholdtype(String householdtype) {
        this.householdtype = householdtype;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public void setValidation_code(String validation_code) {
        this.validation_code = validation_code;
    }
}
