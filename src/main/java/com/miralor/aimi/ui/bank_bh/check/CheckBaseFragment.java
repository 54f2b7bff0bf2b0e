/*
 * Provides the base for every step in the check flow: each step supplies a toolbar title and may
 * call the callback the activity injects to advance.
 */
package com.miralor.aimi.ui.bank_bh.check;

import com.miralor.aimi.base.BaseFragment;

public abstract class CheckBaseFragment extends BaseFragment {

    /**
     * Set by the host activity. It may be null if no callback was set.
     */
    protected CheckStepCallback nextCallback;

    public void setNextCallback(CheckStepCallback nextCallback) {
        this.nextCallback = nextCallback;
    }

    public abstract String getTitle();
}
