/*
 * Groups a list of PropertyFee rows with two FeeType values, all held in public mutable fields.
 */
package com.miralor.aimi.data.model;

import java.util.List;

public class PropertyFeeModel {

    public List<PropertyFee> list;
    public FeeType parkingFeeType, propertyFeeType;
}
