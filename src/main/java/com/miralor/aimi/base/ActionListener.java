/*
 * Two-method callback through which a caller reports either onConfirm or onCancel to its
 * implementer.
 */
package com.miralor.aimi.base;

public interface ActionListener {
    void onConfirm();

    void onCancel();
}
