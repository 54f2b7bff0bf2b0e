/*
 * Declares getItemType, through which an implementer reports an int type code.
 */
package com.miralor.aimi.data.model;

public interface IMultiItem {
    int getItemType();
}
