/*
 * Lets a check step tell its host that it is done.
 */
package com.miralor.aimi.ui.bank_bh.check;

public interface CheckStepCallback {

    void onCompleted();
}
