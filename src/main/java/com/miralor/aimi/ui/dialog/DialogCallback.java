package com.miralor.aimi.ui.dialog;

import com.miralor.aimi.base.ActionListener;

/**
 * The confirm or cancel choice of ActionListener, plus onClose for a dialog closed without a
 * choice.
 */
public interface DialogCallback extends ActionListener {
    void onClose();
}
