/*
 * Callback taking a list position and the object shown at that position.
 */
package com.miralor.aimi.ui.common.list;

public interface ItemClickListener {
    void onItemClick(int position, Object obj);
}
