package com.miralor.aimi.data.bean;

import com.miralor.aimi.data.model.Visitor;

/**
 * Request body of a visitor invitation: the Visitor model, filled by the add-visitor screen.
 */
public class VisitorBean extends Visitor {

    /**
     * The screen gives the visitor count as text.
     */
    public void setVisitornum(String visitornum) {
        setVisitornum(Integer.parseInt(visitornum));
    }
}
